/*
 * Shows a station's name as the dialog title and plays either one embedded YouTube video or the
 * station's own URL in a JavaScript-enabled WebView. The view model is given the station ID after
 * the observer is attached, and each station value it emits sets the title and reloads the page.
 * The close button dismisses the dialog.
 */
package com.taltenor.vanilla.radioapp.ui.youtubeLive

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
 * Plays a YouTube video station in a dialog. Arguments: "streamId" (the station in the app
 * settings) and "videoId" (a video to embed; empty plays the station's own URL).
 */
class YoutubeLiveFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_youtube_live, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.youtubeLiveVideoView)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps the pages that links lead to inside this WebView rather than
        // opening another app.
        webView.webViewClient = WebViewClient()
        // The safe call lets a layout without a close button still work.
        view.findViewById<View>(R.id.liveStreamClose)?.setOnClickListener { dismiss() }

        // The view model is scoped to this fragment alone.
        val viewModel = ViewModelProvider(this)[LiveStreamViewModel::class.java]
        // The observer is bound to the view's lifecycle, so no loads happen after the view is
        // destroyed.
        viewModel.liveStream.observe(viewLifecycleOwner) { stream ->
            view.findViewById<TextView>(R.id.youtubeTitle)?.text = stream?.name
            val videoId = arguments?.getString("videoId")
            // A null or empty videoId falls back to the station's URL. Any other value is put into
            // the youtube_embed_video_url format string, for example videoId "abc" fills that
            // string's placeholder with "abc". When the station is null and there is no video,
            // nothing loads.
            val url = if (videoId.isNullOrEmpty()) stream?.url
            else getString(R.string.youtube_embed_video_url, videoId)
            url?.let { webView.loadUrl(it) }
        }
        // The station ID is set only after the observer is attached, and a missing ID becomes an
        // empty string.
        viewModel.setStreamId(arguments?.getString("streamId") ?: "")
    }
}
