/*
 * Drives playback and pre-roll ads for the player screens, sitting between the UI and a
 * MusicServiceConnection. The three load methods build a JsonSource, start its load on a
 * main-thread coroutine scope and install it as the mediaSource of the shared LocalExoPlayer
 * instance. The play methods then resume or start items through the connection's transport
 * controls. loadEpisode handles an episode tap: it starts playback and, unless casting, may route
 * through callInterstitialAds, callbackFromVastCheck and callDFP, which chain VAST checks and fall
 * back from one ad source to the next. Ad settings are read from
 * OneTimeRunUtil.instance.appSettings on every call.
 */
package com.taltenor.vanilla.radioapp.viewmodel

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.inappreview.AppReviewPreferenceHelper
import com.taltenor.vanilla.radioapp.inappreview.requestReviewIfAppropriate
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.player.extensions.MusicServiceConnection
import com.taltenor.vanilla.radioapp.player.library.JsonSource
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.player.utils.saveEpisodeId
import com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode
import com.taltenor.vanilla.radioapp.ui.interstitialAds.InterstitialAdsFragment
import com.taltenor.vanilla.radioapp.utils.Banners
import com.taltenor.vanilla.radioapp.utils.Events
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.appendQueryStringToVastUrl
import com.taltenor.vanilla.radioapp.utils.endcodeQueryString
import com.taltenor.vanilla.radioapp.utils.VastTagXMLChecker
import com.taltenor.vanilla.radioapp.utils.VastTagXMLCheckerInterface
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.PodcastDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class MusicPlayerViewModel(
    private val musicServiceConnection: MusicServiceConnection,
    private val mContext: Context
) : ViewModel() {
    /**
     * SupervisorJob means a failure in one launched source load does not cancel the scope or the
     * other loads sharing it.
     */
    private val serviceJob = SupervisorJob()
    /**
     * All source loads launched by this view model start on the main dispatcher.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    /**
     * The identity map only re-exposes the connection's connected flag as read-only LiveData.
     */
    val isMusicServiceConnected: LiveData<Boolean> =
        musicServiceConnection.isConnected.map { it }

    /**
     * Builds a media source from the given episodes and hands it to the player once it is ready.
     */
    fun loadMediaMetaDataForLatestEpisodes(
        context: Context,
        latestEpisodes: List<Episode>
    ) {
        // In each loader, the player's current mediaSource is passed to the new JsonSource as
        // localSource before it is replaced.
        val exoPlayerLocal = LocalExoPlayer.instance
        // The feed URL is empty and settings and detail are null, so the episode list passed in is
        // the only content.
        val source = JsonSource(
            context = context,
            FEED_URL = "",
            localSource = exoPlayerLocal.mediaSource,
            isStream = false,
            appSettingData = null,
            podcastDetail = null,
            episodeList = latestEpisodes
        )
        serviceScope.launch {
            source.load()
        }
        // Unlike the podcast and stream loaders, the player's source is swapped only when this
        // source reports ready, so the old source stays in place while loading.
        source.whenReady {
            exoPlayerLocal.mediaSource = source
        }
    }

    fun loadMediaMetaDataForPodcast(
        mediaId: String,
        context: Context,
        podcastData: PodcastDetail
    ) {
        val exoPlayerLocal = LocalExoPlayer.instance
        // A mediaId of "__RADIO__" selects the app-config endpoint. Any other id goes into the
        // podcast-feed query, together with the count from the episode_counts string resource.
        val feedUrl =
            if (mediaId != "__RADIO__") "https://radio-cms.example/wp-json/wpb/v2/podcast-feed?id=$mediaId&episodeCount=${context.getString(R.string.episode_counts)}" else "https://radio-cms.example/wp-json/cms/v4/app-config"
        Timber.d("browseToItem feedUrl  - $feedUrl")
        val source = JsonSource(
            context = context,
            FEED_URL = feedUrl,
            localSource = exoPlayerLocal.mediaSource,
            isStream = false,
            appSettingData = null,
            podcastDetail = podcastData
        )
        serviceScope.launch {
            source.load()
        }
        // The source is installed right away, while the launched load may still be running.
        exoPlayerLocal.mediaSource = source
    }

    fun loadMediaMetaDataForStreams(
        mediaId: String,
        context: Context,
        appSettingData: AppSettings
    ) {
        val exoPlayerLocal = LocalExoPlayer.instance
        val feedUrl =
            if (mediaId != "__RADIO__") "https://radio-cms.example/wp-json/wpb/v2/podcast-feed?id=$mediaId&episodeCount=${context.getString(R.string.episode_counts)}" else "https://radio-cms.example/wp-json/cms/v4/app-config"
        Timber.d("browseToItem feedUrl  - $feedUrl")
        // Same as the podcast path, except isStream is true and AppSettings are passed instead of
        // podcast detail.
        val source = JsonSource(
            context = context,
            FEED_URL = feedUrl,
            localSource = exoPlayerLocal.mediaSource,
            isStream = true,
            appSettingData = appSettingData
        )
        serviceScope.launch {
            source.load()
        }
        exoPlayerLocal.mediaSource = source
    }

    /**
     * Resumes the current item when it is already prepared under the same media id; otherwise asks
     * the service to start that id from scratch.
     */
    fun playMediaById(id: String) {
        val nowPlaying = musicServiceConnection.nowPlaying.value
        val transportControls = musicServiceConnection.transportControls
        // Prepared means buffering, playing or paused
        val isPrepared = musicServiceConnection.playbackState.value?.let {
            it.state == PlaybackStateCompat.STATE_BUFFERING ||
                    it.state == PlaybackStateCompat.STATE_PLAYING ||
                    it.state == PlaybackStateCompat.STATE_PAUSED
        } ?: false
        // Example: paused on "ep1" with ACTION_PLAY_PAUSE enabled, tapping "ep1" calls play(),
        // while tapping "ep2" calls playFromMediaId("ep2"). When already playing "ep1" with only
        // PLAY_PAUSE enabled, no branch matches and only the warning is logged.
        if (isPrepared && id == nowPlaying?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
            musicServiceConnection.playbackState.value?.let { playbackState ->
                when {
                    (playbackState.actions and PlaybackStateCompat.ACTION_PLAY) != 0L ||
                            ((playbackState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L &&
                                    playbackState.state == PlaybackStateCompat.STATE_PAUSED) -> transportControls?.play()
                    else -> {
                        Timber.w(
                            "Playable item clicked but neither play nor pause are enabled!" +
                                    " (mediaId=$id)"
                        )
                    }
                }
            }
        } else {
            // The safe call means nothing happens while the connection has no transport controls.
            transportControls?.playFromMediaId(id, null)
        }
    }

    /**
     * Applies the same resume-or-start decision as playMediaById to a radio id.
     */
    fun playRadio(id: String) {
        val nowPlaying = musicServiceConnection.nowPlaying.value
        val transportControls = musicServiceConnection.transportControls
        // Prepared means buffering, playing or paused
        val isPrepared = musicServiceConnection.playbackState.value?.let {
            it.state == PlaybackStateCompat.STATE_BUFFERING ||
                    it.state == PlaybackStateCompat.STATE_PLAYING ||
                    it.state == PlaybackStateCompat.STATE_PAUSED
        } ?: false
        if (isPrepared && id == nowPlaying?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
            musicServiceConnection.playbackState.value?.let { playbackState ->
                when {
                    (playbackState.actions and PlaybackStateCompat.ACTION_PLAY) != 0L ||
                            ((playbackState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L &&
                                    playbackState.state == PlaybackStateCompat.STATE_PAUSED) -> transportControls?.play()
                    else -> {
                        Timber.w(
                            "Playable item clicked but neither play nor pause are enabled!" +
                                    " (mediaId=$id)"
                        )
                    }
                }
            }
        } else {
            transportControls?.playFromMediaId(id, null)
        }
    }

    /**
     * Opens the episode UI, starts playback and decides whether to show an ad first. Order of ad
     * sources: the episode's own vastUrl, then the banner vastUrl, then DFP. Casting skips all of
     * them, and queue episodes skip the last two.
     */
    fun loadEpisode(
        activity: MainActivity,
        episodeId: String,
        podcastId: String,
        podcastSlug: String,
        vastUrl: String,
        param: Bundle? = null
    ) {
        val oneTimeRunUtil = OneTimeRunUtil.instance
        activity.loadEpisodeDetail(episodeId)
        activity.openPlayerBottomSheet()
        // Formats vast_query_string_episode with slug and id; this string is URL-encoded and
        // appended to every VAST URL tried below.
        val queryString =
            activity.getString(R.string.vast_query_string_episode, podcastSlug, podcastId)
        oneTimeRunUtil.podcastPlayed = true
        activity.enablePlayerBar()
        AppReviewPreferenceHelper.incrementCount(activity, Events.PLAY)
        // Playback starts before any ad decision. The later branches may call playMediaById again,
        // which only resumes if the same id is already prepared.
        playMediaById(episodeId)
        activity.saveEpisodeId(episodeId)
        val currentTrack = mContext.getCurrentTrack()
        // A non-episode track and a missing track both map to "0", so neither can match an episode
        // id.
        val currentTrackId: String? = if (currentTrack != null) {
            if (currentTrack.isEpisode) currentTrack.trackId else "0"
        } else {
            "0"
        }

        activity.updatePlayerUI()

        // The same episode is already current, so it is resumed with no ad.
        if (currentTrackId == episodeId) {
            playMediaById(episodeId)
        } else {
            val musicCastPlayer =
                OneTimeRunUtil.instance.musicService?.musicCastPlayer
            // Ads are only requested when not casting
            if (musicCastPlayer == null || !musicCastPlayer.isCastSessionAvailable()) {
                // A local copy is kept so that the raw URL is still used if appending the query
                // fails.
                var vastURLLocal = vastUrl
                // Blank URLs skip this branch; for example "  " trims to "".
                if (vastURLLocal != "" && vastURLLocal.trim() != "") {
                    try {
                        vastURLLocal =
                            appendQueryStringToVastUrl(vastURLLocal, endcodeQueryString(queryString))
                    } catch (ex: Exception) {
                        Timber.d("Not able to append query to vast url")
                    }
                    Timber.d("vastUrl $vastURLLocal")
                    callInterstitialAds(
                        activity, episodeId, vastURLLocal, true, queryString
                    )
                    // Returning skips the final play, UI and review steps, and the ad flow takes
                    // over from here.
                    return
                }
                // Episodes taken from the playback queue skip the banner VAST and DFP fallbacks
                // and go straight to playback.
                if (!MusicService.playbackQueue.isEpisodeFromQueue) {
                    val bannerVastUrl = OneTimeRunUtil.instance.appSettings?.adBanner?.vastUrl
                    if (bannerVastUrl != null && bannerVastUrl != "" && bannerVastUrl.trim() != "") {
                        var bannerVastUrlLocal = bannerVastUrl
                        try {
                            bannerVastUrlLocal = appendQueryStringToVastUrl(
                                bannerVastUrl,
                                endcodeQueryString(queryString)
                            )
                        } catch (ex: Exception) {
                            Timber.d("Not able to append query to vast url")
                        }
                        Timber.d("vastUrl $bannerVastUrlLocal")
                        // isPodcastVastUrl is false here, so callbackFromVastCheck will not run a
                        // second banner check on this same URL.
                        callInterstitialAds(
                            activity, episodeId, bannerVastUrlLocal, false, queryString
                        )
                        return
                    }
                    // callDFP does not return early from this method, so playback below still runs
                    // after it.
                    callDFP(activity, episodeId, queryString)
                }
            }
            // Reached when casting, for queue episodes, or after callDFP.
            playMediaById(episodeId)
            activity.updatePlayerUI()
            activity.requestReviewIfAppropriate()
        }
    }

    /**
     * Builds the argument bundle for the interstitial fragment, checks the given VAST URL for ads,
     * and passes the result to callbackFromVastCheck.
     */
    private fun callInterstitialAds(
        activity: MainActivity,
        mediaId: String,
        vastUrl: String?,
        isPodcastVastUrl: Boolean = false,
        queryString: String
    ) {
        // With no adBanner settings, no ad is attempted; the media plays and the UI is refreshed.
        val adBanner = OneTimeRunUtil.instance.appSettings?.adBanner ?: run {
            playMediaById(mediaId)
            activity.updatePlayerUI()
            return
        }
        val bundle = Bundle()
        bundle.putString("vastUrl", vastUrl)
        // The bundle carries the media id with resumePlayerWithId set.
        bundle.putBoolean("resumePlayerWithId", true)
        bundle.putString("mediaId", mediaId)
        bundle.putString("adUnitId", adBanner.adUnitId)
        bundle.putString("secondaryAdUnitId", adBanner.secondaryAdUnitId)
        bundle.putString("queryString", queryString)
        // backFillDFP is false only when the banner type equals the add_banner_type_wpb string.
        if (adBanner.bannerType == mContext.getString(R.string.add_banner_type_wpb)) {
            bundle.putBoolean("backFillDFP", false)
        } else {
            bundle.putBoolean("backFillDFP", true)
        }
        // The checker runs on vastUrl and reports whether the response holds ads. Both outcomes
        // forward that flag unchanged as isPrimaryAdContains.
        VastTagXMLChecker(object : VastTagXMLCheckerInterface {
            override fun onActionSuccess(isContainAds: Boolean) {
                if (isContainAds) {
                    callbackFromVastCheck(
                        activity,
                        bundle,
                        isPodcastVastUrl,
                        true,
                        queryString,
                        mediaId
                    )
                } else {
                    callbackFromVastCheck(
                        activity,
                        bundle,
                        isPodcastVastUrl,
                        false,
                        queryString,
                        mediaId
                    )
                }
            }
        }).execute(vastUrl)
    }


    /**
     * Chooses the next ad step after the first VAST check. For a podcast URL, the banner vastUrl
     * is checked as a second source. Otherwise the flag alone picks the interstitial or DFP.
     */
    fun callbackFromVastCheck(
        activity: MainActivity,
        vastBundle: Bundle?,
        isPodcastVastUrl: Boolean,
        isPrimaryAdContains: Boolean,
        queryString: String,
        mediaId: String
    ) {
        if (isPodcastVastUrl) {
            var nextVastUrl: String? = null
            if (isPrimaryAdContains) {
                // nextVastUrl becomes the banner's vastUrl, or stays null when there are no banner
                // settings.
                OneTimeRunUtil.instance.appSettings?.adBanner?.let {
                    nextVastUrl = it.vastUrl
                }
                // The bundle is left unchanged if the banner URL is null or blank, or if there is
                // no bundle.
                if (nextVastUrl != null && nextVastUrl != "" && nextVastUrl?.trim() != "" && vastBundle != null) {
                    try {
                        vastBundle.putString(
                            "nextVastUrl",
                            appendQueryStringToVastUrl(
                                nextVastUrl ?: "",
                                endcodeQueryString(queryString)
                            )
                        )
                    } catch (ex: Exception) {
                        Timber.d("Not able to append query to vast url")
                    }
                }
                // A second check runs on nextVastUrl, and the interstitial is then shown for
                // either outcome, with the bundle possibly carrying nextVastUrl.
                VastTagXMLChecker(object : VastTagXMLCheckerInterface {
                    override fun onActionSuccess(isContainAds: Boolean) {
                        if (isContainAds) {
                            showInterstitialAds(activity, vastBundle)
                        } else {
                            showInterstitialAds(activity, vastBundle)
                        }
                    }
                }).execute(nextVastUrl)
            } else {
                OneTimeRunUtil.instance.appSettings?.adBanner?.let {
                    nextVastUrl = it.vastUrl
                }
                // Here the banner URL overwrites the "vastUrl" key, so the fragment gets the
                // banner URL instead of the podcast URL that had no ads.
                if (nextVastUrl != null && nextVastUrl != "" && nextVastUrl?.trim() != "" && vastBundle != null) {
                    try {
                        vastBundle.putString(
                            "vastUrl",
                            appendQueryStringToVastUrl(
                                nextVastUrl ?: "",
                                endcodeQueryString(queryString)
                            )
                        )
                    } catch (ex: Exception) {
                        Timber.d("Not able to append query to vast url")
                    }
                }
                // Shows the interstitial if the banner URL has ads, otherwise falls back to DFP.
                VastTagXMLChecker(object : VastTagXMLCheckerInterface {
                    override fun onActionSuccess(isContainAds: Boolean) {
                        if (isContainAds) {
                            showInterstitialAds(activity, vastBundle)
                        } else {
                            callDFP(activity, mediaId, queryString)
                        }
                    }
                }).execute(
                    nextVastUrl
                )
            }
        } else {
            // In this path the first URL checked was already the banner URL, so no second check is
            // needed.
            if (isPrimaryAdContains) {
                showInterstitialAds(activity, vastBundle)
            } else {
                callDFP(activity, mediaId, queryString)
            }
        }
    }

    /**
     * Shows the DFP interstitial through Banners, passing this view model, both ad unit ids, the
     * media id and the query string.
     */
    fun callDFP(
        activity: MainActivity,
        mediaId: String,
        queryString: String
    ) {
        // With no banner settings, nothing is shown.
        val adBanner = OneTimeRunUtil.instance.appSettings?.adBanner ?: return

        // Banners of the add_banner_type_wpb type get no DFP interstitial, so the call does
        // nothing for them.
        if (adBanner.bannerType != mContext.getString(R.string.add_banner_type_wpb))
            Banners().showInterstitialAdDFP(
                this,
                mContext,
                adBanner.adUnitId,
                adBanner.secondaryAdUnitId,
                activity.supportFragmentManager,
                mediaId,
                true,
                queryString
            )
    }

    /**
     * With a null activity the fragment is created but never shown.
     */
    fun showInterstitialAds(activity: MainActivity?, args: Bundle?) {
        val interstitialAdsFragment = InterstitialAdsFragment()
        interstitialAdsFragment.arguments = args
        activity?.supportFragmentManager?.let {
            interstitialAdsFragment.show(it, "InterstitialAds")
        }
    }

    /**
     * Helper class for creating a [MusicPlayerViewModel]. This overrides
     * [ViewModelProvider.NewInstanceFactory.create] to add the [MusicServiceConnection] as
     * an argument to the view model.
     */
    class Factory(
        private val musicServiceConnection: MusicServiceConnection,
        private val mContext: Context
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked, and a MusicPlayerViewModel is returned whatever modelClass is
         * requested.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            MusicPlayerViewModel(musicServiceConnection, mContext) as T
    }


    /**
     * Stops the player for a current non-episode track. Pauses it for an episode or when there is
     * no current track, so an episode keeps its position.
     */
    fun stopPlayer() {
        val currentTrack = mContext.getCurrentTrack()
        if (currentTrack != null && !currentTrack.isEpisode) {
            LocalExoPlayer.instance.exoPlayer?.stop()
        } else {
            LocalExoPlayer.instance.exoPlayer?.pause()
        }
    }
}
