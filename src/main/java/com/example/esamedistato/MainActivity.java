package com.example.esamedistato;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

/**
 * Entry screen. The fields are the starting game state sent to SecondaActivity.
 */
public class MainActivity extends Activity {

	//Initial values passed to the next activity
	String cr = "Crediti";
	String pr = "Prove";
	String v = "Voti";
	String in = "Info aggiuntive";
	int c = 0;
	int inf =0;
	int vt = 0;
	int p = 0;
	float punteggio = 0;
	int numero = 0;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	public void vai(View view){
		//Retrieves the typed Name
		EditText editText = (EditText) this.findViewById(R.id.editText2);

		// An empty name is passed on as an empty string; nothing here checks it.
		String nome = editText.getText().toString();
		Intent seconda= new Intent(this,SecondaActivity.class);
		seconda.putExtra("nome", nome);
		seconda.putExtra("punteggio", punteggio);
		seconda.putExtra("crediti", cr);
		seconda.putExtra("voti", v);
		seconda.putExtra("info", in);
		seconda.putExtra("prove", pr);
		seconda.putExtra("creditin", c);
		// numero starts at 0; FinaleActivity adds one each time it forwards the state.
		seconda.putExtra("numero", numero);
		seconda.putExtra("votin", vt);
		seconda.putExtra("infon", inf);
		seconda.putExtra("proven", p);
		//transfers game setup values to the next activity and opens it
		startActivity(seconda);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
