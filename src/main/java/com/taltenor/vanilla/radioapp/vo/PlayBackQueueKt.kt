/*
 * Context extensions that prepare MusicService.playbackQueue for a new episode list. Each one
 * resets the queue and midroll flags, stores a source label from string resources, and derives
 * isEpisodeFromLatest. After that, it replaces the matching list.
 */
@file:JvmName("PlayBackQueueKt")

package com.taltenor.vanilla.radioapp.vo

import android.content.Context

import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.MusicService

fun Context.setLatestEpisodePlaybackQueue(episodes: ArrayList<com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode>) {
    MusicService.playbackQueue.isEpisodeFromQueue = false
    MusicService.playbackQueue.isMidRollPlayed = false
    MusicService.playbackQueue.isEpisodeDetailFrom = getString(R.string.latest_episode)
    // This must follow the label assignment, because setEpisodeFrom compares isEpisodeDetailFrom
    // against the latest_episode string.
    MusicService.playbackQueue.setEpisodeFrom(this)
    MusicService.playbackQueue.latestEpisodes?.clear()
    MusicService.playbackQueue.latestEpisodes?.addAll(episodes)
}

fun Context.setPodcastPlaybackQueue(episodes: ArrayList<Episode>) {
    MusicService.playbackQueue.isEpisodeFromQueue = false
    MusicService.playbackQueue.isMidRollPlayed = false
    MusicService.playbackQueue.isEpisodeDetailFrom = getString(R.string.podcast)
    // This sets isEpisodeFromLatest to false unless the podcast and latest_episode strings are
    // identical.
    MusicService.playbackQueue.setEpisodeFrom(this)
    MusicService.playbackQueue.podcastEpisodes?.clear()
    MusicService.playbackQueue.podcastEpisodes?.addAll(episodes)
}
