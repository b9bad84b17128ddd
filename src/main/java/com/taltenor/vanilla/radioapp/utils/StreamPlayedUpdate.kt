package com.taltenor.vanilla.radioapp.utils

import com.taltenor.vanilla.radioapp.vo.AppSettings

/**
 * Told when another station has started playing; mediaId is the playing station's id, null when none plays.
 */
interface StreamPlayedUpdate {
    fun onStreamPlayedUpdate(streams: List<AppSettings.Streams>, mediaId: String?)
}
