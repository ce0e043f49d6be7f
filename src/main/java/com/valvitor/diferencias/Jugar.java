/*
 * Runs one round of a spot-the-difference game. It loads three pictures for the chosen screen
 * (original, altered and a hidden colour map), then a background timer thread counts elapsedTime
 * up to 1000 while touches on the original picture are looked up in the map. Each of seven map
 * colours counts once as a found difference worth 25 points, white counts as a miss that adds 50
 * to the time, and each hit or miss fills the next of seven marker slots. The round ends when the
 * time reaches 1000 or all seven slots are used, and the timer thread then hands score, time and
 * markers to Puntuacion. A pause menu, opened with request code 99, stops the thread and then
 * either restarts it or closes this screen.
 */
package com.valvitor.diferencias;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Game screen. Touches on the original image are matched against the colour map in mapImage,
 * giving up to seven attempts against a 0..1000 time bar.
 */
public class Jugar extends Activity implements OnTouchListener {

	ImageView originalImage;
	ImageView alteredImage;
	ImageView mapImage;
	SharedPreferences prefs;
	String difficulty;
	/**
	 * Milliseconds the timer thread sleeps per tick, chosen from the stored difficulty in
	 * onCreate. With 1000 ticks, a round lasts about 70 s on easy, 50 s on medium and 30 s on
	 * hard, plus the time each loop pass takes.
	 */
	int frameDelay;
	private SoundPool hitSoundPool;
	private SoundPool missSoundPool;
	private int hitSoundId;
	private int missSoundId;
	private int screenNumber;
	private Screen pictures;
	private ProgressBar timeBar;
	Handler handler;
	/**
	 * Seven slots, one per attempt, filled in touch order with "yes" for a found difference or
	 * "no" for a miss. Slots never reached keep "vacio". The array is passed to Puntuacion as the
	 * "marcador" extra.
	 */
	String[] markers;
	/**
	 * Counts image-load callbacks; the round starts when it reaches 3.
	 */
	int loadedCount = 0;
	/**
	 * One flag per map colour, so each difference scores only on its first touch. A second touch
	 * on the same colour falls through to the other checks and, unless it is near another colour,
	 * to the toast.
	 */
	private boolean foundRed = false;
	private boolean foundYellow = false;
	private boolean foundBlue = false;
	private boolean foundGreen = false;
	private boolean foundGray = false;
	private boolean foundMagenta = false;
	private boolean foundLightGray = false;
	/**
	 * 1-based number of the next attempt. It picks the star view "estrella" + n and the slot
	 * markers[n - 1], and any value above 7 ends the round.
	 */
	private int nextMarkerIndex = 1;
	/**
	 * Timer ticks from 0 to 1000. Both the timer thread and misses in onTouch write it, each
	 * inside a block synchronized on this activity, so neither update is lost.
	 */
	volatile int elapsedTime = 0;
	private volatile boolean timeUp = false;
	int score = 0;
	/**
	 * Stops the timer loop without opening the score screen; it is cleared when the pause menu
	 * returns 99.
	 */
	volatile boolean paused = false;
	int mediumDelay = 50;
	int easyDelay = 70;
	int hardDelay = 30;

