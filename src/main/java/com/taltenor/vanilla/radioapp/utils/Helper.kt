/*
 * Decides which screen the app opens for bottom navigation tabs, push notifications and in-app
 * links, and supplies small helpers for stream metadata, podcast and news arguments, song
 * reactions and geofence checks. Tab keys from AppSettings become destination ids in
 * listBottomNav. When a tab is tapped, changeBottomNavItemsFanOut matches the tab's title against
 * the configured labels and navigates through the NavHostFragment's controller. Shared state comes
 * from the OneTimeRunUtil and RecentlyPlayedStationsHelper singletons and the application's
 * pending notification. Several routes first look the destination up in the navigation graph, so a
 * screen missing from the graph opens nothing instead of failing.
 */
package com.taltenor.vanilla.radioapp.utils

import android.app.Application
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.RadioAppApplication
import com.taltenor.vanilla.radioapp.common.utils.redirectToScreen
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Episode
import com.taltenor.vanilla.radioapp.vo.PodcastDetail
import timber.log.Timber
import java.util.Locale

/**
 * Builds a new list on every call, so a caller can change its copy without affecting later calls.
 */
fun getAccountWithoutActionBarScreensIDs(): ArrayList<Int>{
    val screens: ArrayList<Int> = ArrayList()
    screens.add(R.id.settingsFragment)
    screens.add(R.id.accountUpdateEmailFragment)
    screens.add(R.id.playerSettingsFragment)
    screens.add(R.id.postSettingsFragment)
    screens.add(R.id.alarmFragment)
    screens.add(R.id.podcastDialogFragment)
    return screens
}

/**
 * Returns the six account screen ids as a new list.
 */
fun getAccountWithActionBarScreensIDs(): ArrayList<Int>{
    val screens: ArrayList<Int> = ArrayList()
    screens.clear()
    screens.add(R.id.accountSettingsFragment)
    screens.add(R.id.accountDeleteFragment)
    screens.add(R.id.accountUpdateNameFragment)
    screens.add(R.id.verifyAccountFragment)
    screens.add(R.id.confirmDeleteAccountFragment)
    screens.add(R.id.accountUpdatePasswordFragment)
    return screens
}

/**
 * Holds only the home and more destinations, in that order.
 */
fun getBottomScreensIDs(): ArrayList<Int>{
    val screens: ArrayList<Int> = ArrayList()
    screens.add(R.id.navigation_home)
    screens.add(R.id.navigation_more)
    return screens
}

/**
 * Turns the configured tab keys into navigation destination ids, one id per recognised key, in the
 * order the keys arrive.
 */
fun MainActivity.listBottomNav(appSetting: AppSettings?) : ArrayList<Int> {
    //List Bottom Navigation Options
    //Authorised bottom Navigation Options
    val bottomNavTabsOrder = appSetting?.bottomNavTabsOrder
    // Keys that match no branch add nothing. Keys that share a destination are not deduplicated:
    // uploads and ugc both add navigation_uploads, and all three custom tabs add webviewFragment,
    // so the list can hold the same id more than once.
    val bottomNavigation = ArrayList<Int>()
    // A null settings object, a null order or an empty order all return an empty list.
    if (!bottomNavTabsOrder.isNullOrEmpty()) {
        bottomNavTabsOrder.forEach {
            // Each key is lowercased with Locale.ROOT and compared with the string resource
            // unchanged, so a key only matches if its resource text is itself lowercase. The
            // check-in branch also lowercases the resource before comparing.
            if (it.lowercase(Locale.ROOT) == getString(R.string.key_podcasts)) {
                bottomNavigation.add(R.id.podcastDashboardFragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_shows)) {
                bottomNavigation.add(R.id.navigation_shows)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_gallery)) {
                bottomNavigation.add(R.id.galleryFragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_uploads)) {
                bottomNavigation.add(R.id.navigation_uploads)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_ugc)) {
                bottomNavigation.add(R.id.navigation_uploads)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_videos)) {
                // The video tab's destination depends on the configured video type. For example,
                // keys matching key_podcasts then key_videos, with type "wpb_video", give
                // [podcastDashboardFragment, videoDashboardFragment]. Any other type, or a null
                // one, picks videoListFragment instead.
                if(appSetting?.video?.type == "wpb_video")
                bottomNavigation.add(R.id.videoDashboardFragment)
                else
                bottomNavigation.add(R.id.videoListFragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_events)) {
                bottomNavigation.add(R.id.eventsFragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_recentlyPlayed)) {
                bottomNavigation.add(R.id.show_recently_played_list_fragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_recentSocialPosts)) {
                bottomNavigation.add(R.id.recentSocialPostsFragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_news)) {
                bottomNavigation.add(R.id.newsCategoryFragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_recentTwitchVideos)) {
                bottomNavigation.add(R.id.twitchVideoListFragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_customTab1) || it.lowercase(Locale.ROOT) == getString(
                    R.string.key_customTab2
                ) || it.lowercase(Locale.ROOT) == getString(R.string.key_customTab3)
            ) {
                bottomNavigation.add(R.id.webviewFragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_schools)) {
                bottomNavigation.add(R.id.navigationSchools)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_sports)) {
                bottomNavigation.add(R.id.navigationSports)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_games)) {
                bottomNavigation.add(R.id.navigationGames)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_livechat)) {
                bottomNavigation.add(R.id.liveChatLandingFragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_streams)) {
                bottomNavigation.add(R.id.streamsFragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_weather)) {
                bottomNavigation.add(R.id.weatherFragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_poll)) {
                bottomNavigation.add(R.id.pollFragment)
            } else if (it.lowercase(Locale.ROOT) == getString(R.string.key_checkIn).lowercase(Locale.ROOT) || it.lowercase(Locale.ROOT) == getString(R.string.key_checkIn_bottomTab).lowercase(
                    Locale.ROOT
                )
            ) {
                // Two different keys, the general check-in key and the bottom-tab variant, both
                // lead to the same check-in screen.
                bottomNavigation.add(R.id.checkInFragment)
            }
        }
    }
    return bottomNavigation
}
/**
 * Returns show schedule
 * @param streams list or recent playing station
 * @return String
 */

