/*
 * Runs a six-question multiple-choice quiz on one screen, reusing a single TextView and four radio
 * buttons for every question. onStart and onResume copy the relayed state from the launching
 * intent. Rispondi grades each tap into punti and rewrites the screen; on the sixth tap it
 * launches FinaleActivity with quiz code 4, the relayed state and punti. Only punti and
 * answerCount change here, and every other field is forwarded as received.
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

public class InfoActivity extends Activity {
	String in;
	/**
	 * Taps made so far; it starts at 0 for each instance, so a fresh activity restarts the quiz.
	 */
	int answerCount = 0;
	int numero;
	/**
	 * Score for this quiz only: +1 per right answer and -0.5 per wrong one, so it lies between -3
	 * and 6.
	 */
	float punti= 0;
	/**
	 * Total carried in; it is sent back unchanged because FinaleActivity adds punti to it.
	 */
	float punteggio;
	String cr;
	String v;
	String name;
	String pr;
	int c;
	int vt;
	int p;
	int inf;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Intent i = getIntent();
		name=i.getStringExtra("nome");
		v=i.getStringExtra("voti");
		cr=i.getStringExtra("crediti");
		pr=i.getStringExtra("prove");
		punteggio= i.getFloatExtra("punteggio", 0);
		in=i.getStringExtra("info");
		numero=i.getIntExtra("numero", 0);
		vt=i.getIntExtra("votin",0);
		c=i.getIntExtra("creditin", 0);
		p=i.getIntExtra("proven",0);
		inf=i.getIntExtra("infon",0);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Intent i = getIntent();
		name=i.getStringExtra("nome");
		v=i.getStringExtra("voti");
		cr=i.getStringExtra("crediti");
		pr=i.getStringExtra("prove");
		punteggio= i.getFloatExtra("punteggio", 0);
		in=i.getStringExtra("info");
		numero=i.getIntExtra("numero", 0);
		vt=i.getIntExtra("votin",0);
		c=i.getIntExtra("creditin", 0);
		p=i.getIntExtra("proven",0);
		inf=i.getIntExtra("infon",0);
	}

	/**
	 * Each tap grades the question on screen, then loads the next one into the same TextView and
	 * buttons. answerCount counts taps: 1 to 5 advance, 6 ends the quiz, and later taps change
	 * nothing.
	 */
	public void Rispondi(View view){
		// Incremented before the tests, so the first tap grades question 1. The ifs are separate,
		// but each matches one count, so one block runs per tap.
		answerCount++;
		RadioButton r1 = (RadioButton) findViewById(R.id.radio0);
		// The variable names don't follow id order: r4 is radio2, r2 is radioButton1 and r3 is
		// radio1. The right button for each question, in order, is r4, r2, r3, r4, r2, r3.
		RadioButton r4 = (RadioButton) findViewById(R.id.radio2);
		RadioButton r2 = (RadioButton) findViewById(R.id.radioButton1);
		RadioButton r3 = (RadioButton) findViewById(R.id.radio1);
		TextView t = (TextView) findViewById(R.id.textView1);
		Intent e;
		if (answerCount==1){
			if(r4.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				// The cast is needed because 0.5 is a double; the result is exact in float.
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"Camicia e pantaloni\"", Toast.LENGTH_LONG).show();

			}
			// Labels change only after isChecked has been read, so the grade matches the question
			// the player saw.
			t.setText(R.string.info2);
			r1.setText(R.string.inf2risp1);
			r2.setText(R.string.inf2risp2);
			r3.setText(R.string.inf2risp3);
			r4.setText(R.string.inf2risp4);
			// Selects the first button, so each new question starts on r1. A player who doesn't
			// move it is graded on r1, which is never the right answer in this quiz.
			r1.setChecked(true);
		}
		if (answerCount==2){
			if(r2.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"Biro e documento\"", Toast.LENGTH_LONG).show();

			}
			t.setText(R.string.Info3);
			r1.setText(R.string.info3risp1);
			r2.setText(R.string.info3risp3);
			r3.setText(R.string.info3risp2);
			r4.setText(R.string.info3risp4);
			r1.setChecked(true);
		}
		if (answerCount==3){
			if(r3.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"Maggio\"", Toast.LENGTH_LONG).show();

			}
			t.setText(R.string.Info4);
			r1.setText(R.string.info4risp1);
			r2.setText(R.string.info4risp4);
			r3.setText(R.string.info4risp3);
			r4.setText(R.string.info4risp2);
			r1.setChecked(true);
		}
		if (answerCount==4){
			if(r4.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"3\"", Toast.LENGTH_LONG).show();

			}
			t.setText(R.string.Info5rispinfo4);
			r1.setText(R.string.info4risp1);
			r2.setText(R.string.info4risp2);
			r3.setText(R.string.info4risp3);
			r4.setText(R.string.info4risp4);
			r1.setChecked(true);
		}
		if (answerCount==5){
			if(r2.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"3\"", Toast.LENGTH_LONG).show();
			}
			t.setText(R.string.Info6);
			r1.setText(R.string.info6risp1);
			r2.setText(R.string.info6risp3);
			r3.setText(R.string.info6risp2);
			r4.setText(R.string.info6risp4);
			r1.setChecked(true);
		}
		// The last tap updates punti in either branch before it goes into the intent, so the final
		// answer counts. Four right and two wrong give 4 - 1 = 3, which FinaleActivity shows as
		// "info aggiuntive=3.0/6".
		if (answerCount==6){
			if(r3.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
				e = new Intent(this,FinaleActivity.class);
				e.putExtra("attiviti",4);
				e.putExtra("nome", name);
				e.putExtra("crediti", cr);
				e.putExtra("voti", v);
				e.putExtra("info", in);
				e.putExtra("prove", pr);
				e.putExtra("creditin", c);
				e.putExtra("punteggio", punteggio);
				e.putExtra("votin", vt);
				e.putExtra("numero", numero);
				e.putExtra("infon", inf);
				e.putExtra("proven",  p);
				e.putExtra("punti", punti);
				startActivity(e);
			}
			else {
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"MIUR\"", Toast.LENGTH_LONG).show();
				e = new Intent(this,FinaleActivity.class);
				e.putExtra("attiviti",4);
				e.putExtra("nome", name);
				e.putExtra("crediti", cr);
				e.putExtra("voti", v);
				e.putExtra("info", in);
				e.putExtra("prove", pr);
				e.putExtra("creditin", c);
				e.putExtra("punteggio", punteggio);
				e.putExtra("votin", vt);
				e.putExtra("numero", numero);
				e.putExtra("infon", inf);
				e.putExtra("proven",  p);
				e.putExtra("punti", punti);
				startActivity(e);
			}
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.info, menu);
		return true;
	}

}
