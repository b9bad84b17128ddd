package com.taltenor.vanilla.radioapp.recentlyplayed.domain

/**
 * One song of a stream's recently played list.
 */
data class RecentlyPlayedFeed(
    val sid: String,
    val name: String?,
    val artist: String?,
    val image_url: String?
)
