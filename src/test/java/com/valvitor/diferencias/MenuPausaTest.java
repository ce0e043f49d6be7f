/*
 * Checks MenuPausa as opened from Home's settings button, with difficulty "facil" and music on
 * stored beforehand. It covers the buttons hidden in that mode, the difficulty dialog's rows and
 * the choice it stores, and the sound, music and help controls.
 */
package com.valvitor.diferencias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuPausaTest {

	private SharedPreferences prefs;
	private MenuPausa menu;

	@Before
	public void setUp() throws Exception {
		GameHost.setUp();
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferencias", Context.MODE_PRIVATE);
		prefs.edit().putString("dificultad", "facil").putBoolean("musica", true).commit();
		Home home = GameHost.openHome();
		home.findViewById(R.id.btn_ajustes).performClick();
		// The intent comes from Home's settings button, so it carries the "home" extra that the
		// first test expects to hide the play and home buttons.
		menu = Robolectric.buildActivity(MenuPausa.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	/**
	 * Builds a row's view straight from the adapter and reads its image's top-left pixel, which
	 * tells a marked level from an unmarked one.
	 */
	private static int starColour(ListView list, int row) {
		View item = list.getAdapter().getView(row, null, list);
		return ((BitmapDrawable) ((ImageView) item.findViewById(R.id.imageAvatar)).getDrawable()).getBitmap().getPixel(0, 0);
	}

	@Test
	public void fromHomeHidesPlayAndHomeButtons() {
		assertEquals(View.GONE, menu.findViewById(R.id.btn_jugar).getVisibility());
		assertEquals(View.GONE, menu.findViewById(R.id.btn_home).getVisibility());
	}

	@Test
	public void difficultyDialogMarksTheLevelAndStoresTheChoice() {
		menu.findViewById(R.id.btn_dificultad).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListView list = dialog.getListView();
		// Three levels; the third row's label is the plain difficulty string. With "facil" stored,
		// row 0 is green and row 1 grey.
		assertEquals(3, list.getAdapter().getCount());
		View last = list.getAdapter().getView(2, null, list);
		assertEquals(menu.getString(R.string.dificultad), ((TextView) last.findViewById(R.id.textViewUsuario)).getText().toString());
		assertEquals(0xFF43A047, starColour(list, 0));
		assertEquals(0xFF9E9E9E, starColour(list, 1));
		// Clicking row 2 stores "dificil".
		shadowOf(dialog).clickOnItem(2);
		assertEquals("dificil", prefs.getString("dificultad", null));
	}

	@Test
	public void soundMusicAndHelp() {
		ImageView sound = menu.findViewById(R.id.img_sonido);
		// Sound off is stored as false and shown with the platform's silent-mode icon.
		sound.performClick();
		assertFalse(prefs.getBoolean("sonido", true));
		assertEquals(android.R.drawable.ic_lock_silent_mode, shadowOf(sound.getDrawable()).getCreatedFromResId());

		// Toggling music stops the shared Home.music player, and toggling it again restarts it.
		menu.findViewById(R.id.img_musica).performClick();
		assertFalse(prefs.getBoolean("musica", true));
		assertFalse(Home.music.isPlaying());
		menu.findViewById(R.id.img_musica).performClick();
		assertTrue(Home.music.isPlaying());

		menu.findViewById(R.id.btn_ayuda).performClick();
		assertEquals(menu.getString(R.string.encuentra_diferencias), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
