package com.taltenor.vanilla.radioapp

import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaMetadata
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.itunesmusic.presentation.ItunesSongViewModel
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.utils.extractStringAfterDash
import com.taltenor.vanilla.radioapp.player.utils.formatSubTitle
import com.taltenor.vanilla.radioapp.player.utils.playerBackgroundGradient
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.cleanMetadata
import com.taltenor.vanilla.radioapp.utils.removeSpecialCharFromStart
import com.taltenor.vanilla.radioapp.utils.roundImagesWithRadiusAlbumArt
import com.taltenor.vanilla.radioapp.utils.streamMetadataSongTitle
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector
import timber.log.Timber

class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback,
    FirebaseOperationsListener, OSPermissionObserver {

    private var miniPlayerTrackTitle: TextView? = null
    private var miniPlayerTrackTitleFull: TextView? = null
    private var fullPlayerTrackTitle: TextView? = null
    private var miniPlayerTrackInfo: TextView? = null
    private var miniPlayerTrackInfoFull: TextView? = null
    private var fullPlayerTrackInfo: TextView? = null
    private var miniPlayerAlbumArt: ImageView? = null
    private var miniPlayerAlbumArtFull: ImageView? = null
    private var fullPlayerAlbumArt: ImageView? = null
    private var previousSongTerm = ""
    private var streamMetadataSongTitle = ""
    private var streamMetadataSongArtist = ""
    private var bottomSheetExpended = false
    var currentTrack: MusicTrack? = null
    private var playerBar: ConstraintLayout? = null
    private lateinit var itunesSongViewModel: ItunesSongViewModel

    private fun updatePlayerMetaData() {
        nowPlayingViewModel.getPlayerMetaData()
            .observe(this, { metaData ->
                Timber.d("metaData->${metaData}")
                Timber.d("miniPlayerTrackTitle->${metaData.title}")

                val title = removeSpecialCharFromStart(metaData.title.trim())

                // Episode details are reloaded on every metadata emission, not only when the track
                // changes.
                if (currentTrack != null && currentTrack!!.isEpisode){
                    loadEpisodeDetail(currentTrack!!.originalTrackId)
                }

                var isAudioBannerPlaying = false

                // While audio ads play, all text is left as it was, but the artwork below is still
                // reloaded.
                if(currentTrack == null || !currentTrack!!.audioAdsPlaying()) {
                    if (metaData.title != "" && metaData.title == streamMetadataSongTitle) {
                        miniPlayerTrackInfo?.text =
                            "${currentTrack?.title} - ${getString(R.string.live_cap)}"
                        miniPlayerTrackInfoFull?.text =
                            "${currentTrack?.title} - ${getString(R.string.live_cap)}"
                        miniPlayerTrackTitle?.text = title
                        miniPlayerTrackTitleFull?.text = title

                        if (removeSpecialCharFromStart(streamMetadataSongArtist.trim()) == "") {
                            // "Artist - Song" puts "Artist" in the info line and "Song" in the
                            // title. Without " - ", the title comes from the subtitle after its
                            // dash.
                            val splitTitle: List<String> = title.split(" - ")

                            fullPlayerTrackInfo?.text = splitTitle[0]
                            if (splitTitle.size > 1) {
                                fullPlayerTrackTitle?.text = splitTitle[1]
                            } else {
                                fullPlayerTrackTitle?.text = extractStringAfterDash(this, metaData.subTitle)
                            }
                        } else {
                            fullPlayerTrackTitle?.text = title
                            fullPlayerTrackInfo?.text = extractStringAfterDash(this, metaData.subTitle)
                        }

                        // Artwork that differs from the track's own, while the info line is not
                        // the on-air or live text, is treated as a banner.
                        if(metaData.originalImage != currentTrack?.albumArtwork && fullPlayerTrackInfo?.text != getString(R.string.on_air_val) && fullPlayerTrackInfo?.text != getString(R.string.live_cap)){
                            isAudioBannerPlaying = true
                        }

                    } else {
                        Timber.d("fullPlayerTrackInfo subTitle - ${metaData.subTitle}")
                        Timber.d("fullPlayerTrackInfo formatSubTitle - ${formatSubTitle(this, metaData.subTitle)}")
                        Timber.d("fullPlayerTrackInfo extractStringAfterDash - ${extractStringAfterDash(this, metaData.subTitle)}")

                        miniPlayerTrackTitle?.text = title
                        miniPlayerTrackTitleFull?.text = title
                        fullPlayerTrackTitle?.text = title
                        miniPlayerTrackInfo?.text = formatSubTitle(this, metaData.subTitle)
                        miniPlayerTrackInfoFull?.text = formatSubTitle(this, metaData.subTitle)
                        fullPlayerTrackInfo?.text = extractStringAfterDash(this, metaData.subTitle)
                    }

                    // Selection is what lets a marquee TextView scroll. It is set here only for
                    // titles of 22 or more characters and is not cleared in this method.
                    if (fullPlayerTrackTitle!!.text.length >= 22) {
                        fullPlayerTrackTitle?.isSelected = true
                        miniPlayerTrackTitle?.isSelected = true
                        miniPlayerTrackTitleFull?.isSelected = true
                    }
                }

                // Clearing first keeps the previous art from showing while the new load runs or
                // fails.
                miniPlayerAlbumArt?.setImageResource(0)
                miniPlayerAlbumArtFull?.setImageResource(0)
                fullPlayerAlbumArt?.setImageResource(0)

                var fallBackImageMetadata: String? = metaData.fallBackImage
                // Episodes show their artist in the info line and drop the fallback image, so a
                // failed load goes straight to the placeholder. They are also treated as banners
                // for the background colour.
                if(currentTrack != null && currentTrack!!.isEpisode){
                    fullPlayerTrackInfo?.text = currentTrack!!.artist
                    fallBackImageMetadata = null
                    isAudioBannerPlaying = true
                }

                // Load order is the original image, then the fallback, then the placeholder.
                Glide.with(applicationContext)
                    .load(metaData.originalImage)
                    .centerCrop()
                    .error(
                        Glide
                            .with(applicationContext)
                            .load(fallBackImageMetadata)
                            .centerCrop()
                            .error(R.mipmap.placeholder)
                    )
                    .into(miniPlayerAlbumArt!!)

                Glide.with(applicationContext)
                    .load(metaData.originalImage)
                    .error(
                        Glide
                            .with(applicationContext)
                            .load(fallBackImageMetadata)
                            .error(R.mipmap.placeholder)
                    ).into(miniPlayerAlbumArtFull!!)

                roundImagesWithRadiusAlbumArt(
                    this,
                    metaData.originalImage,
                    fullPlayerAlbumArt!!,
                    fallBackImageMetadata
                )
                fullPlayerAlbumArt?.contentDescription = getString(
                    R.string.album_art_for,
                    fullPlayerTrackTitle?.text
                )
                fullPlayerAlbumArt?.visibility = View.VISIBLE

                loadPlayerAlbumArtIfNotBanner(metaData.originalImage, fallBackImageMetadata)

                // The background follows the artwork only while the bottom sheet is expanded.
                if (bottomSheetExpended) {
                    if(isAudioBannerPlaying) {
                        playerBar?.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.player_back
                            )
                        )
                        setPlayerBackgroundColor(metaData.originalImage)
                    } else {
                        playerBackgroundGradient(this)
                    }
                } else {
                    setPlayerBarColorWhenNotPlaying()
                }
            })
    }

    private var oldImageUrl :String? = ""
    private fun setPlayerBackgroundColor(imageUrl: String?){
        // oldImageUrl starts as "" rather than null, so the first call with a null URL still
        // reaches the gradient branch. Repeats of the same URL are ignored.
        if (oldImageUrl == imageUrl)
            return
        oldImageUrl = imageUrl

        // Posted to the main looper with a 10 ms delay, so this runs after the current observer
        // pass returns.
        Handler(Looper.getMainLooper()).postDelayed({
            if(imageUrl == null){
                playerBackgroundGradient(this@MainActivity)
                return@postDelayed
            }

            // Int.MIN_VALUE is Glide's original-size marker. The bitmap is consumed only by the
            // listener, not shown in a view.
            Glide
                .with(this)
                .asBitmap()
                .load(imageUrl)
                .listener(setPlayerBackgroundColorListener(this))
                .into(Int.MIN_VALUE, Int.MIN_VALUE)
        },10)
    }

    private fun callItunesSearchAPI(mediaItem: MediaMetadata? = null) {
        val mediaMetaData = mediaItem ?: LocalExoPlayer.getInstance().getExoPlayer()?.mediaMetadata

        // Cleared before the podcast return so a podcast leaves both empty. The non-empty title
        // check in the observer then keeps an empty title from matching that reset state.
        streamMetadataSongTitle = ""
        streamMetadataSongArtist = ""

        // Podcasts never trigger a song search.
        if(mediaMetaData?.genre == "__PODCASTS__"){
            return
        }

        var searchTerm = streamMetadataSongTitle(mediaMetaData)
        streamMetadataSongTitle = searchTerm

        mediaMetaData?.artist?.let {
            if (it.isNotEmpty()) {
                streamMetadataSongArtist = it.toString().trim()
                // The artist goes before the title. Artist "A" and title "T" give "A T".
                searchTerm = it.toString().trim() + " " + searchTerm
            }
        }

        Timber.e("before MetaData songTerm ** $searchTerm"  )

        val songTerm = cleanMetadata(removeSpecialCharFromStart(searchTerm.trim())).toString()
        Timber.e("after MetaData songTerm ** $songTerm"  )

        // Searches only when the term changed. previousSongTerm advances only in the foreground
        // with the screen on, so a term first seen off-screen is requested again on the next call.
        if(previousSongTerm != songTerm) {
            itunesSongViewModel.getItunesSongs(null, songTerm, null, 0)
        }

        val powerManger = getSystemService(POWER_SERVICE) as PowerManager

        // Remember the term only while the screen is on and the app is in the foreground
        if (powerManger.isInteractive && isAppOnForeground()) {
            previousSongTerm = songTerm
        }
    }
}
