package com.taltenor.vanilla.radioapp.podcast.domain.entity

/**
 * The podcast an episode belongs to.
 */
data class Podcast(
    val description: String?,
    val id: String,
    val imageUrl: String?,
    val name: String?,
    val slug: String?,
    val vastUrl: String?
)
