package com.taltenor.vanilla.radioapp.player.presentation

import com.taltenor.vanilla.radioapp.player.utils.TranscriptLine

/**
 * Callback invoked after transcript lines are loaded.
 * Updates adapter and starts listening for playback position changes.
 */
internal class TranscriptLoadedCallback(
    private val fragment: PlayerTranscriptFragment,
) : (List<TranscriptLine>) -> Unit {
    /**
     * Position updates read transcriptLines and adapter, so both are set before observing.
     * viewLifecycleOwner drops the observer with the view.
     */
    override fun invoke(loadedTranscriptLines: List<TranscriptLine>) {
        fragment.transcriptLines = loadedTranscriptLines
        fragment.setupAdapter()
        fragment.nowPlayingViewModel.mediaPosition.observe(
            fragment.viewLifecycleOwner,
            MediaPositionListener(fragment),
        )
    }
}
