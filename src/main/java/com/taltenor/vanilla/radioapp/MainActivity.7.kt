package com.taltenor.vanilla.radioapp

import android.text.format.DateUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.inappreview.AppReviewPreferenceHelper
import com.taltenor.vanilla.radioapp.inappreview.requestReviewIfAppropriate
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.player.utils.iconAlphaChange
import com.taltenor.vanilla.radioapp.player.utils.thumpsDownReaction
import com.taltenor.vanilla.radioapp.player.utils.thumpsUpReaction
import com.taltenor.vanilla.radioapp.utils.setCustomAccessibilityForPlayButtons
import com.taltenor.vanilla.radioapp.utils.Events
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.taltenor.vanilla.radioapp.vo.PlayerStateDetail
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector

class MainActivity : AppCompatActivity(), HasAndroidInjector,
    VolumeChangedCallback, FirebaseOperationsListener,
    OSPermissionObserver {

    lateinit var musicPlayerViewModel: MusicPlayerViewModel
    var miniPlayerTrackInfo: TextView? = null
    var miniPlayerTrackTitle: TextView? = null

    var miniPlayerTrackInfoFull: TextView? = null
    var miniPlayerTrackTitleFull: TextView? = null
    private var miniPlayerPlayBtnDefaultFull: ImageButton? = null

    var fullPlayerTrackTitle: TextView? = null
    var fullPlayerTrackInfo: TextView? = null

    private var miniPlayerPlayBtn: ImageButton? = null
    private var miniPlayerPlayBtnDefault: ImageButton? = null
    private var llMiniPlayerPlayBtnDefault: LinearLayout? = null
    private var seekBarPlayer: SeekBar? = null

    private var startDuration: TextView? = null
    private var endDuration: TextView? = null
    private var fullPlayerPlayBtn: ImageView? = null

    private var forwardPlayer: ImageView? = null
    private var rewindPlayer: ImageView? = null
    private var tvPlaybackRate: TextView? = null
    private var playRadioGeoFence: Boolean = false
    private var currentTrack: MusicTrack? = null
    private var ivSleepTimer: ImageView? = null
    private var thumbUp: ImageView? = null
    private var thumbDown: ImageView? = null
    private var progressLineView: LinearProgressIndicator? = null
    private var progressLineViewFull: LinearProgressIndicator? = null
    private var llcPodcastControls: LinearLayoutCompat? = null
    private var tvMiniPlayerStreamTitle: TextView? = null
    private var rlMiniPlayStreamLarge: RelativeLayout? = null
    private var tvMiniPlayerBtnLargeTitle: TextView? = null
    private var isStreamLayoutLarge: Boolean = false
    private var streams: List<AppSettings.Streams>? = null
    private var podcastPlayerDuration: ConstraintLayout? = null

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this activity rather than
         * reset with each one.
         */
        private var settingSongReactionConst = false
    }

    /**
     * Takes a position in milliseconds and shows whole seconds, so these bars need their max in
     * seconds too. For example, 90500 ms becomes 90.
     */
    private fun updateSeekbarProgress(pos: Int) {
        seekBarPlayer?.progress = pos.div(1000)
        progressLineView?.progress = pos.div(1000)
        progressLineViewFull?.progress = pos.div(1000)
    }

    private fun updatePlayerImages(image: Int) {
        fullPlayerPlayBtn?.setImageResource(
            image
        )
    }

    /**
     * An icon id of 0 means there is no state to show, so the icons, labels and accessibility text
     * all keep their previous values.
     */
    private fun updateMiniPlayerPlayerImages(playerStateDetail: PlayerStateDetail) {
        if (playerStateDetail.iconBtn != 0) {
            miniPlayerPlayBtn?.setImageResource(playerStateDetail.iconBtn)
            miniPlayerPlayBtnDefault?.setImageResource(playerStateDetail.iconBtn)
            miniPlayerPlayBtnDefaultFull?.setImageResource(playerStateDetail.iconBtn)
            miniPlayerPlayBtnDefaultFull?.contentDescription = playerStateDetail.label
            setCustomAccessibilityForPlayButtons(this, playerStateDetail.label)
            if (isStreamLayoutLarge)
                tvMiniPlayerBtnLargeTitle?.text = playerStateDetail.label
        }
    }

    /**
     * Passing false re-enables the controls but leaves the advertisement title and blank info for
     * the next track update to replace.
     */
    private fun disablePlayerControlsOnPreRoll(disable: Boolean = true) {
        if (disable) {
            fullPlayerTrackTitle?.text = getString(R.string.advertisement_title)
            miniPlayerTrackTitle?.text = getString(R.string.advertisement_title)
            miniPlayerTrackTitleFull?.text = getString(R.string.advertisement_title)

            miniPlayerTrackInfo?.text = ""
            miniPlayerTrackInfoFull?.text = ""
            fullPlayerTrackInfo?.text = ""
        }

        seekBarPlayer?.isEnabled = !disable
        rewindPlayer?.isEnabled = !disable
        forwardPlayer?.isEnabled = !disable
        tvPlaybackRate?.isEnabled = !disable

        if (disable) {
            tvPlaybackRate?.alpha = 0.4f
            iconAlphaChange(forwardPlayer, false)
            iconAlphaChange(rewindPlayer, false)
        } else {
            tvPlaybackRate?.alpha = 1.0f
            iconAlphaChange(forwardPlayer, true)
            iconAlphaChange(rewindPlayer, true)
        }
    }

    /**
     * Null leaves the label untouched. A negative duration shows as zero. formatElapsedTime takes
     * seconds, so 3725 shows as "1:02:05".
     */
    fun updateDuration(duration: Int?) {
        duration?.let {
            if (it >= 0)
                endDuration?.text = DateUtils.formatElapsedTime(it.toLong())
            else
                endDuration?.text = DateUtils.formatElapsedTime(0L)
        }
    }

    /**
     * Live radio has no position or length, so the seek and duration views stay INVISIBLE and keep
     * their space. The progress lines and podcast controls are GONE and collapse.
     */
    private fun setPullLayoutVisibilityForRadio() {
        seekBarPlayer?.visibility = View.INVISIBLE
        startDuration?.visibility = View.INVISIBLE
        endDuration?.visibility = View.INVISIBLE
        llcPodcastControls?.visibility = View.GONE
        forwardPlayer?.visibility = View.GONE
        progressLineView?.visibility = View.GONE
        progressLineViewFull?.visibility = View.GONE
        ivSleepTimer?.visibility = View.VISIBLE

        // INVISIBLE keeps the reaction buttons' space, so the layout does not shift when song
        // reactions are turned off.
        if (settingSongReactionConst) {
            thumbDown?.visibility = View.VISIBLE
            thumbUp?.visibility = View.VISIBLE
        } else {
            thumbDown?.visibility = View.INVISIBLE
            thumbUp?.visibility = View.INVISIBLE
        }

        // Both views must be bound and sit in a LinearLayout; a null view or other layout params
        // make this cast throw.
        val params = tvMiniPlayerStreamTitle?.layoutParams as LinearLayout.LayoutParams
        params.setMargins(
            params.leftMargin,
            0,
            params.rightMargin,
            0
        )
        tvMiniPlayerStreamTitle?.layoutParams = params

        val paramsLarge = rlMiniPlayStreamLarge?.layoutParams as LinearLayout.LayoutParams
        paramsLarge.setMargins(
            paramsLarge.leftMargin,
            0,
            paramsLarge.rightMargin,
            0
        )
        rlMiniPlayStreamLarge?.layoutParams = paramsLarge

        if (isStreamLayoutLarge) {
            // The large stream layout uses 13sp text and replaces the default play button. The
            // small layout uses 11sp.
            tvMiniPlayerStreamTitle?.textSize = 13f
            rlMiniPlayStreamLarge?.visibility = View.VISIBLE
            llMiniPlayerPlayBtnDefault?.visibility = View.GONE
            tvMiniPlayerBtnLargeTitle?.textSize = 13f
        } else {
            tvMiniPlayerStreamTitle?.textSize = 11f
            rlMiniPlayStreamLarge?.visibility = View.GONE
            llMiniPlayerPlayBtnDefault?.visibility = View.VISIBLE
        }
    }

    /**
     * Episode mode undoes the radio layout: 5 px vertical margins, visible seek and duration
     * views, and reactions hidden and disabled.
     */
    private fun setPullLayoutVisibilityForEpisode() {
        // The "listen live" title only shows when at least one stream is configured.
        if (!streams.isNullOrEmpty()) {
            tvMiniPlayerStreamTitle?.visibility = View.VISIBLE
        } else {
            tvMiniPlayerStreamTitle?.visibility = View.GONE
        }

        val params = tvMiniPlayerStreamTitle?.layoutParams as LinearLayout.LayoutParams
        params.setMargins(
            params.leftMargin,
            5,
            params.rightMargin,
            5
        )
        tvMiniPlayerStreamTitle?.layoutParams = params

        val paramsLarge = rlMiniPlayStreamLarge?.layoutParams as LinearLayout.LayoutParams
        paramsLarge.setMargins(
            paramsLarge.leftMargin,
            5,
            paramsLarge.rightMargin,
            5
        )
        rlMiniPlayStreamLarge?.layoutParams = paramsLarge

        seekBarPlayer?.visibility = View.VISIBLE
        progressLineView?.visibility = View.VISIBLE
        progressLineViewFull?.visibility = View.VISIBLE
        podcastPlayerDuration?.visibility = View.VISIBLE
        startDuration?.visibility = View.VISIBLE
        endDuration?.visibility = View.VISIBLE
        llcPodcastControls?.visibility = View.VISIBLE
        forwardPlayer?.visibility = View.VISIBLE
        thumbDown?.visibility = View.GONE
        thumbUp?.visibility = View.GONE
        thumpsUpReaction(this, "disabled", false)
        thumpsDownReaction(this, "disabled", false)
        tvMiniPlayerStreamTitle?.text = resources.getString(R.string.title_listen_live)
    }

    /**
     * Reactions are disabled before stopping, so they are never left active for a stopped track.
     */
    fun callPlayerStop() {
        thumpsUpReaction(this, "disabled", false)
        thumpsDownReaction(this, "disabled", false)
        musicPlayerViewModel.stopPlayer()
    }

    /**
     * The play count is raised before the review check so that check sees this play. The geofence
     * flag and current track are set before actionOnCanPlayStream runs.
     */
    fun callPlayerPlay(playRadio: Boolean = false) {
        applicationContext.run {
            AppReviewPreferenceHelper.incrementCount(
                this@MainActivity,
                Events.PLAY
            )
            requestReviewIfAppropriate(this@MainActivity)
            playRadioGeoFence = playRadio
            currentTrack = getCurrentTrack()
        }
        actionOnCanPlayStream()
    }

    /**
     * Starts playback of one media id, or does nothing when that id is already the current,
     * playing track.
     */
    fun callPlayerPlayById(mediaId: String, fromNotification: Boolean, isFromListenNow: Boolean) {
        currentTrack = applicationContext.getCurrentTrack()
        currentTrack?.run {
            // A repeat tap on the playing track is ignored, but a notification request always goes
            // through. A null current track, a null trackId or a null isPlaying value all count as
            // "not already playing".
            if (!fromNotification && (currentTrack?.trackId.equals(
                    mediaId
                ) && nowPlayingViewModel.isPlaying().value == true)
            )
                return
        }

        // The Listen Now path skips opening the bottom sheet.
        if (!isFromListenNow) openPlayerBottomSheet()

        playAfterInterstitialAds(mediaId)
        updatePlayerUI()
    }

}
