package com.taltenor.vanilla.radioapp.itunesmusic.domain

/**
 * One song of a song search: artist, title and cover art.
 */
data class ItunesSongDetail(
    val artistName: String,
    val trackName: String,
    val artworkUrl100: String? = null
)
