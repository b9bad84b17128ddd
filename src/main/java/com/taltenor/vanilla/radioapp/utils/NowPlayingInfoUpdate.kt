package com.taltenor.vanilla.radioapp.utils

/**
 * Told when the now-playing info (song, show) of the live stream has been refreshed.
 */
interface NowPlayingInfoUpdate {
    fun onNowPlayingInfoUpdate()
}
