/*
 * Score screen shown after a round. It reads the markers and time Jugar sent, moves the stored
 * screen number on and lights a star for each "yes" slot. It then counts 25 points per found
 * difference before turning the unused time into bonus points. When the count ends, it adds the
 * points to the stored "puntuacion" total and enables the next-screen button, which reopens Jugar
 * on the new screen.
 */
package com.valvitor.diferencias;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Puntuacion extends Activity {

	int points = 0;
	int progress = 0;
	TextView scoreText;
	int correctCount = 0;
	String[] markers;
	ProgressBar scoreBar;
	int tickCount;
	private SoundPool tickSoundPool;
	private int tickSoundId;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	private boolean finished = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_puntuacion);
		
		prefs = this.getSharedPreferences("Preferencias",
		Context.MODE_PRIVATE);
		
		editor = prefs.edit();
		int thisScreen = prefs.getInt("numeroPantalla", 0);

		int nextScreen = thisScreen + 1;

		// Wraps to the first screen after the last one: with five screens, screen 4 becomes 5,
		// which is above 4, so 0 is stored.
		if (nextScreen > DifferenceXmlHandler
				.getInstance(getApplicationContext()).getScreens().size() - 1)
			nextScreen = 0;
		
		overridePendingTransition(R.anim.slide_left, R.anim.slide_left_2);

		markers = getIntent().getStringArrayExtra("marcador");

		points = getIntent().getIntExtra("puntuacion", 0);
          
	    points = 0;

		// The bar starts at the time Jugar used, so finishing faster leaves more steps for the
		// bonus.
		progress = getIntent().getIntExtra("tiempo", 0);
		
		editor.putInt("numeroPantalla", nextScreen);
		editor.commit();

		Animation fadeAndZoom = AnimationUtils.loadAnimation(this,
				R.anim.zoom_fade);
		LinearLayout scoreLayout = (LinearLayout) findViewById(R.id.marco_marcador);
		scoreLayout.startAnimation(fadeAndZoom);

		// Star views are looked up as "estrella" + i for i from 0 to the array length minus one. A
		// "vacio" slot leaves its view as the layout set it.
		for (int i = 0; i < markers.length; i++) {

			ImageView viewStar = (ImageView) findViewById(getResources()
					.getIdentifier("estrella" + i, "id", getPackageName()));

			if (markers[i].equalsIgnoreCase("yes")) {

				// Display
				viewStar.setImageResource(R.drawable.star_on);
				correctCount++;
			} else if (markers[i].equalsIgnoreCase("no")) {

				// Display
				viewStar.setImageResource(R.drawable.star_off);
			}

		}
		scoreBar = (ProgressBar) findViewById(R.id.barra_tiempo);
		scoreBar.setProgress(progress);
		scoreText = (TextView) findViewById(R.id.puntos);
		
		Animation zoomInScore = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in_score);
		scoreText.startAnimation(zoomInScore);
		
		
		scoreText.setText(points + " " + getResources().getString(R.string.puntos));
		tickSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		tickSoundId = tickSoundPool.load(this, R.raw.acierto, 1);

		// After 1900 ms, one found difference is added every 900 ms with a tick sound. Three hits
		// reach 75 points at about 3.7 s, and the time bonus starts at the next step.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (correctCount > 0) {
					points += 25;
					scoreText.setText(points + " " + getResources().getString(R.string.puntos));
					correctCount--;
					
					if(prefs.getBoolean("sonido",true))
					tickSoundPool.play(tickSoundId, 100, 100, 1, 0, 1.0f);
					handler.postDelayed(this, 900);
				} else {

					animateScore();
				}
			}
		}, 1900);

	}
	
	@Override
	public void onBackPressed() {
		
		// Back does nothing until the bonus count has finished.
		if(finished)
        finish();
        
}

	/**
	 * A worker thread walks progress up to 1000, sleeping 3 ms per step and posting each value to
	 * the UI thread, which adds 1 point per 10 posts below 1000. From a time of 600, steps 601 to
	 * 999 give 399 posts and 39 points, and the post for 1000 only fills the bar.
	 */
	private void animateScore() {

		tickCount = 0;
		final Handler handler = new Handler();

		Thread progressAnimation = new Thread(new Runnable() {
			public void run() {
				while (progress < 1000) {

					progress++;
					final int step = progress;

					try {
						Thread.sleep(3);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					handler.post(new Runnable() {
						public void run() {

							if (step < 1000) {
								scoreBar.setProgress(step);
								tickCount++;
								if (tickCount == 10) {
									points += 1;
									tickCount = 0;
								}
								scoreText.setText(points + " " + getResources().getString(R.string.puntos));

							} else {
								scoreBar.setProgress(1000);

							}
						}
					});
				}
				
				// Once finished, back and the next-screen button work, and this screen's points
				// are added to the stored "puntuacion" total after the ticks still queued.
				finished = true;
				
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      editor.putInt("puntuacion",prefs.getInt("puntuacion", 0)+points);
                      editor.commit();
                      findViewById(R.id.btn_jugar).setEnabled(true);
                    }
                });
				
			}
		});

		progressAnimation.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		tickSoundPool.release();
	}

	public void siguientePantalla(View v) {
		// Acts only after finished, and the new Jugar loads the numeroPantalla written in
		// onCreate.
		if (finished) {

			Intent intent = new Intent(this, Jugar.class);
			startActivity(intent);
			finish();

		}
	}
}
