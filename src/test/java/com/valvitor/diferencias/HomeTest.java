package com.valvitor.diferencias;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		GameHost.setUp();
		context = RuntimeEnvironment.getApplication();
	}

	private Home openHome() {
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Home home = Robolectric.buildActivity(Home.class, launcher).setup().get();
		shadowOf(home.getMainLooper()).idle();
		return home;
	}

	@Test
	public void opensWithStoredScoreAndLoadsScreens() {
		context.getSharedPreferences("Preferencias", Context.MODE_PRIVATE).edit().putInt("puntuacion", 375).commit();
		Home home = openHome();
		assertEquals("375", ((TextView) home.findViewById(R.id.mostrarPuntuacion)).getText().toString());
		assertEquals(2, DifferenceXmlHandler.getInstance(context).getScreens().size());
	}
}
