/*
 * Robolectric tests that drive MainActivity through a RadioHost: each test starts the app, taps
 * views or calls activity helpers, then polls with idleUntil or waitForStation until the player
 * and the screens reach the expected state. Playback is judged by RadioHost.playing (set to play
 * and ready or buffering) together with the now-playing view model's isPlaying, because the
 * player's own isPlaying flickers while a live stream buffers. The radio field can be replaced
 * inside a test, and tearDown stops only the host held at the end, so a test that swaps hosts
 * stops each earlier one itself.
 */
package com.taltenor.vanilla.radioapp.jobs.radio

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.presentation.ListenNowFragment
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.player.utils.updatePlayerUITabs
import com.taltenor.vanilla.radioapp.ui.stations.DialogStationsFragment
import com.taltenor.vanilla.radioapp.ui.twitchLive.TwitchLiveFragment
import com.taltenor.vanilla.radioapp.ui.youtubeLive.YoutubeLiveFragment
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.clickedStationAction
import com.taltenor.vanilla.radioapp.utils.viewPostRouter
import com.taltenor.vanilla.radioapp.vo.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Play/stop, auto-play, station pick, full-player sheet and its tabs. */
@RunWith(RobolectricTestRunner::class)
class LiveRadioTest {
    /**
     * A var because the auto-play test replaces it with new hosts; auto-play is off by default so
     * playback starts only when a test asks for it.
     */
    private var radio = RadioHost(autoPlay = false)

    @After
    fun tearDown() = radio.stop()

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * The sheet's state comes from the BottomSheetBehavior attached to player_bar, so it can be
     * compared with STATE_EXPANDED and STATE_COLLAPSED.
     */
    private fun MainActivity.sheetState() =
        BottomSheetBehavior.from(findViewById<View>(R.id.player_bar)).state