fun getShowSchedule(streams:List<AppSettings.Streams>?):String? {
    // Stays null only when no stream list can be found at all.
    var stationSchedule:String? = null
    // When the caller passes null, the playable audio streams from the cached app settings are
    // used.
    val mStreams:List<AppSettings.Streams>? = streams ?: OneTimeRunUtil.getInstance().appSettings?.playableAudioStreams()
    mStreams?.let { topStreams->
        val recentPlayed =
            RecentlyPlayedStationsHelper.getInstance().getTopRecentlyPlayedStation(topStreams)
        // Takes the schedule of whichever of these streams was played most recently.
        stationSchedule = recentPlayed?.showSchedule
        // Once a stream list exists, a missing top station or schedule gives an empty string
        // rather than null, so callers can tell "no streams" (null) from "no schedule" ("").
        if (stationSchedule == null)
            stationSchedule = ""
    }
    return stationSchedule
}

/**
 * Returns the first non-empty field in the order title, displayTitle, subtitle, trimmed, or an
 * empty string when all are empty or the metadata is null.
 */
fun streamMetadataSongTitle(mediaMetadataExo: MediaMetadata?): String {
    return when {
        // Length is checked before trimming, so a title made only of spaces wins over displayTitle
        // and comes back as an empty string.
        mediaMetadataExo?.title != null && mediaMetadataExo.title?.length!! > 0 -> {
            mediaMetadataExo.title.toString().trim()
        }
        mediaMetadataExo?.displayTitle != null && mediaMetadataExo.displayTitle?.length!! > 0 -> {
            mediaMetadataExo.displayTitle.toString().trim()
        }
        mediaMetadataExo?.subtitle != null && mediaMetadataExo.subtitle?.length!! > 0 -> {
            mediaMetadataExo.subtitle.toString().trim()
        }
        else -> {
            ""
        }
    }
}
fun cleanMetadata(rawValue: String?): String? {
    if (rawValue == null) return null
    // Removes each parenthesised or bracketed group together with any word characters right after
    // it. Surrounding spaces stay, so "Song (Live) [Remix]" becomes "Song  " with two trailing
    // spaces. Nested brackets are cut at the first closing mark.
    return rawValue.replace(Regex("(\\(.*?\\)\\w*)|(\\[.*?\\]\\w*)"), "")
}

/**
 * Handles a tap on a bottom navigation item by matching the item's title against the configured
 * navigation labels and navigating to the matching screen. Most branches pass
 * isBackButtonNeed=false, so the opened screen acts as a top-level tab.
 */
