package com.taltenor.vanilla.radioapp

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.common.utils.setStatusBarColorToDefault
import com.taltenor.vanilla.radioapp.itunesmusic.domain.ItunesSongDetail
import com.taltenor.vanilla.radioapp.onairinfo.domain.OnAirNowFeed
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.player.utils.playerBackgroundGradient
import com.taltenor.vanilla.radioapp.player.utils.showPlaybackRatesBottomSheet
import com.taltenor.vanilla.radioapp.player.utils.updatePlayerUITabs
import com.taltenor.vanilla.radioapp.player.utils.updateTrackPosition
import com.taltenor.vanilla.radioapp.utils.Banners
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.SmoothNestedScrollView
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.getEpisodeResumePrefValue
import com.taltenor.vanilla.radioapp.utils.saveEpisodeResumePrefValue
import com.taltenor.vanilla.radioapp.utils.setStatusBarColor
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.vo.EpisodePreferences
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector
import timber.log.Timber

class MainActivity : AppCompatActivity(),
    HasAndroidInjector,
    VolumeChangedCallback,
    FirebaseOperationsListener,
    OSPermissionObserver {

    companion object {
        /**
         * Companion properties are shared by every instance of this activity for the life of the
         * process.
         */
        var isLocationTrackingStarted = false
        var settingSongReactionConst = false
    }

    // Player & UI state

    private var collapsePlayerBtn: ImageView? = null
    var playBarScroll: SmoothNestedScrollView? = null
    private var tvPlaybackRate: TextView? = null
    private var playerTitle: TextView? = null
    private var playType: TextView? = null
    private var fullPlayerPlayBtn: ImageView? = null
    private var isPlayerPlaying: Boolean = false
    private var rewindPlayer: ImageView? = null
    private var forwardPlayer: ImageView? = null
    var playerTranscriptFragment: FragmentContainerView? = null
    private lateinit var playerBannerObj: Banners

    private var subPlayer: ConstraintLayout? = null
    private var seekBarPlayer: SeekBar? = null
    private var startDuration: TextView? = null
    var currentTrack: MusicTrack? = null
    private var primaryColor: String? = null
    private var itunesSongDetail: ItunesSongDetail? = null
    private var onAirNowFeed: OnAirNowFeed.Show? = null
    private var currentPlayerInfoSource = 0
    private var bottomSheetExpended = false
    private var playerBehavior: BottomSheetBehavior<View>? = null
    private var playerLayout: CoordinatorLayout? = null
    lateinit var musicPlayerViewModel: MusicPlayerViewModel

    private val oneTimeRunUtil = OneTimeRunUtil()

    // Wires up the persistent player bottom sheet: its buttons, seek bar and state changes.
    private fun initPersistentBottomSheet() {
        // Throws if playerLayout is null or has no R.id.player_bar view, so the player layout must
        // be bound before this runs.
        window.setFlags(512, 512)
        playerBehavior =
            BottomSheetBehavior.from<View>(playerLayout?.findViewById<ConstraintLayout>(R.id.player_bar)!!)

        collapsePlayerBtn?.setOnClickListener {
            collapsePlayerBottomSheet()
        }

        playType?.setOnClickListener {
            collapsePlayerBottomSheet()
        }

        playerTitle?.setOnClickListener {
            collapsePlayerBottomSheet()
        }

        val mMediaRouteButton =
            findViewById<View>(R.id.mrBtnCast) as MediaRouteButton
        CastButtonFactory.setUpMediaRouteButton(
            applicationContext,
            mMediaRouteButton
        )

        tvPlaybackRate?.setOnClickListener {
            // The playback rate can't be changed while a cast session is active
            if (oneTimeRunUtil.musicService?.musicCastPlayer?.isCastSessionAvailable() == true) {
                return@setOnClickListener
            }
            showPlaybackRatesBottomSheet(this, tvPlaybackRate!!)
        }

        rewindPlayer?.setOnClickListener {

            // Jumps back 10 s (10000 ms). When exoPlayer is null the safe call skips the argument
            // too, so the !! inside never runs; the lines below still assume a player and any
            // failure there is caught.
            LocalExoPlayer.instance.exoPlayer?.seekTo(
                LocalExoPlayer.instance.exoPlayer!!.currentPosition - 10000
            )
            currentTrack = getCurrentTrack(applicationContext)

            try {


                currentTrack?.let {
                    Timber.e("Cast-Save rewindPlayer <")
                    // Reads the position after the seek, so the saved resume point is the new one,
                    // not the pre-rewind one.
                    saveEpisodeResumePrefValue(this,
                        it.trackId,
                        EpisodePreferences(
                            LocalExoPlayer.instance.exoPlayer!!.currentPosition,
                            LocalExoPlayer.instance.exoPlayer!!.duration,
                            false
                        )
                    )

                    // While paused the seek doesn't produce playback updates, so the view model is
                    // told about the jump explicitly.
                    if (!isPlayerPlaying) {
                        nowPlayingViewModel.setForwardBackwardAction();
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        forwardPlayer?.setOnClickListener {

            // Jumps ahead 30 s (30000 ms).
            LocalExoPlayer.instance.exoPlayer?.seekTo(
                LocalExoPlayer.instance.exoPlayer!!.currentPosition + 30000
            )
            currentTrack = getCurrentTrack(applicationContext)


            try {

                currentTrack?.let {


                    // Only totalDuration from the stored value is used, and only in the completed
                    // branch.
                    val player =
                        getEpisodeResumePrefValue(
                            this, it.trackId
                        )
                    // A forward jump that reaches or passes the end stores the episode as
                    // completed, with the position pinned to the duration.
                    if (LocalExoPlayer.instance.exoPlayer!!.currentPosition
                        >= LocalExoPlayer.instance.exoPlayer!!.duration
                    ) {

                        Timber.e("Cast-Save forwardPlayer >")
                        saveEpisodeResumePrefValue(
                            this,
                            it.trackId,
                            EpisodePreferences(
                                LocalExoPlayer.instance.exoPlayer!!.duration, //set as completed
                                player.totalDuration, true
                            )
                        )
                    } else {

                        Timber.e("Cast-Save forwardPlayer <")
                        saveEpisodeResumePrefValue(
                            this,
                            it.trackId,
                            EpisodePreferences(
                                LocalExoPlayer.instance.exoPlayer!!.currentPosition,
                                LocalExoPlayer.instance.exoPlayer!!.duration,
                                false
                            )
                        )
                    }

                    if (!isPlayerPlaying) {
                        nowPlayingViewModel.setForwardBackwardAction();
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        seekBarPlayer?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {


                // Progress is in whole seconds, matching what formatElapsedTime expects.
                startDuration?.text = DateUtils.formatElapsedTime(
                    (progress).toLong()
                )

                val playerN = LocalExoPlayer.instance.exoPlayer
                if (playerN != null) {
                    var duration = playerN.duration.toInt()
                    // Fall back to the track's own duration while the player doesn't know it
                    if (playerN.duration <= 0) {
                        currentTrack?.let {
                            duration = ((currentTrack?.duration ?: 0) * 1).toInt()
                        }
                    }
                    // Both durations are in milliseconds here; e.g. 180000 ms becomes 180 s, so
                    // progress 45 leaves 135 s and the labels read 45 s of 180 s.
                    duration /= 1000

                    updateDuration(duration - progress)
                    val durationTxt = DateUtils.formatElapsedTime(
                        (progress).toLong()
                    )
                    val suffixTxt =
                        DateUtils.formatElapsedTime(
                            (duration).toLong()
                        )

                    updateTrackPosition(this@MainActivity, durationTxt, suffixTxt)
                }

            }

            // Playback stops for the whole drag and only resumes in onStopTrackingTouch, so the
            // player and the thumb don't move against each other.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                callPlayerStop()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

                // Converts the seek bar's seconds back to milliseconds, e.g. progress 45 seeks to
                // 45000 ms.
                LocalExoPlayer.instance.exoPlayer?.seekTo(
                    (1 * seekBar.progress).toLong() * 1000
                )


                val player =
                    getEpisodeResumePrefValue(
                        this@MainActivity, currentTrack?.trackId ?: ""
                    )

                // Saves the resume point only during a cast session and only once the position is
                // past zero.
                if ((LocalExoPlayer.instance.exoPlayer?.currentPosition ?: 0L) > 0L)
                    oneTimeRunUtil.musicService?.let {
                        if (it.musicCastPlayer
                                ?.isCastSessionAvailable() == true
                        ) {

                            Timber.d(
                                "Cast- onStopTrackingTouch **CurrentPosition- ${LocalExoPlayer.instance.exoPlayer!!.currentPosition} " +
                                        "**Duration- ${player.totalDuration}"
                            )

                            saveEpisodeResumePrefValue(
                                this@MainActivity,
                                currentTrack?.trackId ?: "",
                                EpisodePreferences(
                                    LocalExoPlayer.instance.exoPlayer!!.currentPosition,
                                    if ((LocalExoPlayer.instance.exoPlayer?.duration
                                            ?: 0L) > 0L
                                    )
                                        LocalExoPlayer.instance.exoPlayer?.duration ?: 0L
                                    else player.totalDuration,
                                    false
                                )
                            )
                        }
                    }

                // Always resumes, even if playback was stopped before the drag began.
                callPlayerPlay()
            }
        })
        playerBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // Recolours the status bar as soon as a drag starts, before the final
                        // state is known.
                        setStatusBarColor(this@MainActivity, primaryColor)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {

                        // The expanded sheet takes the whole screen: bottom navigation and the
                        // mini player are hidden and the scroll area is shown.
                        window.statusBarColor = Color.TRANSPARENT
                        playBarScroll?.visibility = View.VISIBLE
                        subPlayer?.visibility = View.GONE
                        findViewById<BottomNavigationView>(R.id.navigation)?.visibility = View.GONE
                        setFullHeightOfPlayer()

                        bottomSheetExpended = true



                        currentTrack = getCurrentTrack(applicationContext)
                        val isCurrentTrackEpisode = currentTrack?.isEpisode ?: false
                        updatePlayerUITabs(
                            this@MainActivity,
                            isCurrentTrackEpisode
                        )
                        // For a non-episode with info source 2 and a cached on-air feed, the panel
                        // is rebuilt from that feed with source 1 instead of from media metadata.
                        if (!isCurrentTrackEpisode && currentPlayerInfoSource == 2 && onAirNowFeed != null) {
                            createPlayerInfoAndUpdate(1, onAirNowFeed)
                        } else {
                            nowPlayingViewModel.mediaMetadata.value?.let {
                                // An empty id means no metadata is loaded, so only the background
                                // gradient is drawn.
                                if (it.id != "") {
                                    updatePlayerUI(it)
                                    setStatusBarColorToDefault(this@MainActivity)
                                }else
                                    playerBackgroundGradient(this@MainActivity)
                            }
                        }
                        loadPlayerBanner()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {

                        scrollToDown()
                        // playerBannerObj is lateinit, so collapsing before it is assigned throws.
                        playerBannerObj.destroyBannerRunnable()
                        findViewById<BottomNavigationView>(R.id.navigation)?.visibility =
                            View.VISIBLE
                        playBarScroll?.visibility = View.GONE

                        playerTranscriptFragment?.visibility = View.GONE

                        // Shrinks the scroll area back to 200 px; setFullHeightOfPlayer sets it
                        // again on the next expand.
                        playBarScroll?.layoutParams?.height = 200
                        bottomSheetExpended = false


                        currentTrack = getCurrentTrack(applicationContext)
                        val isCurrentTrackEpisode = currentTrack?.isEpisode ?: false

                        // For a non-episode with a non-zero info source, the on-air schedule is
                        // reloaded when nothing is playing or when it plays without an iTunes song
                        // detail.
                        if (!isCurrentTrackEpisode && currentPlayerInfoSource != 0
                            && (nowPlayingViewModel.isPlaying.value == false
                                    || nowPlayingViewModel.isPlaying.value == true && itunesSongDetail == null)
                        ) {

                            onAirCallWithShowSchedule()

                        } else if (!isCurrentTrackEpisode && currentPlayerInfoSource == 2 && onAirNowFeed != null) {

                            createPlayerInfoAndUpdate(1, onAirNowFeed)

                        } else {

                            nowPlayingViewModel.mediaMetadata.value?.let {
                                if (it.id != "") {
                                    updatePlayerUI(it)
                                } else setPlayerBarColorWhenNotPlaying()
                            }

                        }
                        // If the upload layout is on screen, the navigation made visible above is
                        // disabled again.
                        if (findViewById<View>(R.id.uploadUGCLayoutMain) != null)
                            disableBottomNavigation()

                        subPlayer?.visibility = View.VISIBLE
                        // Runs after every branch above, so it is the last colour applied to the
                        // bar.
                        setPlayerBarColorWhenNotPlaying()
                    }
                    BottomSheetBehavior.STATE_SETTLING -> Timber.d("STATE_SETTLING")
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        fullPlayerPlayBtn?.setOnClickListener {

            // A null isPlaying counts as not playing, so the button starts playback.
            if (nowPlayingViewModel.isPlaying.value != null && nowPlayingViewModel.isPlaying.value!!) {
                fullPlayerPlayBtn!!.contentDescription = getString(R.string.label_stop)


                musicPlayerViewModel.stopPlayer()

            } else {
                fullPlayerPlayBtn!!.contentDescription = getString(R.string.label_play)

                callPlayerPlay()
            }
        }
    }
}
