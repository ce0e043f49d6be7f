/*
 * Checks the Scores activity for its two actions, "enviar" and "ver", given a score of 640 as a
 * long. Sending is expected to submit the score to the leaderboard named by
 * leaderboard_diferencias, show a toast and close. Viewing opens that board for result and closes
 * Scores when the board returns cancelled.
 */
package com.valvitor.diferencias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.games.b_2.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private Scores open(String accion) {
		Intent intent = new Intent(context, Scores.class);
		intent.putExtra("accion", accion);
		intent.putExtra("puntuacion", 640L);
		return Robolectric.buildActivity(Scores.class, intent).setup().get();
	}

	@Test
	public void sendSubmitsTheScoreAndCloses() {
		Scores scores = open("enviar");
		String leaderboard = context.getString(R.string.leaderboard_diferencias);
		// The submitted score is read back as the "score" extra of the intent that g.b returns for
		// scores.w() and the leaderboard id.
		assertEquals(640L, g.b(scores.w(), leaderboard).getLongExtra("score", 0));
		assertEquals(context.getString(R.string.puntuacion_enviada), ShadowToast.getTextOfLatestToast());
		assertTrue(scores.isFinishing());
	}

	@Test
	public void seeOpensTheLeaderboardAndClosesWhenItIsCancelled() {
		Scores scores = open("ver");
		IntentForResult board = shadowOf(scores).getNextStartedActivityForResult();
		// The board is started with request code 1 and carries the leaderboard id as its
		// "leaderboardId" extra.
		assertEquals(1, board.requestCode);
		assertEquals(context.getString(R.string.leaderboard_diferencias), board.intent.getStringExtra("leaderboardId"));
		assertFalse(scores.isFinishing());
		shadowOf(scores).receiveResult(board.intent, Activity.RESULT_CANCELED, null);
		assertTrue(scores.isFinishing());
	}

	@Test
	public void failedSignInShowsErrorAndCloses() {
		Scores scores = open("ver");
		scores.i();
		// After the call, the test expects the error toast and the activity finishing.
		assertEquals(context.getString(R.string.error), ShadowToast.getTextOfLatestToast());
		assertTrue(scores.isFinishing());
	}
}
