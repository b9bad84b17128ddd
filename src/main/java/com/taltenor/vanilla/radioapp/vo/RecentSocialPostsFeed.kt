package com.taltenor.vanilla.radioapp.vo

/**
 * A recent Facebook or Twitter post.
 */
data class RecentSocialPostsFeed(
    val text: String?,
    val image: String?,
    val createdAt: String?
)
