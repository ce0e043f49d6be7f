/*
 * Drives the Home activity under Robolectric through GameHost, which serves the screen list
 * locally, resets the screen-list singleton and runs AsyncTasks at once. Each test opens Home
 * through its launcher intent, then clicks views, presses dialog buttons and inspects started
 * intents, scheduled alarms, dialogs and the static Home.music player. It also checks what Home
 * reads from and writes to the "Preferencias" shared preferences: stored score, music setting,
 * wake-up flags and chosen screen.
 */
package com.valvitor.diferencias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private Context context;
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		GameHost.setUp();
		context = RuntimeEnvironment.getApplication();
		prefs = context.getSharedPreferences("Preferencias", Context.MODE_PRIVATE);
	}

	/**
	 * Returns whether music is expected at the current hour, outside hours 3 and 4, the hours the
	 * wake-up alarm is set for. At 02:59 the hour is 2, so the result is true; at 04:30 it is 4,
	 * so the result is false.
	 */
	private boolean musicHour() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		return hour < 3 || hour >= 5;
	}

	/**
	 * Robolectric's getNextStartedActivity removes the intent it returns, so consecutive calls see
	 * successive starts.
	 */
	private Intent started(Home home) {
		return shadowOf(home).getNextStartedActivity();
	}

	/**
	 * Clicks a button on the latest dialog, then drains the main looper so the work the click
	 * posts, such as a retry, has run before the next assertion.
	 */
	private void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private CharSequence dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
	}

	@Test
	public void opensWithStoredScoreAndLoadsScreens() {
		prefs.edit().putInt("puntuacion", 375).commit();
		Home home = GameHost.openHome();
		assertEquals("375", ((TextView) home.findViewById(R.id.mostrarPuntuacion)).getText().toString());
		assertEquals(2, DifferenceXmlHandler.getInstance(home).getScreens().size());
		// A second launch must not append the screens again; the list stays at two.
		GameHost.openHome();
		assertEquals(2, DifferenceXmlHandler.getInstance(home).getScreens().size());
	}

	@Test
	public void musicFollowsStoredSetting() {
		prefs.edit().putBoolean("musica", true).commit();
		GameHost.openHome();
		// Whether music plays depends on the clock, so the expectation comes from musicHour.
		assertEquals(musicHour(), Home.music.isPlaying());

		// With no stored setting, Home is expected to leave music off and to store false.
		prefs.edit().remove("musica").commit();
		GameHost.openHome();
		assertFalse(Home.music.isPlaying());
		assertFalse(prefs.getBoolean("musica", true));
	}

	@Test
	public void schedulesOneWakeUpAlarmForTomorrowNight() {
		GameHost.openHome();
		// Two launches still leave exactly one scheduled alarm.
		GameHost.openHome();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
		assertEquals(1, alarms.getScheduledAlarms().size());
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_YEAR, 1);
		assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
		int hour = at.get(Calendar.HOUR_OF_DAY);
		// The alarm falls on tomorrow at 3 or 4 o'clock with non-zero minutes and seconds, and
		// despAct is stored as true.
		assertTrue((hour == 3 || hour == 4) && at.get(Calendar.MINUTE) > 0 && at.get(Calendar.SECOND) > 0);
		assertTrue(prefs.getBoolean("despAct", false));
	}

	@Test
	public void screenListErrorsOfferRetryAndExit() throws Exception {
		// With the server stopped, the download fails and Home shows the not-uploaded message. The
		// server is restarted before the positive button is pressed, so the retry loads both
		// screens.
		GameHost.stop();
		Home home = GameHost.openHome();
		assertEquals(context.getString(R.string.msg_file_not_uploaded), dialogMessage());
		GameHost.serve();
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(2, DifferenceXmlHandler.getInstance(home).getScreens().size());

		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, Home shows the check-network message instead, and its negative
		// button closes the activity.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		home = GameHost.openHome();
		assertEquals(context.getString(R.string.msg_check_network), dialogMessage());
		press(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(home.isFinishing());
	}

	@Test
	public void buttonsOpenTheGameSettingsAndRanking() {
		prefs.edit().putInt("puntuacion", 640).commit();
		Home home = GameHost.openHome();
		home.findViewById(R.id.btn_jugar).performClick();
		assertEquals(Jugar.class.getName(), started(home).getComponent().getClassName());

		home.findViewById(R.id.btn_ajustes).performClick();
		Intent settings = started(home);
		assertEquals(MenuPausa.class.getName(), settings.getComponent().getClassName());
		assertTrue(settings.getBooleanExtra("home", false));

		home.findViewById(R.id.btn_ranking).performClick();
		// The ranking dialog's positive button starts Scores with action "enviar" and the stored
		// score as a long, 640L. Its negative button starts Scores with "ver".
		press(AlertDialog.BUTTON_POSITIVE);
		Intent send = started(home);
		assertEquals(Scores.class.getName(), send.getComponent().getClassName());
		assertEquals("enviar", send.getStringExtra("accion"));
		assertEquals(640L, send.getLongExtra("puntuacion", 0));

		home.findViewById(R.id.btn_ranking).performClick();
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("ver", started(home).getStringExtra("accion"));
	}

	@Test
	public void helpShareAndSocialLinks() {
		Home home = GameHost.openHome();
		home.findViewById(R.id.btn_ayuda).performClick();
		assertEquals(context.getString(R.string.msg_ayuda), dialogMessage());

		home.findViewById(R.id.btn_compartir).performClick();
		Intent chooser = started(home);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The chooser carries the real share intent in EXTRA_INTENT, and the text is read from
		// that inner intent.
		assertEquals(context.getString(R.string.text_app), share.getStringExtra(Intent.EXTRA_TEXT));

		home.findViewById(R.id.btn_facebook).performClick();
		assertTrue(started(home).getDataString().startsWith("https://www.facebook.com/"));
		home.findViewById(R.id.btn_twitter).performClick();
		assertTrue(started(home).getDataString().startsWith("https://twitter.com/"));
	}

	@Test
	public void musicToggleFlipsSettingIconAndPlayer() {
		prefs.edit().putBoolean("musica", false).commit();
		Home home = GameHost.openHome();
		View toggle = home.findViewById(R.id.btn_musica);
		toggle.performClick();
		assertTrue(prefs.getBoolean("musica", false));
		assertTrue(Home.music.isPlaying());
		toggle.performClick();
		assertFalse(prefs.getBoolean("musica", true));
		assertFalse(Home.music.isPlaying());
		// After the second click, music is off and the icon is the platform's silent-mode
		// drawable.
		assertEquals(android.R.drawable.ic_lock_silent_mode, shadowOf(((ImageView) toggle).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void tenthTapShowsScreenChooser() {
		Home home = GameHost.openHome();
		EditText input = home.findViewById(R.id.idEtCheat);
		// Nine taps on the logo leave the input gone; the tenth makes it visible.
		for (int tap = 0; tap < 9; tap++)
			home.findViewById(R.id.img_logo).performClick();
		assertEquals(View.GONE, input.getVisibility());
		home.findViewById(R.id.img_logo).performClick();
		assertEquals(View.VISIBLE, input.getVisibility());
		input.setText("2");
		input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		// Typing 2 stores index 1, so the typed screen number is one-based and the stored index
		// zero-based. Enter also hides the input again.
		assertEquals(1, prefs.getInt("numeroPantalla", -1));
		assertEquals(View.GONE, input.getVisibility());
	}

	@Test
	public void backStopsMusicAndCloses() {
		prefs.edit().putBoolean("musica", false).commit();
		Home home = GameHost.openHome();
		home.findViewById(R.id.btn_musica).performClick();
		home.onBackPressed();
		assertFalse(Home.music.isPlaying());
		assertTrue(home.isFinishing());
	}

	@Test
	public void wakeUpLaunchOnlyReschedulesAndCloses() {
		prefs.edit().putBoolean("desp", true).putBoolean("musica", true).commit();
		// Cleared so the test can tell that a wake-up launch creates no player.
		Home.music = null;
		Home home = GameHost.openHome();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());
		assertNull(Home.music);
		// A wake-up launch loads no screens but still schedules the next alarm.
		assertEquals(0, DifferenceXmlHandler.getInstance(home).getScreens().size());
		assertEquals(1, shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
		assertFalse(home.isFinishing());
		// Home finishes only after a delay; ten seconds of looper time is enough.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertTrue(home.isFinishing());
		// Clicking music and pressing back after that point must not throw while Home.music is
		// null.
		home.findViewById(R.id.btn_musica).performClick();
		home.onBackPressed();
	}
}
