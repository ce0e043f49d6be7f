/*
 * Checks the Puntuacion score screen given the extras Jugar sends at the end of a round: 50
 * points, time 400 and a seven-slot marker. Opening it advances the stored screen index, wrapping
 * after the last screen. A looper-driven count-up then adds a time bonus to the stored total
 * before the play button is enabled.
 */
package com.valvitor.diferencias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PuntuacionTest {

	private Context context;
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		GameHost.setUp();
		context = RuntimeEnvironment.getApplication();
		prefs = context.getSharedPreferences("Preferencias", Context.MODE_PRIVATE);
		GameHost.openHome();
	}

	/** Opens the score screen with the extras that Jugar passes at the end of a round. */
	private Puntuacion openScore(int screen) {
		prefs.edit().putInt("numeroPantalla", screen).commit();
		Intent intent = new Intent(context, Puntuacion.class);
		intent.putExtra("puntuacion", 50);
		intent.putExtra("tiempo", 400);
		intent.putExtra("marcador", new String[] { "yes", "yes", "no", "vacio", "vacio", "vacio", "vacio" });
		return Robolectric.buildActivity(Puntuacion.class, intent).setup().get();
	}

	private int star(Puntuacion score, int slot) {
		ImageView star = score.findViewById(score.getResources().getIdentifier("estrella" + slot, "id", score.getPackageName()));
		return shadowOf(star.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void countsUpAddsToTotalAndOpensNextRound() throws Exception {
		prefs.edit().putInt("puntuacion", 1000).commit();
		Puntuacion score = openScore(0);
		// Opening screen 0 already stores 1 as the next screen.
		assertEquals(1, prefs.getInt("numeroPantalla", -1));
		// Slots "yes", "no" and "vacio" show star_on, star_off and the grey star.
		assertEquals(R.drawable.star_on, star(score, 1));
		assertEquals(R.drawable.star_off, star(score, 2));
		assertEquals(R.drawable.estrellagris, star(score, 3));
		score.onBackPressed();
		// Back is ignored while the count-up runs.
		assertFalse(score.isFinishing());

		// 1900 ms plus two 900 ms steps of looper time moves the count-up along. The loop then
		// idles until the play button is enabled, for at most ten seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900 + 2 * 900));
		long deadline = System.currentTimeMillis() + 10000;
		while (!score.findViewById(R.id.btn_jugar).isEnabled() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(1);
		}
		String shown = ((TextView) score.findViewById(R.id.puntos)).getText().toString();
		int points = Integer.parseInt(shown.substring(0, shown.indexOf(' ')));
		// The shown text starts with the points, followed by a space. The bonus for time 400 is
		// between 1 and 60, so the points lie between 51 and 110, and the same number was added to
		// the stored 1000.
		assertTrue(points > 50 && points <= 50 + 60);
		int total = prefs.getInt("puntuacion", 0);
		assertEquals(1000 + points, total);

		score.findViewById(R.id.btn_jugar).performClick();
		assertEquals(Jugar.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
		assertTrue(score.isFinishing());

		openScore(1);
		// With two screens loaded, opening screen 1 wraps the stored index back to 0.
		assertEquals(0, prefs.getInt("numeroPantalla", -1));
	}
}
