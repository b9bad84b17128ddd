package com.taltenor.vanilla.radioapp.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import timber.log.Timber

/**
 * For readMoreWebView: once the description is loaded, a text taller than maxHeight pixels is
 * cut to maxHeight and readMore is shown; a shorter one keeps its height and readMore is hidden.
 * Links in the description open in the browser.
 */
class MyWebViewClient(
    private val maxHeight: Int,
    private val readMore: TextView,
    private val context: Context
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        val contentHeight = (view.contentHeight * context.resources.displayMetrics.density).toInt()
        if (contentHeight > maxHeight) {
            view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight)
            readMore.visibility = View.VISIBLE
        } else {
            view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            readMore.visibility = View.GONE
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            Timber.d("No app for ${request.url}: $e")
            false
        }
    }
}