fun MainActivity.changeBottomNavItemsFanOut(item: MenuItem, appSettings: AppSettings) {
    // Without navigation labels the tap does nothing.
    appSettings.navigationLabels?.let { itemsType ->
        val hostFragment  = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navView: BottomNavigationView = findViewById(R.id.navigation)
        val mOneTimeRunUtil = OneTimeRunUtil.getInstance()
        // A tab's id is its screen's: a tab whose screen is not in the app (not in the graph) opens
        // nothing. Custom tabs are checked where they open in the app.
        if (item.numericShortcut == 'a' && hostFragment.findNavController().graph.findNode(item.itemId) == null) return
        // Once custom tabs are configured, every item whose shortcut is not 'a' is handled only
        // here. Such items never reach the label branches below, even if nothing in this block
        // matches.
        if (appSettings.customTabs != null && item.numericShortcut != 'a') {
            val customTab1 = appSettings.customTabs?.customTab1
            // Each of the three custom tabs is tested on its own, so two tabs sharing a title
            // would both act on a single tap.
            if (customTab1 != null && item.title == customTab1.title) {
                // Tabs not marked for the in-app browser open their URL in the app's web view
                // screen, passing the link, the title and the tab title as the source screen.
                if (!customTab1.openInAppBrowser) {
                    val bundle = bundleOf(
                        Pair("link", customTab1.url),
                        Pair("title", customTab1.title),
                        Pair(
                            resources.getString(R.string.key_webView_arguments_fromScreen),
                            item.title
                        ), Pair("isBackButtonNeed", false)
                    )
                    if (hostFragment.findNavController().graph.findNode(R.id.webviewFragment) != null)
                    hostFragment.findNavController().navigate(
                        R.id.webviewFragment,
                        bundle
                    )
                } else {
                    redirectUsingCustomTab(customTab1.url)
                    // The URL opens outside the navigation graph, so the selection is moved back
                    // to home. This stops the bar from showing the custom tab as selected.
                    navView.selectedItemId = R.id.navigation_home
                }
            }
            val customTab2 = appSettings.customTabs?.customTab2
            if (customTab2 != null && item.title == customTab2.title) {
                if (!customTab2.openInAppBrowser) {
                    val bundle = bundleOf(
                        Pair("link", customTab2.url),
                        Pair("title", customTab2.title),
                        Pair(
                            resources.getString(R.string.key_webView_arguments_fromScreen),
                            item.title
                        ), Pair("isBackButtonNeed", false)
                    )
                    if (hostFragment.findNavController().graph.findNode(R.id.webviewFragment) != null)
                    hostFragment.findNavController().navigate(
                        R.id.webviewFragment,
                        bundle
                    )
                } else {
                    redirectUsingCustomTab(customTab2.url)
                    navView.selectedItemId = R.id.navigation_home
                }
            }
            val customTab3 = appSettings.customTabs?.customTab3
            if (customTab3 != null && item.title == customTab3.title) {
                if (!customTab3.openInAppBrowser) {
                    val bundle = bundleOf(
                        Pair("link", customTab3.url),
                        Pair("title", customTab3.title),
                        Pair(
                            resources.getString(R.string.key_webView_arguments_fromScreen),
                            item.title
                        ), Pair("isBackButtonNeed", false)
                    )
                    if (hostFragment.findNavController().graph.findNode(R.id.webviewFragment) != null)
                    hostFragment.findNavController().navigate(
                        R.id.webviewFragment,
                        bundle
                    )
                } else {
                    redirectUsingCustomTab(customTab3.url)
                    navView.selectedItemId = R.id.navigation_home
                }
            }

        } else if (item.title == itemsType.videos) {
            // Nothing opens unless a video setting exists with a non-empty playlist or channel id.
            appSettings.video?.let { videoSettings ->
                val videoPlaylistId = videoSettings.playlistChannelId
                if (videoPlaylistId != null && videoPlaylistId.isNotEmpty()) {
                    val videoPlayerID =
                        if (!videoSettings.playerId.isNullOrEmpty() && videoSettings.playerId.isNotEmpty()) videoSettings.playerId else ""
                    val bundle = bundleOf(
                        Pair("videoType", videoSettings.type),
                        Pair("videoPlaylistId", videoPlaylistId),
                        Pair("videoPlayerID", videoPlayerID),
                        Pair("title", itemsType.videos),
                        Pair("isBackButtonNeed", false)
                    )
                    // The wpb_video dashboard gets only the back-button flag. Every other type
                    // opens the list with the full bundle of type, playlist id, player id and
                    // title.
                    if(videoSettings.type == "wpb_video"){
                        val args = Bundle().apply {
                            putBoolean("isBackButtonNeed", false)
                        }
                        hostFragment.findNavController().navigate(
                            R.id.videoDashboardFragment, args
                        )
                    }else{
                        hostFragment.findNavController().navigate(
                            R.id.videoListFragment, bundle
                        )
                    }
                }
            }
        } else if (item.title == itemsType.galleries) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(
                R.id.galleryFragment, args
            )
        } else if (item.title == itemsType.uploads) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(
                R.id.navigation_uploads, args
            )
        } else if (appSettings.news?.category != null && itemsType.news == item.title) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(
                R.id.newsCategoryFragment, args
            )
        } else if (item.title == itemsType.home) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(
                R.id.navigation_home, args
            )
        } else if (item.title == itemsType.more) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(
                R.id.navigation_more, args
            )
        } else if (item.title == itemsType.showSchedule) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(
                R.id.navigation_shows, args
            )
        } else if (item.title == itemsType.podcasts) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(
                R.id.podcastDashboardFragment, args
            )
        } else if (item.title == itemsType.events) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(
                R.id.eventsFragment, args
            )
        } else if (item.title == itemsType.recentlyPlayed) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(
                R.id.show_recently_played_list_fragment, args
            )
        } else if (item.title == itemsType.recentSocialPosts) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
                // The social posts screen always opens on the facebook feed, at position 0.
                putString("socialType", getString(R.string.facebook))
                putInt("position", 0)
            }
            hostFragment.findNavController().navigate(
                R.id.recentSocialPostsFragment, args
            )
        } else if (item.title == itemsType.recentTwitchVideos) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(
                R.id.twitchVideoListFragment, args
            )
        } else if (item.title == itemsType.schools) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(R.id.navigationSchools, args)
        } else if (item.title == itemsType.sports) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(R.id.navigationSports, args)
        } else if (item.title == itemsType.games) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(R.id.navigationGames, args)
        } else if (item.title == itemsType.liveChat) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(R.id.liveChatLandingFragment, args)
        } else if (item.title == itemsType.streams) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(R.id.streamsFragment, args)
        } else if (item.title == itemsType.weather) {
            // If no city has been stored yet, the tab's title is saved as the city name before the
            // arguments are built.
            if (mOneTimeRunUtil.getCityName() == "") {
                mOneTimeRunUtil.setCityName(item.title.toString())
            }
            val args = Bundle().apply {
                putBoolean(resources.getString(R.string.key_isBackButtonNeed), false)
                putString(
                    resources.getString(R.string.key_city_name),
                    mOneTimeRunUtil.getCityName()
                )
                putString(
                    resources.getString(R.string.key_background_for),
                    mOneTimeRunUtil.getBackgroundForWeather()
                )
            }
            val key = getString(R.string.key_weather_view)
            // Unlike the other tabs, weather opens through redirectToScreen with a screen key
            // rather than a destination id.
            redirectToScreen(key, args)

        } else if (item.title == itemsType.polls) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController().navigate(R.id.pollFragment, args)

        } else if (item.title == itemsType.checkIn) {
            val args = Bundle().apply {
                putBoolean("isBackButtonNeed", false)
            }
            hostFragment.findNavController()
                .navigate(R.id.checkInFragment, args)
        }
    }
}

