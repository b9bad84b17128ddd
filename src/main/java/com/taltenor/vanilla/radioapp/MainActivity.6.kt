package com.taltenor.vanilla.radioapp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.itunesmusic.domain.ItunesSongDetail
import com.taltenor.vanilla.radioapp.onairinfo.domain.OnAirNowFeed
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.presentation.adapter.PlayerActionListAdapter
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.player.utils.saveStream
import com.taltenor.vanilla.radioapp.player.utils.setMoreOptionIconSizeForTablet
import com.taltenor.vanilla.radioapp.player.utils.showOptionsBottomSheet
import com.taltenor.vanilla.radioapp.player.utils.thumpsDownReaction
import com.taltenor.vanilla.radioapp.player.utils.thumpsUpReaction
import com.taltenor.vanilla.radioapp.ui.stations.DialogStationsFragment
import com.taltenor.vanilla.radioapp.utils.MultiStreamDialogUtil
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.utils.ShowsUpdate
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.removeSpecialCharFromStart
import com.taltenor.vanilla.radioapp.utils.updateSocialIcons
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.AutoPlayData
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.taltenor.vanilla.radioapp.vo.PlayerInfo
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector
import timber.log.Timber

class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback,
    FirebaseOperationsListener, OSPermissionObserver {

    // region Public Constant Property

    companion object {
        /**
         * Companion properties are shared by all instances of this activity within the process.
         */
        var isLocationTrackingStarted: Boolean = false

        var settingSongReactionConst: Boolean = false
    }

    // endregion

    // region Private Member Property

    private lateinit var musicPlayerViewModel: MusicPlayerViewModel
    private lateinit var playerActionListAdapter: PlayerActionListAdapter
    /**
     * Lazy so that applicationContext is first read after the activity is attached, not during
     * construction.
     */
    private val oneTimeRunUtil by lazy {
        OneTimeRunUtil(applicationContext)
    }
    private lateinit var appSettingTheme: AppSettings.Theme
    private var progressLineView: LinearProgressIndicator? = null
    private var progressLineViewFull: LinearProgressIndicator? = null
    private var seekBarPlayer: SeekBar? = null
    private var playType: TextView? = null
    private var playerTitle: TextView? = null
    private var thumbDown: ImageView? = null
    private var playerMoreAction: ImageView? = null

    private var streams: List<AppSettings.Streams>? = null
    /**
     * Readable from outside, but only updatePlayerUI assigns it.
     */
    var currentTrack: MusicTrack? = null
        private set
    /**
     * Lazy because string resources are only readable once the activity is attached.
     */
    private val subTitleRadioText: String by lazy { getString(R.string.live_radio) }

    private var showsUpdateListener: ShowsUpdate? = null

    private var currentPlayerInfoSource = -1

    private var itunesSongDetail: ItunesSongDetail? = null
    private var onAirNowFeed: OnAirNowFeed.Show? = null
    private var isMultiStream = false
    private var isPlayerPlaying = false

    // endregion

    // region Public Methods

    // region Open New Station Dialog Fragment

    fun loadStationDialogFragment() {
        val bundle = Bundle()

        val dialogFragment: DialogStationsFragment = DialogStationsFragment()
        dialogFragment.arguments = bundle
        dialogFragment.show(supportFragmentManager, "Stations")
    }

    // endregion

    // endregion

    private fun callMiniPlayButtonClick(onlyPlay: Boolean) {
        // A null playing state counts as not playing, so the click starts playback.
        if (getNowPlayingViewModel().isPlaying().value != null && getNowPlayingViewModel()
                .isPlaying().value!!
        ) {
            //this button click will be for pause/ stop the player
            thumpsUpReaction(this, "disabled", false)
            thumpsDownReaction(this, "disabled", false)

            musicPlayerViewModel.stopPlayer()
        } else {
            // The station dialog opens only for multi-stream apps, when the click is not
            // play-only, the track is not an episode and the dialog setting is on. Playback still
            // starts below.
            if (isMultiStream && !onlyPlay && currentTrack != null) {
                val multiStreamDialogUtil = MultiStreamDialogUtil(applicationContext)
                if (!currentTrack!!.isEpisode && multiStreamDialogUtil.multiStreamDialogSetting) {
                    loadStationDialogFragment()
                }
            }

            callPlayerPlay()
            // After playing, the top recently played station is saved and stream listeners are
            // notified, but only when the track has an id and streams are loaded.
            if (currentTrack != null && currentTrack!!.trackId != null) {
                // get last played station on top
                streams?.let {
                    val recentlyPlayedStationsHelper =
                        RecentlyPlayedStationsHelper.getInstance()
                    val stream = recentlyPlayedStationsHelper.getTopRecentlyPlayedStation(it)
                    if (stream != null) {
                        saveStream(this, stream)

                        streamChanged(it, currentTrack!!.trackId)
                    }
                }
            }
        }
    }

    private fun autoPlayRadio() {
        val oneTimeRunUtil = oneTimeRunUtil
        musicPlayerViewModel.isMusicServiceConnected().observe(this) { isConnected: Boolean? ->
            if (isConnected!!) {
                val autoPlayData = AutoPlayData(applicationContext)
                if (autoPlayData.autoPlay) {
                    if (!oneTimeRunUtil.runnedAutoPlay) {
                        if (getNowPlayingViewModel().isPlaying().value != true) {
                            val track = currentTrack
                            if (track != null) {
                                track.trackId?.let { musicPlayerViewModel.playRadio(it) }
                            }
                            updatePlayerUI()
                        }
                    }
                }
                // Set after the first connected emission whether or not auto play is enabled, so
                // auto play is attempted at most once while this flag stays set.
                oneTimeRunUtil.runnedAutoPlay = true
                // The observer is removed after the first connection so later reconnections never
                // trigger auto play again.
                musicPlayerViewModel.isMusicServiceConnected()
                    .removeObservers(this@MainActivity)
            }
        }
    }

    fun stationChanged(streams: List<AppSettings.Streams>, mediaId: String?) {
        this.getRecentlyPlayedUpdateListener()
            ?.onRecentlyPlayedUpdate(streams, mediaId)
        this.getRecentlyPlayedUpdateListenerForPlayerTab()
            ?.onRecentlyPlayedUpdate(streams, mediaId)
        this.getSocialMediaUpdateListener()
            ?.onUpdateSocialMedia(streams, mediaId)

        // Shows are refreshed only when there is more than one stream.
        if (streams.isNotEmpty() && streams.size > 1) {
            getShowsUpdateListener()?.onShowsUpdate(streams, mediaId)
        }

        itunesSongDetail = null
        onAirNowFeed = null
        // Source 3 makes updatePlayerUI build the player info from the current track when no
        // PlayerInfo is passed. The initial -1 skips that until a station change or source 0.
        currentPlayerInfoSource = 3
    }

    fun streamChanged(streams: List<AppSettings.Streams>, mediaId: String?) {
        this.getStreamPlayedUpdateListener()
            ?.onStreamPlayedUpdate(streams, mediaId)

        playerActionListAdapter.updateSocialMediaIconLIst(streams)
    }

    fun updatePlayerUI(
        metadata: NowPlayingViewModel.NowPlayingMetadata? = null,
        playerInfo: PlayerInfo? = null
    ) {
        // The current track is reloaded on every call. Without one, nothing in the UI is updated.
        currentTrack = getCurrentTrack(applicationContext)
        if (currentTrack == null) return
        val localExoPlayer = LocalExoPlayer.getInstance()
        val oneTimeRunUtil = oneTimeRunUtil

        if (currentTrack!!.isEpisode) {
            localExoPlayer.exoPlayer?.let {
                //Show total time of episode
                Timber.d("TOTAL EPISODE DURATION " + currentTrack!!.duration)
                // Player duration is divided by 1000, e.g. 185000 becomes 185. When the player
                // reports zero or a negative value (not yet known), the track's stored duration is
                // used instead, also divided by 1000.
                val duration = (it.duration / 1000).toInt()
                var safeDuration = duration
                if (duration <= 0) {
                    safeDuration = (currentTrack!!.duration / 1000)
                }
                seekBarPlayer?.max = safeDuration
                progressLineView?.max = safeDuration
                progressLineViewFull?.max = safeDuration
            }

            playType?.text = this.getString(R.string.podcast)
            playerTitle?.text = currentTrack!!.artist

            Timber.d("track.trackId->" + currentTrack!!.trackId)

            setPullLayoutVisibilityForEpisode()
        } else {
            if (getNowPlayingViewModel().isPlaying().value == true) {
                callItunesSearchAPI()
            }
            playType?.text = this.getString(R.string.live_stream)
            playerTitle?.text = currentTrack!!.title

            setPullLayoutVisibilityForRadio()

            if (oneTimeRunUtil.appHasStream) {
                oneTimeRunUtil.hideSocialLinks
            }
            if (!oneTimeRunUtil.hideSocialLinks) {
                updateSocialIcons(this, oneTimeRunUtil.appSettings?.defaultSocialLinks)
            }

            playerActionListAdapter.updateSocialMediaIconLIst(streams)
        }

        if (playerInfo != null) {
            getNowPlayingViewModel().updatePlayerMetaDataUpdate(playerInfo)
        } else {
            // Default subtitle is the track title followed by the live radio text. An error
            // subtitle stops the player and is shown instead. A loading subtitle, or any non-null
            // subtitle for an episode, replaces the default.
            if (currentPlayerInfoSource == 0 || currentPlayerInfoSource == 3) {
                var subTitle: String? = currentTrack!!.title + subTitleRadioText
                if (metadata != null) {
                    if (metadata.subtitle == this.getString(R.string.error_in_playing_stream)) {
                        callPlayerStop()
                        subTitle = metadata.subtitle
                    } else if ((metadata.subtitle != null && currentTrack!!.isEpisode) || metadata.subtitle == this.getString(
                            R.string.loading
                        )
                    ) {
                        subTitle = metadata.subtitle
                    }
                }
                getNowPlayingViewModel().updatePlayerMetaDataUpdate(
                    PlayerInfo(
                        title = currentTrack!!.title,
                        subTitle = subTitle,
                        imagePath = currentTrack!!.albumArtwork
                    )
                )
            }
        }

        if (!currentTrack!!.isEpisode) {
            val streams = streams
            // get last played station on top
            val recentlyPlayedStationsHelper =
                RecentlyPlayedStationsHelper.getInstance()
            val topStation = recentlyPlayedStationsHelper
                .getTopRecentlyPlayedStation(streams)
            // Both reactions are cleared first so a station without a saved reaction does not keep
            // the previous station's state.
            thumpsUpReaction(this, null, false)
            thumpsDownReaction(this, null, false)
            // A saved reaction on the top recently played station takes priority over the song
            // detail lookup below.
            if (topStation?.reactionStatus == 1) {//Thumps Down
                thumpsUpReaction(this, "disabled", false)
                thumpsDownReaction(this, "enabled", false)
            } else if (topStation?.reactionStatus == 2) {//Thumps Up
                thumpsUpReaction(this, "enabled", false)
                thumpsDownReaction(this, "disabled", false)
            } else {
                if (itunesSongDetail != null) {
                    // This assigns the activity's title, which is then reused for the ad check.
                    title = (itunesSongDetail!!.artistName + " - "
                            + itunesSongDetail!!.trackName)
                    if (isPlayerPlaying && title.isNotEmpty()) {
                        // The text counts as an ad when it contains the ad break marker or the ad
                        // break string, or equals the ad string once leading special characters
                        // are stripped. Reactions are reset for songs and disabled for ads, when
                        // not playing, or without song details.
                        if (!title.contains("-ADBREAK_LENGTH_") && !title.contains(
                                this.getString(
                                    R.string.ad_break
                                )
                            ) && removeSpecialCharFromStart(
                                title.trim().toString()
                            ) != this.getString(
                                R.string.ad
                            )
                        ) {
                            //song
                            Handler(Looper.getMainLooper()).postDelayed({
                                // The tag is cleared before the reset so thumbs down starts from
                                // an empty state.
                                this.thumbDown?.setTag(R.string.tag_key_1, "")
                                thumpsUpReaction(this, "reset", true)
                                thumpsDownReaction(
                                    this,
                                    "reset",
                                    true
                                )
                            }, 500)
                        } else {
                            //ad
                            Handler(Looper.getMainLooper()).postDelayed({
                                thumpsUpReaction(this, "disabled", false)
                                thumpsDownReaction(this, "disabled", false)
                            }, 500)
                        }
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            thumpsUpReaction(this, "disabled", false)
                            thumpsDownReaction(this, "disabled", false)
                        }, 500)
                    }
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        thumpsUpReaction(this, "disabled", false)
                        thumpsDownReaction(this, "disabled", false)
                    }, 500)
                }
            }
        } else {
            // For episodes, player controls are disabled only while audio ads are playing.
            if (currentTrack!!.audioAdsPlaying()) {
                disablePlayerControlsOnPreRoll(true)
            } else {
                disablePlayerControlsOnPreRoll(false)
            }
        }


        // The listener is reassigned on every call, and the bottom sheet is skipped until the
        // theme has been set.
        playerMoreAction?.setOnClickListener {
            if (this::appSettingTheme.isInitialized) {
                showOptionsBottomSheet(this, appSettingTheme)
            }
        }

        setMoreOptionIconSizeForTablet(this)
    }

    // endregion

}
