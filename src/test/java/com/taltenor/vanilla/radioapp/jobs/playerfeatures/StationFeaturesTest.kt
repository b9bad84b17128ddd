/*
 * Tests, from a normal app start, the full player's station features. These cover the absent cast
 * session, the geo-fenced station decided by device location, social links and share in
 * bottom-sheet menus, the action row for stations and episodes, the recorder, and the rotating
 * house banners. The helpers build on each other. openFullPlayer expands the bottom sheet from the
 * mini player's artwork, and openTab selects a player tab and returns its fragment. rows lays out
 * a RecyclerView so its children exist, texts gathers visible text, and tap clicks the first row
 * whose texts include a string. Menus are read from the latest dialog's rvMenuOptions list.
 */
package com.taltenor.vanilla.radioapp.jobs.playerfeatures

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.presentation.ListenNowFragment
import com.taltenor.vanilla.radioapp.player.presentation.PlayerPodcastFragment
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.record.presentation.RecorderDialogFragment
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.utils.getLatitudePreferences
import com.taltenor.vanilla.radioapp.vo.AutoPlayData
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * From the app's start: cast state, the geo-fenced station (25 miles around
 * Columbus), the station's social links, the player's "more" menu, its action row and the banners.
 */
@RunWith(RobolectricTestRunner::class)
class StationFeaturesTest {
    private val host = AppHost()
    /**
     * Re-read on each use so it always follows host.app.
     */
    private val app get() = host.app
    /**
     * A getter, so each use fetches the current ExoPlayer; the !! throws if the player has not
     * been created yet.
     */
    private val player get() = LocalExoPlayer.getInstance().exoPlayer!!

    @Before
    fun setUp() {
        // auto-play off (it is on at first): a first launch that plays by itself opens the full
        // player and asks for its banner at a time that races with the test
        AutoPlayData(app).autoPlay = false
    }

    @After
    fun tearDown() = host.stop()

    /** Starts the app and opens the full player from the mini player's artwork (closing it first if open). */
    private fun startWithFullPlayer(): MainActivity = openFullPlayer(host.start())

    private fun openFullPlayer(activity: MainActivity): MainActivity {
        // Collapses an open sheet first, so each call makes a real expansion. The banner test
        // depends on every opening asking for a new banner.
        if (activity.isBottomSheetExpended()) {
            activity.findViewById<View>(R.id.collapsePlayerBtn).performClick()
            host.idleUntil { !activity.isBottomSheetExpended() }
        }
        activity.findViewById<View>(R.id.miniPlayerAlbumArt).performClick()
        // The click only starts the sheet's animation, so this idles until it reports expanded.
        host.idleUntil { activity.isBottomSheetExpended() }
        return activity
    }