//This is related with notification click redirect fun
fun MainActivity.setNotificationStatusRedirect() {
    val mOneTimeRunUtil = OneTimeRunUtil.getInstance()
    // get the notification held by the application
    val app: Application = application
    // Reads the notification the application is holding. It assumes the application context is the
    // RadioAppApplication instance.
    val notification = (app.applicationContext as RadioAppApplication).notification
    if (notification == null) {
        Timber.d("no notifications bailing")
        return
    }

    val hostFragment  = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    // Targets are matched case-sensitively here. Each handled target returns at once, so the home
    // navigation at the end runs only for targets not listed.
    when (notification.target) {
        "post" -> {
            val bundle = bundleOf(
                "postId" to notification.id,
                "ads" to true,
                "categoryId" to "",
                "categoryName" to "",
                "relatedPostLayout" to "carousel",
                "showAuthor" to false,
                "showCategory" to false,
                "showDate" to false,
                "need_playlist_queue" to false
            )
            // The news item screen is not in this app: without it in the graph, nothing opens.
            if (hostFragment.findNavController().graph.findNode(R.id.show_news_detail_fragment) != null)
            hostFragment.findNavController().navigate(R.id.show_news_detail_fragment, bundle)
            return
        }
        "gallery" -> {
            val bundle = bundleOf(
                "id" to notification.id,
                "ads" to true,
            )
            // The gallery and video screens are not in this app: without them in the graph, nothing opens.
            if (hostFragment.findNavController().graph.findNode(R.id.gallery_grid_Fragment) != null)
            hostFragment.findNavController().navigate(R.id.gallery_grid_Fragment, bundle)
            return
        }

        "wpb_video" -> {
            val bundle = bundleOf(
                "id" to notification.id,
                "videoPlayerID" to "",
                "videoPlaylistId" to notification.playlistID,
                "ads" to true
            )
            if (hostFragment.findNavController().graph.findNode(R.id.wpb_video_detail_Fragment) != null)
            hostFragment.findNavController().navigate(R.id.wpb_video_detail_Fragment, bundle)
            return
        }

        "video" -> {
            val bundle = bundleOf(
                "id" to notification.id,
                "type" to "youtube_video",
                "index" to 0,
                "ads" to true
            )
            if (hostFragment.findNavController().graph.findNode(R.id.youtube_video_detail_Fragment) != null)
            hostFragment.findNavController().navigate(R.id.youtube_video_detail_Fragment, bundle)
            return
        }

        "episode" -> {
            // Episode notifications go through loadEpisodeDetail with empty strings for the second
            // and third arguments and a bundle that turns off the playlist queue.
            val bundle = bundleOf("need_playlist_queue" to false)
            loadEpisodeDetail(notification.id,"", "", true, bundle)
            return
        }

        "in-app-link" -> {
            // The notification's path is routed like a post link. See
            // publishInAppLinkNavigationEvent.
            publishInAppLinkNavigationEvent(notification.path)
            return
        }
        // if we are here this should be text notification
    }
    // This second match lowercases the target. A "text" notification with a non-empty link opens
    // that link with redirectUsingCustomTab and then still continues to the home navigation below.
    when (notification.target.lowercase(Locale.ROOT)) {
        "text" -> {
            if (!notification.link.isNullOrEmpty()) {
                redirectUsingCustomTab(notification.link)
            }
        }
    }
    Timber.d("Text Notification")
    val bundle = bundleOf(("ads" to true))
    // Any target the first match did not return from, including text and unknown targets, ends on
    // the home screen with ads enabled.
    hostFragment.findNavController().navigate(R.id.navigation_home, bundle)
}
/**
 * Opens an in-app link path through viewPostRouter with carousel related posts. Author and
 * category visibility come from the post metadata settings and default to false when missing.
 * Dates are always shown.
 */
