package com.taltenor.vanilla.radioapp.player.presentation

import timber.log.Timber

/**
 * Runnable that scrolls to the current transcript line unless the user is scrolling.
 */
class AutoScrollRunnable(
    private val fragment: PlayerTranscriptFragment,
) : Runnable {
    override fun run() {
        if (!fragment.isUserScrolling) {
            val timestamp = fragment.nowPlayingViewModel.mediaPosition.value ?: 0L
            Timber.d("scrollToPositionWithOffset updateTranscript called autoScrollRunnable")
            // Position is in milliseconds and updateTranscript takes seconds, so 2500 becomes 2.5.
            fragment.updateTranscript(timestamp.toDouble() / 1000)
        }

        // Cleared on every run, so the next run scrolls unless scrolling resumes.
        fragment.isUserScrolling = false
    }
}
