/*
 * One poll entry: an id, with an optional title and image URL.
 */
package com.taltenor.vanilla.radioapp.polls.domain

data class PollsFeeds(
    val id: String,
    val title: String?,
    val imageUrl: String?
)
