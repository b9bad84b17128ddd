/*
 * Holds one search result as read-only values; only id and open_in_browser are never null.
 */
package com.taltenor.vanilla.radioapp.searchinapp.domain.entity

data class SearchResultFeed(
    val id: Int,
    val title: String?,
    val short_description: String?,
    val image: String?,
    val url: String?,
    val open_in_browser: Boolean,
    val last_updated: String?,
    val post_type: String?
)