	/**
	 * The timer thread posts this after each tick so the bar is only touched on the UI thread.
	 * Once elapsedTime reaches 1000, it pins the bar at its end and also sets timeUp.
	 */
	private Runnable progressUpdater = new Runnable() {

		@Override
		public void run() {

			if (elapsedTime < 1000) {

				timeBar.setProgress(elapsedTime);
			}

			else {

				timeBar.setProgress(1000);
				timeUp = true;
			}
		}
	};

	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_juego);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		hitSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		missSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		hitSoundId = hitSoundPool.load(this, R.raw.acierto, 1);
		missSoundId = missSoundPool.load(this, R.raw.fallo, 1);
		timeBar = (ProgressBar) findViewById(R.id.barra_tiempo);
		handler = new Handler();
		prefs = this.getSharedPreferences("Preferencias", Context.MODE_PRIVATE);
		// Defaults to "medio" when no difficulty has been saved; any value other than "facil" or
		// "medio" selects the hard delay.
		difficulty = prefs.getString("dificultad", "medio");
		if (difficulty.equals("facil"))
			frameDelay = easyDelay;
		else if (difficulty.equals("medio"))
			frameDelay = mediumDelay;
		else
			frameDelay = hardDelay;
		// numeroPantalla selects which screen's pictures load; Puntuacion advances it after each
		// round.
		screenNumber = prefs.getInt("numeroPantalla", 0);
		// Every slot starts as "vacio" so unused attempts still hold a value when the array is
		// passed on.
		markers = new String[7];
		for (int i = 0; i < markers.length; i++)
			markers[i] = "vacio";

		pictures = DifferenceXmlHandler.getInstance(getApplicationContext())
				.getScreen(screenNumber);
		originalImage = (ImageView) findViewById(R.id.img_original);

		//Intercept touch events in the image
		originalImage.setOnTouchListener(this);

		alteredImage = (ImageView) findViewById(R.id.img_cambiada);

		mapImage = (ImageView) findViewById(R.id.img_mapeada);

		LinearLayout pictureLayout = (LinearLayout) findViewById(R.id.marco_imagenes);
		Animation fadeAndZoom = AnimationUtils.loadAnimation(this,
				R.anim.zoom_fade);
		pictureLayout.startAnimation(fadeAndZoom);

		overridePendingTransition(R.anim.slide_left, R.anim.slide_left_2);

		// Loading comes last, after views, sounds, preferences and frameDelay are set, because its
		// callback starts the timer, which reads those fields.
		loadPictures();

	}

	/**
	 * Only ACTION_UP is handled, so a tap counts when the finger lifts. The touch coordinates are
	 * relative to the original picture and are reused unchanged as pixel coordinates in the map
	 * view, so both views are read as if they share size and position. Returning true keeps the
	 * gesture's later events coming to this listener.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Get touch location
		int touchX = (int) event.getX();
		int touchY = (int) event.getY();

		// Act on action type
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		// On single touch
		case MotionEvent.ACTION_UP:
				
			//If there are still differences left
			if (nextMarkerIndex <= 7) {

				// Get touched colour
				int pixelColor = getPixelColor(R.id.img_mapeada, touchX, touchY);

				// Create a marker image
				ImageView marker = new ImageView(this);
				marker.setImageResource(R.drawable.cfondo);

				Animation markerPulse = AnimationUtils.loadAnimation(this,
						R.anim.pulse);

				//Add animation
				marker.startAnimation(markerPulse);

				// Markers go into marco_mostrar only on a hit or a miss, never on the toast
				// branch.
				RelativeLayout pictureLayout = (RelativeLayout) findViewById(R.id.marco_mostrar);

				RelativeLayout.LayoutParams markerLayout = new RelativeLayout.LayoutParams(
						35, 35);
				// The 35x35 marker is offset by 20 on each axis, so a tap at (100, 80) places its
				// top-left corner at (80, 60).
				markerLayout.leftMargin = touchX - 20;
				markerLayout.topMargin = touchY - 20;

				// Compare exact touch colour and apply tolerance
				ColorComparator compare = new ColorComparator();

				// Get the next score star
				ImageView star = (ImageView) findViewById(getResources()
						.getIdentifier("estrella" + nextMarkerIndex, "id",
								getPackageName()));

				// The star for this attempt pulses on every tap, but its image changes only on a
				// hit or a miss. A tap that matches nothing leaves it unchanged and spends no
				// attempt.
				Animation starPulse = AnimationUtils.loadAnimation(this,
						R.anim.pulse);

				//Add animation
				star.startAnimation(starPulse);

				// Colours are tested in a fixed order: red, blue, yellow, green, gray, magenta,
				// light gray, then white. The first one that ColorComparator reports within
				// tolerance 25 of the touched pixel, and whose flag is still false, wins. A hit
				// adds the marker, lights the star, adds 25 and records "yes", so four hits give
				// 100. The sound plays only when "sonido" is true, which is the default.
				if (compare.withinTolerance(Color.RED, pixelColor, 25)
						&& !foundRed) {

					// Found the red difference
					pictureLayout.addView(marker, markerLayout);

					star.setImageResource(R.drawable.star_on);

					foundRed = true;

					//Add to total score
					score += 25;

					//Update score boxes
					markers[nextMarkerIndex - 1] = "yes";

					// Moving the index on after a hit makes the next counted tap fill the next
					// slot and star.
					nextMarkerIndex++;

					if (prefs.getBoolean("sonido", true))
						// Play sound
						hitSoundPool.play(hitSoundId, 100, 100, 1, 0, 1.0f);

				}

				else if (compare.withinTolerance(Color.BLUE, pixelColor, 25)
						&& !foundBlue) {

					// Found the blue difference
					pictureLayout.addView(marker, markerLayout);

					star.setImageResource(R.drawable.star_on);

					foundBlue = true;

					//Add to total score
					score += 25;

					//Update score boxes
					markers[nextMarkerIndex - 1] = "yes";

					nextMarkerIndex++;

					if (prefs.getBoolean("sonido", true))
						// Play sound
						hitSoundPool.play(hitSoundId, 100, 100, 1, 0, 1.0f);
				}

				else if (compare.withinTolerance(Color.YELLOW, pixelColor, 25) && !foundYellow) {

					// Found the yellow difference
					pictureLayout.addView(marker, markerLayout);

					star.setImageResource(R.drawable.star_on);

					foundYellow = true;

					//Add to total score
					score += 25;

					//Update score boxes
					markers[nextMarkerIndex - 1] = "yes";

					nextMarkerIndex++;

					if (prefs.getBoolean("sonido", true))
						// Play sound
						hitSoundPool.play(hitSoundId, 100, 100, 1, 0, 1.0f);
				}

				else if (compare.withinTolerance(Color.GREEN, pixelColor, 25) && !foundGreen) {

					// Found the green difference
					pictureLayout.addView(marker, markerLayout);

					star.setImageResource(R.drawable.star_on);

					foundGreen = true;

					//Add to total score
					score += 25;

					//Update score boxes
					markers[nextMarkerIndex - 1] = "yes";

					nextMarkerIndex++;

					if (prefs.getBoolean("sonido", true))
						// Play sound
						hitSoundPool.play(hitSoundId, 100, 100, 1, 0, 1.0f);
				}

				else if (compare.withinTolerance(Color.GRAY,pixelColor, 25) && !foundGray) {

					// Found the gray difference
					pictureLayout.addView(marker, markerLayout);

					star.setImageResource(R.drawable.star_on);

					foundGray = true;

					//Add to total score
					score += 25;

					//Update score boxes
					markers[nextMarkerIndex - 1] = "yes";

					nextMarkerIndex++;

					if (prefs.getBoolean("sonido", true))
						// Play sound
						hitSoundPool.play(hitSoundId, 100, 100, 1, 0, 1.0f);
				}

				else if (compare.withinTolerance(Color.MAGENTA,pixelColor, 25) && !foundMagenta) {

					// Found the magenta difference
					pictureLayout.addView(marker, markerLayout);

					star.setImageResource(R.drawable.star_on);

					foundMagenta = true;

					//Add to total score
					score += 25;

					//Update score boxes
					markers[nextMarkerIndex - 1] = "yes";

					nextMarkerIndex++;

					if (prefs.getBoolean("sonido", true))
						// Play sound
						hitSoundPool.play(hitSoundId, 100, 100, 1, 0, 1.0f);
				}

				else if (compare.withinTolerance(Color.LTGRAY,
						pixelColor, 25) && !foundLightGray) {

					// Found the lightgray difference
					pictureLayout.addView(marker, markerLayout);

					star.setImageResource(R.drawable.star_on);

					foundLightGray = true;

					//Add to total score
					score += 25;

					//Update score boxes
					markers[nextMarkerIndex - 1] = "yes";

					nextMarkerIndex++;

					if (prefs.getBoolean("sonido", true))
						// Play sound
						hitSoundPool.play(hitSoundId, 100, 100, 1, 0, 1.0f);
				}

				else if (compare.withinTolerance(Color.WHITE,
						pixelColor, 25)) {

					// Use the error star image
					marker.setImageResource(R.drawable.cruz);
					// A touch on white is a miss: it spends an attempt and shows a cross and
					// star_off instead of the found marker.
					star.setImageResource(R.drawable.star_off);

					// Add the marker to the picture
					pictureLayout.addView(marker, markerLayout);

					// Increase time
					synchronized (this) {
						// 50 ticks is 2.5 s at the medium delay (50 × 50 ms) or 3.5 s on easy. The
						// lock is this activity, the same monitor the timer thread uses.
						elapsedTime += 50;
					}

					//Update score boxes
					markers[nextMarkerIndex - 1] = "no";

					nextMarkerIndex++;

					if (prefs.getBoolean("sonido", true))
						// Play sound
						missSoundPool.play(missSoundId, 100, 100, 1, 0, 1.0f);

				}

				else

					Toast.makeText(
							getApplicationContext(),
							getApplicationContext().getResources().getString(
									R.string.diferencia_encontrada),
							Toast.LENGTH_LONG).show();

				// If there are no more markers open the next screen
				if (nextMarkerIndex > 7) {
					
					// After the seventh attempt the index is 8. Setting timeUp lets the timer
					// thread leave its loop and open the score screen with all seven slots filled.
					timeUp = true;
					
				}

			} else {

								
				timeUp = true;

			}

			break;

		}
		return true;
	}

	public void nada(View v) {

	}

	public void empezar(View v) {

		// Hides the marco_efecto overlay that loadPictures shows.
		RelativeLayout zoomLayout = (RelativeLayout) findViewById(R.id.marco_efecto);

		zoomLayout.setVisibility(View.GONE);

	}

	public void siguientePantalla(View v) {

		RelativeLayout wireLayout = (RelativeLayout) findViewById(R.id.marco_cables);

		wireLayout.setVisibility(View.GONE);

	}

	public void menu(View v) {

		// Setting paused makes the timer loop exit without opening the score screen, and removing
		// the posted updater drops queued bar updates. elapsedTime keeps its value for when play
		// resumes.
		paused = true;
		handler.removeCallbacks(progressUpdater);
		Intent pauseMenu = new Intent(this, MenuPausa.class);
		// Request code 99 is matched in onActivityResult, where MenuPausa's result 99 resumes the
		// round and 70 closes this screen.
		startActivityForResult(pauseMenu, 99);
	}

	/**
	 * Returns 0 when the view or bitmap is missing or x and y lie outside the bitmap, and the
	 * caller compares 0 like any other colour.
	 */
	public int getPixelColor(int resourceID, int x, int y) {
		// get the hotspot image and check that it exists
		ImageView mapView = (ImageView) findViewById(resourceID);
		Bitmap bitmap;
		if (mapView == null) {
			Log.d("ImageAreasActivity", "Hot spot image not found");
			return 0;
		} else {
			// get the drawing cache fro the image view
			mapView.setDrawingCacheEnabled(true);
			// clone the bitmap (creates and image we can interpret)
			bitmap = Bitmap.createBitmap(mapView.getDrawingCache());
			if (bitmap == null) {
				Log.d("ImageAreasActivity", "Hot spot bitmap was not created");
				return 0;
			} else {
				// turn off the settings drawing cache
				mapView.setDrawingCacheEnabled(false);

				// x and y are view coordinates. The bounds check keeps getPixel from throwing for
				// a tap past the bitmap edge, for example x equal to the width.
				if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight())
					return 0;
				return bitmap.getPixel(x, y);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		 if(requestCode == 99){
	     if(resultCode == 99){
	     paused = false;
	     // startTimer starts a new thread that continues from the kept elapsedTime. The earlier
	     // thread leaves its loop at its next check of paused.
	     startTimer();
	     }
	     
	     // Result 70 comes from MenuPausa.salir and closes the round without a score screen,
	     // because paused is still set.
	     if(resultCode == 70)
	     	
	    	 finish();
	     
		 }
	    
	}

	private void loadPictures() {

		RelativeLayout zoomLayout = (RelativeLayout) findViewById(R.id.marco_efecto);

		zoomLayout.setVisibility(View.VISIBLE);

		// Without a cached bitmap, three ImageLoadTask instances fetch the images, and each one
		// reports to loadListener. A cached original reports at once and the other two are fetched.
		if (pictures.getCachedBitmap() == null) {

			ProgressBar pb = (ProgressBar) findViewById(R.id.bar_foto);

			pb.setVisibility(View.VISIBLE);

			TextView loadingText = (TextView) findViewById(R.id.text_progreso);

			loadingText
					.setText(getApplicationContext().getResources().getString(
							R.string.cargando_fotos));

			ImageView magnifierView = (ImageView) findViewById(R.id.imageZoom);
			AnimationDrawable magnifyingGlass = (AnimationDrawable) magnifierView
					.getBackground();
			magnifyingGlass.start();

			// Clearing the two visible views keeps a previous screen's pictures from showing while
			// the new ones download.
			originalImage.setImageBitmap(null);

			alteredImage.setImageBitmap(null);

			String urlAlteredImage = pictures.getAlteredUrl();

			String urlOriginalImage = pictures.getOriginalUrl();

			String urlMapImage = pictures.getMapUrl();

			// The three tasks run independently and may finish in any order; only the count kept
			// in loadListener decides when play starts.
			AsyncTask<Object, ?, ?> originalTask = new ImageLoadTask(this,
					originalImage, urlOriginalImage, loadListener);

			AsyncTask<Object, ?, ?> alteredTask = new ImageLoadTask(this,
					alteredImage, urlAlteredImage, loadListener);

			AsyncTask<Object, ?, ?> mapTask = new ImageLoadTask(this,
					mapImage, urlMapImage, loadListener);

			originalTask.execute();
			alteredTask.execute();
			mapTask.execute();

		} else {

			ProgressBar pb = (ProgressBar) findViewById(R.id.bar_foto);

			pb.setVisibility(View.INVISIBLE);

			TextView loadingText = (TextView) findViewById(R.id.text_progreso);

			loadingText
					.setText(getApplicationContext().getResources().getString(
							R.string.jugar_para_ganar));

			// The cached bitmap fills the original view at once, and the direct onImageLoaded call
			// counts as the first of the three loads.
			originalImage.setImageBitmap(pictures.getCachedBitmap());

			loadListener.onImageLoaded();
			new ImageLoadTask(this, alteredImage, pictures.getAlteredUrl(), loadListener).execute();
			new ImageLoadTask(this, mapImage, pictures.getMapUrl(), loadListener).execute();

		}
	}

	/**
	 * Runs once per finished image. The third call starts the timer and hides the marco_carga
	 * loading frame.
	 */
	ImageLoadTask.Callback loadListener = new ImageLoadTask.Callback() {

		@Override
		public void onImageLoaded() {

			loadedCount++; // Increase counter to reach value of the number of
							// images simultaneously loading

			if (loadedCount == 3) {

				startTimer();

				findViewById(R.id.marco_carga).setVisibility(View.GONE);

				// On screen 0 only, a finger hint appears 600 ms after loading and is hidden 3500
				// ms later, about 4.1 s after loading in all.
				if (screenNumber == 0) {

					final ImageView fingerHint = (ImageView) findViewById(R.id.dedo);

					final Animation redFade = AnimationUtils.loadAnimation(
							Jugar.this, R.anim.red_zoom_fade);

					Handler waitPhase = new Handler();
					waitPhase.postDelayed(new Runnable() {
						public void run() {

							findViewById(R.id.dedo).setVisibility(View.VISIBLE);
							fingerHint.startAnimation(redFade);
							Handler waitPhase2 = new Handler();
							waitPhase2.postDelayed(new Runnable() {
								public void run() {

									findViewById(R.id.dedo).setVisibility(
											View.GONE);
								}
							}, 3500);

						}
					}, 600);
				} else {

					findViewById(R.id.dedo).setVisibility(View.GONE);

				}
			}
		}
	};

	/**
	 * Each call starts a new thread. The loop runs while the time is below 1000 and neither timeUp
	 * nor paused is set, adding one tick, sleeping frameDelay ms and posting progressUpdater to
	 * the UI thread.
	 */
	protected void startTimer() {

		Thread progressAnimation = new Thread(new Runnable() {

			@Override
			public void run() {

				while (elapsedTime < 1000 && !timeUp && !paused) {

					// Keep increasing progress until ended
					synchronized (Jugar.this) {
						elapsedTime++;
					}

					try {

						Thread.sleep(frameDelay);

					} catch (InterruptedException e) {
						
						e.printStackTrace();
					}

					// Call update function on UI thread
					handler.post(progressUpdater);
				}

				// A paused loop exits without a score screen. Any other exit passes score, elapsed
				// time and markers under "puntuacion", "tiempo" and "marcador", then finishes this
				// activity so back does not return to a finished round.
				if (!paused) {

					Intent scoreScreen = new Intent(Jugar.this, Puntuacion.class);
					scoreScreen.putExtra("puntuacion", score);
					scoreScreen.putExtra("tiempo", elapsedTime);
					scoreScreen.putExtra("marcador", markers);
					startActivity(scoreScreen);
					Jugar.this.finish();

				}
			}
		});

		progressAnimation.start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both sound pools are released when the activity is destroyed.
		hitSoundPool.release();
		missSoundPool.release();
	}

	@Override
	public void onBackPressed() {
		
    	super.onBackPressed();
    	// Setting paused makes the timer thread leave its loop without opening the score screen,
    	// and removing the updater drops queued bar updates.
    	paused = true;
		handler.removeCallbacks(progressUpdater);
		overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    	
    }
}
