package com.taltenor.vanilla.radioapp.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback

/**
 * Registered for "android.media.VOLUME_CHANGED_ACTION": when the music stream's volume reaches 0,
 * the callback pauses the player.
 */
class VolumeKeyReceiver(private val callback: VolumeChangedCallback) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != VOLUME_CHANGED_ACTION) return
        if (intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC) return
        // The new volume comes with the broadcast; the audio manager is asked only without it.
        val volume = if (intent.hasExtra(EXTRA_VOLUME_STREAM_VALUE)) {
            intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, -1)
        } else {
            (context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                ?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
        }
        if (volume == 0) callback.pausePlayerOnMute()
    }

    companion object {
        const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
        const val EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE"
    }
}
