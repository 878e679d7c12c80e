/*
 * Shows a menu of four quiz categories as radio buttons, filled from the name, score, category
 * labels, a counter and four flags that arrive in the launching intent. onStart and onResume both
 * rebuild this state from the same intent. The switch on the "attiviti" extra raises the flag of
 * one category, and each flagged button is made unclickable and unchecked. onResume also checks
 * the first category whose flag is still 0. fai forwards the whole state to the activity matching
 * the checked button, while vai sends only name and score to FinalePunteggioActivity.
 */
package com.example.esamedistato;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

public class SecondaActivity extends Activity {
	/**
	 * These fields keep the intent values so the click handlers fai and vai can forward them
	 * later. A flag of 1 disables its category's radio button. A flag of 0, which is also the
	 * default when the extra is absent, leaves it usable.
	 */
	int activityType,
	number,
	votiFlag,
	creditFlag,proveFlag,infoFlag;
	float score;
	String name,voti,credits,prove,info;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seconda);
	}

	@Override
	protected void onResume() {
		//Il funzionamento : con il button 2 che è invisibile si fa fine attività con il numero attività
		super.onResume();
		Intent secondaIntent = getIntent();
		Button button2 = (Button) findViewById(R.id.button2);
		Button button1= (Button) findViewById(R.id.button1);
		button2.setVisibility(100);
		button2.setClickable(false);
		
		// The "nome" extra must be present, because toString is called on the result directly.
		name = secondaIntent.getCharSequenceExtra("nome").toString();
		activityType = secondaIntent.getIntExtra("attiviti", 0);
		voti = secondaIntent.getStringExtra("voti");
		credits = secondaIntent.getStringExtra("crediti");
		score = secondaIntent.getFloatExtra("punteggio", 0);
		prove = secondaIntent.getStringExtra("prove");
		info = secondaIntent.getStringExtra("info");
		number = secondaIntent.getIntExtra("numero", 0);
		votiFlag = secondaIntent.getIntExtra("votin", 0);
		creditFlag = secondaIntent.getIntExtra("creditin", 0);
		proveFlag = secondaIntent.getIntExtra("proven", 0);
		infoFlag = secondaIntent.getIntExtra("infon", 0);
		
		// Example: arriving with attiviti 2 sets votiFlag to 1 even if "votin" was 0, so the voto
		// button is disabled below. A value of 0, or anything outside 1 to 4, leaves every flag as
		// read.
		switch(activityType){
		case 1 : creditFlag=1; break;
		case 2 : votiFlag=1; break;
		case 3 : proveFlag=1; break;
		case 4 : infoFlag=1; break;
		}
		//creo 4 oggetti radio diversi, mentre vado a definire 
		RadioButton credito,voto,prova,info;
		credito = (RadioButton) findViewById(R.id.radio0);
		prova = (RadioButton) findViewById(R.id.radio1);
		info = (RadioButton) findViewById(R.id.radio2);
		voto = (RadioButton) findViewById(R.id.radioButton1);
		//setto i valori che devono apparire
		credito.setText(credits);
		voto.setText(voti);
		prova.setText(prove);
		info.setText(this.info);
		
		
		//setto gli altri se possibile
		if(creditFlag==1){
			credito.setClickable(false);
			credito.setChecked(false);
		}
		if(votiFlag==1){
			voto.setClickable(false);
			voto.setChecked(false);
		}
		if(proveFlag==1){
			prova.setClickable(false);
			prova.setChecked(false);
		}
		if(infoFlag==1){
			info.setClickable(false);
			info.setChecked(false);
		}
		// When the forwarded counter equals 4, button2 is set visible and clickable, and button1
		// gets the same treatment button2 got at the start of this method.
		if(number==4){
			button2.setVisibility(View.VISIBLE);
			button2.setClickable(true);
			button1.setVisibility(100);
			button1.setClickable(false);
		}
		//ora in base al flag scelgo quale
		if(creditFlag==0){
			credito.setChecked(true);
		}else if(votiFlag==0){
			voto.setChecked(true);
		}else if(proveFlag==0){
			prova.setChecked(true);
		}else if(infoFlag==0){
			info.setChecked(true);
		}
		
	}
	@Override
	protected void onStart() {
		super.onStart();
		Intent secondaIntent = getIntent();
		Button button2 = (Button) findViewById(R.id.button2);
		Button button1= (Button) findViewById(R.id.button1);
		button2.setVisibility(100);
		button2.setClickable(false);
		
		name = secondaIntent.getCharSequenceExtra("nome").toString();
		activityType = secondaIntent.getIntExtra("attiviti", 0);
		voti = secondaIntent.getStringExtra("voti");
		credits = secondaIntent.getStringExtra("crediti");
		score = secondaIntent.getFloatExtra("punteggio", 0);
		prove = secondaIntent.getStringExtra("prove");
		info = secondaIntent.getStringExtra("info");
		number = secondaIntent.getIntExtra("numero", 0);
		votiFlag = secondaIntent.getIntExtra("votin", 0);
		creditFlag = secondaIntent.getIntExtra("creditin", 0);
		proveFlag = secondaIntent.getIntExtra("proven", 0);
		infoFlag = secondaIntent.getIntExtra("infon", 0);
		
		switch(activityType){
		case 1 : creditFlag=1; break;
		case 2 : votiFlag=1; break;
		case 3 : proveFlag=1; break;
		case 4 : infoFlag=1; break;
		}
		//creo 4 oggetti radio diversi, mentre vado a definire 
		RadioButton credito,voto,prova,info;
		credito = (RadioButton) findViewById(R.id.radio0);
		prova = (RadioButton) findViewById(R.id.radio1);
		info = (RadioButton) findViewById(R.id.radio2);
		voto = (RadioButton) findViewById(R.id.radioButton1);
		//setto i valori che devono apparire
		credito.setText(credits);
		voto.setText(voti);
		prova.setText(prove);
		info.setText(this.info);
		
		
		//setto gli altri se possibile
		if(creditFlag==1){
			credito.setClickable(false);
			credito.setChecked(false);
		}
		if(votiFlag==1){
			voto.setClickable(false);
			voto.setChecked(false);
		}
		if(proveFlag==1){
			prova.setClickable(false);
			prova.setChecked(false);
		}
		if(infoFlag==1){
			info.setClickable(false);
			info.setChecked(false);
		}
		if(number==4){
			button2.setVisibility(View.VISIBLE);
			button2.setClickable(true);
			button1.setVisibility(100);
			button1.setClickable(false);
		}
	}
	/**
	 * Each matching check overwrites quizIntent, so when more than one button reports checked, the
	 * last in the order crediti, voti, prove, info decides the target. The flags are forwarded
	 * including the one the switch raised, which keeps finished categories disabled when their
	 * values come back here.
	 */
	public void fai(View v){
		//dico quale è il prossimo
		RadioButton crediti,voti,info,prove;
		crediti = (RadioButton)findViewById(R.id.radio0);
		prove = (RadioButton)findViewById(R.id.radio1);
		info = (RadioButton)findViewById(R.id.radio2);
		voti = (RadioButton)findViewById(R.id.radioButton1);
		
		Intent quizIntent = null;
		if(crediti.isChecked()){
			quizIntent = new Intent(this,TerzaActivity.class);
		}
		if(voti.isChecked()){
			quizIntent = new Intent(this,VotiActivity.class);
		}
		if(prove.isChecked()){
			quizIntent = new Intent(this,ProveActivity.class);
		}
		if(info.isChecked()){
			quizIntent = new Intent(this,InfoActivity.class);
		}
		// "nome" goes out as a String here; TerzaActivity reads it back with getStringExtra.
		quizIntent.putExtra("nome", name);
		quizIntent.putExtra("crediti", credits);
		quizIntent.putExtra("voti", this.voti);
		quizIntent.putExtra("numero", number);
		quizIntent.putExtra("info", this.info);
		quizIntent.putExtra("prove", this.prove);
		quizIntent.putExtra("punteggio", score);
		quizIntent.putExtra("creditin", creditFlag);
		quizIntent.putExtra("votin", votiFlag);
		quizIntent.putExtra("infon", infoFlag);
		quizIntent.putExtra("proven", proveFlag);
		startActivity(quizIntent);
	}
	/**
	 * Sends only the name and the forwarded score. The labels, counter and flags are not passed
	 * on.
	 */
	public void vai(View v){
		Intent punteggioIntent = new Intent(this,FinalePunteggioActivity.class);
		punteggioIntent.putExtra("nome", name);
		punteggioIntent.putExtra("punteggio", score);
		startActivity(punteggioIntent);
	}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.seconda, menu);
        return true;
    }
    
}
