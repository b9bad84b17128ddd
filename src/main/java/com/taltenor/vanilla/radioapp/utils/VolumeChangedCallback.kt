package com.taltenor.vanilla.radioapp.utils

/**
 * Told by VolumeKeyReceiver when the music volume has been turned all the way down.
 */
interface VolumeChangedCallback {
    fun pausePlayerOnMute()
}
