package com.taltenor.vanilla.radioapp.player.library

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.common.data.serverUrl
import com.taltenor.vanilla.radioapp.common.utils.toEpisodeList
import com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode
import com.taltenor.vanilla.radioapp.utils.toSlug
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.AudioAds
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.taltenor.vanilla.radioapp.vo.PodcastDetail
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * The catalogue the player takes its items from, as MusicTracks: the audio stations of
 * appSettingData, or the episodes of podcastDetail or episodeList. Without any of them FEED_URL is
 * fetched and read as app settings (a JSON with "streams") or as a podcast feed.
 * Items of the other kind (episodes for a stream source, stations for an episode source) are kept
 * from localSource, the source this one replaces, so station ids still resolve after a podcast
 * was loaded and the other way round.
 */
class JsonSource(
    private val context: Context,
    private val FEED_URL: String,
    private val localSource: JsonSource?,
    private val isStream: Boolean,
    private val appSettingData: AppSettings?,
    private val podcastDetail: PodcastDetail? = null,
    private val episodeList: List<Episode>? = null
) : Iterable<MusicTrack> {

    private var catalog: List<MusicTrack> = emptyList()

    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * Reaching STATE_INITIALIZED or STATE_ERROR runs the waiting whenReady actions once, with
     * true for a loaded catalogue.
     */
    private var state = STATE_CREATED
        set(value) {
            if (value == STATE_INITIALIZED || value == STATE_ERROR) {
                synchronized(onReadyListeners) {
                    field = value
                    onReadyListeners.forEach { listener -> listener(state == STATE_INITIALIZED) }
                    onReadyListeners.clear()
                }
            } else {
                field = value
            }
        }

    override fun iterator(): Iterator<MusicTrack> = catalog.iterator()

    /**
     * A failed load keeps localSource's items, so what played before can still be found.
     */
    suspend fun load() {
        state = STATE_INITIALIZING
        try {
            val ownTracks = withContext(Dispatchers.IO) { loadTracks() }
            // localSource may still be loading: its items are taken once it has finished
            localSource?.let { local -> suspendCancellableCoroutine { done -> local.whenReady { done.resume(Unit) } } }
            catalog = ownTracks + (localSource?.filter { it.isEpisode == isStream } ?: emptyList())
            state = STATE_INITIALIZED
        } catch (e: Exception) {
            Timber.e(e, "JsonSource load failed for $FEED_URL")
            catalog = localSource?.toList() ?: emptyList()
            state = STATE_ERROR
        }
    }

    /**
     * Runs performAction now (and returns true) once loading has finished, else when it does
     * (and returns false). The argument is true when the catalogue loaded.
     */
    fun whenReady(performAction: (Boolean) -> Unit): Boolean =
        when (state) {
            STATE_CREATED, STATE_INITIALIZING -> {
                synchronized(onReadyListeners) { onReadyListeners += performAction }
                false
            }
            else -> {
                performAction(state != STATE_ERROR)
                true
            }
        }

    fun find(mediaId: String): MusicTrack? = catalog.firstOrNull { it.trackId == mediaId }

    /**
     * A station plays alone. An episode plays with the episodes after it in this catalogue (the
     * up-next queue), each between its pre-roll and post-roll ad.
     */
    fun playlistFor(track: MusicTrack): List<MusicTrack> {
        if (!track.isEpisode) return listOf(track)
        val episodes = catalog.filter { it.isEpisode }
        val start = episodes.indexOfFirst { it.trackId == track.trackId }.coerceAtLeast(0)
        return episodes.drop(start).flatMap { episode ->
            listOfNotNull(
                episode.preroll?.let { adTrack(episode, it) },
                episode,
                episode.postroll?.let { adTrack(episode, it) }
            )
        }
    }

    private fun loadTracks(): List<MusicTrack> {
        val settings = appSettingData
        val detail = podcastDetail
        val episodes = episodeList
        return when {
            settings != null -> settings.toStationTracks()
            detail != null -> detail.episodes.toEpisodeList().map { it.toEpisodeTrack() }
            episodes != null -> episodes.map { it.toEpisodeTrack() }
            FEED_URL.isNotEmpty() -> {
                val body = fetch(FEED_URL)
                if (JsonParser.parseString(body).asJsonObject.has("streams")) {
                    Gson().fromJson(body, AppSettings::class.java).toStationTracks()
                } else {
                    Gson().fromJson(body, PodcastDetail::class.java).episodes.toEpisodeList()
                        .map { it.toEpisodeTrack() }
                }
            }
            else -> emptyList()
        }
    }

    private fun fetch(url: String): String {
        val request = Request.Builder().url(serverUrl(url)).build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code} for $url")
            return response.body?.string() ?: ""
        }
    }

    private fun AppSettings.toStationTracks(): List<MusicTrack> =
        playableAudioStreams().filter { !it.id.isNullOrEmpty() && !it.url.isNullOrEmpty() }.map { stream ->
            val name = stream.name ?: ""
            MusicTrack(
                title = name,
                slug = name.toSlug(),
                artist = name,
                streamUrl = stream.url,
                albumArtwork = stream.imageUrl ?: "",
                album = info?.blogId ?: "",
                isEpisode = false,
                id = stream.id,
                originalTrackId = stream.id
            ).apply { subTitle = context.getString(R.string.live_cap) }
        }

    private fun Episode.toEpisodeTrack(): MusicTrack =
        MusicTrack(
            title = name,
            slug = podcast?.slug ?: "",
            artist = podcast?.name ?: "",
            streamUrl = audioUrl,
            albumArtwork = imageUrl ?: podcast?.imageUrl ?: "",
            album = podcast?.name ?: "",
            isEpisode = true,
            desc = shortDescText ?: "",
            duration = duration * 1000,
            linkUrl = linkUrl ?: "",
            podcastId = podcast?.id ?: "",
            episodeStreamUrl = audioUrl,
            id = id,
            originalTrackId = id,
            preroll = preroll.firstAd(),
            midroll = midroll.firstAd(),
            postroll = postroll.firstAd()
        )

    private fun List<com.taltenor.vanilla.radioapp.podcast.domain.entity.AudioAds>?.firstAd(): AudioAds? =
        this?.firstOrNull { !it.source.isNullOrEmpty() }?.let { AudioAds(it.id, it.source) }

    /**
     * An ad item keeps its episode's ads, so MusicTrack.audioAdsPlaying() is true while it plays,
     * and the episode's id as originalTrackId.
     */
    private fun adTrack(episode: MusicTrack, ad: AudioAds): MusicTrack =
        MusicTrack(
            title = context.getString(R.string.advertisement_title),
            slug = episode.slug,
            artist = episode.artist,
            streamUrl = ad.source ?: "",
            albumArtwork = episode.albumArtwork,
            album = episode.album,
            isEpisode = true,
            linkUrl = episode.linkUrl,
            podcastId = episode.podcastId,
            episodeStreamUrl = episode.streamUrl,
            id = ad.id,
            originalTrackId = episode.originalTrackId,
            preroll = episode.preroll,
            midroll = episode.midroll,
            postroll = episode.postroll
        )

    companion object {
        const val STATE_CREATED = 1
        const val STATE_INITIALIZING = 2
        const val STATE_INITIALIZED = 3
        const val STATE_ERROR = 4
    }
}
