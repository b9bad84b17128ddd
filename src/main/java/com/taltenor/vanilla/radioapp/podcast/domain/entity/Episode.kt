package com.taltenor.vanilla.radioapp.podcast.domain.entity

import androidx.core.text.HtmlCompat
import com.taltenor.vanilla.radioapp.transcript.domain.entity.Chapters
import com.taltenor.vanilla.radioapp.transcript.domain.entity.Transcript

/**
 * An episode of the latest-episodes feed (camelCase keys). key is a numeric copy of the id for
 * callers that need one; the feed itself does not send it. date is ISO-8601 UTC and duration is in
 * seconds.
 */
data class Episode(
    val key: Long = 0L,
    val audioUrl: String,
    val date: String?,
    val duration: Int,
    val id: String,
    val imageUrl: String?,
    val linkUrl: String?,
    val name: String,
    val podcast: Podcast?,
    val shortDescription: String?,
    val preroll: List<AudioAds>?,
    val midroll: List<AudioAds>?,
    val postroll: List<AudioAds>?,
    val transcript: Transcript?,
    val chapters: Chapters?
) {
    /** The short description as plain text: the feed sends it as HTML. */
    val shortDescText: String?
        get() = shortDescription?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
        }
}
