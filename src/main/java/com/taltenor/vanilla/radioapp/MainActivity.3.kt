package com.taltenor.vanilla.radioapp

import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltenor.vanilla.radioapp.account.utils.FirebaseLogin
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.inappupdate.InAppUpdate
import com.taltenor.vanilla.radioapp.itunesmusic.domain.ItunesSongDetail
import com.taltenor.vanilla.radioapp.notificationprompt.rePromptNotificationIfAppropriate
import com.taltenor.vanilla.radioapp.onairinfo.domain.OnAirNowFeed
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.player.utils.initialLoadPlayerTabs
import com.taltenor.vanilla.radioapp.player.utils.playerBarInit
import com.taltenor.vanilla.radioapp.player.utils.setKinesisRecorder
import com.taltenor.vanilla.radioapp.player.utils.setPlayBackRate
import com.taltenor.vanilla.radioapp.player.utils.setToolbarHeightAndPadding
import com.taltenor.vanilla.radioapp.player.utils.thumpsDownReaction
import com.taltenor.vanilla.radioapp.player.utils.thumpsUpReaction
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.utils.SleepTimer
import com.taltenor.vanilla.radioapp.utils.SmoothNestedScrollView
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.getNextShowTimestamp
import com.taltenor.vanilla.radioapp.utils.removeEpisodeAdsFrequencyCapPref
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.AutoPlayData
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.taltenor.vanilla.radioapp.vo.PlayerStateDetail
import com.onesignal.OSPermissionObserver
import com.onesignal.OneSignal
import dagger.android.HasAndroidInjector

