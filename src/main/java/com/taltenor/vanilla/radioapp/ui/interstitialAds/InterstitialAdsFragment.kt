/*
 * Turns up to two VAST tag URLs into a FIFO queue and works through it. Each tag is fetched and
 * parsed on the network executor for its first MediaFile URL, then played in a single reused
 * ExoPlayer. A finished ad, a player error, an unreadable tag or a tag without media all lead back
 * to playNextAd. An empty queue calls finishAds, which runs only once, may start the requested
 * episode, and closes the dialog.
 */
package com.taltenor.vanilla.radioapp.ui.interstitialAds

import android.os.Bundle
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber
import java.net.URL

/**
 * Plays the audio or video ad of a VAST tag ("vastUrl", then "nextVastUrl" when given) before an
 * episode. When the ads are over, fail or are closed, the dialog goes away and, with
 * "resumePlayerWithId", the player starts "mediaId".
 */
class InterstitialAdsFragment : DialogFragment() {

    private val appExecutors = AppExecutors()
    private var player: ExoPlayer? = null
    /**
     * Play order is vastUrl, then nextVastUrl.
     */
    private var pendingVastUrls = ArrayList<String>()
    /**
     * Guards finishAds, which the listener and the loader can both reach.
     */
    private var finished = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_interstitial_ads, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps cannot close it, so the dialog only leaves through finishAds.
        isCancelable = false
        // Missing or blank arguments are skipped; with neither present, the first playNextAd
        // finishes at once.
        listOf("vastUrl", "nextVastUrl").mapNotNullTo(pendingVastUrls) { key ->
            arguments?.getString(key)?.takeIf { it.isNotBlank() }
        }
        playNextAd()
    }

    private fun playNextAd() {
        if (pendingVastUrls.isEmpty()) {
            finishAds()
            return
        }
        val vastUrl = pendingVastUrls.removeAt(0)
        // Any exception from the URL, the stream or the parser becomes null, and the next tag is
        // tried.
        appExecutors.networkIO().execute {
            val mediaUrl = try {
                URL(vastUrl).openStream().use { findMediaFile(it) }
            } catch (e: Exception) {
                Timber.e(e, "VAST tag not loaded")
                null
            }
            appExecutors.mainThread().execute {
                // The view is gone if the dialog was destroyed while loading, so the result is
                // dropped rather than touching the released player.
                if (view == null) return@execute
                if (mediaUrl == null) playNextAd() else playAd(mediaUrl)
            }
        }
    }

    private fun playAd(mediaUrl: String) {
        // The player and its listener are created only for the first ad; a later ad replaces the
        // media item on the same player.
        val exoPlayer = player ?: ExoPlayer.Builder(requireContext()).build().also { created ->
            player = created
            requireView().findViewById<StyledPlayerView>(R.id.videoView).player = created
            created.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) playNextAd()
                }

                override fun onPlayerError(error: PlaybackException) {
                    Timber.e(error, "Ad not played")
                    playNextAd()
                }
            })
        }
        exoPlayer.setMediaItem(MediaItem.fromUri(mediaUrl))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    /**
     * The first MediaFile URL of a VAST document, or null when it has none.
     */
    private fun findMediaFile(input: java.io.InputStream): String? {
        val parser = Xml.newPullParser()
        // A null encoding lets the parser detect it from the document.
        parser.setInput(input, null)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "MediaFile") {
                // Only the first MediaFile is used, with its text trimmed; an empty one gives
                // null, without searching further.
                return parser.nextText().trim().takeIf { it.isNotEmpty() }
            }
        }
        return null
    }

    private fun finishAds() {
        if (finished) return
        finished = true
        val args = arguments
        val mediaId = args?.getString("mediaId")
        val activity = activity as? MainActivity
        // The episode resumes only with resumePlayerWithId true, a mediaId, and a MainActivity
        // host.
        if (args?.getBoolean("resumePlayerWithId") == true && mediaId != null && activity != null) {
            // Scoping to the activity returns the MusicPlayerViewModel instance held for that
            // activity.
            ViewModelProvider(activity, InjectorUtils.provideMusicPlayerViewModel(activity))
                .get(MusicPlayerViewModel::class.java)
                .playMediaById(mediaId)
            activity.updatePlayerUI()
        }
        // This can run from player or network callbacks after the state is saved, where a plain
        // dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Releasing here also covers ads that are still playing when the view is destroyed.
        player?.release()
        player = null
        super.onDestroyView()
    }
}
