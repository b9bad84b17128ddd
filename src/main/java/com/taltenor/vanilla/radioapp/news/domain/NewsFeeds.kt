package com.taltenor.vanilla.radioapp.news.domain

/**
 * One post of a news feed, as the backend sends it.
 */
data class NewsFeeds(
    val id: String,
    val title: String?,
    val description: String?,
    val image_url: String?,
    val link_url: String?,
    val open_in_browser: Boolean,
    val last_updated: String?,
    val post_type: String?,
    val author: String?,
    val categories: String?,
    val categoryList: List<String>?
)
