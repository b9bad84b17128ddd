/*
 * Shows a web page whose address comes from the fragment's "htmlUrl" argument, loading it into a
 * WebView that is the layout's root view.
 */
package com.taltenor.vanilla.radioapp.transcript.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.databinding.FragmentTranscriptBinding

/**
 * An episode's transcript page, opened from the episode detail screen's transcript preview
 * (EpisodeDetailFragmentDirections.showTranscriptFragment): the page at the "htmlUrl" argument.
 */
class TranscriptFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root of fragment_transcript must be a WebView for the cast below. A missing htmlUrl
        // loads an empty URL, and requireArguments throws if the fragment has no arguments.
        val binding = DataBindingUtil.inflate<FragmentTranscriptBinding>(
            inflater, R.layout.fragment_transcript, container, false
        )
        (binding.root as WebView).loadUrl(requireArguments().getString("htmlUrl").orEmpty())
        return binding.root
    }
}
