package com.taltenor.vanilla.radioapp.utils

/**
 * The post types a feed item can have (its post_type), which decide the screen it opens in.
 */
enum class PostType(val type: String) {
    SHOW("show"),
    GALLERY("gallery"),
    WPB_VIDEO(KeyConst.WPB_VIDEO_TYPE),
    EPISODES("episode"),
    EVENTS("event")
}
