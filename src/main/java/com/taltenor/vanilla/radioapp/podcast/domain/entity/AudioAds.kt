package com.taltenor.vanilla.radioapp.podcast.domain.entity

/**
 * One pre-, mid- or post-roll audio ad of an episode; source is the audio URL.
 */
data class AudioAds(
    val id: String,
    val source: String?
)
