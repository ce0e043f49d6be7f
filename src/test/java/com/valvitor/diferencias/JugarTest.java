/*
 * Plays rounds of Jugar the way a player reaches them: stored preferences pick the screen and the
 * difficulty, Home's play button supplies the intent, and the looper is drained so the three
 * images load from the local server. Tests touch the original image at spots given in 160x120
 * image coordinates. They then check stars, markers and elapsed time, and follow the round to the
 * score screen or the pause menu.
 */
package com.valvitor.diferencias;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JugarTest {

	// Centres of the colour-map patches of the first stand-in screen (160x120 images).
	private static final int[] RED = { 20, 20 }, BLUE = { 80, 20 }, YELLOW = { 140, 20 },
			GREEN = { 20, 60 }, GRAY = { 80, 60 }, LTGRAY = { 80, 100 }, WHITE = { 40, 100 };

	private Context context;

	@Before
	public void setUp() throws Exception {
		GameHost.setUp();
		context = RuntimeEnvironment.getApplication();
	}

	/** Opens Home, then Jugar through Home's play button, and lets the three images arrive. */
	private Jugar openRound(int screen, String level) {
		context.getSharedPreferences("Preferencias", Context.MODE_PRIVATE).edit()
				.putInt("numeroPantalla", screen).putString("dificultad", level).commit();
		Home home = GameHost.openHome();
		home.findViewById(R.id.btn_jugar).performClick();
		Jugar jugar = Robolectric.buildActivity(Jugar.class, shadowOf(home).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return jugar;
	}

	/**
	 * The timer runs on its own thread, so this polls real time every 10 ms for up to 5000 ms. It
	 * then asserts once more, so a timeout fails the test.
	 */
	private static void await(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline)
			Thread.sleep(10);
		assertTrue(condition.getAsBoolean());
	}

	/**
	 * The top-left pixel is enough to tell the two screens' images apart by colour.
	 */
	private static int pixel(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
	}

	private static void touch(Jugar jugar, int[] spot) {
		View original = jugar.findViewById(R.id.img_original);
		// Scales image coordinates to view coordinates: on a view 320 px wide, x 20 becomes 20 *
		// 320 / 160 = 40.
		float x = spot[0] * original.getWidth() / 160f, y = spot[1] * original.getHeight() / 120f;
		long now = SystemClock.uptimeMillis();
		// Only an ACTION_UP event is dispatched; the tests expect Jugar to act on that event
		// alone.
		original.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static int star(Jugar jugar, int slot) {
		ImageView star = jugar.findViewById(jugar.getResources().getIdentifier("estrella" + slot, "id", jugar.getPackageName()));
		return shadowOf(star.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void loadsTheStoredScreenAndStartsTheTimer() throws Exception {
		Jugar jugar = openRound(0, "facil");
		assertEquals(View.GONE, jugar.findViewById(R.id.marco_carga).getVisibility());
		assertEquals(0xFF81C784, pixel(jugar.originalImage));
		assertEquals(0xFFFFFFFF, pixel(jugar.mapImage));
		// Easy on screen 0 gives frameDelay 70 and hard on screen 1 gives 30. Only the easy round
		// shows the hint finger after 600 ms.
		assertEquals(70, jugar.frameDelay);
		await(() -> jugar.elapsedTime > 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertEquals(View.VISIBLE, jugar.findViewById(R.id.dedo).getVisibility());
		jugar.onBackPressed();

		Jugar second = openRound(1, "dificil");
		assertEquals(0xFF90CAF9, pixel(second.alteredImage));
		assertEquals(30, second.frameDelay);
		assertEquals(View.GONE, second.findViewById(R.id.dedo).getVisibility());
		second.onBackPressed();
	}

	@Test
	public void touchesScoreHitsAndMissesThenOpenTheScore() throws Exception {
		Jugar jugar = openRound(0, "medio");
		ViewGroup picture = jugar.findViewById(R.id.marco_mostrar);
		// A touch outside the image adds no child to the frame. A hit on the red patch adds a
		// marker child and turns star 1 on.
		touch(jugar, new int[] { -10, 130 });
		assertEquals(2, picture.getChildCount());
		touch(jugar, RED);
		assertEquals(R.drawable.star_on, star(jugar, 1));
		assertEquals(3, picture.getChildCount());

		// Touching an already found patch shows a toast and adds no marker.
		touch(jugar, RED);
		assertEquals(context.getString(R.string.diferencia_encontrada), ShadowToast.getTextOfLatestToast());
		assertEquals(3, picture.getChildCount());

		int before = jugar.elapsedTime;
		// A miss on the white patch turns star 2 off and adds at least 50 to elapsedTime.
		touch(jugar, WHITE);
		assertEquals(R.drawable.star_off, star(jugar, 2));
		assertTrue(jugar.elapsedTime >= before + 50);

		for (int[] spot : new int[][] { LTGRAY, GRAY, BLUE, YELLOW, GREEN })
			touch(jugar, spot);
		// Each hit and the miss add one child: 2 at the start, plus red, white and these five,
		// gives 9.
		assertEquals(9, picture.getChildCount());
		await(() -> shadowOf(jugar).peekNextStartedActivity() != null);
		Intent score = shadowOf(jugar).getNextStartedActivity();
		assertEquals(Puntuacion.class.getName(), score.getComponent().getClassName());
		// Six hits and one miss give 150 points. marcador records the touches in order as "yes" or
		// "no".
		assertEquals(150, score.getIntExtra("puntuacion", 0));
		assertTrue(score.getIntExtra("tiempo", 0) >= 50);
		assertArrayEquals(new String[] { "yes", "no", "yes", "yes", "yes", "yes", "yes" }, score.getStringArrayExtra("marcador"));
	}

	@Test
	public void backOrPauseMenuCloseOrResumeTheRound() throws Exception {
		Jugar left = openRound(0, "dificil");
		// Back ends the round without starting the score screen; the sleep gives the timer thread
		// time to stop.
		left.onBackPressed();
		Thread.sleep(100);
		assertTrue(left.isFinishing());
		assertNull(shadowOf(left).getNextStartedActivity());

		Jugar jugar = openRound(0, "dificil");
		jugar.findViewById(R.id.btn_menu).performClick();
		IntentForResult menu = shadowOf(jugar).getNextStartedActivityForResult();
		// The pause menu opens for result with request code 99. While it is open the timer stands
		// still: two reads 100 ms apart give the same elapsedTime.
		assertEquals(99, menu.requestCode);
		Thread.sleep(100);
		int pausedAt = jugar.elapsedTime;
		Thread.sleep(100);
		assertEquals(pausedAt, jugar.elapsedTime);

		MenuPausa pausa = Robolectric.buildActivity(MenuPausa.class, menu.intent).setup().get();
		pausa.findViewById(R.id.btn_jugar).performClick();
		// The menu's result is delivered by hand. The play button's result resumes the timer, and
		// the home button's result finishes the round.
		shadowOf(jugar).receiveResult(menu.intent, shadowOf(pausa).getResultCode(), null);
		await(() -> jugar.elapsedTime > pausedAt);

		jugar.findViewById(R.id.btn_menu).performClick();
		menu = shadowOf(jugar).getNextStartedActivityForResult();
		pausa = Robolectric.buildActivity(MenuPausa.class, menu.intent).setup().get();
		pausa.findViewById(R.id.btn_home).performClick();
		shadowOf(jugar).receiveResult(menu.intent, shadowOf(pausa).getResultCode(), null);
		assertTrue(jugar.isFinishing());
	}
}
