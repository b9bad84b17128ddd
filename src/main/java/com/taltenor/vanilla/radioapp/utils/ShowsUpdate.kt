package com.taltenor.vanilla.radioapp.utils

import com.taltenor.vanilla.radioapp.vo.AppSettings

/**
 * Told when the show schedule of the playing station has changed; mediaId is the playing station's id, null when none plays.
 */
interface ShowsUpdate {
    fun onShowsUpdate(streams: List<AppSettings.Streams>, mediaId: String?)
}
