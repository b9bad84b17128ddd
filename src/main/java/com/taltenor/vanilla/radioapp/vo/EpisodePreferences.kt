package com.taltenor.vanilla.radioapp.vo

/**
 * Saved resume state of one episode, in milliseconds.
 */
data class EpisodePreferences(
    val currentPosition: Long,
    val totalDuration: Long,
    val isPlayed: Boolean
)