private fun MainActivity.publishInAppLinkNavigationEvent(path: String) {
    val mOneTimeRunUtil = OneTimeRunUtil.getInstance()
    val settings = mOneTimeRunUtil.appSettings
    val showAuthour: Boolean = settings?.postMetaData?.author ?: false
    val showCategory: Boolean = settings?.postMetaData?.categories ?: false
    val showDate = true
    setFromStream(path.startsWith("itmapp://stream"))
    val bundle = bundleOf(
        "relatedPostLayout" to "carousel",
        "showAuthor" to showAuthour,
        "showCategory" to showCategory,
        "showDate" to showDate
    )
    viewPostRouter(
        null,
        null,
        "",
        "",
        "category",
        path,
        params = bundle
    )
}
/**
 * Wraps one episode in a PodcastDetail so a single episode can be shown where a podcast with an
 * episode list is expected. Authors and categories are left empty.
 */
fun getPodcastDetail(episode: Episode): PodcastDetail {

    val episodes = ArrayList<Episode>().apply {
        this.add(episode)
    }

    return PodcastDetail(
        author = episode.podcast_id ?: "",
        authorTitle = episode.podcast_name,
        avatar = episode.image_url,
        description = episode.description,
        link = episode.link_url,
        podcast_vast_url = episode.podcast_vast_url.toString(),
        authors = ArrayList(),
        categories = ArrayList(),
        episodes = episodes,
        episode.podcast_slug,
    )
}

/**
 * Uses the same postId, ads, categoryId and categoryName keys as the post notification bundle, so
 * the news detail screen reads both the same way.
 */
fun createNewsDetailBundle(
    itemId: String,
    ads: Boolean,
    categoryId: String,
    categoryName: String
): Bundle {
    return bundleOf("postId" to itemId,
        "ads" to ads,
        "categoryId" to categoryId,
        "categoryName" to categoryName
    )
}

