package com.taltenor.vanilla.radioapp.vo

/**
 * A podcast category, shown by name in the category list.
 */
data class PodcastCategory(
    val category: String?
)
