/*
 * Turns a menu label string into a navigation destination in the main NavHostFragment, navigating
 * only when that destination exists in the current graph. Labels are compared with localized
 * string resources, so callers must pass the same resource text. Any label that matches no branch
 * does nothing. The recorder is shown as a dialog rather than through navigation.
 */
package com.taltenor.vanilla.radioapp.common.utils

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.record.presentation.RecorderDialogFragment

/**
 * Assumes the fragment at nav_host_fragment is a NavHostFragment. Only the weather branch uses the
 * bundle parameter.
 */
fun MainActivity.redirectToScreen(type: String, bundle: Bundle = Bundle()) {
    val navHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    // The first branch whose resource text equals type wins, so two resources with identical text
    // would always reach the earlier destination.
    when (type) {
        getString(R.string.upload_image_button_title) -> {
            // Checking findNode first avoids the IllegalArgumentException that navigate throws for
            // an id missing from the graph. Every branch applies this same guard.
            if (navHostFragment.findNavController().graph.findNode(R.id.show_upload_images_fragment) != null)
            navHostFragment.findNavController()
                .navigate(R.id.show_upload_images_fragment, null)
        }
        getString(R.string.upload_audio_button_title) -> {
            if (navHostFragment.findNavController().graph.findNode(R.id.show_upload_audio_fragment) != null)
            navHostFragment.findNavController()
                .navigate(R.id.show_upload_audio_fragment, null)
        }
        getString(R.string.upload_video_button_title) -> {
            if (navHostFragment.findNavController().graph.findNode(R.id.show_upload_video_fragment) != null)
            navHostFragment.findNavController()
                .navigate(R.id.show_upload_video_fragment, null)
        }
        getString(R.string.message_the_station_title) -> {
            if (navHostFragment.findNavController().graph.findNode(R.id.messageTheStationFragment) != null)
            navHostFragment.findNavController()
                .navigate(R.id.messageTheStationFragment, null)
        }
        getString(R.string.title_checkin) -> {
            if (navHostFragment.findNavController().graph.findNode(R.id.checkInFragment) != null)
            navHostFragment.findNavController()
                .navigate(R.id.checkInFragment, null)
        }
        getString(R.string.title_live_chat) -> {
            if (navHostFragment.findNavController().graph.findNode(R.id.liveChatLandingFragment) != null)
            navHostFragment.findNavController()
                .navigate(R.id.liveChatLandingFragment, null)
        }
        getString(R.string.streams) -> {
            // Streams always gets its own bundle with isBackButtonNeed set to true, and ignores
            // the caller's bundle.
            val bundleData = bundleOf(
                "isBackButtonNeed" to true
            )
            if (navHostFragment.findNavController().graph.findNode(R.id.streamsFragment) != null)
            navHostFragment.findNavController().navigate(R.id.streamsFragment, bundleData)
        }
        getString(R.string.key_weather_view) -> {
            if (navHostFragment.findNavController().graph.findNode(R.id.weatherFragment) != null)
            // Weather is the only destination that receives the caller's bundle, which is empty by
            // default.
            navHostFragment.findNavController().navigate(R.id.weatherFragment, bundle)
        }
    }
}

fun MainActivity.redirectToRecordAudio(showUploadButton: Boolean = false) {
    // Each call shows a new dialog instance under the fixed tag. The upload button is hidden
    // unless showUploadButton is true.
    RecorderDialogFragment.newInstance(showUploadButton)
        .show(supportFragmentManager, "RecorderDialogFragment")
}
