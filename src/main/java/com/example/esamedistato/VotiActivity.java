/*
 * Runs a ten-question multiple-choice quiz on one screen, then passes the score and the values it
 * received on to FinaleActivity. onStart and onResume copy the extras of the launching Intent into
 * fields. Each call to Rispondi grades the question currently shown, shows a toast, and rewrites
 * the question and answer texts for the next question. Progress and score live in answerCount and
 * punti, which only Rispondi changes. After the tenth answer it starts FinaleActivity with every
 * copied extra plus punti.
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

public class VotiActivity extends Activity {

	/**
	 * These values are read from the launching Intent and sent unchanged to FinaleActivity under
	 * the same keys. Missing string extras arrive as null and missing int extras as 0.
	 */
	String name;
	String v;
	String cr;
	String pr;
	String in;
	int vt;
	int numero;
	int c;
	int p;
	int inf;
	/**
	 * Read as a float extra with default 0 and forwarded unchanged; the quiz never alters it.
	 */
	float punteggio;
	/**
	 * The quiz score gains 1 for each right answer and loses 0.5 for each wrong one. After ten
	 * answers it lies between -5 and 10; for example, 7 right and 3 wrong gives 7 - 1.5 = 5.5.
	 */
	float punti = 0;
	/**
	 * Counts answers given so far; the values 1 to 10 choose which question Rispondi grades.
	 */
	int answerCount = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_voti);
		
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		
		// Reads the same extras that onStart reads, from the Intent returned by getIntent, so the
		// fields hold the launch values whenever the activity becomes visible.
		Intent i = getIntent();
		punteggio = i.getFloatExtra("punteggio", 0);
		name = i.getStringExtra("nome");
		v = i.getStringExtra("voti");
		cr = i.getStringExtra("crediti");
		numero = i.getIntExtra("numero", 0);
		pr = i.getStringExtra("prove");
		in = i.getStringExtra("info");
		vt = i.getIntExtra("votin", 0);
		c = i.getIntExtra("creditin", 0);
		p= i.getIntExtra("proven", 0);
		inf = i.getIntExtra("infon", 0);
		
		
		
		
	}
	
	@Override
		protected void onStart() {
			super.onStart();
			
			// Same extraction as in onResume, with the same keys and defaults.
			Intent i = getIntent();
			punteggio = i.getFloatExtra("punteggio", 0);
			name = i.getStringExtra("nome");
			v = i.getStringExtra("voti");
			cr = i.getStringExtra("crediti");
			numero = i.getIntExtra("numero", 0);
			pr = i.getStringExtra("prove");
			in = i.getStringExtra("info");
			vt = i.getIntExtra("votin", 0);
			c = i.getIntExtra("creditin", 0);
			p= i.getIntExtra("proven", 0);
			inf = i.getIntExtra("infon", 0);
			
		}
	
	/**
	 * The counter is raised before the checks, so the first call grades question 1. Each block
	 * tests a different count, so at most one block runs per call, and calls after the tenth match
	 * no block.
	 */
	public void Rispondi(View view){
		answerCount++;
		// The same four buttons and text view are reused for every question, and the right button
		// changes from question to question.
		final RadioButton Radio = (RadioButton) findViewById(R.id.radio0);
		final RadioButton Radio2 = (RadioButton) findViewById(R.id.radio2);
		final RadioButton Radio3 = (RadioButton) findViewById(R.id.radioButton1);
		final RadioButton Radio4 = (RadioButton) findViewById(R.id.radio1);
		final TextView domanda = (TextView) findViewById(R.id.textView1);
		if(answerCount==1){
			// Radio3 holds the right answer to question 1; the wrong-answer toast names the right
			// text.
			if(Radio3.isChecked()){
				punti = punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				// The cast is needed because subtracting the double 0.5 makes the expression a
				// double.
				punti= (float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"Solo quella di educazione fisica\"", Toast.LENGTH_LONG).show();
			}
			// Loads question 2, which gives new texts only to Radio and Radio2.
			domanda.setText(R.string.Voti2);
			Radio.setText(R.string.voti2risp1);
			Radio2.setText(R.string.voto2risp2);
			Radio3.setVisibility(100);
			Radio4.setVisibility(100);
			// Preselects the first button for the next question.
			Radio.setChecked(true);
	}
		if(answerCount==2){
			if(Radio.isChecked()){
				punti = punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				punti= (float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"Si\"", Toast.LENGTH_LONG).show();
			}
			domanda.setText(R.string.Voti3);
			Radio.setText(R.string.voti3risp3);
			Radio2.setText(R.string.voti3risp2);
			// Question 3 sets Radio3 and Radio4 back to VISIBLE before giving them texts.
			Radio3.setVisibility(View.VISIBLE);
			Radio4.setVisibility(View.VISIBLE);
			Radio3.setText(R.string.voti3risp1);
			Radio4.setText(R.string.voti3risp4);
			Radio.setChecked(true);
		}
		if(answerCount==3){
			if(Radio3.isChecked()){
				punti = punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				punti= (float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"Un giorno prima del'esame\"", Toast.LENGTH_LONG).show();
			}
			domanda.setText(R.string.Voto4);
			Radio.setText(R.string.voto4risp1);
			Radio2.setText(R.string.voto4risp2);
			Radio3.setText(R.string.voto4risp3);
			Radio4.setText(R.string.voto4risp4);
			Radio.setChecked(true);
		}if(answerCount==4){
			// Question 4 is graded on Radio4.
			if(Radio4.isChecked()){
				punti = punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				punti= (float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"Punti+bonus+crediti formativi\"", Toast.LENGTH_LONG).show();
			}
			domanda.setText(R.string.Voto5);
			Radio.setText(R.string.voto5risp1);
			Radio2.setText(R.string.voto5risp3);
			Radio3.setText(R.string.voto5risp2);
			Radio4.setText(R.string.voto5risp4);
			Radio.setChecked(true);
		}if(answerCount==5){
			// Question 5 is graded on Radio2.
			if(Radio2.isChecked()){
				punti = punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				punti = (float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"100 e lode\"", Toast.LENGTH_LONG).show();
			}
			domanda.setText(R.string.Voto6);
			Radio.setText(R.string.voto6risp1);
			Radio2.setText(R.string.voto6risp2);
			Radio3.setText(R.string.voto6risp3);
			Radio4.setText(R.string.voto6risp4);
			Radio.setChecked(true);
		}if(answerCount==6){
			// Question 6 is graded on Radio3.
			if(Radio3.isChecked()){
				punti = punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				punti= (float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"60\"", Toast.LENGTH_LONG).show();
			}
			domanda.setText(R.string.Voto7);
			Radio.setText(R.string.voto7risp1);
			Radio2.setText(R.string.voto7risp2);
			Radio3.setText(R.string.voto7risp3);
			Radio4.setText(R.string.voto7risp4);
			Radio.setChecked(true);
		}if(answerCount==7){
			// Question 7 is graded on Radio2.
			if(Radio2.isChecked()){
				punti = punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				punti= (float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"30\"", Toast.LENGTH_LONG).show();
			}
			domanda.setText(R.string.Voto8);
			Radio.setText(R.string.voto8risp2);
			Radio2.setText(R.string.voto8risp1);
			Radio3.setText(R.string.voto8risp3);
			Radio4.setText(R.string.voto8ris4);
			Radio.setChecked(true);
		}if(answerCount==8){
			// Question 8 is graded on Radio.
			if(Radio.isChecked()){
				punti = punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				punti= (float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"45\"", Toast.LENGTH_LONG).show();
			}
			domanda.setText(R.string.Voto9);
			Radio.setText(R.string.voto9risp1);
			Radio2.setText(R.string.voto9risp4);
			Radio3.setText(R.string.voto9risp3);
			Radio4.setText(R.string.voto9risp2);
			Radio.setChecked(true);
		}if(answerCount==9){
			// Question 9 is graded on Radio4.
			if(Radio4.isChecked()){
				punti = punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}else{
				punti= (float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"30\"", Toast.LENGTH_LONG).show();
			}
			domanda.setText(R.string.Voto10);
			Radio.setText(R.string.voto10risp1);
			Radio2.setText(R.string.voto10risp3);
			Radio3.setText(R.string.voto10risp2);
			Radio4.setText(R.string.voto10risp4);
			Radio.setChecked(true);
		}if(answerCount==10){
			// On the tenth answer no next question is loaded; the quiz moves on to FinaleActivity
			// instead.
			if(Radio3.isChecked()){
				punti = punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
				// Both branches build the same Intent after updating punti, so the score sent
				// includes the last answer; "attiviti" is sent as 2.
				Intent i = new Intent(this, FinaleActivity.class);
				i.putExtra("attiviti", 2);
				i.putExtra("crediti", cr);
				i.putExtra("voti", v);
				i.putExtra("info", in);
				i.putExtra("prove", pr);
				i.putExtra("nome",name );
				i.putExtra("punteggio", punteggio);
				i.putExtra("creditin", c);
				i.putExtra("votin", vt);
				i.putExtra("numero", numero);
				i.putExtra("infon", inf);
				i.putExtra("proven", p);
				i.putExtra("punti", punti);
				startActivity(i);
			}else{
				punti= (float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"20\"", Toast.LENGTH_LONG).show();
				Intent i = new Intent(this, FinaleActivity.class);
				i.putExtra("attiviti", 2);
				i.putExtra("crediti", cr);
				i.putExtra("voti", v);
				i.putExtra("info", in);
				i.putExtra("prove", pr);
				i.putExtra("nome",name );
				i.putExtra("punteggio", punteggio);
				i.putExtra("creditin", c);
				i.putExtra("votin", vt);
				i.putExtra("numero", numero);
				i.putExtra("infon", inf);
				i.putExtra("proven", p);
				i.putExtra("punti", punti);
				startActivity(i);
			}
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.voti, menu);
		// Returning true shows the inflated menu.
		return true;
	}

}
