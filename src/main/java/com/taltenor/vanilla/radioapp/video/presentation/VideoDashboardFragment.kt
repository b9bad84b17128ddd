package com.taltenor.vanilla.radioapp.video.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil

/**
 * The videos tab for the "wpb_video" video type. Its title is the videos label of the app
 * settings.
 */
class VideoDashboardFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_video_dashboard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getVideoPlaylistTitle()
    }

    /**
     * Puts the videos label of the app settings (or the default title) into the action bar.
     */
    fun getVideoPlaylistTitle() {
        val title = OneTimeRunUtil.instance.appSettings?.navigationLabels?.videos
            ?: getString(R.string.title_videos)
        (activity as? MainActivity)?.setActionBarTitle(title)
    }
}
