/*
 * Shows the player's name and final total, and picks an image by score band. onStart and onResume
 * do the same work from the launching intent, and Ricomincia returns to MainActivity.
 */
package com.example.esamedistato;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class FinalePunteggioActivity extends Activity {

	/**
	 * Total read from the "punteggio" extra; it is 0 when the extra is absent.
	 */
	float punteggio;
	String nome;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_finale_punteggio);
	}

	@Override
	protected void onResume() {
		super.onResume();
		TextView nomeView = (TextView) findViewById(R.id.textView1);
		TextView punteggioView = (TextView) findViewById(R.id.textView2);
		ImageView im = (ImageView) findViewById(R.id.imageView1);
		Intent i = getIntent();
		punteggio = i.getFloatExtra("punteggio", 0);
		nome=i.getStringExtra("nome");
		nomeView.setText(nome+" ! Hai totalizzato:");
		punteggioView.setText(""+punteggio);
		// The bands are disjoint: up to 0, above 0 to 10, above 10 to 20, above 20 to 30, and
		// above 30. For example, 20.5 falls in the fourth and shows studioso, while exactly 10
		// still shows tizio.
		if (punteggio <= 0){
			im.setImageResource(R.drawable.schifo);
		}
		if (punteggio > 0 && punteggio <= 10){
			im.setImageResource(R.drawable.tizio);
		}

		if (punteggio > 10 && punteggio <=20){
			im.setImageResource(R.drawable.disperato);
		}
		if (punteggio > 20 && punteggio <=30){
			im.setImageResource(R.drawable.studioso);
		}
		if (punteggio > 30){
			im.setImageResource(R.drawable.sapiente);
		}


	}


	@Override
	protected void onStart() {
		super.onStart();
		TextView nomeView = (TextView) findViewById(R.id.textView1);
		TextView punteggioView = (TextView) findViewById(R.id.textView2);
		ImageView im = (ImageView) findViewById(R.id.imageView1);
		Intent i = getIntent();
		punteggio = i.getFloatExtra("punteggio", 0);
		nome=i.getStringExtra("nome");
		// This text is replaced by onResume's version without "Complimenti", since onResume
		// follows onStart.
		nomeView.setText("Complimenti "+nome+" ! Hai totalizzato:");
		punteggioView.setText(""+punteggio);
		if (punteggio <= 0){
			im.setImageResource(R.drawable.schifo);
		}
		if (punteggio > 0 && punteggio <= 10){
			im.setImageResource(R.drawable.tizio);
		}

		if (punteggio > 10 && punteggio <=20){
			im.setImageResource(R.drawable.disperato);
		}
		if (punteggio > 20 && punteggio <=30){
			im.setImageResource(R.drawable.studioso);
		}
		if (punteggio > 30){
			im.setImageResource(R.drawable.sapiente);
		}


	}

	/**
	 * Starts MainActivity with no extras, so a new instance begins from its field defaults: a zero
	 * score and the plain labels.
	 */
	public void Ricomincia(View view) {
		Intent i = new Intent(this, MainActivity.class);
		startActivity(i);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.finale_punteggio, menu);
		return true;
	}
}
