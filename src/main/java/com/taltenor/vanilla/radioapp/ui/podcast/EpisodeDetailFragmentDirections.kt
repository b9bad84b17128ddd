package com.taltenor.vanilla.radioapp.ui.podcast

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltenor.vanilla.radioapp.R

/**
 * The directions out of the episode detail screen, as the navigation Safe Args plugin would write
 * them for its action showTranscriptFragment (no Gradle plugin runs in this build).
 */
class EpisodeDetailFragmentDirections private constructor() {
    private data class ShowTranscriptFragment(val htmlUrl: String) : NavDirections {
        override val actionId: Int = R.id.showTranscriptFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("htmlUrl", htmlUrl) }
    }

    companion object {
        fun showTranscriptFragment(htmlUrl: String): NavDirections = ShowTranscriptFragment(htmlUrl)
    }
}
