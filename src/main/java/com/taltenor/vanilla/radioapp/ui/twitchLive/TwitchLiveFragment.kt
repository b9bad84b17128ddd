/*
 * Loads a station's web page into a JavaScript-enabled WebView and shows the station's name as the
 * dialog title. The view model is asked for the station only after the observer is attached, and
 * every station value it emits sets the title and loads the page again. A "url" argument, when
 * present and not empty, wins over the station's URL. The close button dismisses the dialog.
 */
package com.taltenor.vanilla.radioapp.ui.twitchLive

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.viewmodel.LiveStreamViewModel

/**
 * Plays a Twitch video station in a dialog. Arguments: "streamId" (the station in the app
 * settings) and "url" (a channel URL; empty plays the station's own URL).
 */
class TwitchLiveFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_twitch_live, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.twitchView)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps the pages that links lead to inside this WebView instead of
        // handing them to a browser app.
        webView.webViewClient = WebViewClient()
        // The safe call lets a layout without a close button still work.
        view.findViewById<View>(R.id.liveStreamClose)?.setOnClickListener { dismiss() }

        // The view model is scoped to this fragment, so it is not shared with other screens.
        val viewModel = ViewModelProvider(this)[LiveStreamViewModel::class.java]
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.liveStream.observe(viewLifecycleOwner) { stream ->
            view.findViewById<TextView>(R.id.twitchTitle)?.text = stream?.name
            // An empty "url" argument counts as missing. For example, with url "" the station's
            // URL is used, and when both are null nothing is loaded.
            val url = arguments?.getString("url").takeUnless { it.isNullOrEmpty() } ?: stream?.url
            url?.let { webView.loadUrl(it) }
        }
        // A missing streamId is passed on as an empty string.
        viewModel.setStreamId(arguments?.getString("streamId") ?: "")
    }
}
