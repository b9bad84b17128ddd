package com.taltenor.vanilla.radioapp

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.itunesmusic.domain.ItunesSongDetail
import com.taltenor.vanilla.radioapp.itunesmusic.presentation.ItunesSongViewModel
import com.taltenor.vanilla.radioapp.onairinfo.domain.OnAirNowFeed
import com.taltenor.vanilla.radioapp.onairinfo.presentation.OnAirNowViewModel
import com.taltenor.vanilla.radioapp.player.utils.thumpsDownReaction
import com.taltenor.vanilla.radioapp.player.utils.thumpsUpReaction
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.getNextShowTimestamp
import com.taltenor.vanilla.radioapp.utils.getShowSchedule
import com.taltenor.vanilla.radioapp.utils.removeSpecialCharFromStart
import com.taltenor.vanilla.radioapp.utils.saveNextShowTimestamp
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.taltenor.vanilla.radioapp.vo.PlayerInfo
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector
import timber.log.Timber

class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback,
    FirebaseOperationsListener, OSPermissionObserver {

    private lateinit var itunesSongViewModel: ItunesSongViewModel
    private lateinit var onAirNowViewModel: OnAirNowViewModel
    private var itunesSongDetail: ItunesSongDetail? = null
    private var onAirShowHandler = Handler(Looper.getMainLooper())

    // Refreshes the on-air info when the next show starts
    private val updateOnAirShowHandler = Runnable { onAirCallWithShowSchedule() }
    private var onAirNowFeed: OnAirNowFeed.Show? = null
    private var streams: List<AppSettings.Streams>? = null
    private var currentTrack: MusicTrack? = null
    private var previousSongTerm: String = ""
    private var streamMetadataSongTitle: String = ""
    private var streamMetadataSongArtist: String = ""
    private var thumbDown: ImageView? = null
    // 1 = song info, 2 = on-air show, 3 = stream metadata
    private var currentPlayerInfoSource = 0
    private val subTitleRadioText: String = ""
    private var ivUserLogged: ImageView? = null
    private fun setItunesSongDetailObserver() {
        itunesSongViewModel.getItunesSongDetail().observe(this) {
            itunesSongDetail = itunesSongViewModel.getSongItem(it.objResult?.results, previousSongTerm)
            currentPlayerInfoSource = 1
            if (itunesSongDetail?.artworkUrl100 != null &&
                itunesSongDetail?.artworkUrl100!!.isNotEmpty()
            ) {
                // The lookup only contributes artwork; title and artist always come from the
                // stream metadata, so a mismatched search result cannot rename the track.
                itunesSongDetail = ItunesSongDetail(
                    streamMetadataSongArtist,
                    streamMetadataSongTitle,
                    itunesSongDetail?.artworkUrl100.toString()
                )
            } else {
                // With no usable artwork, the track is still shown from stream metadata alone.
                itunesSongDetail =
                    ItunesSongDetail(streamMetadataSongArtist, streamMetadataSongTitle)
            }
            updateUIForTrack(itunesSongDetail!!)
        }

        itunesSongViewModel.getError().observe(this) {
            itunesSongDetail = null
            Timber.e(it.message)
            // A failed lookup for a known song term still shows the stream's title and artist;
            // with no term, the player falls back to the on-air show schedule.
            if (previousSongTerm.isNotEmpty()) {
                currentPlayerInfoSource = 1
                itunesSongDetail =
                    ItunesSongDetail(streamMetadataSongArtist, streamMetadataSongTitle)
                updateUIForTrack(itunesSongDetail!!)
            } else {
                currentPlayerInfoSource = 2
                onAirCallWithShowSchedule()
            }
        }
    }

    private fun setOnAirNowFeedObserver() {
        onAirNowViewModel.onAirNowFeed.observe(this) { response ->
            response?.objResult?.let {
                if (it.nextShowTimestamp != null && it.nextShowTimestamp!!.isNotEmpty()) {
                    saveNextShowTimestamp(this, response.objResult?.nextShowTimestamp ?: "")
                    val timestamp = getNextShowTimestamp(this)
                    if (timestamp > 0) {
                        // Clear any pending refresh first so only one on-air refresh is ever
                        // queued, even when the feed is delivered repeatedly.
                        if (onAirShowHandler.hasCallbacks(updateOnAirShowHandler)) {
                            onAirShowHandler.removeCallbacks(updateOnAirShowHandler)
                        }
                        // postDelayed takes milliseconds, so the stored value is used as the delay
                        // until the next show; zero or negative values schedule nothing.
                        onAirShowHandler.postDelayed(updateOnAirShowHandler, timestamp)
                    }
                }
            }
            // A show with a non-empty name takes priority; otherwise the player falls back to the
            // latest stream metadata.
            if (response?.objResult?.show?.name != null && response.objResult?.show?.name!!.isNotEmpty()) {
                currentPlayerInfoSource = 2
                onAirNowFeed = response.objResult?.show
                createPlayerInfoAndUpdate(2, onAirNowFeed)
            } else {
                onAirNowFeed = null
                currentPlayerInfoSource = 3
                getNowPlayingViewModel().mediaMetadata.value?.let {
                    // An empty id means no stream metadata has arrived yet, so the UI is left
                    // unchanged.
                    if (it.id != "") {
                        updatePlayerUI(metadata = it)
                    }
                }
            }
        }
        // A feed error is handled like "no show on air": fall back to stream metadata.
        onAirNowViewModel.getError().observe(this) {
            currentPlayerInfoSource = 3
            onAirNowFeed = null
            Timber.e(it.message)
            getNowPlayingViewModel().mediaMetadata.value?.let {
                if (it.id != "") {
                    updatePlayerUI(metadata = it)
                }
            }
        }
    }

    // isUIorMeta: 1 updates the player UI, 2 updates the player metadata
    private fun createPlayerInfoAndUpdate(
        isUIorMeta: Int,
        onAirNowFeed: OnAirNowFeed.Show? = null,
        itunesSongDetail: ItunesSongDetail? = null
    ) {
        // Episodes keep their own player info and are never overwritten by show or song data.
        currentTrack?.let {
            if (it.isEpisode) return
        }
        var imageUrl: String?
        var title: String
        var subTitle = ""
        var watermarkUrl: String? = null
        streams?.let {
            val topRecentlyPlayedStation =
                RecentlyPlayedStationsHelper
                    .getInstance()
                    .getTopRecentlyPlayedStation(it)
            watermarkUrl = topRecentlyPlayedStation?.imageUrl
            subTitle = topRecentlyPlayedStation?.name + subTitleRadioText
        }
        // Precedence is on-air show, then song lookup, then an empty title.
        if (onAirNowFeed != null) {
            title = onAirNowFeed.name
            subTitle =
            "${currentTrack?.title!!} - ${resources.getString(R.string.on_air)}"
            imageUrl = onAirNowFeed.image_url
        } else if (itunesSongDetail != null) {
            title = itunesSongDetail.trackName
            subTitle = itunesSongDetail.artistName
            imageUrl = itunesSongDetail.artworkUrl100
            if (title.isNotEmpty()) {
                // Ad-break marker titles keep the current reactions; real songs reset both thumbs
                // after 500 ms.
                if (!title.contains("-ADBREAK_LENGTH_")) {
                    val mainActivity = this@MainActivity
                    Handler(Looper.getMainLooper()).postDelayed({
                        mainActivity.thumpsUpReaction("reset", true)
                        mainActivity.thumpsDownReaction("reset", true)
                        mainActivity.thumbDown?.setTag(
                            R.string.tag_key_1, ""
                        )
                    }, 500)
                }
            }
        } else {
            imageUrl = ""
            title = ""
        }
        // Ad titles produce no player update at all, so the previous info stays visible.
        if (title.contains(getString(R.string.ad_break)) ||
            title.trim().removeSpecialCharFromStart() == getString(R.string.ad)
        ) {
            //DoNotShowAnySong
        } else {
            val playerInfo = PlayerInfo(
                title, subTitle, imageUrl, watermarkUrl
            )
            // Any other value of isUIorMeta builds the info but applies nothing.
            when (isUIorMeta) {
                1 -> {
                    updatePlayerUI(info = playerInfo)
                }
                2 -> {
                    getNowPlayingViewModel().updatePlayerMetaDataUpdate(
                        newPlayerInfo = playerInfo
                    )
                }
            }
        }
    }

    private fun onAirCallWithShowSchedule() {
        // No request is made when there is no show schedule for the current streams.
        getShowSchedule(streams)?.let {
            onAirNowViewModel.getOnAirFeed(it)
        }
    }

    private fun initFBUser() {
        ivUserLogged?.setOnClickListener { loadSettingsFragment() }
    }

    fun setUpVisibilitySettingIcon(visibility: Int) {
        ivUserLogged?.visibility = visibility
    }

    fun loadSearchPodcastList() {
        hideActionBarWithBottomLayout()
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .findNavController().navigate(R.id.podcastDialogFragment, null)
    }

    fun loadWhatsNew() {
        hideActionBarWithBottomLayout()
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .findNavController().navigate(R.id.whatsNewDialogFragment, null)
    }

    /**
     * These flags live in the companion object, so every instance shares them for the life of the
     * process.
     */
    companion object {
        var isLocationTrackingStarted: Boolean = false
        var settingSongReactionConst: Boolean = false
    }
}
