package com.taltenor.vanilla.radioapp.vo

/**
 * A thumbs up (1) or down (0) on the song playing on a stream, sent with the listener's token.
 */
data class SongReactionData(
    var songName: String,
    var streamName: String,
    var nowPlayingInfoSlug: String,
    var reaction: Int,
    var accessToken: String
)
