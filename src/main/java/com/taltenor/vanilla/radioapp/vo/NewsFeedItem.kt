package com.taltenor.vanilla.radioapp.vo

/**
 * One row of a post list (news, podcast category, poll, search result). post_type picks the
 * screen the row opens, unless open_in_browser sends link_url to the browser.
 */
data class NewsFeedItem(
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
