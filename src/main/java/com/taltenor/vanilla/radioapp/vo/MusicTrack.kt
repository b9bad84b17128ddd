/*
 * Holds one playable item, either a music track or a podcast episode when isEpisode is set, with
 * its display text, stream URLs and optional preroll, midroll and postroll ads. audioAdsPlaying
 * checks whether the current streamUrl is one of those ads.
 */
package com.taltenor.vanilla.radioapp.vo

class MusicTrack(
    var title: String,
    var slug: String,
    var artist: String,
    var streamUrl: String,
    var albumArtwork: String,
    var album: String = "",
    var isEpisode: Boolean = false,
    var desc: String = "",
    var duration: Int = 0,
    var linkUrl: String = "",
    var podcastId: String = "",
    var episodeStreamUrl: String? = null,
    id: String = "",
    var originalTrackId: String = "",
    var preroll: AudioAds? = null,
    var midroll: AudioAds? = null,
    var postroll: AudioAds? = null
) {
    var trackId = ""
    var subTitle: String = "Podcast"

    fun audioAdsPlaying(): Boolean {
        // Every URL is moved from http to https before comparing, so an ad and a track that differ
        // only in scheme still match; a missing ad compares as an empty string.
        val trackStreamUrl = streamUrl.replace("http://", "https://")
        val prerollStreamUrl = preroll?.source?.replace("http://", "https://") ?: ""
        val midrollStreamUrl = midroll?.source?.replace("http://", "https://") ?: ""
        val postrollStreamUrl = postroll?.source?.replace("http://", "https://") ?: ""

        return trackStreamUrl.equals(prerollStreamUrl) ||
                postrollStreamUrl.equals(trackStreamUrl) ||
                midrollStreamUrl.equals(trackStreamUrl)
    }

    init {
        // The constructor parameter id is not a property, so it is copied into trackId here.
        this.trackId = id
    }
}
