package com.taltenor.vanilla.radioapp.utils

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.common.utils.redirectToScreen
import com.taltenor.vanilla.radioapp.player.utils.saveStream
import com.taltenor.vanilla.radioapp.player.utils.updatePlayerUITabs
import com.taltenor.vanilla.radioapp.ui.twitchLive.TwitchLiveFragment
import com.taltenor.vanilla.radioapp.ui.youtubeLive.YoutubeLiveFragment
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.NewsFeedItem

import timber.log.Timber

/**
 * The item's link_url takes precedence over link, so link matters only when item is null. The
 * taxonomy value picks the feed-item branch, and categoryId and categoryName are forwarded to
 * episode and news detail. params carries display flags and video ids, and in the episode case the
 * call may change it. The default taxonomy "category" falls into the post-type branch.
 */
fun MainActivity.viewPostRouter(
    loadingView: LinearLayout?,
    item: NewsFeedItem?,
    categoryId: String = "",
    categoryName: String = "",
    taxonomy: String = "category",
    link: String = "",
    params: Bundle? = null
) {
    // A screen the app lacks is not in the nav graph: a route to it opens nothing.
    var bundle: Bundle
    // App settings must already be loaded into the singleton; if they are null, the !! throws
    // before any routing happens.
    val appSettings = OneTimeRunUtil.getInstance().appSettings!!
    // Requires the activity layout to hold a NavHostFragment under this id; any other fragment
    // there makes the cast throw.
    val navHostFragment: NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    val slug: String = removeAnchor(if (item != null) item.link_url.toString() else link)

    // In-app deep links of the form itmapp://<screen>/...
    if (slug.startsWith("itmapp://")) {
        val newSlug = slug.replace("itmapp://", "").split("#")[0]
        val appSlug = newSlug.split("/")
        if (appSlug.isNotEmpty()) {
            // Keys match case-sensitively, so "Polls" must arrive with a capital P. An unknown key
            // navigates nowhere and only hides the loading view below.
            when (appSlug[0]) {

                "podcast" -> {
                    if (appSettings.features.podcasts) {
                        bundle = bundleOf(
                            "search" to false,
                            "redirectFrom" to true
                        )
                        navHostFragment.findNavController()
                            .navigate((R.id.podcastDashboardFragment), bundle)
                    }
                }

                "streams" -> {
                    // The streams screen is offered only when at least one playable stream exists;
                    // a null or empty list makes the link do nothing.
                    if (!appSettings.playableStreams().isNullOrEmpty()) {
                        if (navHostFragment.findNavController().graph.findNode(R.id.streamsFragment) != null)
                        navHostFragment.findNavController()
                            .navigate((R.id.streamsFragment), null)
                    }
                }

                "stream" -> {
                    val streamForStream =
                        findStreamById(appSettings.streams, slug.split("/").last())
                    if (streamForStream != null) {
                        // Starts the matched stream the same way a station tap does, and only then
                        // adjusts the scroll position and the player tabs.
                        clickedStationAction(streamForStream)
                        scrollToDown()
                        updatePlayerUITabs(false)
                    } else {
                        navHostFragment.findNavController()
                            .navigate((R.id.navigation_home), null)
                    }
                }

                "all-shows" -> {
                    if (appSettings.features.shows) {
                        if (navHostFragment.findNavController().graph.findNode(R.id.display_show_dj) != null)
                        navHostFragment.findNavController().navigate((R.id.display_show_dj), null)
                    }
                }

                "player-settings" -> {
                    loadPlayerSettingsFragment()
                }

                "alarm" -> {
                    // The alarm screen needs an audio stream to play, so it is reachable only when
                    // playable audio streams exist.
                    if (!appSettings.playableAudioStreams().isNullOrEmpty()) {
                        if (navHostFragment.findNavController().graph.findNode(R.id.alarmFragment) != null)
                        navHostFragment.findNavController().navigate((R.id.alarmFragment), null)
                    }
                }

                "video" -> {
                    if (appSettings.features.video) {
                        // A video link needs both the video settings block and a non-empty
                        // playlist or channel id; without them the link opens nothing.
                        if ((appSettings.video != null) && !(appSettings.video!!.playlistChannelId.isNullOrEmpty())) {
                            val videoType = appSettings.video!!.type
                            val playlistID = appSettings.video!!.playlistChannelId
                            // A missing or empty player id is sent as "", so the receiving screen
                            // always gets a non-null string.
                            val playerID =
                                if (appSettings.video!!.playerId.isNullOrEmpty()) "" else appSettings.video!!.playerId

                            bundle = bundleOf(
                                "videoType" to videoType,
                                "videoPlaylistId" to playlistID,
                                "videoPlayerID" to playerID,
                                "title" to appSettings.navigationLabels?.videos.toString()
                            )

                            // The "wpb_video" type opens the video dashboard with no arguments and
                            // without the graph check. Every other type opens the list screen with
                            // the bundle built above.
                            if (videoType == "wpb_video") {
                                navHostFragment.findNavController()
                                    .navigate((R.id.videoDashboardFragment), null)
                            } else {
                                if (navHostFragment.findNavController().graph.findNode(R.id.videoListFragment) != null)
                                navHostFragment.findNavController()
                                    .navigate((R.id.videoListFragment), bundle)
                            }
                        }
                    }
                }

                "weather" -> {
                    // When no city has been chosen yet, the weather navigation label takes its
                    // place, so the weather screen always gets a city name. A null label arrives
                    // as the text "null".
                    if (OneTimeRunUtil.getInstance().cityName == "") {
                        OneTimeRunUtil.getInstance().cityName =
                            OneTimeRunUtil.getInstance().appSettings?.navigationLabels?.weather.toString()
                    }
                    // This shared flag is set before the redirect, so the weather screen can tell
                    // it was opened from here.
                    OneTimeRunUtil.getInstance().fromWeatherWidget = true
                    // The bundle keys come from string resources, so they must match the keys the
                    // weather screen reads.
                    bundle = bundleOf(
                        resources.getString(R.string.key_isBackButtonNeed) to true,
                        resources.getString(R.string.key_city_name) to OneTimeRunUtil.getInstance().cityName,
                        resources.getString(R.string.key_background_for) to OneTimeRunUtil.getInstance().backgroundForWeather
                    )
                    redirectToScreen(
                        getString(R.string.key_weather_view),
                        bundle
                    )
                }

                "check-in" -> {
                    // Check-in goes through the location permission request rather than straight
                    // to the screen.
                    checkInClickCall()
                }

                "event" -> {
                    if (appSettings.features.events) {
                        if (navHostFragment.findNavController().graph.findNode(R.id.eventsFragment) != null)
                        navHostFragment.findNavController()
                            .navigate(R.id.eventsFragment, null)
                    }
                }

                "show-schedule" -> {
                    if (appSettings.features.shows) {
                        if (navHostFragment.findNavController().graph.findNode(R.id.navigation_shows) != null)
                        navHostFragment.findNavController()
                            .navigate(R.id.navigation_shows, null)
                    }
                }

                "recent-twitch-video" -> {
                    if (appSettings.features.recentTwitchVideos) {
                        if (navHostFragment.findNavController().graph.findNode(R.id.twitchVideoListFragment) != null)
                        navHostFragment.findNavController()
                            .navigate(R.id.twitchVideoListFragment, null)
                    }
                }

                "Polls" -> {
                    if (appSettings.features.polls) {
                        if (navHostFragment.findNavController().graph.findNode(R.id.pollFragment) != null)
                        navHostFragment.findNavController()
                            .navigate(R.id.pollFragment, null)
                    }
                }

                "message-the-station" -> {
                    redirectToScreen(getString(R.string.message_the_station_title))
                }

                "recent-social-post" -> {
                    if (appSettings.features.recentSocialPosts) {
                        // Recent social posts always open on the Facebook type at position 0.
                        bundle = bundleOf(
                            "socialType" to getString(R.string.facebook),
                            "position" to 0
                        )
                        if (navHostFragment.findNavController().graph.findNode(R.id.recentSocialPostsFragment) != null)
                        navHostFragment.findNavController()
                            .navigate(R.id.recentSocialPostsFragment, bundle)
                    }
                }

                "news" -> {
                    // The news screen needs a configured category; its id is passed as a string,
                    // and the date is always shown.
                    if (appSettings.features.news && appSettings.news?.category != null) {
                        bundle = bundleOf(
                            "newsCatID" to appSettings.news?.category!!.id.toString(),
                            "newsCatTitle" to appSettings.navigationLabels?.news.toString(),
                            "categories" to "",
                            "displayDate" to true,
                            "displayCategory" to (appSettings.postMetaData?.categories ?: false),
                            "displayAuthor" to (appSettings.postMetaData?.author ?: false)
                        )
                        if (navHostFragment.findNavController().graph.findNode(R.id.newsCategoryFragment) != null)
                        navHostFragment.findNavController()
                            .navigate((R.id.newsCategoryFragment), bundle)
                    }
                }

                "gallery" -> {
                    if (appSettings.features.gallery) {
                        if (navHostFragment.findNavController().graph.findNode(R.id.galleryFragment) != null)
                        navHostFragment.findNavController().navigate((R.id.galleryFragment), null)
                    }
                }

                "recently-played" -> {
                    if (appSettings.features.recentlyPlayed) {
                        if (navHostFragment.findNavController().graph.findNode(R.id.show_recently_played_list_fragment) != null)
                        navHostFragment.findNavController()
                            .navigate((R.id.show_recently_played_list_fragment), null)
                    }
                }

                "group-chat" -> {
                    redirectToScreen(getString(R.string.title_live_chat))
                }

                "upload" -> {
                    // Uploads has no feature flag; only the graph check decides whether it opens.
                    bundle = bundleOf(
                        "isBackButtonNeed" to false
                    )
                    if (navHostFragment.findNavController().graph.findNode(R.id.navigation_uploads) != null)
                    navHostFragment.findNavController()
                        .navigate(R.id.navigation_uploads, bundle)
                }

                "podcast-search" -> {
                    if (appSettings.features.podcasts) {
                        loadSearchPodcastList()
                    }
                }


            }
        }
        loadingView?.visibility = View.GONE
        return
    }

    // Other links without a feed item open in a custom tab.
    if (item == null) {
        redirectUsingCustomTab(slug)
        loadingView?.visibility = View.GONE
        return
    }

    // This branch hides the loading view and returns early.
    if (taxonomy == "post-category-group") {
        // Each display flag is true only when params exists, holds the key, and stores true there;
        // a null params gives false for all three.
        val displayDate =
            (params != null && params.containsKey("showDate") && params.getBoolean(
                "showDate"
            ))
        val displayCategory =
            (params != null && params.containsKey("showCategory") && params.getBoolean(
                "showCategory"
            ))
        val displayAuthor =
            (params != null && params.containsKey("showAuthor") && params.getBoolean(
                "showAuthor"
            ))

        // Title and link must be non-null here or the !! throws. The item's link is passed under
        // "categories" as the list of categories to show.
        bundle = bundleOf(
            "newsCatID" to item.id,
            "newsCatTitle" to item.title!!,
            "categories" to item.link_url!!,
            "displayDate" to displayDate,
            "displayCategory" to displayCategory,
            "displayAuthor" to displayAuthor,
        )
        if (navHostFragment.findNavController().graph.findNode(R.id.newsListFragment) != null)
        navHostFragment.findNavController().navigate(R.id.newsListFragment, bundle)
        loadingView?.visibility = View.GONE
        return
    } else if (taxonomy == "podcast-category") {
        bundle = bundleOf(
            "id" to item.id,
            "podcastName" to item.title
        )
        if (navHostFragment.findNavController().graph.findNode(R.id.podcast_detail_Fragment) != null)
        navHostFragment.findNavController().navigate((R.id.podcast_detail_Fragment), bundle)
    } else {

        // The video ids default to empty strings and are only used when the post type is
        // WPB_VIDEO.
        var videoPlaylistId = ""
        var videoPlayerId = ""
        if (params != null) {
            if (params.containsKey("videoPlaylistId"))
                videoPlaylistId = params.getString("videoPlaylistId").toString()

            if (params.containsKey("videoPlayerID"))
                videoPlayerId = params.getString("videoPlayerID").toString()
        }

        // open_in_browser overrides the post type. When the link is null, nothing opens, but the
        // loading view is still hidden.
        if (item.open_in_browser) {
            if (item.link_url != null) {
                redirectUsingCustomTab(item.link_url)
            }
        } else if (item.post_type == PostType.SHOW.type) {
            // Show detail takes the id as an Int, while the other detail screens receive item.id
            // unchanged.
            bundle = bundleOf("id" to item.id.toInt())
            if (navHostFragment.findNavController().graph.findNode(R.id.show_feed_detail) != null)
            navHostFragment.findNavController().navigate((R.id.show_feed_detail), bundle)
        } else if (item.post_type == PostType.GALLERY.type) {
            bundle = bundleOf("id" to item.id)
            if (navHostFragment.findNavController().graph.findNode(R.id.gallery_grid_Fragment) != null)
            navHostFragment.findNavController().navigate((R.id.gallery_grid_Fragment), bundle)
        } else if (item.post_type == PostType.WPB_VIDEO.type) {
            bundle = bundleOf(
                "id" to item.id,
                "videoPlaylistId" to videoPlaylistId,
                "videoPlayerID" to videoPlayerId
            )
            if (navHostFragment.findNavController().graph.findNode(R.id.wpb_video_detail_Fragment) != null)
            navHostFragment.findNavController().navigate((R.id.wpb_video_detail_Fragment), bundle)
        } else if (item.post_type == PostType.EPISODES.type) {
            // When the caller's taxonomy is "category", this writes need_playlist_queue=false into
            // the caller's own Bundle before it is forwarded to episode detail.
            if (params != null) {
                if (params.containsKey("taxonomy")) {
                    if (params.getString("taxonomy") == "category") {
                        params.putBoolean("need_playlist_queue", false)
                    }
                }
            }
            // Episode detail is opened with ads turned off and with the category context of the
            // list it came from.
            loadEpisodeDetail(
                item.id,
                categoryId,
                categoryName,
                ads = false,
                params
            )
        } else if (item.post_type == PostType.EVENTS.type) {
            bundle = bundleOf(
                "id" to item.id,
                "link" to item.link_url.toString(),
                "title" to item.title.toString()
            )
            if (navHostFragment.findNavController().graph.findNode(R.id.eventDetailFragment) != null)
            navHostFragment.findNavController().navigate((R.id.eventDetailFragment), bundle)
        } else {

            // Defaults apply when params is null: a carousel layout for related posts, and author,
            // date and category all hidden.
            var showAuthor = false
            var showDate = false
            var showCategory = false
            var relatedPostLayout = "carousel"

            if (params != null) {
                if (params.containsKey("relatedPostLayout"))
                    relatedPostLayout = params.getString("relatedPostLayout").toString()
                showAuthor =
                    params.containsKey("showAuthor") && params.getBoolean("showAuthor")
                showCategory =
                    params.containsKey("showCategory") && params.getBoolean("showCategory")
                showDate = params.containsKey("showDate") && params.getBoolean("showDate")
            }


            // An empty categoryId sends the item to poll detail. A call that keeps the default ""
            // for categoryId therefore opens a generic post as poll id item.id, while a call with
            // categoryId "7" opens news detail.
            if (categoryId.isEmpty()) {//poll
                bundle = bundleOf(
                    "pollId" to item.id,
                    "title" to item.title,
                )
                if (navHostFragment.findNavController().graph.findNode(R.id.pollDetailFragment) != null)
                navHostFragment.findNavController().navigate((R.id.pollDetailFragment), bundle)
            } else {
                bundle = bundleOf(
                    "postId" to item.id,
                    "categoryId" to categoryId,
                    "categoryName" to categoryName,
                    "relatedPostLayout" to relatedPostLayout,
                    "showAuthor" to showAuthor,
                    "showCategory" to showCategory,
                    "showDate" to showDate,
                )
                if (navHostFragment.findNavController().graph.findNode(R.id.show_news_detail_fragment) != null)
                navHostFragment.findNavController()
                    .navigate((R.id.show_news_detail_fragment), bundle)
            }
        }
    }
    loadingView?.visibility = View.GONE
}

