package com.taltenor.vanilla.radioapp.vo

/**
 * A podcast with its episodes, as the podcast-feed endpoint sends it.
 */
data class PodcastDetail(
    val author: String,
    val authorTitle: String?,
    val avatar: String?,
    val description: String?,
    val link: String?,
    val podcast_vast_url: String?,
    val authors: List<String>,
    val categories: List<String>,
    val episodes: List<Episode>,
    val slug: String?,
    val title: String? = null,
    val image_url: String? = null
)