/**
 * Stores the song, stream, now playing slug and access token in the shared song reaction data
 *
 */
fun setSongReactionData(songName: String, streamName: String, nowPlayingInfoSlug: String, accessToken: String?){
    // Updates the shared song reaction data in place and stores it back. When no reaction data
    // exists yet, nothing is created or saved.
    val mOneTimeAppUtil = OneTimeRunUtil.getInstance()
    val songReactionData = mOneTimeAppUtil.getSongReactionData()
    songReactionData?.let {
        it.apply {
            // The `!!` throws NullPointerException when accessToken is null and reaction data
            // exists, so callers must pass a token in that case.
            this.accessToken = accessToken!!
            this.songName = songName
            this.streamName = streamName
            this.nowPlayingInfoSlug = nowPlayingInfoSlug
        }
        mOneTimeAppUtil.setSongReactionData(songReactionData!!)
    }
}

/**
 * Checks whether the given coordinates fall inside a stream's geofence. The stream's geofence
 * config must have latitude, longitude and radius set: any of them null makes the `!!` below throw
 * NullPointerException.
 */
fun isStreamUnderGeoFence(
    stream: AppSettings.Streams,
    cLatitude: Double = 0.0,
    cLongitude: Double = 0.0
): Boolean {
    val currentStationLat = stream.geoFenceConfig?.latitude?.toDouble()
    val currentStationLng = stream.geoFenceConfig?.longitude?.toDouble()
    val currentStationRadius = stream.geoFenceConfig?.radius?.toDouble()
    return isUserUnderGeoFence(
        cLatitude,
        cLongitude,
        currentStationLat!!,
        currentStationLng!!,
        currentStationRadius!!
    )
}

/**
 * Distance is in metres and the radius in miles, converted at 1609 metres per mile, and a point
 * exactly on the edge counts as inside. For example, a radius of 2 allows up to 3218 m, so a point
 * 3000 m away returns true and one 3300 m away returns false. With the default radius of 0, only a
 * distance of 0 passes.
 */
fun isUserUnderGeoFence(
    cLatitude: Double,
    cLongitude: Double,
    dLatitude: Double = 0.0,
    dLongitude: Double = 0.0,
    radius: Double = 0.0
):Boolean{
    // Location.distanceBetween writes the distance into the first slot of this array.
    val result = FloatArray(1)
    Location.distanceBetween(
        cLatitude,
        cLongitude,
        dLatitude,
        dLongitude,
        result
    )
    // result value will be in meters
    // checking is it within the radius (radius is given in miles)
    return (1609 * radius) >= result[0]
}
/**
 * Checks the user's stored coordinates against the geofence of the most recently played station
 * among the activity's streams. It calls afterGeoFenceCheck when the user is inside and shows the
 * restriction dialog otherwise. The `!!` on the top station throws when no station is found.
 */
fun MainActivity.checkGeoFence(){
    val mLatitude:Double?
    val mLongitude:Double?
    val mRadius:Double?
    val topStation = RecentlyPlayedStationsHelper.getInstance()
        .getTopRecentlyPlayedStation(streams)!!
    mLatitude = topStation.geoFenceConfig?.latitude?.toDouble()
    mLongitude = topStation.geoFenceConfig?.longitude?.toDouble()
    mRadius = topStation.geoFenceConfig?.radius?.toDouble()
    var userLatitude:Double
    var userLongitude:Double
    val loc = getSavedLocation(this)
    if (loc != null && loc.size == 2) {
        for ((i, s) in loc.withIndex()) {
            if (i == 0) {
                userLatitude = s.toDouble()
            } else {
                userLongitude = s.toDouble()
            }
        }
    }
    val cLatitude = getLatitudePreferences(this).toDouble()
    val cLongitude = getLongitudePreferences(this).toDouble()
    try{
        // If the station lacks any of latitude, longitude or radius, neither the continue path nor
        // the dialog runs.
        if (mLatitude != null && mLongitude != null && mRadius!=null) {
            if (isUserUnderGeoFence(
                    cLatitude,
                    cLongitude,
                    mLatitude,
                    mLongitude,
                    mRadius
                )
            ) {
                afterGeoFenceCheck()
            } else {
                showGeoFencingRestrictionDialog()
            }
        }
    }catch (e:Exception){
        // An exception thrown inside the check, including one from afterGeoFenceCheck or the
        // dialog, is only logged.
        Timber.d("Geo fence error $e")
    }

}
