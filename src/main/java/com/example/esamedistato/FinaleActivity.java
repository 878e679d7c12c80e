/*
 * Shows the points earned in the quiz that just ended and relays the running state back to
 * SecondaActivity. The quiz screens start it with three extras: the previous total in "punteggio",
 * the quiz's own result in "punti" and a quiz code in "attiviti". onStart and onResume each
 * rebuild every field from that intent, so running both yields the same values rather than adding
 * the points twice, and vai forwards the result.
 */
package com.example.esamedistato;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

public class FinaleActivity extends Activity {
	
	/**
	 * Summary labels received and forwarded; the one chosen by attiviti is rewritten with this
	 * quiz's score.
	 */
	String cr;
	String v;
	String pr;
	String in;
	String nome;
	/**
	 * Counters passed through unchanged; nothing in this class reads or alters them.
	 */
	int c;
	int vt;
	int p;
	int inf;
	int numero;
	float punteggio;
	int attiviti;
	float punti = 0;
	
	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_finale);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Intent i = getIntent();
		punteggio = i.getFloatExtra("punteggio", 0);
		punti = i.getFloatExtra("punti", 0);
		// New total: for example, 12.5 carried in plus 5 earned gives 17.5, which vai sends on as
		// "punteggio".
		punteggio = punteggio + punti;
		attiviti= i.getIntExtra("attiviti", 0);
		nome=i.getStringExtra("nome");
		numero=i.getIntExtra("numero", 0);
		v=i.getStringExtra("voti");
		cr=i.getStringExtra("crediti");
		pr=i.getStringExtra("prove");
		in=i.getStringExtra("info");
		vt=i.getIntExtra("votin",0);
		c=i.getIntExtra("creditin", 0);
		p=i.getIntExtra("proven",0);
		inf=i.getIntExtra("infon",0);
		// Codes 1 to 4 pick the label and its maximum; ProveActivity sends 3, so 5 points become
		// "Prove= 5.0/8". Any other code, including the default 0, leaves all labels as received.
		switch (attiviti){
		case 1:
			cr = "Crediti= "+punti+"/6";
			break;
		case 2:
			v = "Voti= "+punti+"/10";
			break;
		case 3:
			pr = "Prove= "+punti+"/8";
			break;
		case 4:
			in="info aggiuntive="+punti+"/6";
			break;
		}
		TextView puntiView = (TextView) findViewById(R.id.textView1);
		TextView nomeView = (TextView) findViewById(R.id.textView2);
		// onResume runs after onStart, so this text replaces the one with the "Complimenti"
		// prefix.
		nomeView.setText(nome+" ! Hai totalizzato:");
		puntiView.setText(""+punti);
		// numero is reassigned from the extra first, so it ends at the incoming value plus one
		// whichever method ran last.
		numero++;

	}


	@Override
	protected void onStart() {
		super.onStart();
		Intent i = getIntent();
		punteggio = i.getFloatExtra("punteggio", 0);
		punti = i.getFloatExtra("punti", 0);
		punteggio = punteggio + punti;
		attiviti= i.getIntExtra("attiviti", 0);
		nome=i.getStringExtra("nome");
		numero=i.getIntExtra("numero", 0);
		v=i.getStringExtra("voti");
		cr=i.getStringExtra("crediti");
		pr=i.getStringExtra("prove");
		in=i.getStringExtra("info");
		vt=i.getIntExtra("votin",0);
		c=i.getIntExtra("creditin", 0);
		p=i.getIntExtra("proven",0);
		inf=i.getIntExtra("infon",0);
		switch (attiviti){
		case 1:
			cr = "Crediti= "+punti+"/6";
			break;
		case 2:
			v = "Voti= "+punti+"/10";
			break;
		case 3:
			pr = "Prove= "+punti+"/8";
			break;
		case 4:
			in="info aggiuntive="+punti+"/6";
			break;
		}
		TextView puntiView = (TextView) findViewById(R.id.textView1);
		TextView nomeView = (TextView) findViewById(R.id.textView2);
		nomeView.setText("Complimenti "+nome+" ! Hai totalizzato:");
		puntiView.setText(""+punti);
		numero++;


	}
	/**
	 * Sends punteggio, which already includes punti, rather than punti itself.
	 */
	public void vai(View view){
		Intent j = new Intent(this, SecondaActivity.class);
		j.putExtra("nome", nome);
		j.putExtra("crediti", cr);
		j.putExtra("voti", v);
		j.putExtra("info", in);
		j.putExtra("prove", pr);
		j.putExtra("attiviti", attiviti);
		j.putExtra("creditin", c);
		j.putExtra("votin", vt);
		j.putExtra("punteggio", punteggio);
		j.putExtra("infon", inf);
		j.putExtra("numero", numero);
		j.putExtra("proven", p);
		startActivity(j);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.finale, menu);
		return true;
	}

}
