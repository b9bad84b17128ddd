package com.taltenor.vanilla.radioapp.itunesmusic.domain

/**
 * The answer of a song search.
 */
data class ItunesSongFeed(
    val resultCount: Int,
    val results: List<ItunesSongDetail>?
)
