package com.taltenor.vanilla.radioapp.vo

/**
 * A show of a DJ, with its air time.
 */
data class ShowDJFeed(
    val id: Int,
    val title: String?,
    val image_url: String?,
    val show_time: String?
)
