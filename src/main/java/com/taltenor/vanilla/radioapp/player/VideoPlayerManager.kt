package com.taltenor.vanilla.radioapp.player

import com.google.android.exoplayer2.ExoPlayer

/**
 * Holds the app's video player (the one a video ad or video stream plays in) apart from the
 * audio player, and whether it is playing an ad, so the audio side can leave an ad running.
 */
class VideoPlayerManager private constructor() {
    var player: ExoPlayer? = null
    var isPlayingAds = false

    companion object {
        private val instance = VideoPlayerManager()

        fun getInstance(): VideoPlayerManager = instance
    }
}
