package com.taltenor.vanilla.radioapp.player.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Finds the current transcript line for the given playback [currentTime] (in seconds) and
 * updates the RecyclerView on the main thread. Scrolls to the current line if the user
 * is not actively scrolling.
 */
internal suspend fun updateTranscriptAt(
    fragment: PlayerTranscriptFragment,
    currentTime: Double,
) {
    if (fragment.transcriptLines.isEmpty()) return
    var newIndex = 0
    // Keeps the last line starting at or before currentTime: starts 0, 5, 10 at 7.0 give 1.
    for (i in fragment.transcriptLines.indices) {
        val startTime = fragment.transcriptLines[i].startTime
        // Lines without a start time do not stop the search
        if (startTime != null && !(currentTime >= startTime)) {
            break
        }
        newIndex = i
    }
    withContext(Dispatchers.Main) {
        fragment.adapter.updateCurrentIndex(newIndex)
        // Skips re-scrolling to the same line on each position update.
        if (!fragment.isUserScrolling && newIndex != fragment.lastAutoScrollIndex) {
            fragment.lastAutoScrollIndex = newIndex
            // Posted to run after layout; with no child yet, nothing scrolls. The list is taken
            // now: the fragment's view may be gone by the time the post runs.
            val recyclerView = fragment.binding.rvTranscript
            recyclerView.post {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleChild = layoutManager.getChildAt(0) ?: return@post
                val itemHeight = firstVisibleChild.height
                // Centres the line using the first child's height: 1000 px view, 100 px item,
                // offset 450.
                val offset = (recyclerView.height / 2) - (itemHeight / 2)
                Timber.d("scrollToPositionWithOffset offset - $offset - newIndex - $newIndex")
                layoutManager.scrollToPositionWithOffset(newIndex, offset)
            }
        }
    }
}
