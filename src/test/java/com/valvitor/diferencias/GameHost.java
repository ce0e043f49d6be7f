package com.valvitor.diferencias;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Plays the host's part for the tests and the start: serves stubs/server, the game server's
 * stand-in, at url_xml_ranking's address on this machine, registers media info for the raw
 * sounds (Robolectric's MediaPlayer needs it) and runs AsyncTasks at once.
 */
public final class GameHost {

	static final int PORT = 18080;
	private static final Path ROOT = Paths.get("stubs/server").toAbsolutePath();
	private static HttpServer server;

	private GameHost() {
	}

	public static void setUp() throws Exception {
		serve();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Each test starts with a new screen list, as a new process would.
		Field instance = DifferenceXmlHandler.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	/** Opens Home through its launcher intent, as the app starts, and lets the screen list load. */
	public static Home openHome() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Home home = Robolectric.buildActivity(Home.class, launcher).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	public static synchronized void serve() throws IOException {
		if (server != null)
			return;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
		server.createContext("/", exchange -> {
			Path file = ROOT.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			if (file.startsWith(ROOT) && Files.isRegularFile(file)) {
				byte[] body = Files.readAllBytes(file);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
	}

	public static synchronized void stop() {
		if (server != null)
			server.stop(0);
		server = null;
	}
}
