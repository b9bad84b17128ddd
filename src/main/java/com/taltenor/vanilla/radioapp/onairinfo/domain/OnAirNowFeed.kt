package com.taltenor.vanilla.radioapp.onairinfo.domain

/**
 * The show on air now, from the show schedule, and when the next one starts (a delay in ms until
 * then, as text; empty when unknown).
 */
data class OnAirNowFeed(
    val show: Show?,
    val nextShowTimestamp: String?
) {
    data class Show(
        val name: String,
        val image_url: String?
    )
}
