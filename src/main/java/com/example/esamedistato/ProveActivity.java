/*
 * Runs an eight-question multiple-choice quiz on one screen, rewriting one TextView and four radio
 * buttons after each answer. onStart and onResume load the state relayed from the previous screen.
 * rispondi grades each tap into punti and, on the eighth, opens FinaleActivity with quiz code 3,
 * so the result is shown as a mark out of 8. Apart from punti and answerCount, every field is only
 * copied from the incoming intent to the outgoing one.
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

public class ProveActivity extends Activity {
	/**
	 * Labels and counters relayed between screens; this class never changes them.
	 */
	String cr;
	String v;
	String pr;
	String in;
	int c;
	int vt;
	int inf;
	int p;
	/**
	 * Starts at 0 for each instance, so a newly created activity asks question 1 again.
	 */
	int answerCount = 0;
	/**
	 * Points from this quiz alone, from -4 (all wrong) to 8 (all right).
	 */
	float punti= 0;
	String nome;
	float punteggio;
	int numero;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prove);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Intent i = getIntent();
		punteggio = i.getFloatExtra("punteggio", 0);
		nome=i.getStringExtra("nome");
		v=i.getStringExtra("voti");
		numero=i.getIntExtra("numero", 0);
		cr=i.getStringExtra("crediti");
		pr=i.getStringExtra("prove");
		in=i.getStringExtra("info");
		vt=i.getIntExtra("votin",0);
		c=i.getIntExtra("creditin", 0);
		p=i.getIntExtra("proven",0);
		inf=i.getIntExtra("infon",0);
	}

	@Override
	protected void onStart() {
		// Extras are read before super.onStart. The order has no effect on the result, since
		// onResume reloads the same values afterwards.
		Intent i = getIntent();
		punteggio = i.getFloatExtra("punteggio", 0);
		nome=i.getStringExtra("nome");
		v=i.getStringExtra("voti");
		numero=i.getIntExtra("numero", 0);
		cr=i.getStringExtra("crediti");
		pr=i.getStringExtra("prove");
		in=i.getStringExtra("info");
		vt=i.getIntExtra("votin",0);
		c=i.getIntExtra("creditin", 0);
		p=i.getIntExtra("proven",0);
		inf=i.getIntExtra("infon",0);
		super.onStart();
	}

	/**
	 * Each tap grades the question on screen and then loads the next one. answerCount counts
	 * taps: 1 to 7 advance, 8 ends the quiz, and later taps do nothing. For example, 6 right and 2
	 * wrong give 6 - 1 = 5.
	 */
	public void rispondi(View view){
		// The count is raised first, so the first tap grades question 1. Each separate if matches
		// one count, so only one block runs per tap.
		answerCount++;
		RadioButton r1 = (RadioButton) findViewById(R.id.radio0);
		// The names don't follow id order: r2 is radioButton1, r4 is radio2 and r3 is radio1. The
		// right button for each question, in order, is r3, r3, r2, r3, r4, r1, r2, r3.
		RadioButton r2 = (RadioButton) findViewById(R.id.radioButton1);
		RadioButton r4 = (RadioButton) findViewById(R.id.radio2);
		RadioButton r3 = (RadioButton) findViewById(R.id.radio1);
		Intent e;
		TextView t = (TextView) findViewById(R.id.textView1);
		//Utilizzo l'if per ogni pagina di domanda e aggiungo alcuni avvertimenti nel caso si scelga la risposta giusta o quella sbagliata
		if (answerCount==1){

			if(r3.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				// The cast is needed because 0.5 is a double; halves are exact in float, so scores
				// stay multiples of 0.5.
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"3\"", Toast.LENGTH_LONG).show();

			}
			//Imposto il testo delle domande
			t.setText(R.string.Prove2);
			// Button labels are shuffled between questions, so the same string can sit on a
			// different button from one question to the next.
			r1.setText(R.string.pro2risp2);
			r2.setText(R.string.pro2risp1);
			r3.setText(R.string.pro2risp3);
			r4.setText(R.string.pro2risp4);
			// Resets the selection to r1 before the next question, so an untouched answer is
			// graded as r1.
			r1.setChecked(true);
		}
		if (answerCount==2){
			if(r3.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"Gennaio\"", Toast.LENGTH_LONG).show();

			}
			//Imposto il testo delle domande
			t.setText(R.string.Prova3risposteprova2);
			r1.setText(R.string.pro2risp1);
			r2.setText(R.string.pro2risp2);
			r3.setText(R.string.pro2risp4);
			r4.setText(R.string.pro2risp3);
			r1.setChecked(true);
		}
		if (answerCount==3){
			if(r2.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"All'esame\"", Toast.LENGTH_LONG).show();

			}
			//Imposto il testo delle domande
			t.setText(R.string.Prova4);
			r1.setText(R.string.pro4risp1);
			r2.setText(R.string.pro4risp2);
			r3.setText(R.string.pro4risp3);
			r4.setText(R.string.pro4risp4);
			r1.setChecked(true);
		}

		if (answerCount==4){
			if(r3.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"Commissione\"", Toast.LENGTH_LONG).show();

			}
			//Imposto il testo delle domande
			t.setText(R.string.Prova5);
			r1.setText(R.string.pro5risp1);
			r2.setText(R.string.pro5risp4);
			r3.setText(R.string.pro5risp2);
			r4.setText(R.string.pro5risp3);
			r1.setChecked(true);
		}

		if (answerCount==5){
			if(r4.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"Telematicamente\"", Toast.LENGTH_LONG).show();

			}
			//Imposto il testo delle domande
			t.setText(R.string.Prova6);
			r1.setText(R.string.pro6risp3);
			r2.setText(R.string.pro6risp2);
			r3.setText(R.string.pro6risp1);
			r4.setText(R.string.pro6risp4);
			r1.setChecked(true);
		}

		if (answerCount==6){
			// Question 6 is the only one whose right button is r1, so leaving the default
			// selection scores +1 there.
			if(r1.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"6 ore\"", Toast.LENGTH_LONG).show();

			}
			//Imposto il testo delle domande
			t.setText(R.string.Prova7);
			r1.setText(R.string.pro7risp1);
			r2.setText(R.string.pro7risp2);
			r3.setText(R.string.pro7risp4);
			r4.setText(R.string.pro7risp3);
			r1.setChecked(true);
		}

		if (answerCount==7){
			if(r2.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"4-8 ore\"", Toast.LENGTH_LONG).show();

			}
			//Imposto il testo delle domande
			t.setText(R.string.Prova8);
			r1.setText(R.string.pro8risp1);
			r2.setText(R.string.pro8risp2);
			r3.setText(R.string.pro8risp3);
			r4.setText(R.string.pro8risp4);
			r1.setChecked(true);
		}
		if (answerCount==8){
			if(r3.isChecked()){
				punti =punti+1;
				Toast.makeText(this, "Risposta giusta", Toast.LENGTH_LONG).show();
			}
			else {
				punti =(float) (punti-0.5);
				Toast.makeText(this, "Risposta sbagliata, la risposta giusta era \"2-3 ore\"", Toast.LENGTH_LONG).show();

			}
			// Built after the last grade, so punti includes question 8. punteggio goes out as
			// received and FinaleActivity adds punti to it; for example, 10 plus 5 becomes 15.
			e = new Intent(this,FinaleActivity.class);
			e.putExtra("nome", nome);
			e.putExtra("attiviti",3);
			e.putExtra("crediti", cr);
			e.putExtra("voti", v);
			e.putExtra("info", in);
			e.putExtra("punteggio", punteggio);
			e.putExtra("prove", pr);
			e.putExtra("creditin", c);
			e.putExtra("numero", numero);
			e.putExtra("votin", vt);
			e.putExtra("infon", inf);
			e.putExtra("proven",  p);
			e.putExtra("punti", punti);
			startActivity(e);      
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.prove, menu);
		return true;
	}

}
