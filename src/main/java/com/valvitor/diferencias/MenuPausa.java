/*
 * Pause and settings screen. Its buttons return result 99 (resume) or 70 (quit) to the activity
 * that opened it, and its toggles write the "sonido", "musica" and "dificultad" keys in the shared
 * "Preferencias" file that Jugar and Puntuacion also read. A "home" extra hides the play and home
 * buttons. onCreate must run before any handler, since all of them use the prefs, editor or
 * context set there.
 */
package com.valvitor.diferencias;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public class MenuPausa extends Activity {

	/**
	 * prefs and editor both refer to "Preferencias". Each change is committed at once, so the next
	 * read elsewhere sees it.
	 */
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	Context context;


	public void ayuda(View v){

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		AlertDialog alert = builder
		.setIcon(R.drawable.warning)
		.setMessage(getResources().getString(R.string.encuentra_diferencias))
		.setCancelable(false)
		.setNeutralButton(getResources().getString(R.string.cerrar),
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogo, int which) {
			}
		})
		.setTitle(
		getResources().getString(R.string.como_jugar)).create();
		alert.show();
		
	}
	
	public void salir(View v){
		
		// 70 is the code Jugar.onActivityResult treats as quit.
		setResult(70);
	     finish();
		
	}
	
	public void jugar(View v){
		
		// 99 makes Jugar clear its pause flag and restart the timer from the kept time.
		setResult(99);
	     finish();
		
	}

	public void dificultad(View v) {

		// The current level gets the green star and the other two stay gray. A stored value other
		// than "facil" or "medio" marks the third entry.
		String currentDifficulty = prefs.getString("dificultad", "medio");

		String facilDrawable = "drawable/estrellagris";
		String medioDrawable = "drawable/estrellagris";
		String dificilDrawable = "drawable/estrellagris";

		if (currentDifficulty.equals("facil"))
			facilDrawable = "drawable/estrellaverde";
		else if (currentDifficulty.equals("medio"))
			medioDrawable = "drawable/estrellaverde";
		else
			dificilDrawable = "drawable/estrellaverde";

		ArrayList<Item> data = new ArrayList<Item>();
		data.add(new Item(context.getResources().getString(R.string.facil),
				facilDrawable, 0));
		data.add(new Item(context.getResources().getString(R.string.medio),
				medioDrawable, 1));
		data.add(new Item(context.getResources()
				.getString(R.string.dificultad), dificilDrawable, 2));

		ItemAdapter adapter = new ItemAdapter(this, data);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setIcon(R.drawable.dialog)
				.setTitle(getResources().getString(R.string.nivel_dificultad))
				.setAdapter(adapter, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int item) {
						// The clicked row position 0, 1 or 2 maps to "facil", "medio" or
						// "dificil". Jugar reads this only in its onCreate, so a change made
						// during a round applies from the next round.
						switch (item) {
						case 0:
							editor.putString("dificultad", "facil");
							editor.commit();
							break;
						case 1:
							editor.putString("dificultad", "medio");
							editor.commit();
							break;
						case 2:
							editor.putString("dificultad", "dificil");
							editor.commit();
							break;
						default:
							break;
						}
					}

				});

		Dialog dialog = builder.create();
		dialog.show();
	}
	
	public void sonido(View v){
		
		// Flips the stored flag, which defaults to true. The icon then shows the new state, using
		// the silent icon when sound is off.
		if(prefs.getBoolean("sonido",true)){
			   editor.putBoolean("sonido",false);
			   editor.commit();
			   ((ImageView)v).setImageResource(android.R.drawable.ic_lock_silent_mode);
			   }else{
			   editor.putBoolean("sonido",true);
			   editor.commit();
			   ((ImageView)v).setImageResource(android.R.drawable.ic_lock_silent_mode_off);
			   }
		
		
	}
	
	/**
	 * Keeps the stored flag and Home.music, when there is one, in step. The icon shows the new state.
	 */
	public void musica(View v){

        if(prefs.getBoolean("musica",true)){
           editor.putBoolean("musica",false);
           editor.commit();
           ((ImageView)v).setImageResource(android.R.drawable.ic_lock_silent_mode);
           if(Home.music!=null)
           Home.music.pause();
           }else{
           editor.putBoolean("musica",true);
           editor.commit();
           ((ImageView)v).setImageResource(android.R.drawable.ic_lock_silent_mode_off);
           if(Home.music!=null)
           Home.music.start();
           }
		
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_pausa);
		
		overridePendingTransition(R.anim.pulse, R.anim.pulse);
		
		context = this;
		
		prefs = this.getSharedPreferences("Preferencias",
		Context.MODE_PRIVATE);
		
		editor = prefs.edit();
		
		Intent i = getIntent();
		
		if(i.getBooleanExtra("home", false))
		{
		   findViewById(R.id.btn_jugar).setVisibility(View.GONE);
		   findViewById(R.id.btn_home).setVisibility(View.GONE);
		}
		
		ImageView musicImage = (ImageView) findViewById(R.id.img_musica);
		
		// Writing the current value back stores the default true the first time, so the key exists
		// afterwards and the icon matches the stored state.
		if(prefs.getBoolean("musica",true)){
		   editor.putBoolean("musica",true);
		   editor.commit();
		   musicImage.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
		   }else{
		   editor.putBoolean("musica",false);
		   editor.commit();
		   musicImage.setImageResource(android.R.drawable.ic_lock_silent_mode);
		   }
		
		ImageView soundImage = (ImageView) findViewById(R.id.img_sonido);
		
		if(prefs.getBoolean("sonido",true)){
		   editor.putBoolean("sonido",true);
		   editor.commit();
		   soundImage.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
		   }else{
		   editor.putBoolean("sonido",false);
		   editor.commit();
		   soundImage.setImageResource(android.R.drawable.ic_lock_silent_mode);
		   }
		
		    
}
}
