package com.valvitor.diferencias.broad;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.valvitor.diferencias.Home;
import com.valvitor.diferencias.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 *Componente que recibe el aviso del alarm manager: entre semana abre la activity Home y en fin de semana reprograma la alarma para el día siguiente.
 */
public class MiDesp extends BroadcastReceiver {

	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	/**
	 * Reschedules for tomorrow at a random time from 03:01:01 to 04:59:59.
	 */
	private void scheduleAlarm(Context context){
		try{
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			// Hora y fecha actual
			Calendar calendar = Calendar.getInstance();
			Log.d("deb",format.format(calendar.getTime()));
			int currentDay=calendar.get(Calendar.DAY_OF_YEAR);
			Log.d("deb",String.valueOf(currentDay));
			// Día siguiente
			calendar.set(Calendar.DAY_OF_YEAR, currentDay+1);
			calendar.set(Calendar.HOUR_OF_DAY,randomBetween(3, 4));
			calendar.set(Calendar.MINUTE,randomBetween(1,59));
			calendar.set(Calendar.SECOND,randomBetween(1,59));
			Log.d("deb",format.format(calendar.getTime()));
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// Same request code 0 and intent as in onReceive, so cancel matches this alarm. Cancel
			// then set replaces any pending one.
			PendingIntent pending = PendingIntent.getBroadcast(context, 0, new Intent(context, MiDesp.class), 0);
			alarmManager.cancel(pending);
			alarmManager.set(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(), pending);
		}catch(Exception e){

		}

	}

	 public int randomBetween(int low, int high){
		 Random r = new Random();
		 // Both bounds are inclusive, so randomBetween(3, 4) returns 3 or 4. high must be at least
		 // low.
		 return r.nextInt(high-low+1)+low;
	 }
	
	@Override
	public void onReceive(Context context, Intent intent){
		try{
			prefs = context.getSharedPreferences("Preferencias", Context.MODE_PRIVATE);
			editor = prefs.edit();
			// With no stored "tiempo" the difference is huge, so the first delivery always passes.
			long timeDiff=System.currentTimeMillis()-prefs.getLong("tiempo", 0);
			// Si pasa más de un minuto del último despertar
			if(timeDiff>60000){
				// Stored before branching, so both weekend and weekday deliveries reset the
				// one-minute window.
				editor.putLong("tiempo", System.currentTimeMillis()).commit();
				Calendar cal = Calendar.getInstance();
				//Si es fin de semana
				if(cal.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY || cal.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){
					Log.d("deb","finde");
					scheduleAlarm(context);
				}else{//entre semana
					Toast.makeText(context, context.getResources().getString(R.string.despertar), Toast.LENGTH_LONG).show();
					// "desp" is committed before Home starts.
					editor.putBoolean("desp", true).commit();
					Intent homeIntent = new Intent(context, Home.class);
					// Required to start an activity from a receiver's context.
					homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
					context.startActivity(homeIntent);
				}
			}else{
				//Cancelar la alarma si el último despertar fue hace menos de un minuto
				AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
				PendingIntent pending = PendingIntent.getBroadcast(context, 0, new Intent(context, MiDesp.class), 0);
				alarmManager.cancel(pending);
			}
		}catch(Exception e){
			
		}
		
	}
}
