/*
 * Keeps the wake-up alarm's state in the private SharedPreferences file alarm_preferences.
 * saveAlarmTime stores the next time the given clock time occurs, as epoch milliseconds.
 * cancelAlarm removes a pending alarm broadcast from AlarmManager and marks the alarm unset.
 * Neither method schedules the broadcast itself. cancelAlarm finds the alarm only if it was
 * scheduled with the same action, package and request code that the companion holds.
 */
package com.taltenor.vanilla.radioapp.viewmodel

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.taltenor.vanilla.radioapp.R
import java.util.Calendar
import javax.inject.Inject

/**
 * The wake-up alarm: its time (the next moment at hours:minute, kept in the alarm preferences)
 * and whether it is set. cancelAlarm takes back the scheduled alarm broadcast.
 */
class AlarmRingViewModel @Inject constructor(private val context: Context) : ViewModel() {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun saveAlarmTime(hours: Int, minute: Int) {
        // Starts from today's date in the default time zone and replaces only the clock fields.
        val alarmTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hours)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // A time not strictly in the future moves to tomorrow. At 07:30, saving 07:30 gives
            // tomorrow 07:30, while saving 08:00 gives today.
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }
        preferences.edit()
            .putLong(context.getString(R.string.alarmTimestamp_shared_pref), alarmTime.timeInMillis)
            .apply()
    }

    fun cancelAlarm() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(ACTION_ALARM_RING).setPackage(context.packageName)
        // FLAG_NO_CREATE returns an existing matching PendingIntent or null, so cancelling never
        // creates one. Extras play no part in the match, but the request code does.
        PendingIntent.getBroadcast(
            context, ALARM_REQUEST_CODE, intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )?.let {
            alarmManager.cancel(it)
            it.cancel()
        }
        // The flag is cleared even when no alarm was pending.
        preferences.edit()
            .putBoolean(context.getString(R.string.isAlarmSet_shared_pref), false)
            .apply()
    }

    companion object {
        const val PREFERENCES_NAME = "alarm_preferences"
        const val ACTION_ALARM_RING = "com.taltenor.vanilla.radioapp.ALARM_RING"
        const val ALARM_REQUEST_CODE = 3001
    }
}
