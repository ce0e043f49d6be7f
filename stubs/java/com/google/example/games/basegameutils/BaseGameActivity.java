/*
 * Stand-in for the Play Games sign-in helper activity, which no registry serves. Sign-in is not
 * rebuilt: v() connects the local client at once and reports success through b().
 */
package com.google.example.games.basegameutils;

import android.app.Activity;

public abstract class BaseGameActivity extends Activity {

	/**
	 * The game service client; c() says whether it is connected.
	 */
	public static class GameClient {
		private boolean connected;

		public boolean c() {
			return connected;
		}
	}

	private final GameClient client = new GameClient();

	/**
	 * Chooses the clients to sign in to; the stand-in has the games client only.
	 */
	protected void y(int clients) {
	}

	/**
	 * Begins sign-in.
	 */
	protected void v() {
		client.connected = true;
		b();
	}

	public GameClient w() {
		return client;
	}

	/** Called when sign-in succeeds. */
	public abstract void b();

	/** Called when sign-in fails. */
	public abstract void i();
}