/**
 * Passes the check-in redirect as a callback to the permissions helper along with the fine and
 * coarse location permissions. Any exception from the redirect is logged at debug level and not
 * rethrown.
 */
private fun MainActivity.checkInClickCall() {
    PermissionsManager.verifyPermissions(
        this,
        {
            try {
                redirectToScreen(getString(R.string.title_checkin))
            } catch (e: Exception) {
                Timber.d("Error while sending location $e")
            }
        },
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}

/**
 * Scans the list in order and returns the first stream whose id equals streamId. A null list or no
 * match gives null, which the "stream" route treats as a fallback to home.
 */
private fun findStreamById(
    streams: List<AppSettings.Streams>?,
    streamId: String
): AppSettings.Streams? {
    if (streams != null) {
        for (stream in streams) {
            if (stream.id == streamId) {
                return stream
            }
        }
    }

    return null
}

/**
 * The stream id is stored as recently played and the stream is saved before any branching, so both
 * steps happen for video and audio streams alike. Video streams open a dialog fragment chosen by
 * platform: Twitch or, for any other platform, YouTube. Both use the same fragment tag and start
 * with an empty url or videoId. Other streams play by id, which must be non-null here.
 */
fun MainActivity.clickedStationAction(
    feedItem: AppSettings.Streams
) {

    val oneTimeRunUtil = OneTimeRunUtil.getInstance()

    saveRecentlyPlayedStreamId(this, feedItem.id)
    saveStream(feedItem)

    // The station list is read from the shared settings, so the station change is applied only
    // when the settings hold a list.
    var streams: List<AppSettings.Streams>? = oneTimeRunUtil.appSettings?.streams

    if (feedItem.type == getString(R.string.stream_video_type)) {
        if (feedItem.videoPlatform == getString(R.string.stream_twitch_platform)) {
            val streamLiveFragment = TwitchLiveFragment()
            val ft = Bundle()
            ft.putString("streamId", feedItem.id.toString())
            ft.putString("url", "")
            streamLiveFragment.arguments = ft
            streamLiveFragment.show(supportFragmentManager, "YoutubeLiveStream")
        } else {
            val streamLiveFragment = YoutubeLiveFragment()
            val ft = Bundle()
            ft.putString("streamId", feedItem.id.toString())
            ft.putString("videoId", "")
            streamLiveFragment.arguments = ft
            streamLiveFragment.show(supportFragmentManager, "YoutubeLiveStream")
        }
    } else {
        callPlayerPlayById(feedItem.id!!, true, false)
        if (streams != null) {
            stationChanged(streams, feedItem.id)
        }
    }

}

/**
 * Cuts at the first "#": "a/b#c#d" gives "a/b", "#top" gives "", and a url with no "#" comes back
 * unchanged.
 */
fun removeAnchor(url: String): String {
    val i = url.indexOf("#")
    if (i >= 0) {
        return url.substring(0, i)
    }
    return url
}
