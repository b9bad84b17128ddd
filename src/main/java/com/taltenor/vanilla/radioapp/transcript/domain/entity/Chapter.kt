package com.taltenor.vanilla.radioapp.transcript.domain.entity

/**
 * One chapter marker of an episode; startTime is in seconds from the start.
 */
data class Chapter(
    val id: String,
    val title: String?,
    val startTime: Int
)
