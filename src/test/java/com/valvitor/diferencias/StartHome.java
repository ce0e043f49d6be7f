package com.valvitor.diferencias;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric (README: the start command): serves the stand-in game server,
 * opens Home through its launcher intent and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHome {

	@Test
	public void start() throws Exception {
		GameHost.setUp();
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Home home = Robolectric.buildActivity(Home.class, launcher).setup().get();
		shadowOf(home.getMainLooper()).idle();
		System.out.println("Home: total score " + ((TextView) home.findViewById(R.id.mostrarPuntuacion)).getText());
		System.out.println("Home: screens loaded " + DifferenceXmlHandler.getInstance(context).getScreens().size());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
			System.out.println("Home: dialog " + shadowOf(dialog).getMessage());
	}
}