class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback, FirebaseOperationsListener,
    OSPermissionObserver {
    /**
     * Companion fields are shared by all instances for the life of the process, not per activity.
     */
    companion object {
        var isLocationTrackingStarted = false
        var settingSongReactionConst = false
    }

    private lateinit var mainActivityViewModel: MainActivityViewModel
    private lateinit var onAirShowHandler: Handler
    private lateinit var firebaseLogin: FirebaseLogin
    private lateinit var inAppUpdate: InAppUpdate
    var streams: List<AppSettings.Streams>? = null
    private var isMultiStream = false
    private var toolbar: Toolbar? = null
    private var ivSleepTimer: ImageView? = null
    private var rlMiniPlayStreamLarge: RelativeLayout? = null
    private var llMiniPlayerPlayBtnDefault: LinearLayout? = null
    private var miniPlayerAlbumArt: ImageView? = null
    private var miniPlayerPlayBtnDefaultFull: ImageButton? = null
    private var tvMiniPlayerStreamTitle: TextView? = null
    private var thumbDown: ImageView? = null
    private var thumbUp: ImageView? = null
    private var playerInfo: LinearLayout? = null
    private var tvPlaybackRate: TextView? = null
    private var playBarScroll: SmoothNestedScrollView? = null
    var currentTrack: MusicTrack? = null
    private lateinit var sleepTimer: SleepTimer
    private var isOnAirAutoPlayTrue = false
    private var isRecentlyClosedSubscription = false
    private var currentPlayerInfoSource = 0
    private var onAirNowFeed: OnAirNowFeed.Show? = null
    private var itunesSongDetail: ItunesSongDetail? = null
    private var isPlayerPlaying = false
    val oneTimeRunUtil = OneTimeRunUtil()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initLayoutViews()
        initViewModal()
        inAppUpdate = InAppUpdate(this)
        OneSignal.addPermissionObserver(this)

        // Getting the shared cast context can throw, for example when Google Play services are
        // unavailable. The exception is caught so the activity still starts, just without casting.
        try {
            CastContext.getSharedInstance(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        sleepTimer = SleepTimer(this)
        // Queue flags are reset on every creation so no episode-queue or mid-roll state carries
        // over into a new activity instance.
        MusicService.playbackQueue.episodeFromQueue = false
        MusicService.playbackQueue.midRollPlayed = false

        LocalBroadcastManager.getInstance(this).registerReceiver(
            playerStateReceiver,
            IntentFilter("com.example.PLAYER_STATE_ENDED")
        )

        setSupportActionBar(toolbar)
        removeEpisodeAdsFrequencyCapPref(this)
        if (null != supportActionBar) {
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        firebaseLogin = FirebaseLogin(Screen.MAINACTIVITY.value, null, this@MainActivity)
        oneTimeRunUtil.mainActivity = this
        isRecentlyClosedSubscription = true
        oneTimeRunUtil.fromWeatherWidget = false
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.navigation)
        bottomNavigationView?.run { NavigationUI.setupWithNavController(this, navHostFragment.navController) }

        val navView: BottomNavigationView = findViewById(R.id.navigation)
        navView.labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
        navView.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.bottomNavBarColor
            )
        )
        val recorder = setKinesisRecorder(this)
        setRecorder(recorder)

        // The auto-play setting is read once per creation. The isPlaying observer clears it again
        // after the first stop.
        isOnAirAutoPlayTrue = AutoPlayData(applicationContext).getAutoPlay()
        updatePlayerMetaData()

        setTrackInfoWhileCasting()
        setItunesSongDetailObserver()
        setOnAirNowFeedObserver()
        setAccountIconVisibility()
        initAppConfigObserver()
        mainActivityViewModel.setLoad("true")

        currentTrack = getCurrentTrack(applicationContext)

        // Metadata with an empty id is ignored, so the player UI is only redrawn for an identified
        // item. The same check is repeated wherever the cached metadata is applied below.
        getNowPlayingViewModel().mediaMetadata.observe(this) { metadata ->
            if (metadata.id != "") updatePlayerUI(metadata)
        }

        getNowPlayingViewModel().mediaButtonRes.observe(this) { icRes ->
            updatePlayerImages(icRes)
        }

        getNowPlayingViewModel().mediaButtonResMiniPlayer.observe(this) { playerState ->
            updateMiniPlayerPlayerImages(playerState)
        }

        getNowPlayingViewModel().mediaPosition.observe(this) { position ->
            updateSeekbarProgress(position.toInt())
        }

        changeSpeedRate()
        // The label is filled from oneTimeRunUtil.playBackRate before setPlayBackRate receives the
        // view.
        tvPlaybackRate?.text = oneTimeRunUtil.playBackRate
        tvPlaybackRate?.let { setPlayBackRate(this, it) }

        // Every play-state change first disables both reaction buttons. They are re-enabled only
        // on the live-stream path, and only when the top recently played station has a non-empty
        // nowPlayingInfoSlug.
        getNowPlayingViewModel().isPlaying.observe(this) { isPlaying: Boolean ->
            if (oneTimeRunUtil.musicService != null) {
                oneTimeRunUtil.musicService?.setNowPlayingViewMode(getNowPlayingViewModel())
            }

            // Disable the reaction buttons
            thumpsUpReaction(this, "disabled", false)
            thumpsDownReaction(this, "disabled", false)
            isPlayerPlaying = isPlaying
            if (isPlaying) {
                if (getNowPlayingViewModel().mediaMetadata.value != null) {
                    currentTrack = getCurrentTrack(applicationContext)
                    if (currentTrack?.isEpisode == true) {
                        // Episode is playing
                        thumpsUpReaction(this, "disabled", false)
                        thumpsDownReaction(this, "disabled", false)
                        // While an episode plays, the periodic now-playing task is stopped. On-air
                        // and iTunes details are cleared so live-stream info is not shown for the
                        // episode.
                        getUpdateNowPlayingHandler().removeCallbacks(updateNowPlayingTimedTask)
                        // Retrieve the episode details
                        val metadata = getNowPlayingViewModel().mediaMetadata.value
                        metadata?.let {
                            if (it.id != "")
                                updatePlayerUI(it)
                        }
                        // Set the title to always be "Listen Live" on player
                        tvMiniPlayerStreamTitle?.text =
                            resources.getString(R.string.title_listen_live)
                        currentPlayerInfoSource = 0
                        onAirNowFeed = null
                        itunesSongDetail = null
                    } else {
                        // Live stream is playing
                        getUpdateNowPlayingHandler().post(updateNowPlayingTimedTask)
                        streams?.let {
                            val recentlyPlayedStation =
                                RecentlyPlayedStationsHelper.getInstance().getTopRecentlyPlayedStation(
                                    it
                                )
                            if (recentlyPlayedStation?.nowPlayingInfoSlug != null && recentlyPlayedStation.nowPlayingInfoSlug.isNotEmpty()) {
                                thumpsUpReaction(this, "reset", true)
                                thumpsDownReaction(this, "reset", true)
                                // The value stored under tag_key_1 on the thumbs-down view is
                                // cleared along with the reset of both buttons.
                                thumbDown?.setTag(R.string.tag_key_1, "")
                            }
                            initStreamsWithCanPlayGeoFence(true, recentlyPlayedStation, true)
                        }
                        // Update other player title to Stations if it's multi-streaming
                        if (isMultiStream) {
                            tvMiniPlayerStreamTitle?.text =
                                resources.getString(R.string.title_stations)
                            tvMiniPlayerStreamTitle?.visibility = View.VISIBLE
                        } else {
                            tvMiniPlayerStreamTitle?.text =
                                resources.getString(R.string.title_listen_live)
                            tvMiniPlayerStreamTitle?.visibility = View.GONE
                        }
                    }
                }
            } else {
                thumpsUpReaction(this, "disabled", false)
                thumpsDownReaction(this, "disabled", false)
                getUpdateNowPlayingHandler().removeCallbacks(updateNowPlayingTimedTask)
                val isEpisode = currentTrack?.isEpisode ?: false
                itunesSongDetail = null
                // A not-playing report while buffering is transient, so the on-air schedule lookup
                // is skipped then, as well as for episodes and when auto-play was on.
                if (!isEpisode && !isOnAirAutoPlayTrue && this.getNowPlayingViewModel().playbackState.state != PlaybackStateCompat.STATE_BUFFERING) {
                    onAirCallWithShowSchedule()
                } else {
                    // The auto-play flag is consumed here, so only the first stop after start-up
                    // is exempted from the schedule lookup.
                    isOnAirAutoPlayTrue = false
                    val metadata = getNowPlayingViewModel().mediaMetadata.value
                    metadata?.let {
                        if (it.id != "")
                            updatePlayerUI(it)
                    }
                }
            }
        }

        ivSleepTimer?.setOnClickListener {
            sleepTimer.openSleepModeSheet()
        }

        rlMiniPlayStreamLarge?.setOnClickListener {
            callMiniPlayButtonClick()
        }

        llMiniPlayerPlayBtnDefault?.setOnClickListener {
            callMiniPlayButtonClick()
        }

        miniPlayerPlayBtnDefaultFull?.setOnClickListener {
            // Only the full-size play button passes true. The other two mini-player areas use the
            // default argument.
            callMiniPlayButtonClick(true)
        }

        thumbDown?.setOnClickListener {
            thumbsDownClickedActions()
        }

        thumbUp?.setOnClickListener {
            thumbsUpClickedActions()
        }

        initPersistentBottomSheet()

        // The check runs before the flag is set, so this object starts the upload queue at most
        // once.
        if (!oneTimeRunUtil.runnedUploadJobsLoad) {
            uploadJobQueueInitialize()
        }
        oneTimeRunUtil.runnedUploadJobsLoad = true

        autoPlayRadio()

        tvMiniPlayerStreamTitle?.setOnClickListener {
            // The track is re-read on each tap, so the choice follows what is current now. An
            // episode resumes playback, anything else opens the station picker.
            currentTrack = getCurrentTrack(applicationContext)
            if (currentTrack?.isEpisode == true) {
                callPlayerPlay(true)
            } else {
                loadStationDialogFragment()
            }
        }

        miniPlayerAlbumArt?.setOnClickListener {
            openPlayerBottomSheet()
        }

        playerInfo?.setOnClickListener {
            openPlayerBottomSheet()
        }

        var playBarScrollLayout = playBarScroll?.layoutParams
        // Layout-params height is in pixels, so 200 is a fixed pixel size. At density 2.0 that is
        // 100dp.
        playBarScrollLayout?.height = 200

        saveUserLocation()
        initFBUser()
        promptNotificationPermission()
        val timestamp = getNextShowTimestamp(this)
        // The value is passed to postDelayed as a delay in milliseconds. Zero or negative means
        // nothing is scheduled.
        if (timestamp > 0)
            onAirShowHandler.postDelayed(updateOnAirShowHandler, timestamp)

        rePromptNotificationIfAppropriate(this)

        // postValue applies asynchronously on the main thread, so observers see casting disabled
        // after this method returns.
        getNowPlayingViewModel().isCastEnabled.postValue(false)

        playerBarInit(this)

        loadLatestEpisode()

        initialLoadPlayerTabs(this)

        setToolbarHeightAndPadding(this, toolbar)
    }
}
