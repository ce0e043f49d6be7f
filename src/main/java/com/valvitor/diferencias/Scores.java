/*
 * Full-screen activity driven by the "accion" intent extra once w().c() holds in b(). "ver" opens
 * the leaderboard with request code 1. "enviar" submits the long extra "puntuacion", which
 * defaults to 0, shows a confirmation toast and closes. i() shows an error toast and closes.
 */
package com.valvitor.diferencias;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.example.games.basegameutils.BaseGameActivity;

public class Scores extends BaseGameActivity {

	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		 // Window features must be requested before setContentView, so these calls come first.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 y(1);
		 setContentView(R.layout.scores);
		 super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onStart(){
		v();
		super.onStart();
	}
	
	@Override
	protected void onActivityResult(int requestCode,int responseCode,Intent intent){
		super.onActivityResult(requestCode, responseCode, intent);
		// Request code 1 is the leaderboard screen. RESULT_CANCELED means the user backed out, so
		// this screen closes too.
		if(requestCode==1 && responseCode==RESULT_CANCELED){
			finish();
		}
		Log.e("Resultado", "Request: "+requestCode+" response: "+responseCode);
	}
	
	@Override
	public void b(){
		if (w().c()){
			try{
				String accion = getIntent().getStringExtra("accion");
				// A missing "accion" extra throws here, and the empty catch swallows it, so the
				// screen stays open and does nothing. The two checks are independent, and any
				// other value matches neither.
				if(accion.equals("ver")){
					showLeaderboard();
				}
				if(accion.equals("enviar")){
					submitScore();
				}
			}catch(Exception e){
				
			}
		}
	}
	
	private void showLeaderboard(){
		if(w().c()){
			startActivityForResult(com.google.android.gms.games.b_2.g.b(w(),getString(R.string.leaderboard_diferencias)),1);
		}	
	}
	
	private void submitScore(){
		com.google.android.gms.games.b_2.g.a(w(), getString(R.string.leaderboard_diferencias), this.getIntent().getLongExtra("puntuacion", 0));
		Toast.makeText(this,getString(R.string.puntuacion_enviada),Toast.LENGTH_LONG).show();
		finish();
	}
	
	@Override
	public void i(){
		Toast.makeText(this,getString(R.string.error),Toast.LENGTH_LONG).show();
		finish();
	}

}
