/*
 * Plays each of the four quizzes opened from SecondaActivity's menu, answering every question
 * either right or wrong. At each step play finds the shown options, picks the one that matches
 * ANSWERS (or one that does not), clicks button1 and checks the toast. The last answer must start
 * FinaleActivity with the section number, the points earned and the carried-over state. The number
 * of entries in each ANSWERS row is the number of questions, so it sets both the step count and
 * the expected points.
 */
package com.example.esamedistato;

import static com.example.esamedistato.Screens.assertMenu;
import static com.example.esamedistato.Screens.assertStarts;
import static com.example.esamedistato.Screens.click;
import static com.example.esamedistato.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * The quiz screen's four answer radios, which reuse the same ids as the menu's section radios.
	 */
	private static final int[] OPTIONS = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radioButton1};
	/** The section radios of SecondaActivity, in the order of "attiviti" 1 to 4. */
	private static final int[] SECTIONS = {R.id.radio0, R.id.radioButton1, R.id.radio1, R.id.radio2};
	/**
	 * Correct answer texts per step, with rows in section order; a text may repeat within a row
	 * ("30", "3") because the match is by text at each step.
	 */
	private static final String[][] ANSWERS = {
		{"25", "10", "5", "70 punti +15 crediti", "3-8", "4-9"},
		{"Solo quella di educazione fisica", "Si", "Un giorno prima del'esame", "Punti+bonus+crediti formativi",
			"100 e lode", "60", "30", "45", "30", "20"},
		{"3", "Gennaio", "All'esame", "Commissione", "Telematicamente", "6 ore", "4-8 ore", "2-3 ore"},
		{"Camicia e pantaloni", "Biro e documento", "Maggio", "3", "3", "MIUR"},
	};

	/** Opens the quiz that SecondaActivity.fai starts once the section's radio is checked. */
	private static Activity openQuiz(int section) throws Exception {
		// "infon" and "info" are not touched by the quiz and are checked at the end to show it
		// passes them through.
		Intent state = new Intent().putExtra("nome", "Mario").putExtra("punteggio", 2.5f).putExtra("numero", 1)
				.putExtra("crediti", "Crediti").putExtra("voti", "Voti").putExtra("prove", "Prove")
				.putExtra("info", "Info aggiuntive").putExtra("infon", 1);
		Activity menu = open(SecondaActivity.class, state);
		// Checking the section's radio is what makes button1 start that section's quiz.
		menu.findViewById(SECTIONS[section]).performClick();
		return open(click(menu, R.id.button1));
	}

	/**
	 * Answers every question, the right option or a wrong one, checks each toast and returns what
	 * the last answer starts.
	 */
	private static Intent play(int section, boolean right) throws Exception {
		Activity quiz = openQuiz(section);
		String[] answers = ANSWERS[section];
		Intent started = null;
		for (int step = 0; step < answers.length; step++) {
			// Staying null until the last answer proves no earlier answer ended the quiz.
			assertNull(started);
			RadioButton choice = null;
			int shown = 0;
			for (int id : OPTIONS) {
				RadioButton option = (RadioButton) quiz.findViewById(id);
				boolean isAnswer = answers[step].equals(option.getText().toString());
				// Hidden options are skipped because some questions use fewer than four radios.
				if (!option.isShown()) {
					continue;
				}
				shown += isAnswer ? 1 : 0;
				// For a right answer this keeps the matching option; for a wrong one it keeps the
				// last shown option that does not match.
				if (isAnswer == right) {
					choice = option;
				}
			}
			// Exactly one shown option must match, so the table and the screen agree at this step.
			assertEquals("step " + (step + 1), 1, shown);
			choice.performClick();
			started = click(quiz, R.id.button1);
			assertEquals(right ? "Risposta giusta" : "Risposta sbagliata, la risposta giusta era \""
					+ answers[step] + "\"", ShadowToast.getTextOfLatestToast());
		}
		assertStarts(FinaleActivity.class, started);
		assertEquals(section + 1, started.getIntExtra("attiviti", 0));
		assertEquals("Mario", started.getStringExtra("nome"));
		assertEquals(2.5f, started.getFloatExtra("punteggio", 0), 0);
		assertEquals(1, started.getIntExtra("numero", 0));
		assertEquals("Info aggiuntive", started.getStringExtra("info"));
		assertEquals(1, started.getIntExtra("infon", 0));
		return started;
	}

	@Test
	public void creditsQuizScoresEveryRightAnswer() throws Exception {
		// One point per right answer: six questions give 6.
		assertEquals(6f, play(0, true).getFloatExtra("punti", 0), 0);
	}

	@Test
	public void marksQuizScoresEveryRightAnswer() throws Exception {
		assertEquals(10f, play(1, true).getFloatExtra("punti", 0), 0);
	}

	@Test
	public void examsQuizScoresEveryRightAnswer() throws Exception {
		assertEquals(8f, play(2, true).getFloatExtra("punti", 0), 0);
	}

	@Test
	public void infoQuizScoresEveryRightAnswer() throws Exception {
		assertEquals(6f, play(3, true).getFloatExtra("punti", 0), 0);
	}

	@Test
	public void everyWrongAnswerCostsHalfAPointAndNamesTheRightOne() throws Exception {
		for (int section = 0; section < 4; section++) {
			// Each wrong answer costs 0.5, so credits with 6 questions gives -3 and marks with 10
			// gives -5.
			assertEquals(-ANSWERS[section].length / 2f, play(section, false).getFloatExtra("punti", 0), 0);
		}
	}

	@Test
	public void everyQuizInflatesItsMenu() throws Exception {
		for (int section = 0; section < 4; section++) {
			assertMenu(openQuiz(section));
		}
	}
}
