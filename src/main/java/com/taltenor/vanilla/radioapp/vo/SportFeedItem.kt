package com.taltenor.vanilla.radioapp.vo

/**
 * One school of the sports feed.
 */
data class SportFeedItem(
    val id: String
)
