package com.taltenor.vanilla.radioapp.player.presentation

import androidx.lifecycle.Observer

/**
 * Moves the transcript along with playback: positions arrive in milliseconds, the transcript
 * takes seconds.
 */
internal class MediaPositionListener(
    private val fragment: PlayerTranscriptFragment,
) : Observer<Long> {
    override fun onChanged(value: Long) {
        fragment.updateTranscript(value.toDouble() / 1000)
    }
}
