package com.taltenor.vanilla.radioapp

import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.SleepTimer
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.saveAutomotivePrefEnabled
import com.taltenor.vanilla.radioapp.utils.updateSocialIcons
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Status
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector
import java.util.Locale
import timber.log.Timber

class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback,
    FirebaseOperationsListener, OSPermissionObserver {

    /**
     * These flags live in the companion object, so they are shared by every MainActivity instance
     * and outlive recreation; the last successful settings emission decides their value.
     */
    companion object {
        var isLocationTrackingStarted: Boolean = false
        var settingSongReactionConst: Boolean = false
    }

    private var isMultiStream: Boolean = false
    private var isStreamLayoutLarge: Boolean = false

    var streams: List<AppSettings.Streams>? = null

    private lateinit var mainActivityViewModel: MainActivityViewModel
    lateinit var nowPlayingViewModel: NowPlayingViewModel

    private lateinit var blogId: String

    private var appSettingTheme: AppSettings.Theme? = null

    private var playerLayout: CoordinatorLayout? = null
    private var toolBarLogo: ImageView? = null
    private var tvMiniPlayerStreamTitle: TextView? = null
    private var tvMiniPlayerBtnLargeTitle: TextView? = null
    private var thumbUp: ImageView? = null
    private var thumbDown: ImageView? = null
    private lateinit var sleepTimer: SleepTimer
    private var ivSleepTimer: ImageView? = null

    private var llMiniPlayerPlayBtnDefault: LinearLayout? = null
    private var rlMiniPlayStreamLarge: RelativeLayout? = null

    private val oneTimeRunUtil: OneTimeRunUtil = OneTimeRunUtil()


    private fun initAppConfigObserver() {
        val appSettingsLiveData = mainActivityViewModel.getSettings()
        // Runs on every emission; only a SUCCESS with non-null data changes anything, so loading
        // and error emissions leave the views as they were.
        appSettingsLiveData.observe(this, Observer { setAppSettings ->
            Timber.d("LOGGING SETTINGS Main")
            if (setAppSettings != null && setAppSettings.status == Status.SUCCESS && setAppSettings.data != null) {
                val appData = setAppSettings.data
                if (setAppSettings.data != null) {
                    appSettingTheme = setAppSettings.data.theme
                }
                // Only PackageManager.NameNotFoundException is caught; any other exception from
                // the sleep timer setup escapes the observer.
                try {

                    // Init sleep timer
                    sleepTimer.initSleepBottomSheet()

                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                changeToolBarPopupTheme(setAppSettings.data.theme)

                // Init One time run util
                oneTimeRunUtil.setAppSettings(appData)
                // pass the blogId
                val localExoPlayer = LocalExoPlayer.getInstance()
                // blogId is lateinit and first assigned here, so reading it before the first
                // successful settings emission throws UninitializedPropertyAccessException.
                blogId = appData.info.blogId
                localExoPlayer.setStationId(blogId)

                // Set main theme
                setMainTheme(appData)
                // Add action to intent filter to capture mute...
                if (appData.playerSettings != null && appData.playerSettings.pausePlayerOnMute) {
                    registerVolumeKeyReceiver()
                }

                changeBottomNavItems(appData)

                if (toolBarLogo != null) {
                    Glide.with(applicationContext)
                            .load(appData.info.headerLogo)
                            .into(toolBarLogo!!)
                }

                streams = appData.playableAudioStreams()
                if (streams != null && !streams.isNullOrEmpty()) {
                    // The automotive radio visibility is true only for a non-empty list of
                    // playable audio streams; a null list counts as empty.
                    saveAutomotivePrefEnabled(this, "radio-visibility-value", true)
                } else {
                    saveAutomotivePrefEnabled(this, "radio-visibility-value", false)
                }

                val service: MusicService? = oneTimeRunUtil.getMusicService()
                service?.openedMainActivity()

                showActionBarWithBottomLayout()

                // Song Reactions features var to show or hide layout in mini player..
                settingSongReactionConst = appData.features.songReaction
                if (ivSleepTimer != null) {
                    ivSleepTimer!!.visibility = View.VISIBLE
                }
                // Song Reactions features var to show or hide layout in mini player..
                if (settingSongReactionConst) {
                    if (thumbDown != null) {
                        thumbDown!!.visibility = View.VISIBLE
                    }
                    if (thumbUp != null) {
                        thumbUp!!.visibility = View.VISIBLE
                    }
                } else {
                    if (thumbDown != null) {
                        // INVISIBLE rather than GONE keeps the space of the reaction buttons, so
                        // the mini player layout does not shift.
                        thumbDown!!.visibility = View.INVISIBLE
                    }
                    if (thumbUp != null) {
                        thumbUp!!.visibility = View.INVISIBLE
                    }
                }

                // Large layout needs playerLayout to equal "large" ignoring case; null, empty or
                // any other value falls back to the default layout.
                isStreamLayoutLarge = appData.playerSettings?.playerLayout != null
                        && appData.playerSettings.playerLayout.isNotEmpty()
                        && appData.playerSettings.playerLayout.toLowerCase(Locale.getDefault()) == "large"

                if (isStreamLayoutLarge) {
                    tvMiniPlayerStreamTitle?.textSize = 13f
                    rlMiniPlayStreamLarge?.setVisibility(View.VISIBLE)
                    llMiniPlayerPlayBtnDefault?.setVisibility(View.GONE)
                    tvMiniPlayerBtnLargeTitle?.textSize = 13f

                } else {
                    // The default layout uses 11sp for the stream title against 13sp in the large
                    // layout, and tvMiniPlayerBtnLargeTitle keeps whatever size it had.
                    tvMiniPlayerStreamTitle?.textSize = 11f
                    rlMiniPlayStreamLarge?.setVisibility(View.GONE)
                    llMiniPlayerPlayBtnDefault?.setVisibility(View.VISIBLE)

                }


                if (appData.streams != null) {
                    val playableStream = appData.playableStreams()
                    initStreamsWithCanPlayGeoFence(false)
                    // Two or more playable streams count as multi-stream and show the stations
                    // title; zero or one hides the title.
                    if (playableStream != null && playableStream.size >= 2) {
                        isMultiStream = true
                        tvMiniPlayerStreamTitle?.setVisibility(View.VISIBLE)
                        tvMiniPlayerStreamTitle?.setText(resources.getString(R.string.title_stations))
                    } else {
                        isMultiStream = false
                        tvMiniPlayerStreamTitle?.setVisibility(View.GONE)
                        tvMiniPlayerStreamTitle?.setText(resources.getString(R.string.title_listen_live))
                    }
                    if (playableStream != null && !playableStream.isEmpty()) {
                        oneTimeRunUtil.setAppHasStream(true)
                        val stream = playableStream[0]
                        // The first playable stream needs an id before the now-playing list is set
                        // up.
                        if (stream.id != null) {
                            // Only set the now playing streams when nothing is playing yet
                            if (nowPlayingViewModel.mediaMetadata.value == null || nowPlayingViewModel.mediaMetadata.value?.id == "") {
                                // Settings can emit more than once, so this check keeps a later
                                // emission from replacing a stream that is already loaded.
                                nowPlayingViewModel.setNowPlaying(streams!!)
                            }
                            oneTimeRunUtil.getHideSocialLinks()
                        }
                    } else {
                        // Stream data is present but nothing in it is playable, so the player bar
                        // is disabled.
                        disablePlayerBar()
                    }
                } else {
                    isMultiStream = false
                    // With no streams at all, both the multi-stream flag and the player bar are
                    // reset.
                    disablePlayerBar()
                }

                // When social links are hidden, the icons are not updated here.
                if (!appData.features.hideSocialLinks) {
                    updateSocialIcons(this, appData.defaultSocialLinks)
                }
            }
        })
    }

}
