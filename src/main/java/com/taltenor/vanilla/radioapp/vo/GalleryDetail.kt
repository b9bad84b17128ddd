package com.taltenor.vanilla.radioapp.vo

/**
 * A photo gallery as its detail screen shows it.
 */
data class GalleryDetail(
    val title: String?,
    val image_url: String?
)
