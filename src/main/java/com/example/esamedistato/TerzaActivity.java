/*
 * Runs a six-question quiz, keeping a running points total and a count of answers given. onStart
 * and onResume copy the state forwarded by the menu from the intent. Each Rispondi click grades
 * the current question against one fixed radio button, shows a toast, then loads the next
 * question's text and options. On the sixth answer it starts FinaleActivity with all forwarded
 * state, plus "attiviti" set to 1 and the quiz result under "punti".
 */
package com.example.esamedistato;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

public class TerzaActivity extends Activity {
	int votiFlag,creditFlag,infoFlag,proveFlag,number;
	float points;
	String name,voti,credits,prove,info;
	/**
	 * Counts Rispondi calls. Values 1 to 6 select which question is graded; past 6 no branch
	 * matches, so the points stop changing.
	 */
	int answerCount=0;
	/**
	 * points starts at 0 for every new instance, so each run of the quiz scores from zero.
	 */
	public TerzaActivity(){
		super();
		points=0;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_terza);
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		Intent terzaIntent = getIntent();
		
		name = terzaIntent.getStringExtra("nome");
		voti = terzaIntent.getStringExtra("voti");
		credits = terzaIntent.getStringExtra("crediti");
		prove = terzaIntent.getStringExtra("prove");
		// score holds the incoming "punteggio" and is passed on unchanged, kept apart from the
		// points earned in this quiz.
		score = terzaIntent.getFloatExtra("punteggio", 0);
		number=terzaIntent.getIntExtra("numero", 0);
		info = terzaIntent.getStringExtra("info");
		votiFlag = terzaIntent.getIntExtra("votin", 0);
		creditFlag = terzaIntent.getIntExtra("creditin", 0);
		proveFlag = terzaIntent.getIntExtra("proven", 0);
		infoFlag = terzaIntent.getIntExtra("infon", 0);
	}
	@Override
	protected void onStart() {
		super.onStart();
		Intent terzaIntent = getIntent();
		
		name = terzaIntent.getStringExtra("nome");
		voti = terzaIntent.getStringExtra("voti");
		credits = terzaIntent.getStringExtra("crediti");
		prove = terzaIntent.getStringExtra("prove");
		score = terzaIntent.getFloatExtra("punteggio", 0);
		number=terzaIntent.getIntExtra("numero", 0);
		info = terzaIntent.getStringExtra("info");
		votiFlag = terzaIntent.getIntExtra("votin", 0);
		creditFlag = terzaIntent.getIntExtra("creditin", 0);
		proveFlag = terzaIntent.getIntExtra("proven", 0);
		infoFlag = terzaIntent.getIntExtra("infon", 0);
	}
	
	/**
	 * A right answer adds 1 and a wrong one subtracts 0.5, giving a range from -3 to 6. Example: 4
	 * right and 2 wrong gives 4 - 1 = 3.0.
	 */
	public void Rispondi(View v){
		answerCount++;
		RadioButton r1,r2,r3,r4;
		r1 = (RadioButton)findViewById(R.id.radio0);
		// The local names do not follow the id order: r2 is radio2, r3 is radioButton1 and r4 is
		// radio1. The correct-answer checks below refer to these mappings.
		r2 = (RadioButton)findViewById(R.id.radio2);
		r3 = (RadioButton)findViewById(R.id.radioButton1);
		r4= (RadioButton)findViewById(R.id.radio1);
		
		TextView textView1 = (TextView)findViewById(R.id.textView1);
		
		
		// Because answerCount is incremented first, the first click lands here and grades what is
		// on screen before any question text has been set by this method.
		if(answerCount==1){
			if(r2.isChecked()){
				points++;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				points-=0.5;
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"25\"", Toast.LENGTH_LONG).show();
			}
			textView1.setText(R.string.Credito2);
			r1.setText(R.string.cre2risp2);
			r2.setText(R.string.cre2risp1);
			r3.setText(R.string.cre2risp3);
			r4.setText(R.string.cre2risp4);
			// Checking r1 again after loading the new options stops the previous choice from
			// carrying over into the next question.
			r1.setChecked(true);
		}
		if(answerCount==2){
			if(r1.isChecked()){
				points++;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				points-=0.5;
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"10\"", Toast.LENGTH_LONG).show();
			}
			textView1.setText(R.string.Credito3);
			r1.setText(R.string.cre3risp1);
			r2.setText(R.string.cre3risp4);
			r3.setText(R.string.cre3risp3);
			r4.setText(R.string.cre3risp2);
			r1.setChecked(true);
		}
		if(answerCount==3){
			if(r4.isChecked()){
				points++;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				points-=0.5;
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"5\"", Toast.LENGTH_LONG).show();
			}
			textView1.setText(R.string.Credito4);
			
			r1.setText(R.string.cre4risp1);
			r2.setText(R.string.cre4risp2);
			r3.setText(R.string.cre4risp3);
			r4.setText(R.string.cre4risp4);
			r1.setChecked(true);
		}
		if(answerCount==4){
			if(r1.isChecked()){
				points++;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				points-=0.5;
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"70 punti +15 crediti\"", Toast.LENGTH_LONG).show();
			}
			
			textView1.setText(R.string.Credito5);
			r1.setText(R.string.cre5risp1);
			r2.setText(R.string.cre5risp3);
			r3.setText(R.string.cre5risp4);
			r4.setText(R.string.cre5risp2);
			r1.setChecked(true);
		}
		if(answerCount==5){
			if(r4.isChecked()){
				points++;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				points-=0.5;
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"3-8\"", Toast.LENGTH_LONG).show();
			}
			textView1.setText(R.string.Credito6rispcre5);
			r1.setText(R.string.cre5risp4);
			r2.setText(R.string.cre5risp2);
			r3.setText(R.string.cre5risp1);
			r4.setText(R.string.cre5risp3);
			r1.setChecked(true);
		}
		if(answerCount==6){
			if(r3.isChecked()){
				points++;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				points-=0.5;
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"4-9\"", Toast.LENGTH_LONG).show();
			}
			// The sixth answer ends the quiz: the grading above must finish before points is
			// copied into the intent.
			Intent finaleIntent = new Intent(this,FinaleActivity.class);
			// The value 1 is the one SecondaActivity's switch maps to creditFlag.
			finaleIntent.putExtra("attiviti", 1);
			finaleIntent.putExtra("crediti", credits);
			finaleIntent.putExtra("voti", voti);
			finaleIntent.putExtra("info", info);
			finaleIntent.putExtra("prove", prove);
			finaleIntent.putExtra("nome", name);
			finaleIntent.putExtra("punteggio", score);
			finaleIntent.putExtra("numero",number);
			finaleIntent.putExtra("creditin", creditFlag);
			finaleIntent.putExtra("votin", votiFlag);
			finaleIntent.putExtra("infon", infoFlag);
			finaleIntent.putExtra("proven", proveFlag);
			// points travels as a float under "punti", separately from "punteggio".
			finaleIntent.putExtra("punti", points);
			startActivity(finaleIntent);
		}
		
	}

	/**
	 * Declared after the methods that use it; Java allows this for fields, so onStart and onResume
	 * can still assign it.
	 */
	float score;
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is
		// present.
		getMenuInflater().inflate(R.menu.terza, menu);
		return true;
	}

}
