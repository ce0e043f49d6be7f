package com.valvitor.diferencias;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
		Home home = GameHost.openHome();
		System.out.println("Home: total score " + ((TextView) home.findViewById(R.id.mostrarPuntuacion)).getText());
		System.out.println("Home: screens loaded " + DifferenceXmlHandler.getInstance(home).getScreens().size());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
			System.out.println("Home: dialog " + shadowOf(dialog).getMessage());
	}
}
