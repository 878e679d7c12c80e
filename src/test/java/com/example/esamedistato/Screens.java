/*
 * Test helpers that open an activity from an intent, click a view and read back the intent it
 * started. open builds the named activity through Robolectric's setup, and click reads the started
 * intent from the shadow, so a test can chain each click into the next open.
 */
package com.example.esamedistato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;
import org.robolectric.Robolectric;

/** Opens screens from the intents that the app starts, and clicks their views. */
final class Screens {

	private Screens() {
	}

	/** Builds, starts and resumes the activity that the intent names. */
	static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs the activity through create, start and resume, so views and listeners exist.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Activity open(Class<? extends Activity> screen, Intent intent) throws ClassNotFoundException {
		// The intent is copied before its component is set, so the caller's intent stays
		// unchanged.
		return open(new Intent(intent).setClassName("com.example.esamedistato", screen.getName()));
	}

	/** Clicks the view and returns the intent that the click started, or null. */
	static Intent click(Activity activity, int id) {
		// performClick is true only when a click listener ran, so a view with no handler fails
		// here.
		assertTrue(activity.findViewById(id).performClick());
		// Each call takes the next started intent from the queue, or null if the click started
		// nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void assertStarts(Class<? extends Activity> screen, Intent started) {
		assertNotNull(started);
		assertEquals(screen.getName(), started.getComponent().getClassName());
	}

	/** The screen's options menu inflates with its one item. */
	static void assertMenu(Activity activity) {
		// The PopupMenu is used only to get an empty Menu to pass to onCreateOptionsMenu.
		Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals(R.id.action_settings, menu.getItem(0).getItemId());
	}
}
