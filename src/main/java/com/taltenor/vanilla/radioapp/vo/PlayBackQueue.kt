/*
 * Shared playback queue that keeps two separate episode lists, latest episodes and one podcast's
 * episodes, plus flags for where playback started. setEpisodeFrom derives isEpisodeFromLatest from
 * the isEpisodeDetailFrom label. setCurrentPlaybackItem then uses that flag to choose which list
 * to search. The two setters refill the instance held in MusicService.playbackQueue.
 */
package com.taltenor.vanilla.radioapp.vo

import android.content.Context

import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.MusicService

class PlayBackQueue {

    var latestEpisodes: ArrayList<com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode>? = ArrayList()
    var podcastEpisodes: ArrayList<Episode>? = ArrayList()
    var isEpisodeFromQueue = false
    var isEpisodeDetailFrom: String = ""
    var isEpisodeFromLatest = false
    var isMidRollPlayed = false

    // Returns the 1-based position of the episode, 0 if it is not in the list.
    fun setCurrentPlaybackItem(id: String): Int {
        // Counts the zero-based position while the selected list is walked.
        var index = 0
        if (isEpisodeFromLatest) {
            latestEpisodes?.let { episodes ->
                episodes.forEach {
                    if (it.id == id) {
                        return index + 1
                    }

                    index++
                }
                // Reached only when no id matched, so the final index + 1 becomes 0.
                index = -1
            }
        } else {
            podcastEpisodes?.let { episodes ->
                episodes.forEach {
                    if (it.id == id) {
                        return index + 1
                    }

                    index++
                }
                index = -1
            }
        }

        // For example, a match on the third episode returns 2 + 1 = 3 from inside the loop.
        return index + 1
    }

    fun setEpisodeFrom(requireContext: Context) {
        // This is true only when the stored label equals the latest_episode string, so any other
        // label selects podcastEpisodes.
        isEpisodeFromLatest = isEpisodeDetailFrom == requireContext.getString(R.string.latest_episode)
    }

    fun setLatestEpisodePlaybackQueue(episodes: ArrayList<com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode>) {
        // This clears and refills the existing list in place, so other holders of the same list
        // see the new episodes. If the list is null, nothing happens.
        MusicService.playbackQueue.latestEpisodes?.clear()
        MusicService.playbackQueue.latestEpisodes?.addAll(episodes)
    }

    fun setPodcastPlaybackQueue(episodes: ArrayList<Episode>) {
        MusicService.playbackQueue.podcastEpisodes?.clear()
        MusicService.playbackQueue.podcastEpisodes?.addAll(episodes)
    }
}