    /** Selects the full player's tab of that title and gives its fragment, once it has its view. */
    private fun <T : androidx.fragment.app.Fragment> openTab(activity: MainActivity, title: String, type: Class<T>): T {
        val tabs = activity.findViewById<TabLayout>(R.id.playerTab)
        // A tab matches if its own text equals the title, or if its custom view shows the title as
        // one of its visible texts.
        fun titled(tab: TabLayout.Tab) = tab.text?.toString() == title || title in texts(tab.view)
        // the player rebuilds its tabs (back to the first) when playback starts: select it again then
        host.idleUntil {
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { titled(it) }?.let { if (!it.isSelected) it.select() }
            // Re-selecting on every pass covers a rebuild between passes. The wait ends once a
            // fragment of the wanted type has its view.
            activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null }
        }
        // Takes the first fragment of that type with a view, so a detached instance of the same
        // type is skipped.
        return activity.supportFragmentManager.fragments.filterIsInstance(type).first { it.view != null }
    }

    /** The rows of a list, laid out as on screen. */
    private fun rows(list: RecyclerView): List<View> {
        // Waits for the adapter to have items, because laying out an empty list gives no children.
        host.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Uses a fixed 1080 px width and at most 4000 px of height. Only rows that fit in that
        // height become children, so rows beyond it are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Collects depth-first. A hidden view contributes nothing, including its whole subtree, so
     * tests see only what is on screen.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches a row only if one of its texts equals the string exactly, not merely contains it.
     * first throws if no row matches.
     */
    private fun tap(list: RecyclerView, text: String) = rows(list).first { text in texts(it) }.performClick()

    private fun sheetList(): RecyclerView = ShadowDialog.getLatestDialog().findViewById(R.id.rvMenuOptions)

    /** Taps the station in the full player's Stations tab. */
    private fun tapStation(activity: MainActivity, name: String) {
        val stations = openTab(activity, activity.getString(R.string.title_stations), ListenNowFragment::class.java)
        tap(stations.requireView().findViewById(R.id.rvStream), name)
    }

    /**
     * Whether the player has played since the call. A live stream here plays faster than the
     * stand-in sends it (Robolectric's clock), so it plays and rebuffers by turns.
     */
    private fun playedSinceNow(): () -> Boolean {
        // Tracks the state with a listener, because the stream can start and stop between two
        // checks of isPlaying. Any play since the call is remembered.
        var played = false
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) { played = played || isPlaying }
        })
        // True if the player played at any point since the call, or is playing now.
        return { played || player.isPlaying }
    }

    /**
     * Joins the visible texts of the dialog's whole window, one per line, so message and button
     * texts can be searched together.
     */
    private fun dialogText(dialog: Dialog) = texts(dialog.window!!.decorView).joinToString("\n")

    @Test
    fun withoutGooglePlayServicesThereIsNoCastSessionAndPlaybackStaysLocal() {
        val activity = startWithFullPlayer()
        // No cast player exists, so playback and the playback-rate control stay local.
        assertNull(OneTimeRunUtil.getInstance().musicService!!.musicCastPlayer)
        assertEquals(false, activity.getNowPlayingViewModel().isCastEnabled.value)
        assertTrue(activity.findViewById<View>(R.id.tvPlaybackRate).isEnabled)
    }

    private fun locatedAt(latitude: Double, longitude: Double): MainActivity {
        // Permission and location are enabled before the app starts, so the app's first location
        // lookup can succeed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = host.start()
        // The fix carries wall-clock and elapsed-realtime timestamps of now and an accuracy of 10.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 10f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Idling delivers the fix to the app before the full player is opened.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return openFullPlayer(activity)
    }

    @Test
    fun inColumbusTheGeoFencedStationPlays() {
        val activity = locatedAt(39.98, -83.0)
        // The app has stored the fix's latitude as the string "39.98".
        assertEquals("39.98", getLatitudePreferences(app))
        // Within the fence, the station list marks the geo-fenced station as playable.
        assertEquals(true, activity.streams!!.first { it.id == "vanilla-local" }.canPlay)

        // Starts tracking before the tap, so a play that begins and stops before the wait checks
        // still counts.
        val played = playedSinceNow()
        tapStation(activity, "Vanilla Local")
        assertTrue(host.idleUntil { played() })
        assertEquals("vanilla-local", app.getCurrentTrack()?.trackId)
        // A playable station opens no refusal dialog.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun farFromColumbusTheGeoFencedStationIsRefused() {
        // This fix lies outside the fence, so the station is marked as not playable.
        val activity = locatedAt(40.71, -74.0)
        assertEquals(false, activity.streams!!.first { it.id == "vanilla-local" }.canPlay)

        tapStation(activity, "Vanilla Local")
        assertTrue(host.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.stream_not_available)))
        // The refused station must leave the player idle rather than buffering.
        assertTrue(host.idleUntil { player.playbackState == Player.STATE_IDLE })
    }

    @Test
    fun withoutLocationPermissionTheGeoFencedStationAsksForIt() {
        // No location permission is granted here, so the station asks for it instead of playing.
        val activity = startWithFullPlayer()
        tapStation(activity, "Vanilla Local")
        assertTrue(host.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialogText(dialog).contains(activity.getString(R.string.location_not_granted)))
        assertTrue(host.idleUntil { player.playbackState == Player.STATE_IDLE })

        // "Open settings" opens this app's settings, where the permission is given
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun socialLinksOfTheStationOpenFromTheActionRow() {
        val activity = startWithFullPlayer()
        val row = activity.findViewById<RecyclerView>(R.id.actionButtonList)
        tap(row, activity.getString(R.string.social_media))
        // The station's sheet lists its four social links in this order.
        assertEquals(listOf("Facebook", "Twitter", "Instagram", "YouTube"), rows(sheetList()).flatMap { texts(it) })
        tap(sheetList(), activity.getString(R.string.youtube))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.youtube.com/@vanillafm", opened.dataString)

        // Facebook gives a page id: without the Facebook app its web page opens
        tap(row, activity.getString(R.string.social_media))
        // The expected web address shows that, without the Facebook app, the Facebook link is
        // opened as a web page.
        tap(sheetList(), activity.getString(R.string.facebook))
        assertEquals("https://www.facebook.com/vanillafm", shadowOf(activity).nextStartedActivity.dataString)

        // on a device with no app for these links, a tap opens nothing and the player stays
        shadowOf(app).checkActivities(true)
        tap(row, activity.getString(R.string.social_media))
        tap(sheetList(), activity.getString(R.string.youtube))
        tap(row, activity.getString(R.string.social_media))
        tap(sheetList(), activity.getString(R.string.facebook))
        // Nothing was started, and the expanded sheet shows the app handled the failures without
        // closing the player.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isBottomSheetExpended())
    }

    @Test
    fun aStationWithoutSocialLinksHasNoSocialAction() {
        val activity = startWithFullPlayer()
        tapStation(activity, "Vanilla Local")
        val row = activity.findViewById<RecyclerView>(R.id.actionButtonList)
        // Switching stations rebuilds the action row asynchronously, so this waits until the
        // social action is gone.
        host.idleUntil { activity.getString(R.string.social_media) !in rows(row).flatMap { texts(it) } }
        // Only the send-audio and message actions remain, in that order.
        assertEquals(listOf(activity.getString(R.string.send_audio), activity.getString(R.string.message_show)), rows(row).flatMap { texts(it) })
    }

    @Test
    fun moreMenuSharesTheStationWebsite() {
        val activity = startWithFullPlayer()
        activity.findViewById<View>(R.id.playerMoreAction).performClick()
        // For a station the more menu offers share alone.
        assertEquals(listOf(activity.getString(R.string.share)), rows(sheetList()).flatMap { texts(it) })
        tap(sheetList(), activity.getString(R.string.share))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent, whose text must be the station website from
        // the app settings.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(OneTimeRunUtil.getInstance().appSettings!!.info.website, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    // for an episode, played from the full player's Podcast tab
    @Test
    fun episodeActionRowShowsItsTranscriptAndMoreMenuGoesToTheEpisode() {
        val activity = startWithFullPlayer()
        val episodes = openTab(activity, activity.getString(R.string.podcast_tab), PlayerPodcastFragment::class.java)
        tap(episodes.requireView().findViewById(R.id.rvEpisode), "Coffee and the City")
        // its pre-roll ad first, then the episode
        assertTrue(host.idleUntil { app.getCurrentTrack()?.run { isEpisode && !audioAdsPlaying() } == true && player.isPlaying })
        assertEquals("1001", app.getCurrentTrack()!!.trackId)

        val row = activity.findViewById<RecyclerView>(R.id.actionButtonList)
        val transcript = activity.getString(R.string.transcript)
        // The action row changes after the episode starts, so this waits for the transcript action
        // before reading the row.
        host.idleUntil { transcript in rows(row).flatMap { texts(it) } }
        // An episode's row holds exactly the transcript and message actions.
        assertEquals(listOf(transcript, activity.getString(R.string.message_podcast)), rows(row).flatMap { texts(it) })
        tap(row, transcript)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.playerTranscriptFragment).visibility)

        activity.findViewById<View>(R.id.playerMoreAction).performClick()
        // For an episode the more menu adds episode and podcast navigation before share.
        assertEquals(
            listOf(R.string.go_to_episode, R.string.go_to_podcast_name, R.string.share).map { activity.getString(it) },
            rows(sheetList()).flatMap { texts(it) }
        )
        tap(sheetList(), activity.getString(R.string.go_to_episode))
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The tap navigates asynchronously; this waits for the episode detail destination.
        assertTrue(host.idleUntil { navController.currentDestination?.id == R.id.episodeDetailFragment })
        // The destination receives the playing episode's id as its "id" argument.
        assertEquals("1001", navController.currentBackStackEntry!!.arguments!!.getString("id"))
    }

    @Test
    fun sendAudioInTheActionRowOpensTheRecorder() {
        val activity = startWithFullPlayer()
        val row = activity.findViewById<RecyclerView>(R.id.actionButtonList)
        val items = listOf(activity.getString(R.string.send_audio), activity.getString(R.string.social_media), activity.getString(R.string.message_show))
        // The default station's row has these three actions, in this order, once it is built.
        host.idleUntil { rows(row).flatMap { texts(it) } == items }
        assertEquals(items, rows(row).flatMap { texts(it) })
        tap(row, activity.getString(R.string.send_audio))
        // The recorder is shown as a dialog fragment under this tag, which the wait looks for.
        host.idleUntil { activity.supportFragmentManager.findFragmentByTag("RecorderDialogFragment") != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("RecorderDialogFragment") is RecorderDialogFragment)
    }

    /** The house banners rotate: image, web page, none. Asks for banners until the next one is `kind`. */
    private fun nextHouseBannerWillBe(kind: String) {
        // Maps each banner type to the one that comes before it in the rotation image, html, none.
        // For example, kind "html" gives before "image".
        val before = mapOf("image" to "none", "html" to "image", "none" to "html").getValue(kind)
        // Each request advances the server's rotation. Stopping right after receiving `before`
        // leaves `kind` for the app's next request.
        do {
            val banner = JSONObject(URL(AppHost.standInServer + "/ads/banner/house").readText())
            val got = if (banner.getString("bannerType") == "html") "html" else if (banner.optJSONObject("image") != null) "none" else "image"
        } while (got != before)
    }

    /** The banner the app put in place: an image or a web page, made without a view id. */
    private fun bannerIn(place: ViewGroup): View? =
        (0 until place.childCount).map { place.getChildAt(it) }.firstOrNull { it.id == View.NO_ID }

    @Test
    fun fullPlayerShowsTheHouseBannerEachTimeItOpens() {
        // The full player is not opened at start, so each openFullPlayer below makes a new banner
        // request.
        val activity = host.start()
        val place = activity.findViewById<LinearLayout>(R.id.playerAdView)
        nextHouseBannerWillBe("image")
        openFullPlayer(activity)
        // An image banner appears as an ImageView without a view id.
        assertTrue(host.idleUntil { bannerIn(place) is ImageView })
        assertEquals(activity.getString(R.string.advertisement_title), bannerIn(place)!!.contentDescription)
        bannerIn(place)!!.performClick()
        // Clicking the image banner opens its link page.
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("/pages/festival"))

        nextHouseBannerWillBe("html")
        openFullPlayer(activity)
        assertTrue(host.idleUntil { bannerIn(place) is WebView })
        // An html banner is a WebView loaded from the server's banner template.
        assertTrue(shadowOf(bannerIn(place) as WebView).lastLoadedUrl.endsWith("/ads/banner-template/join-newsletter.html"))

        // a banner without an image shows nothing
        nextHouseBannerWillBe("none")
        openFullPlayer(activity)
        // For the banner without an image, the app places nothing in the banner slot.
        assertTrue(host.idleUntil { bannerIn(place) == null })
    }

    @Test
    fun podcastsScreenShowsAHouseBanner() {
        val activity = host.start()
        // the first screen opens before the settings (and their banner) have arrived: the tab opens it again
        nextHouseBannerWillBe("image")
        // Opens the podcasts screen from its bottom-navigation item, after the banner rotation is
        // set to an image.
        activity.findViewById<View>(R.id.podcastDashboardFragment).performClick()
        // Passes once the screen's bannerLayout holds a banner view without an id.
        assertTrue(host.idleUntil { host.screen(activity)?.view?.findViewById<LinearLayout>(R.id.bannerLayout)?.let { bannerIn(it) } != null })
    }
}
