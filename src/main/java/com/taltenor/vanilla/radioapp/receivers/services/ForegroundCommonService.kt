package com.taltenor.vanilla.radioapp.receivers.services

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import timber.log.Timber

/**
 * Keeps the app's process alive while it is in the background. Its commands come as intent
 * actions: "start" (run), "foreground" (show the ongoing notification and run in the foreground)
 * and "stop" (leave the foreground and stop). MainActivity also binds to it (LocalBinder).
 */
class ForegroundCommonService : Service() {

    inner class LocalBinder : Binder() {
        fun getService(): ForegroundCommonService = this@ForegroundCommonService
    }

    private val binder = LocalBinder()

    var isForeGroundService = false
        private set

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> Timber.d("ForegroundCommonService started")
            ACTION_FOREGROUND -> doForegroundThings()
            ACTION_STOP -> {
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                isForeGroundService = false
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    /** Shows the ongoing notification (a tap opens the app) and enters the foreground, once. */
    fun doForegroundThings() {
        if (isForeGroundService) return
        val manager = NotificationManagerCompat.from(this)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.notification_channel))
                .build()
        )
        val openApp = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentIntent(openApp)
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        isForeGroundService = true
    }

    companion object {
        const val ACTION_START = "start"
        const val ACTION_STOP = "stop"
        const val ACTION_FOREGROUND = "foreground"
        private const val CHANNEL_ID = "foreground_common"
        private const val NOTIFICATION_ID = 4711
    }
}
