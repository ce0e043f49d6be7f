/*
 * Stand-in for the Play Games leaderboards API, which no registry serves: scores are kept in
 * memory, the best one per leaderboard id.
 */
package com.google.android.gms.games.b_2;

import android.content.Intent;

import com.google.example.games.basegameutils.BaseGameActivity.GameClient;

import java.util.HashMap;
import java.util.Map;

public final class g {

	public static final String ACTION_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";

	private static final Map<String, Long> bestScores = new HashMap<String, Long>();

	private g() {
	}

	/**
	 * The Intent of the leaderboard screen, with the leaderboard id and, once one is submitted,
	 * its best score.
	 */
	public static Intent b(GameClient client, String leaderboardId) {
		Intent intent = new Intent(ACTION_LEADERBOARD);
		intent.putExtra("leaderboardId", leaderboardId);
		if (bestScores.containsKey(leaderboardId)) {
			intent.putExtra("score", bestScores.get(leaderboardId).longValue());
		}
		return intent;
	}

	/**
	 * Submits a score; the leaderboard keeps the best.
	 */
	public static void a(GameClient client, String leaderboardId, long score) {
		Long best = bestScores.get(leaderboardId);
		if (best == null || score > best) {
			bestScores.put(leaderboardId, score);
		}
	}
}
