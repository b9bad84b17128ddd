package com.taltenor.vanilla.radioapp.utils

import com.taltenor.vanilla.radioapp.vo.AppSettings

/**
 * Told when the recently played songs of the playing station have been refreshed; mediaId is the playing station's id, null when none plays.
 */
interface RecentlyPlayedUpdate {
    fun onRecentlyPlayedUpdate(streams: List<AppSettings.Streams>, mediaId: String?)
}
