/*
 * Robolectric tests that start the app through its package launcher intent and drive the login
 * dialog shown on launch. The three helpers work together: launch asks the package manager for the
 * launcher intent, start builds that intent's activity through create, start and resume, and press
 * clicks a button of the newest dialog. The tests then check the content view, finishing, and the
 * intent handed to AppActivity.
 */
package com.example.ztygamedemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalsatro.muzhi.R;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the activity that the intent names, as the system would. */
	private static Activity start(Intent intent) throws ClassNotFoundException {
		// The class comes from the intent's component, so the test follows the manifest rather
		// than a fixed class; asSubclass throws if that class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static Activity launch() throws ClassNotFoundException {
		// With no launcher entry for this package, the intent is null and start fails on
		// getComponent.
		return start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zalsatro.muzhi"));
	}

	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs work the click posted, so finishing and started intents are
		// visible to the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsActivityMainAndTheLoginDialog() throws Exception {
		Activity activity = launch();

		assertTrue(activity instanceof MainActivity);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		// Views have no useful equality, so a fresh inflation of activity_main supplies only the
		// expected root class.
		assertEquals(LayoutInflater.from(activity).inflate(R.layout.activity_main, null).getClass(),
				content.getChildAt(0).getClass());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
	}

	@Test
	public void cancelFinishesWithoutStartingAnything() throws Exception {
		Activity activity = launch();

		press(AlertDialog.BUTTON_NEGATIVE);

		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void loginHandsTheUserToTheGameAndFinishes() throws Exception {
		Activity activity = launch();
		// The dialog's view is the account EditText, and its text becomes the user_name extra.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("player1");

		press(AlertDialog.BUTTON_POSITIVE);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("player1", started.getStringExtra("user_name"));
		assertTrue(started.getExtras().get("user_id") instanceof Integer);
		assertFalse(started.getStringExtra("user_sign").isEmpty());
		assertTrue(activity.isFinishing());
		// Starting the captured intent shows it resolves to a launchable AppActivity.
		assertTrue(start(started) instanceof AppActivity);
	}
}
