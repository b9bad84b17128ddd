/*
 * Robolectric tests cover three app services. The first checks listening stats: playing and
 * stopping the station must each add a record to the stats stream, which is read back over HTTP
 * and base64-decoded. The second checks that setting the alarm time updates the views, saves the
 * timestamp and cancels a pending alarm. The third checks the keep-alive service: with SDK_INT
 * lowered to Android 11, leaving the app sends start and foreground commands, and returning sends
 * stop. tearDown restores SDK_INT, because that static field otherwise stays lowered for later
 * tests.
 */
package com.taltenor.vanilla.radioapp.jobs.more

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.receivers.services.ForegroundCommonService
import com.taltenor.vanilla.radioapp.viewmodel.AlarmRingViewModel
import com.taltenor.vanilla.radioapp.vo.AutoPlayData
import java.net.URL
import java.util.Calendar
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

/** Listening stats, the alarm time, the keep-alive service. */
@RunWith(RobolectricTestRunner::class)
class AppServicesJobsTest {
    private val host = AppHost()
    /**
     * The application is available before the host starts the activity.
     */
    private val app = host.app

    init {
        ShadowLog.stream = System.out
    }

    @After
    fun tearDown() {
        // The keep-alive test lowers SDK_INT through reflection, so it is set back to 35 after
        // every test.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        host.stop()
    }

    /** The records the stats stream (the stand-in's Kinesis endpoint) holds since `since`. */
    private fun statsSince(since: Long): List<JSONObject> {
        // Each record is a base64 JSON string. Filtering on timestamp >= since drops records left
        // over from earlier tests.
        val answer = JSONObject(URL(AppHost.standInServer + "/kinesis/iap-stats-pipeline").readText())
        val records = answer.getJSONArray("records")
        return (0 until records.length()).map { JSONObject(String(Base64.decode(records.getString(it), Base64.DEFAULT))) }
            .filter { it.getLong("timestamp") >= since }
    }

    @Test
    fun listeningIsReportedToTheStatsStream() {
        // The time is taken before start, so the records this test causes are never filtered out.
        val since = System.currentTimeMillis()
        // auto-play off (it is on at first), so the play button starts the station
        AutoPlayData(app).autoPlay = false
        val activity = host.start()
        // the listener plays the station; stopping it is the second record
        activity.findViewById<View>(R.id.rlMiniPlayStreamLarge).performClick()
        // the station has begun to sound (isPlaying turns off each time the live stream rebuffers here)
        assertTrue(host.idleUntil { LocalExoPlayer.getInstance().exoPlayer?.run { playWhenReady && currentPosition > 0 } == true })
        // The station's media id is the current track's trackId.
        val station = host.app.getCurrentTrack()!!.trackId
        assertTrue(host.idleUntil { statsSince(since).any { it.getString("event") == "play" && it.getString("mediaId") == station } })
        activity.callPlayerStop()
        assertTrue(host.idleUntil { statsSince(since).any { it.getString("event") == "stop" && it.getString("mediaId") == station } })
        val play = statsSince(since).first { it.getString("event") == "play" }
        assertEquals("4242", play.getString("stationId"))
        // The play record is for the live station, not an episode.
        assertFalse(play.getBoolean("isEpisode"))
    }

    @Test
    fun setTimeShowsAndSavesTheAlarmTimeAndTakesBackTheSetAlarm() {
        val activity = host.start()
        // the alarm screen's views (that screen is not in the app): time, AM/PM, on/off switch
        val time = TextView(activity).apply { id = R.id.setTime }
        val status = TextView(activity).apply { id = R.id.alarmTimeStatus }
        val alarmOn = Switch(activity).apply { id = R.id.setAlarmCall; isChecked = true }
        activity.findViewById<LinearLayout>(R.id.fragmentLineaLayout)
            .addView(LinearLayout(activity).apply { addView(time); addView(status); addView(alarmOn) })
        // an alarm set earlier for the old time
        val alarms = app.getSystemService(AlarmManager::class.java)
        // The request code and action match the app's alarm, so the app's cancellation matches
        // this PendingIntent.
        val ring = PendingIntent.getBroadcast(
            app, AlarmRingViewModel.ALARM_REQUEST_CODE,
            Intent(AlarmRingViewModel.ACTION_ALARM_RING).setPackage(app.packageName), PendingIntent.FLAG_IMMUTABLE
        )
        // The earlier alarm is set to ring one hour from now.
        alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3_600_000, ring)

        // 19:05 is shown as 07:05 in 12-hour form with the second AM/PM string. The switch is
        // turned off and the pending alarm is cancelled.
        activity.setTime(19, 5)
        assertEquals("07:05", time.text)
        assertEquals(java.text.DateFormatSymbols.getInstance().amPmStrings[1], status.text)
        assertFalse(alarmOn.isChecked)
        assertNull(shadowOf(alarms).peekNextScheduledAlarm())
        val saved = app.getSharedPreferences(AlarmRingViewModel.PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getLong(activity.getString(R.string.alarmTimestamp_shared_pref), 0)
        val at = Calendar.getInstance().apply { timeInMillis = saved }
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(5, at.get(Calendar.MINUTE))
        // The saved time is the next 19:05, which is still in the future.
        assertTrue(saved > System.currentTimeMillis())
    }

    /** The next command started for the keep-alive service (binding to it shows here too, without a command). */
    private fun nextKeepAliveCommand(): Intent? {
        // Drains the started-service queue and skips other components and entries without an
        // action, such as binds. It returns null once the queue is empty.
        while (true) {
            val started = shadowOf(app).nextStartedService ?: return null
            if (started.component?.className == ForegroundCommonService::class.java.name && started.action != null) return started
        }
    }

    @Test
    fun keepAliveServiceRunsInTheForegroundOnlyWhileInTheBackgroundOnAndroid11() {
        host.start()
        // Android 15: leaving the app starts no keep-alive service
        host.activity.pause().stop()
        assertNull(nextKeepAliveCommand())
        host.activity.restart().resume()

        // Build.VERSION_CODES.R is Android 11.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        // Registering the service's binder lets the app's bindService to it connect.
        val keepAlive = Robolectric.buildService(ForegroundCommonService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ForegroundCommonService::class.java), keepAlive.get().onBind(null)
        )
        // Consumes the queue up to its first command, so the next call sees only what leaving the
        // app starts.
        nextKeepAliveCommand()
        host.activity.pause().stop()
        val start = nextKeepAliveCommand()!!
        assertEquals("start", start.action)
        // Delivering the start command with start id 1 makes the service go foreground and send a
        // "foreground" command.
        keepAlive.withIntent(start).startCommand(0, 1)
        host.idleUntil { keepAlive.get().isForeGroundService }
        assertEquals("foreground", nextKeepAliveCommand()!!.action)
        assertTrue(keepAlive.get().isForeGroundService)
        assertNotNull(shadowOf(keepAlive.get()).lastForegroundNotification)

        host.activity.restart().resume()
        val stop = nextKeepAliveCommand()!!
        assertEquals("stop", stop.action)
        // The stop command, with start id 2, takes the service out of the foreground and stops it.
        keepAlive.withIntent(stop).startCommand(0, 2)
        assertFalse(keepAlive.get().isForeGroundService)
        assertTrue(shadowOf(keepAlive.get()).isStoppedBySelf)
    }
}
