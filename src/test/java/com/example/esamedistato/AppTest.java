/*
 * Robolectric tests that walk the app's screens in order: the launcher opens MainActivity, whose
 * button starts SecondaActivity with the typed name and a zeroed score and counter. The section
 * menu disables the sections already done and starts either the next quiz or, after all four,
 * FinalePunteggioActivity. FinaleActivity adds a quiz's points and returns to the menu, and the
 * last screen shows an image chosen by the score. State travels only in intent extras, so each
 * test builds the extras a screen expects, opens it with Screens.open, and checks the intent it
 * starts.
 */
package com.example.esamedistato;

import static com.example.esamedistato.Screens.assertMenu;
import static com.example.esamedistato.Screens.assertStarts;
import static com.example.esamedistato.Screens.click;
import static com.example.esamedistato.Screens.open;
import static com.example.esamedistato.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** The state that FinaleActivity hands back once the credits section is done. */
	private static Intent afterCredits() {
		// State after one finished section: "attiviti" 1 means credits, "numero" 1 counts it, and
		// the credits label already carries its score, so the menu should move on to the next
		// section.
		return new Intent().putExtra("nome", "Mario").putExtra("punteggio", 4.5f).putExtra("numero", 1)
				.putExtra("attiviti", 1).putExtra("crediti", "Crediti= 4.5/6").putExtra("voti", "Voti")
				.putExtra("prove", "Prove").putExtra("info", "Info aggiuntive");
	}

	/**
	 * Throws ClassCastException if the view is not a RadioButton, which fails the test rather than
	 * returning false.
	 */
	private static boolean checked(Activity activity, int id) {
		return ((RadioButton) activity.findViewById(id)).isChecked();
	}

	@Test
	public void launcherOpensMainActivity() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The package manager resolves this from the manifest's launcher entry, so the test fails
		// if MainActivity loses that entry.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertStarts(MainActivity.class, launch);
		Activity main = open(launch);
		assertTrue(main.findViewById(R.id.editText2) instanceof EditText);
		assertEquals("Vai", text(main, R.id.button1));
	}

	@Test
	public void newGameOpensTheSectionMenu() throws Exception {
		// The empty name checks that the button starts the menu with no name typed, and that the
		// name is passed on unchanged.
		for (String name : new String[] {"Mario", ""}) {
			Activity main = open(MainActivity.class, new Intent());
			((EditText) main.findViewById(R.id.editText2)).setText(name);
			Intent started = click(main, R.id.button1);
			assertStarts(SecondaActivity.class, started);
			assertEquals(name, started.getStringExtra("nome"));
			// Defaults of -1 make a missing extra fail the check instead of matching the expected
			// 0.
			assertEquals(0f, started.getFloatExtra("punteggio", -1), 0);
			assertEquals(0, started.getIntExtra("numero", -1));
			Activity menu = open(started);
			assertEquals("Crediti", text(menu, R.id.radio0));
			assertEquals("Prove", text(menu, R.id.radio1));
			assertEquals("Info aggiuntive", text(menu, R.id.radio2));
			assertEquals("Voti", text(menu, R.id.radioButton1));
			assertTrue(checked(menu, R.id.radio0));
		}
	}

	@Test
	public void sectionMenuOpensTheFirstSectionNotDone() throws Exception {
		Activity menu = open(SecondaActivity.class, afterCredits());
		// With credits done, radio0 stops taking clicks and the check moves to radioButton1
		// ("Voti"), the second section in "attiviti" order; only the start button shows.
		assertFalse(menu.findViewById(R.id.radio0).isClickable());
		assertTrue(checked(menu, R.id.radioButton1));
		assertEquals(View.VISIBLE, menu.findViewById(R.id.button1).getVisibility());
		assertFalse(menu.findViewById(R.id.button2).isShown());

		Intent quiz = click(menu, R.id.button1);
		assertStarts(VotiActivity.class, quiz);
		assertEquals("Mario", quiz.getStringExtra("nome"));
		assertEquals(4.5f, quiz.getFloatExtra("punteggio", 0), 0);
		assertEquals(1, quiz.getIntExtra("numero", 0));
		assertEquals("Crediti= 4.5/6", quiz.getStringExtra("crediti"));
		assertEquals("Voti", quiz.getStringExtra("voti"));
		// "creditin" 1 records credits as done, while the default of -1 for "votin" proves the
		// extra is sent as 0 and is not merely absent.
		assertEquals(1, quiz.getIntExtra("creditin", 0));
		assertEquals(0, quiz.getIntExtra("votin", -1));
	}

	@Test
	public void sectionMenuAfterAllFourOpensTheFinalScore() throws Exception {
		// The counter at 4 and the done flags leave no section to pick: every radio is unchecked
		// and unclickable, and only button2 shows.
		Intent state = afterCredits().putExtra("numero", 4).putExtra("attiviti", 4).putExtra("creditin", 1)
				.putExtra("votin", 1).putExtra("proven", 1);
		Activity menu = open(SecondaActivity.class, state);
		for (int id : new int[] {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radioButton1}) {
			assertFalse(checked(menu, id));
			assertFalse(menu.findViewById(id).isClickable());
		}
		assertFalse(menu.findViewById(R.id.button1).isShown());
		Intent end = click(menu, R.id.button2);
		assertStarts(FinalePunteggioActivity.class, end);
		assertEquals("Mario", end.getStringExtra("nome"));
		assertEquals(4.5f, end.getFloatExtra("punteggio", 0), 0);
	}

	@Test
	public void quizResultRewritesItsSectionAndGoesBackToTheMenu() throws Exception {
		String[] keys = {"crediti", "voti", "prove", "info"};
		String[] labels = {"Crediti= 5.5/6", "Voti= 5.5/10", "Prove= 5.5/8", "info aggiuntive=5.5/6"};
		int[] radios = {R.id.radio0, R.id.radioButton1, R.id.radio1, R.id.radio2};
		// Section index i is "attiviti" i+1, so keys, labels and radios all follow the order
		// credits, marks, exams, info.
		for (int section = 0; section < 4; section++) {
			// Worked example: a "punteggio" of 4 plus "punti" of 5.5 must come back as 9.5, and
			// "numero" 1 as 2.
			Intent result = new Intent().putExtra("nome", "Mario").putExtra("punteggio", 4f).putExtra("numero", 1)
					.putExtra("punti", 5.5f).putExtra("attiviti", section + 1).putExtra("crediti", "Crediti")
					.putExtra("voti", "Voti").putExtra("prove", "Prove").putExtra("info", "Info aggiuntive");
			Activity finale = open(FinaleActivity.class, result);
			assertEquals("Mario ! Hai totalizzato:", text(finale, R.id.textView2));
			assertEquals("5.5", text(finale, R.id.textView1));

			Intent back = click(finale, R.id.button1);
			assertStarts(SecondaActivity.class, back);
			assertEquals(9.5f, back.getFloatExtra("punteggio", 0), 0);
			assertEquals(2, back.getIntExtra("numero", 0));
			// Only the finished section's label is rewritten, and the info label uses its own
			// format ("info aggiuntive=5.5/6").
			assertEquals(labels[section], back.getStringExtra(keys[section]));
			Activity menu = open(back);
			assertEquals(labels[section], text(menu, radios[section]));
			assertFalse(menu.findViewById(radios[section]).isClickable());
		}
	}

	@Test
	public void finalScorePicksTheImageOfItsRange() throws Exception {
		// Each score is probed at the listed point; 30 still gives studioso while 30.5 gives
		// sapiente, so the last image begins above 30.
		float[] scores = {0, 10, 20, 30, 30.5f};
		int[] images = {R.drawable.schifo, R.drawable.tizio, R.drawable.disperato, R.drawable.studioso,
				R.drawable.sapiente};
		for (int i = 0; i < scores.length; i++) {
			Intent end = new Intent().putExtra("nome", "Mario").putExtra("punteggio", scores[i]);
			Activity finale = open(FinalePunteggioActivity.class, end);
			assertEquals("Mario ! Hai totalizzato:", text(finale, R.id.textView1));
			// String concatenation formats the float, so 0 is expected as "0.0" and 30.5f as
			// "30.5".
			assertEquals("" + scores[i], text(finale, R.id.textView2));
			ImageView image = (ImageView) finale.findViewById(R.id.imageView1);
			// The shadow records which drawable resource the image was loaded from, which the view
			// alone does not expose.
			assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
			// The restart button does not depend on the score, so one check of it is enough.
			if (i == 0) {
				assertStarts(MainActivity.class, click(finale, R.id.button1));
			}
		}
	}

	@Test
	public void everyScreenInflatesItsMenu() throws Exception {
		// afterCredits is reused because these screens read their extras while being created.
		assertMenu(open(MainActivity.class, new Intent()));
		assertMenu(open(SecondaActivity.class, afterCredits()));
		assertMenu(open(FinaleActivity.class, afterCredits()));
		assertMenu(open(FinalePunteggioActivity.class, afterCredits()));
	}
}
