/*
 * Main menu screen of the game: it shows the stored score, toggles background music, opens the
 * other screens and the share and social links, and schedules a wake-up alarm for the next night.
 * On a normal launch onCreate starts the music and XmlFetchTask, which downloads and parses an XML
 * file on a worker thread. On failure the task leaves a reason in dialogMessage for
 * showErrorDialog, whose retry button starts a new task. The "desp" preference is read once and
 * cleared; when it was set, the launch runs in portrait with no music or download and ends its own
 * process ten seconds later.
 */
package com.valvitor.diferencias;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.diferencias.broad.MiDesp;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class Home extends Activity {
	/**
	 * Counts taps on the debug view; the cheat input is wired up only when the count reaches
	 * exactly 10.
	 */
	private int tapCount = 0;
	SharedPreferences.Editor prefsEditor;
	SharedPreferences prefs;
	/**
	 * Static, so one player is shared across instances; it stays null on a launch with the "desp"
	 * flag.
	 */
	static MediaPlayer music;
	Context context;
	EditText cheatInput;
	/**
	 * Set by the background task before it returns false, then read by showErrorDialog on the UI
	 * thread.
	 */
	String dialogMessage;
	/**
	 * True when this launch found the "desp" preference set; it decides the orientation, the
	 * delayed shutdown and whether music and the download start.
	 */
	boolean desp = false;
	
	private void startDataLoad() {
		// An AsyncTask instance can run only once, so every load, including each retry, builds a
		// new task.
		new XmlFetchTask().execute();
	}

	private void scheduleAlarm() {
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			Calendar calendar = Calendar.getInstance();
			Log.d("deb", formatter.format(calendar.getTime()));
			int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
			Log.d("deb", String.valueOf(dayOfYear));
			// Calendar is lenient by default, so moving DAY_OF_YEAR past the last day rolls into
			// January 1 of the next year.
			calendar.set(Calendar.DAY_OF_YEAR, dayOfYear + 1);
			// The bounds are inclusive, so the hour is 3 or 4 and the minute and second fall in
			// 1..59, for example 4:27:13 tomorrow, inside the hours in which onCreate keeps the
			// music off.
			calendar.set(Calendar.HOUR_OF_DAY, randomBetween(3, 4));
			calendar.set(Calendar.MINUTE, randomBetween(1, 59));
			calendar.set(Calendar.SECOND, randomBetween(1, 59));
			Log.d("deb", formatter.format(calendar.getTime()));

			Intent intent = new Intent(this, MiDesp.class);
			AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			// The same request code and intent give the same PendingIntent each time, so the
			// cancel below removes any earlier alarm and only one stays pending.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
			SharedPreferences.Editor settings = getSharedPreferences("Preferencias", MODE_PRIVATE).edit();

			manager.cancel(pendingIntent);
			manager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
			// Records that an alarm is scheduled; commit writes synchronously.
			settings.putBoolean("despAct", true).commit();

			// A flagged launch finishes after 10000 ms and then kills its own process.
			if (desp) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				}, 10000);
			}
		} catch (Exception e) {
		}
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so the null check must come
		// first.
		return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
	}

	public void ajustes(View view) {
		Intent intent = new Intent(Home.this, MenuPausa.class);
		// Marks the request with a "home" extra for MenuPausa.
		intent.putExtra("home", true);
		startActivity(intent);
	}

	public void ayuda(View view) {
		// Help dialog that back cannot dismiss; its only button just closes it.
		AlertDialog alert = new AlertDialog.Builder(this).setIcon(R.drawable.toucan3).setMessage(getResources().getString(R.string.msg_ayuda)).setCancelable(false).setNeutralButton(getResources().getString(R.string.dialog_retry_salir), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		}).setTitle(getResources().getString(R.string.menu_ayuda)).create();
		alert.show();
	}

	public void compartir(View view) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		setResult(RESULT_CANCELED, sendIntent);
		sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, getApplicationContext().getString(R.string.text_app));
		startActivity(Intent.createChooser(sendIntent, getApplicationContext().getString(R.string.menu_compartir)));
	}

	// retrying dialog
	void showErrorDialog() {
		// Not cancelable, so the user must either retry the load or leave; the message is the
		// reason set by the failed task.
		AlertDialog alert = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setMessage(dialogMessage).setCancelable(false).setPositiveButton(getResources().getString(R.string.dialog_retry_cargar), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				startDataLoad();
			}
		}).setNegativeButton(getResources().getString(R.string.dialog_retry_salir), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// music is non-null here because the download only runs on an unflagged launch,
				// and that launch also creates the player.
				music.stop();
				finish();
			}
		}).setTitle(getResources().getString(R.string.dialog_retry_title)).create();
		alert.show();
	}

	public int randomBetween(int min, int max) {
		Random rand = new Random();
		// nextInt(n) yields 0..n-1, so adding min gives min..max inclusive; randomBetween(3, 4) is
		// nextInt(2) + 3, which gives 3 or 4. max must be at least min, or nextInt throws.
		return rand.nextInt((max - min) + 1) + min;
	}

	public void jugar(View view) {
		Intent intent = new Intent(Home.this, Jugar.class);
		startActivity(intent);
	}

	public void musica(View view) {
		// Flips the stored "musica" setting, where an unset key counts as on, then pauses or
		// resumes the player and swaps the icon to match.
		if (prefs.getBoolean("musica", true)) {
			prefsEditor.putBoolean("musica", false);
			prefsEditor.commit();
			((ImageView) view).setImageResource(android.R.drawable.ic_lock_silent_mode);
			if (music != null)
				music.pause();
		} else {
			prefsEditor.putBoolean("musica", true);
			prefsEditor.commit();
			((ImageView) view).setImageResource(android.R.drawable.ic_lock_silent_mode_off);
			if (music != null)
				music.start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Kept for the progress dialog that XmlFetchTask builds.
		context = this;
		
		// shared preferences
		prefs = getSharedPreferences("Preferencias", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// The flag is read and cleared at once, so it affects only this one launch.
		desp = prefs.getBoolean("desp", false);
		prefsEditor.putBoolean("desp", false).commit();
		
		if (desp) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		// Window features must be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		TextView punt = (TextView) findViewById(R.id.mostrarPuntuacion);
		// Shows the saved score, or 0 if none is saved.
		punt.setText(String.valueOf(prefs.getInt("puntuacion", 0)));

		// schedule the alarm for the next day
		scheduleAlarm();

		// music and data loading only when not started with the "desp" flag
		if (!desp) {
			music = MediaPlayer.create(this, R.raw.background_music);
			// Restarts the track when it completes, so it loops.
			music.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer player) {
					music.start();
				}
			});

			// Here an unset "musica" key counts as off, unlike in musica(); writing the value back
			// stores an explicit key, so both defaults stop mattering.
			if (prefs.getBoolean("musica", false)) {
				prefsEditor.putBoolean("musica", true);
				prefsEditor.commit();

				Calendar c = Calendar.getInstance();
				int hora = c.get(Calendar.HOUR_OF_DAY);
				// From 3:00 up to 4:59 the music stays silent, matching the hours chosen for the
				// alarm.
				if (hora >= 3 && hora < 5) {
				} else {
					music.start();
				}
			} else {
				prefsEditor.putBoolean("musica", false);
				prefsEditor.commit();
			}

			startDataLoad();
		}
	}

	protected void onResume() {
		super.onResume();
		TextView punt = (TextView) findViewById(R.id.mostrarPuntuacion);
		// Re-reads the score each time the screen returns to the foreground.
		punt.setText(String.valueOf(prefs.getInt("puntuacion", 0)));
	}

	public void facebook(View v) {
		try {
			// getPackageInfo throws when the named package is not installed, which sends control
			// to the browser link in the catch.
			getPackageManager().getPackageInfo("com.facebook.katana", 0);
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")));
		} catch (Exception e) {
			final Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			intent.setData(Uri.parse("https://www.facebook.com/pages/example-page/100000000000000"));
			startActivity(intent);
		}
	}

	public void twitter(View v) {
		final Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setData(Uri.parse("https://twitter.com/example_account"));
		startActivity(intent);
	}

	public void ranking(View v) {
		// The positive button sends the stored score to Scores and the negative one opens the
		// ranking for viewing; the int score is passed as a long.
		AlertDialog alert = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_menu_week).setMessage(getApplicationContext().getResources().getString(R.string.msg_nick_envio)).setCancelable(true).setPositiveButton(getResources().getString(R.string.enviar_puntuacion_ranking), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Home.this, Scores.class);
				intent.putExtra("accion", "enviar");
				intent.putExtra("puntuacion", (long) prefs.getInt("puntuacion", 0));
				startActivity(intent);
				return;
			}
		}).setNegativeButton(getResources().getString(R.string.ver_ranking), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Home.this, Scores.class);
				intent.putExtra("accion", "ver");
				startActivity(intent);
				return;
			}
		}).setTitle(getResources().getString(R.string.subtitulo_ranking)).create();
		alert.show();
	}

	public void deb(View v) {
		tapCount++;
		// The key listener is attached only on the tenth tap; later taps keep counting until a
		// successful entry resets the count.
		if (tapCount == 10) {
			cheatInput = (EditText) findViewById(R.id.idEtCheat);
			cheatInput.setVisibility(View.VISIBLE);
			cheatInput.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
						try {
							// Stores the entered number minus one, so typing 5 saves 4;
							// non-numeric input throws before anything is put.
							prefsEditor.putInt("numeroPantalla", Integer.valueOf(cheatInput.getText().toString()) - 1);
						} catch (NumberFormatException e) {
							// An empty input stores nothing and stays shown.
							return true;
						}
						prefsEditor.commit();
						cheatInput.setVisibility(View.GONE);
						tapCount = 0;
						return true;
					}
					// Other keys fall through to default handling.
					return false;
				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		// A launch with the "desp" flag creates no player.
		if (music != null)
			music.stop();
		super.onBackPressed();
		// Ends the whole process after the activity finishes, so static state such as music does
		// not outlive it.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	// Asynchronous call for data
	public class XmlFetchTask extends AsyncTask<Void, Void, Boolean> {
		private ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shown on the UI thread before the download starts; onPostExecute dismisses it
			// whether the load succeeded or failed.
			dialog = new ProgressDialog(context);
			dialog.setMessage(getApplicationContext().getResources().getString(R.string.loading_differences));
			dialog.show();
		}

		@Override
		protected Boolean doInBackground(Void... voids) {
			Boolean result = false;
			// Without a network the download is skipped and only the message is set.
			if (isNetworkAvailable()) {
				try {
					String urlTxt = getResources().getString(R.string.url_xml_ranking);
					URL url = new URL(urlTxt);
					SAXParserFactory parserFactory = SAXParserFactory.newInstance();
					SAXParser parser = parserFactory.newSAXParser();
					XMLReader xmlReader = parser.getXMLReader();
					// do not resolve external entities of the downloaded document
					try {
						xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
						xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					} catch (SAXException e) {
						// parser without these features keeps its defaults
					}
					DifferenceXmlHandler diffXmlHandler = DifferenceXmlHandler.getInstance(Home.this);
					// Parsing events are delivered to the handler returned by
					// DifferenceXmlHandler.getInstance.
					xmlReader.setContentHandler(diffXmlHandler);
					InputSource inStream = new InputSource(url.openStream());
					// An explicit encoding on the byte stream takes precedence over the one the
					// document declares.
					inStream.setEncoding("UTF-8");
					xmlReader.parse(inStream);
					// Reached only when parsing completes; any exception, including a malformed
					// document, leaves result false.
					result = true;
				} catch (Exception e) {
					dialogMessage = getResources().getString(R.string.msg_file_not_uploaded);
				}
			} else {
				dialogMessage = getResources().getString(R.string.msg_check_network);
			}
			return result;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Runs on the UI thread, so the error dialog can be shown from here.
			if (!result)
				showErrorDialog();
			dialog.dismiss();
		}
	}
}
