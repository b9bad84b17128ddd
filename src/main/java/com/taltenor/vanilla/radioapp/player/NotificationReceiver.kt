/*
 * Handles the pause and stop broadcasts listed in the companion's intentFilter. Stop is only
 * logged. Pause on a non-episode track stops the shared player outright, while for an episode the
 * receiver does nothing.
 */
package com.taltenor.vanilla.radioapp.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import timber.log.Timber

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "com.google.android.exoplayer.stop" -> {
                Timber.d("ACTION_STOP called")
            }
            "com.google.android.exoplayer.pause" -> {
                Timber.d("ACTION_PAUSE called")
                // A null context gives no track, so nothing is stopped.
                val currentTrack = context?.getCurrentTrack()
                if (currentTrack != null) {
                    if (!currentTrack.isEpisode) {// only for radio
                        LocalExoPlayer.getInstance().exoPlayer?.stop()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Holds both action strings matched in onReceive, for registering this receiver.
         */
        val intentFilter: IntentFilter

        init {
            intentFilter = IntentFilter().apply {
                addAction("com.google.android.exoplayer.pause")
                addAction("com.google.android.exoplayer.stop")
            }
        }
    }
}
