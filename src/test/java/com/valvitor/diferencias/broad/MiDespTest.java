/*
 * Checks the MiDesp receiver against the real day of the week. On Saturday or Sunday a delivery is
 * expected to schedule one alarm and start nothing. On a weekday it is expected to toast the
 * wake-up message, store "desp" as true and start Home in a new task. A second delivery must leave
 * no alarm scheduled.
 */
package com.valvitor.diferencias.broad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.valvitor.diferencias.Home;
import com.valvitor.diferencias.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MiDespTest {

	@Test
	public void wakesHomeOnWeekdaysReschedulesOnWeekendsAndCancelsRepeats() {
		Application context = RuntimeEnvironment.getApplication();
		AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager alarms = shadowOf(manager);
		Intent alarm = new Intent(context, MiDesp.class);

		new MiDesp().onReceive(context, alarm);
		int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		if (day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
			assertEquals(1, alarms.getScheduledAlarms().size());
			assertNull(shadowOf(context).getNextStartedActivity());
		} else {
			assertEquals(context.getString(R.string.despertar), ShadowToast.getTextOfLatestToast());
			assertTrue(context.getSharedPreferences("Preferencias", Context.MODE_PRIVATE).getBoolean("desp", false));
			Intent home = shadowOf(context).getNextStartedActivity();
			assertEquals(Home.class.getName(), home.getComponent().getClassName());
			// A start from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
			assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
			// On weekdays an alarm is set by hand so that the second delivery has one to cancel;
			// on weekends the receiver's own alarm serves that purpose.
			manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, PendingIntent.getBroadcast(context, 0, alarm, 0));
		}

		new MiDesp().onReceive(context, alarm);
		assertEquals(0, alarms.getScheduledAlarms().size());
	}
}
