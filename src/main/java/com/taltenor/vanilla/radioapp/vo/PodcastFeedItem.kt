package com.taltenor.vanilla.radioapp.vo

/**
 * One podcast of the podcast list.
 */
data class PodcastFeedItem(
    val id: String,
    val title: String?,
    val image_url: String?
)
