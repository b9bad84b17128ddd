package com.taltenor.vanilla.radioapp.vo

/**
 * A show on its detail screen.
 */
data class ShowFeedDetail(
    val title: String?,
    val image_url: String?,
    val show_time: String?
)
