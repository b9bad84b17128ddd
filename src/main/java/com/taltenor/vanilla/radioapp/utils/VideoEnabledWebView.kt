package com.taltenor.vanilla.radioapp.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the Twitch video detail: JavaScript on and media allowed to start without a tap,
 * so the embedded player runs.
 */
class VideoEnabledWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
    }
}
