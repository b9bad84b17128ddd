package com.taltenor.vanilla.radioapp

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.common.utils.getStartColor
import com.taltenor.vanilla.radioapp.itunesmusic.domain.ItunesSongDetail
import com.taltenor.vanilla.radioapp.player.utils.thumpsDownReaction
import com.taltenor.vanilla.radioapp.player.utils.thumpsUpReaction
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.SmoothNestedScrollView
import com.taltenor.vanilla.radioapp.utils.VastTagXMLChecker
import com.taltenor.vanilla.radioapp.utils.VastTagXMLCheckerInterface
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.appendQueryStringToVastUrl
import com.taltenor.vanilla.radioapp.utils.endcodeQueryString
import com.taltenor.vanilla.radioapp.utils.setStatusBarColor
import com.taltenor.vanilla.radioapp.utils.toSlug
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector
import timber.log.Timber

class MainActivity : AppCompatActivity(), HasAndroidInjector,
    VolumeChangedCallback, FirebaseOperationsListener, OSPermissionObserver {

    val oneTimeRunUtil = OneTimeRunUtil()

    private lateinit var mainActivityViewModel: MainActivityViewModel

    private var streams: MutableList<AppSettings.Streams>? = null
    private var playBarScroll: SmoothNestedScrollView? = null
    private var playerBehavior: BottomSheetBehavior<View>? = null
    private var thumbDown: ImageView? = null

    private var subPlayer: ConstraintLayout? = null

    lateinit var musicPlayerViewModel: MusicPlayerViewModel

    private var primaryColor: String? = null

    private var bottomSheetExpended = false
    private var isSongReaction = false

    /**
     * Checks the VAST tag of the requested stream when no cast session is available,
     * then starts playback of the given media.
     */
    private fun playAfterInterstitialAds(mediaId: String?) {
        val musicService = oneTimeRunUtil.musicService
        val musicCastPlayer = musicService?.musicCastPlayer

        // Cast Sessions
        if (musicService == null
            || musicCastPlayer == null
            || !musicCastPlayer.isCastSessionAvailable
        ) {
            // Ad checks run only when no cast session is available, and only for a mediaId found
            // in the loaded streams list; otherwise playback starts without one.
            val streams = this.streams
            if (streams != null) {
                val foundIndex = streams.indexOfFirst { it.id == mediaId }
                if (foundIndex >= 0) {
                    val stream = streams[foundIndex]
                    val adBanner = mainActivityViewModel.settings.value?.data?.adBanner
                    if (adBanner != null) {
                        // Query string with the stream info for the VastTagURL
                        val vastTagVariables = getString(
                            R.string.vast_query_string_stream,
                            toSlug(stream.name),
                            stream.id
                        )
                        // Adds a new Query Parameter to VastTagURL to include stream info.
                        var builtUrl = adBanner.vastUrl

                        // If vastUrl is null (via !!) or appending fails, the exception is only
                        // logged and the unmodified vastUrl is passed to the checker.
                        try {
                            builtUrl = appendQueryStringToVastUrl(
                                builtUrl!!,
                                endcodeQueryString(vastTagVariables)
                            )
                        } catch (exception: Exception) {
                            Timber.d("Not able to append query to vast url")
                        }

                        Timber.d("vastUrl $builtUrl")

                        VastTagXMLChecker(object : VastTagXMLCheckerInterface {}).execute(builtUrl)
                    }
                }
            }
        }

        // Playback starts whether or not the VAST check ran.
        musicPlayerViewModel.playMediaById(mediaId)
        updatePlayerUI()
    }

    private fun updateUIForTrack(itunesSongDetail: ItunesSongDetail?) {

        createPlayerInfoAndUpdate(2, itunesSongDetail = itunesSongDetail)

        // The tag holds "artist - track" of the track last reacted to; with a null detail both
        // sides read "null", so the comparison matches only a tag of "null - null".
        val isPlayedTrack = thumbDown?.getTag(R.string.tag_key_1)?.toString() == "${itunesSongDetail?.artistName} - ${itunesSongDetail?.trackName}"
        // A different track resets both thumb reactions and clears the tag, so the old reaction
        // does not carry over.
        if (!isPlayedTrack) {
            thumpsUpReaction(this, "reset", true)
            thumpsDownReaction(this, "reset", true)
            thumbDown?.setTag(R.string.tag_key_1, "")
        }
    }

    fun collapsePlayerBottomSheet() {
        playerBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        setStatusBarColor(this, primaryColor)
    }

    private fun setFullHeightOfPlayer() {
        playBarScroll?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun openPlayerBottomSheet() {
        isSongReaction = false
        // The full player is shown and the mini player hidden, with the scroll view set to full
        // height, before the sheet is expanded.
        playBarScroll?.visibility = View.VISIBLE
        subPlayer?.visibility = View.GONE
        setFullHeightOfPlayer()
        bottomSheetExpended = true
        playerBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // A transparent start color would leave the status bar see-through, so the primary color
        // is used instead.
        if (getStartColor(this) == Color.TRANSPARENT) {
            setStatusBarColor(this, primaryColor)
        } else {
            setStatusBarColor(this, getStartColor(this))
        }
    }
}
