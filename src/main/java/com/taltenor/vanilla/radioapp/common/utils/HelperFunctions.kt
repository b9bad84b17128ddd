/*
 * Maps feed, search, poll and category models into the shared NewsFeedItem list model, and
 * converts episodes between the vo Episode and the podcast domain Episode in both directions.
 * Every function is a standalone extension with no shared state: it reads the receiver's fields
 * and builds a new object, filling positions the source has no data for with empty strings, false
 * or null. One further helper, isRadioEnabled, checks a stream list. Most arguments are passed by
 * position, so their order must follow the target constructor exactly.
 */
package com.taltenor.vanilla.radioapp.common.utils

import com.taltenor.vanilla.radioapp.news.domain.NewsFeeds
import com.taltenor.vanilla.radioapp.polls.domain.PollsFeeds
import com.taltenor.vanilla.radioapp.searchinapp.domain.entity.SearchResultFeed
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.AudioAds
import com.taltenor.vanilla.radioapp.vo.Episode
import com.taltenor.vanilla.radioapp.vo.NewsFeedItem

/**
 * A null author becomes an empty string. Every other field is copied unchanged in constructor
 * order, ending with categories and then categoryList.
 */
fun NewsFeeds.convertToNewsFeedItem(): NewsFeedItem {
    return NewsFeedItem(
        id,
        title,
        description,
        image_url,
        link_url,
        open_in_browser,
        last_updated,
        post_type,
        author ?: "",
        categories,
        categoryList
    )
}

/**
 * The numeric id is turned into a string, and the slug goes in the fifth (link) position.
 * Open-in-browser is false and the trailing categoryList slot is null.
 */
fun AppSettings.PostCategoriesGroup.convertToNewsFeedItemFromPost(): NewsFeedItem {
    return NewsFeedItem(
        id.toString(),
        name, "", imageUrl, slug, false, "",
        "", "", "", null
    )
}

/**
 * Applies the same per-category mapping as convertToNewsFeedItemFromPost, so the two must be kept
 * in step. An empty input list gives an empty result.
 */
fun List<AppSettings.PostCategoriesGroup>.toConvertedData(): List<NewsFeedItem> {
    return map { postCategory ->
        NewsFeedItem(
            postCategory.id.toString(),
            postCategory.name,
            "",
            postCategory.imageUrl,
            postCategory.slug,
            false, "",
            "", "", "", null
        )
    }
}

//Extension Function To convert the SearchResultFeed Data to the NewsFeedItem
fun SearchResultFeed.convertToNewsFeedItemFromSearchResultFeed(): NewsFeedItem {
    // The search result's short_description fills the description slot and url fills the link
    // slot. The author and categories slots get empty strings and categoryList is null.
    return NewsFeedItem(
        id.toString(),
        title,
        short_description,
        image,
        url,
        open_in_browser,
        last_updated,
        post_type,
        "",
        "",null
    )
}

/**
 * Returns true if at least one stream has dividerStatus 0 and a type exactly equal to "audio",
 * compared case-sensitively. An empty list gives false.
 */
fun ArrayList<AppSettings.Streams>.isRadioEnabled(): Boolean {
    return this.filter {
        it.dividerStatus == 0 && it.type == "audio"
    }.isNotEmpty()
}


//Converting App Episodes To the Podcast Episodes
fun List<Episode>.toEpisodeList(): List<com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode> {
    val list = mutableListOf<com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode>()
    forEach { episode ->
        val podcast = episode.podcast_id?.let {
            com.taltenor.vanilla.radioapp.podcast.domain.entity.Podcast(
                "",
                it, episode.image_url, episode.podcast_name, episode.podcast_slug,
                episode.podcast_vast_url
            )
        }
        // Ad lists are mapped element by element in their original order, keeping only id and
        // source.
        val preroll =
            episode.preroll.map { com.taltenor.vanilla.radioapp.podcast.domain.entity.AudioAds(it.id, it.source) }
        val midroll =
            episode.midroll.map { com.taltenor.vanilla.radioapp.podcast.domain.entity.AudioAds(it.id, it.source) }
        val postroll =
            episode.postroll.map { com.taltenor.vanilla.radioapp.podcast.domain.entity.AudioAds(it.id, it.source) }
        list.add(
            com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode(
                episode.id.toLong(),
                episode.audio_url, episode.date,
                episode.duration,
                episode.id,
                episode.image_url,
                episode.link_url,
                episode.name,
                podcast,
                episode.short_description,
                preroll,
                midroll,
                postroll,
                episode.transcript,
                episode.chapters
            )
        )
    }
    return list
}

fun PollsFeeds.convertToPollFeedItem(): NewsFeedItem {
    return NewsFeedItem(
        id,
        title,
        "",
        imageUrl,
        "",
        false, "", "", "", "", null
    )
}

/**
 * This is the reverse of toEpisodeList for a single episode. A missing podcast leaves the four
 * podcast values null, but the slug falls back to "". Null ad lists become empty lists. The
 * shortDescription text fills both description slots, and the date string fills two consecutive
 * slots.
 */
fun com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode.convertToVoEpisode(): Episode {
    val podcastId = podcast?.id
    val podcastName = podcast?.name
    val podcastSlug = podcast?.slug
    val podcastVastUrl = podcast?.vastUrl
    val prerollData =
        preroll?.map { AudioAds(it.id, it.source) } ?: emptyList()
    val midrollData =
        midroll?.map { AudioAds(it.id, it.source) } ?: emptyList()
    val postrollData =
        postroll?.map { AudioAds(it.id, it.source) } ?: emptyList()
    return Episode(
        id, name, this.shortDescription.toString(), imageUrl, audioUrl,
        date.toString(), date.toString(), duration,
        prerollData, midrollData, postrollData, linkUrl,
        this.shortDescription.toString(),
        podcastId, podcastName, podcastVastUrl, podcastSlug ?: "", transcript, chapters
    )
}

/**
 * Unlike toEpisodeList, this always builds a Podcast, whether or not podcast_id is set, using
 * podcast_id's string form as the podcast id. Named arguments keep the mapping independent of
 * parameter order, and null ad lists become empty lists.
 */
fun Episode.convertToVoEpisode(): com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode {
    // The leading numeric key keeps its default value
    return com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode(
        audioUrl = audio_url, date = date, duration = duration, id = id, imageUrl = image_url,
        linkUrl = link_url, name = name,
        podcast = com.taltenor.vanilla.radioapp.podcast.domain.entity.Podcast(
            "", podcast_id.toString(),
            image_url, podcast_name,
            podcast_slug, podcast_vast_url
        ),
        shortDescription = short_description,
        preroll = preroll?.map {
            com.taltenor.vanilla.radioapp.podcast.domain.entity.AudioAds(
                it.id,
                it.source
            )
        } ?: emptyList(),
        midroll = midroll?.map {
            com.taltenor.vanilla.radioapp.podcast.domain.entity.AudioAds(
                it.id,
                it.source
            )
        } ?: emptyList(),
        postroll = postroll?.map {
            com.taltenor.vanilla.radioapp.podcast.domain.entity.AudioAds(
                it.id,
                it.source
            )
        } ?: emptyList(),
        transcript = transcript, chapters = chapters

    )
}
