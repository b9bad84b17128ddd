/*
 * Upload widget settings deserialized with Gson: whether the share-media and record-audio widgets
 * show, their subtitles, and a recording limit.
 */
package com.taltenor.vanilla.radioapp.vo

import com.google.gson.annotations.SerializedName

data class Uploads(
    val shareMediaWidget: Boolean = false,
    val recordAudioWidget: Boolean = true,
    @SerializedName("shareMediaWidgetSubtitle")
    val shareMediaWidgetSubtitle: String,
    @SerializedName("recordAudioWidgetSubtitle")
    val recordAudioWidgetSubtitle: String,
    @SerializedName("recordLimit")
    val recordLimit: Int
)
