package com.taltenor.vanilla.radioapp.vo

import com.taltenor.vanilla.radioapp.transcript.domain.entity.Chapters
import com.taltenor.vanilla.radioapp.transcript.domain.entity.Transcript

/**
 * An episode as the podcast backend sends it (snake_case keys). date is ISO-8601 UTC and duration
 * is in seconds. podcast_id is a var because a podcast's episode list may leave it out and the
 * screen fills it in.
 */
data class Episode(
    val id: String,
    val name: String,
    val description: String,
    val image_url: String?,
    val audio_url: String,
    val date: String?,
    val date_gmt: String?,
    val duration: Int,
    val preroll: List<AudioAds>,
    val midroll: List<AudioAds>,
    val postroll: List<AudioAds>,
    val link_url: String?,
    val short_description: String?,
    var podcast_id: String?,
    val podcast_name: String?,
    val podcast_vast_url: String?,
    val podcast_slug: String,
    val transcript: Transcript?,
    val chapters: Chapters?
)
