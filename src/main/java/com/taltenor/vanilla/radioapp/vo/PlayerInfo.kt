package com.taltenor.vanilla.radioapp.vo

/**
 * What the player shows for the current track or show: title, subtitle, artwork and an optional
 * watermark image.
 */
data class PlayerInfo(
    val title: String,
    val subTitle: String?,
    val imagePath: String?,
    val watermarkUrl: String? = null
)