    /**
     * Both non-null assertions make this throw if a tab has no custom view or title, so it is only
     * called once the tabs are built or inside idleUntil.
     */
    private fun MainActivity.tabTitles(): List<String> {
        val tabs = findViewById<TabLayout>(R.id.playerTab)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tabTitle).text.toString() }
    }

    @Test
    fun playAndStopTheLiveStreamFromTheMiniAndFullPlayer() {
        val activity = radio.start()
        radio.idle(2)
        assertFalse(radio.playing()) // auto-play is off

        // The large mini-player button is a toggle: this click starts the station and the click
        // below stops it.
        activity.click(R.id.rlMiniPlayStreamLarge)
        assertTrue(radio.waitForStation("vanilla-fm"))
        // waitForStation only checks the player; the screens read the view model, which is updated
        // later, so that is waited for too.
        assertTrue(radio.host.idleUntil { activity.getNowPlayingViewModel().isPlaying.value == true })
        // the pre-roll check asked the station's VAST tag, which holds an ad
        assertTrue(ShadowLog.getLogs().any { it.msg == "VAST tag holds an ad: true" })

        // The full player's button pauses the station; clicking it again resumes the same station,
        // which waitForStation then confirms.
        activity.click(R.id.fullPlayerPlayBtn)
        assertTrue(radio.host.idleUntil { !radio.playing() && activity.getNowPlayingViewModel().isPlaying.value == false })
        activity.click(R.id.fullPlayerPlayBtn)
        assertTrue(radio.waitForStation("vanilla-fm"))
        activity.click(R.id.rlMiniPlayStreamLarge)
        assertTrue(radio.host.idleUntil { !radio.playing() })
    }

    @Test
    fun theRadioPlaysByItselfAtLaunchWhenOn() {
        // first launch: the settings' first station is kept (whether it plays too depends on
        // whether the settings or the player's connection come first)
        radio = RadioHost(autoPlay = true)
        // Only the kept station is waited for, not playback, because whether this first launch
        // plays depends on timing.
        radio.start()
        radio.host.idleUntil { radio.app.getCurrentTrack() != null }
        radio.stop()

        // the next launch plays the kept station by itself
        radio = RadioHost(autoPlay = true)
        radio.start()
        assertTrue(radio.waitForStation("vanilla-fm"))
        radio.stop()

        // with auto-play off it does not
        radio = RadioHost(autoPlay = false)
        radio.start()
        // Three idle seconds give auto-play enough time to start if it were going to, so the
        // silence that follows is meaningful.
        radio.idle(3)
        assertFalse(radio.playing())
    }

    @Test
    fun pickAStationFromTheStationList() {
        val activity = radio.start()
        activity.click(R.id.tvMiniPlayerStreamTitle)
        // The dialog's view appears only after the fragment transaction runs, so the test waits
        // for it before casting and reading the list.
        radio.host.idleUntil { activity.supportFragmentManager.findFragmentByTag("Stations")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("Stations") as DialogStationsFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.stationList)
        // rows joins a row's visible texts with " | ", so substringBefore keeps only the station
        // name.
        assertEquals(listOf("Vanilla FM", "Vanilla Jazz", "Vanilla Local"), radio.rows(list).map { it.substringBefore(" | ") })

        radio.tapRow(list, "Vanilla Jazz")
        assertTrue(radio.waitForStation("vanilla-jazz"))
        // Picking a station also dismisses the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun pickAStationFromTheStationsTabAndFromAPost() {
        val activity = radio.start()
        // playerTab opens the full player, lays out its pager at a fixed size and returns the
        // fragment shown on the Stations tab.
        val listenNow = radio.playerTab<ListenNowFragment>(activity, "Stations")
        radio.tapRow(listenNow.requireView().findViewById(R.id.rvStream), "Vanilla Jazz")
        assertTrue(radio.waitForStation("vanilla-jazz"))

        activity.viewPostRouter(null, null, link = "itmapp://stream/vanilla-fm")
        assertTrue(radio.waitForStation("vanilla-fm"))
    }

    @Test
    fun videoStationsOpenTheirLiveDialogs() {
        val activity = radio.start()
        val page = AppHost.standInServer + "/pages/about"
        // The stream list held by the live settings is changed directly, so the two video stations
        // exist only for this test.
        val streams = OneTimeRunUtil.getInstance().appSettings!!.streams
        for ((id, platform) in listOf("vanilla-tv" to "youtube", "vanilla-twitch" to "twitch")) {
            // Both point at the about page, so the WebView has a known URL to compare with
            // lastLoadedUrl.
            streams.add(Gson().fromJson("""{"id":"$id","name":"$id live","type":"video","videoPlatform":"$platform","url":"$page","dividerStatus":0}""", AppSettings.Streams::class.java))
        }

        // For a video stream clickedStationAction opens a live dialog instead of starting audio.
        activity.clickedStationAction(streams.first { it.id == "vanilla-tv" })
        radio.host.idleUntil { activity.supportFragmentManager.findFragmentByTag("YoutubeLiveStream")?.view != null }
        val youtube = activity.supportFragmentManager.findFragmentByTag("YoutubeLiveStream") as YoutubeLiveFragment
        assertEquals("vanilla-tv live", youtube.requireView().findViewById<TextView>(R.id.youtubeTitle).text)
        assertEquals(page, shadowOf(youtube.requireView().findViewById<WebView>(R.id.youtubeLiveVideoView)).lastLoadedUrl)
        youtube.dismiss()

        activity.clickedStationAction(streams.first { it.id == "vanilla-twitch" })
        // Both live dialogs use the tag "YoutubeLiveStream", so the wait checks the type to tell
        // the second dialog from the dismissed first one.
        radio.host.idleUntil { activity.supportFragmentManager.findFragmentByTag("YoutubeLiveStream") is TwitchLiveFragment }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("YoutubeLiveStream") is TwitchLiveFragment)
        // Opening the video dialogs started no audio.
        assertFalse(radio.playing())
    }

    @Test
    fun theFullPlayerSheetOpensWithItsTabsAndCollapses() {
        val activity = radio.start()
        // Tapping the album art expands the sheet, and the bottom navigation is hidden while the
        // sheet is expanded.
        activity.click(R.id.miniPlayerAlbumArt)
        radio.host.idleUntil { activity.sheetState() == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.sheetState())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.navigation).visibility)
        // With no episode playing the sheet shows these three tabs.
        assertEquals(listOf("Play History", "Stations", "Podcast"), activity.tabTitles())

        activity.updatePlayerUITabs(true) // an episode plays: its queue, the stations, its details
        radio.host.idleUntil { activity.tabTitles() == listOf("Up Next", "Stations", "Details") }
        assertEquals(listOf("Up Next", "Stations", "Details"), activity.tabTitles())

        activity.click(R.id.collapsePlayerBtn)
        radio.host.idleUntil { activity.sheetState() == BottomSheetBehavior.STATE_COLLAPSED }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.sheetState())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.navigation).visibility)

        activity.click(R.id.playerInfo)
        radio.host.idleUntil { activity.sheetState() == BottomSheetBehavior.STATE_EXPANDED }
        // After the sheet is expanded again, back collapses it instead of finishing the activity,
        // which the isFinishing check confirms.
        activity.onBackPressed() // back collapses the sheet first
        radio.host.idleUntil { activity.sheetState() == BottomSheetBehavior.STATE_COLLAPSED }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.sheetState())
        assertFalse(activity.isFinishing)
    }
}
