package com.taltenor.vanilla.radioapp.common.utils

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.record.presentation.RecorderDialogFragment

fun MainActivity.redirectToScreen(type: String, bundle: Bundle = Bundle()) {
    val navController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).findNavController()
    // type is matched against localized string resources, so callers must pass text from those
    // same resources. Any other value navigates nowhere.
    val (destination, arguments) = when (type) {
        getString(R.string.upload_image_button_title) -> R.id.show_upload_images_fragment to null
        getString(R.string.upload_audio_button_title) -> R.id.show_upload_audio_fragment to null
        getString(R.string.upload_video_button_title) -> R.id.show_upload_video_fragment to null
        getString(R.string.message_the_station_title) -> R.id.messageTheStationFragment to null
        getString(R.string.title_checkin) -> R.id.checkInFragment to null
        getString(R.string.title_live_chat) -> R.id.liveChatLandingFragment to null
        // The streams screen always gets its back-button flag; the passed bundle is forwarded
        // only to the weather screen.
        getString(R.string.streams) -> R.id.streamsFragment to bundleOf("isBackButtonNeed" to true)
        getString(R.string.key_weather_view) -> R.id.weatherFragment to bundle
        else -> return
    }
    // A screen that is not in this app: without it in the graph, nothing opens.
    if (navController.graph.findNode(destination) != null) navController.navigate(destination, arguments)
}

fun MainActivity.redirectToRecordAudio(showUploadButton: Boolean = false) {
    // The tag lets the fragment manager find the shown dialog later.
    RecorderDialogFragment.newInstance(showUploadButton)
        .show(supportFragmentManager, "RecorderDialogFragment")
}
