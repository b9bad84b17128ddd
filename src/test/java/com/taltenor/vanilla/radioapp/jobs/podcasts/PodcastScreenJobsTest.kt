/*
 * Robolectric tests drive the podcast dashboard, the episode detail screen and notification
 * routing from the app's start. Each test starts a fresh AppHost, navigates by tapping tabs, rows,
 * buttons and menu items, and waits with idleUntil or stepUntil until lists and player state
 * settle before it asserts. Helpers read the nav controller's current destination, take episodes
 * straight from a DataBoundListAdapter's list instead of from visible text, and scroll a named row
 * into view. notify puts a notification on the application and cycles the activity through pause
 * and resume. The last test builds a second view model from the dashboard's factory to watch the
 * feed repository's held and fetched results.
 */
package com.taltenor.vanilla.radioapp.jobs.podcasts

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.textsOf
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.RadioAppApplication
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.player.presentation.PlayerEpisodesFragment
import com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardFragment
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardViewModel
import com.taltenor.vanilla.radioapp.podcast.presentation.episode.LatestEpisodeFragment
import com.taltenor.vanilla.radioapp.transcript.presentation.TranscriptFragment
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.ui.podcast.EpisodeDetailFragment
import com.taltenor.vanilla.radioapp.ui.podcast.PodcastFragment
import com.taltenor.vanilla.radioapp.utils.getEpisodeResumePrefValue
import com.taltenor.vanilla.radioapp.utils.saveEpisodeResumePrefValue
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.vo.EpisodePreferences
import com.taltenor.vanilla.radioapp.vo.PodcastFeedItem
import com.taltenor.vanilla.radioapp.vo.Resource
import com.taltenor.vanilla.radioapp.vo.Status
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The podcast dashboard, the episode detail screen, opening an episode by id, and the
 * podcast feed repository behind them, from the app's start on the stand-in server's podcasts.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastScreenJobsTest {
    /**
     * JUnit creates a new instance for each test, so every test has its own host, stopped in
     * tearDown.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /**
     * Gives null while the nav controller has no destination.
     */
    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    private fun MainActivity.latestEpisodes() = listOn<LatestEpisodeFragment>(R.id.latestEpisode_list)

    /**
     * The item type is cast to Episode with the second type parameter left open; currentList also
     * holds episodes whose rows are not laid out.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.episodes() = (adapter as DataBoundListAdapter<Episode, *>).currentList

    /**
     * The !! means this may only be called while the dashboard fragment is shown.
     */
    private fun MainActivity.dashboardTabs() = shown<PodcastDashboardFragment>()!!.requireView().findViewById<TabLayout>(R.id.tabs)

    private fun MainActivity.podcasts() = listOn<PodcastFragment>(R.id.podcastList)

    /**
     * The episode's row in the dashboard's latest episodes, once shown: in the list shown now (after
     * going back, the dashboard's list is a new one), scrolled to the row.
     */
    private fun MainActivity.latestRow(name: String): View {
        // Returns null until the list has an adapter and the row's view holder exists; the holder
        // appears only after the scroll is laid out, which is why the caller keeps retrying.
        fun row(): View? = latestEpisodes()?.takeIf { it.adapter != null }?.let { list ->
            val position = list.episodes().indexOfFirst { it.name == name }
            if (position >= 0) list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position)?.itemView
        }
        // The row is looked up again after the wait, in the list shown now, rather than kept from
        // an earlier screen.
        host.idleUntil { row() != null }
        return row()!!
    }

    /** Opens an episode from the dashboard's latest episodes, as a tap on its row does. */
    private fun MainActivity.openLatestEpisode(name: String): EpisodeDetailFragment {
        // The click goes to the inner episodeMainLayout, the view inside the row that is clicked
        // here.
        latestRow(name).findViewById<View>(R.id.episodeMainLayout).performClick()
        // Opening is asynchronous, so this waits until the detail screen's binding holds the named
        // episode.
        host.idleUntil { shown<EpisodeDetailFragment>()?.binding?.episodeFeed?.name == name }
        return shown<EpisodeDetailFragment>()!!
    }

    private fun notify(target: String, id: String) {
        (host.app as RadioAppApplication).notification = RadioAppApplication.Notification("n-$id", target, id, null, "", null)
        // Pausing and resuming runs the activity's resume path again while the new notification is
        // set on the application.
        host.activity.pause().resume()
    }

    @Test
    fun dashboardShowsTheLatestEpisodesAndThePodcasts() {
        val activity = host.start()
        // The app opens on the podcast dashboard.
        assertEquals(R.id.podcastDashboardFragment, activity.destination())
        val tabs = activity.dashboardTabs()
        assertEquals(listOf("Latest Episode", "Podcasts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        host.idleUntil { activity.latestEpisodes().rows > 0 }
        val latest = activity.latestEpisodes()!!.episodes()
        // Only Morning Talk titles are kept, so the check ignores where other episodes fall in the
        // list.
        assertEquals(listOf("Listener Mailbag", "The Bridge Festival", "Coffee and the City"),
            latest.map { it.name }.filter { name -> morningTalk.values.any { it.name == name } })
        // The latest episodes are ordered newest first by date.
        assertEquals(latest.sortedByDescending { it.date }, latest)

        // Tab 1 is Podcasts.
        tabs.getTabAt(1)!!.view.performClick()
        host.idleUntil { activity.podcasts().rows == 2 }
        assertEquals(listOf("Morning Talk", "Weather Desk"), activity.podcasts()!!.rowTexts(R.id.playerBottomTabItemTitle))
        assertEquals("Podcast", MusicService.playbackQueue.isEpisodeDetailFrom) // episodes opened from here queue their podcast
    }

    @Test
    fun latestEpisodesLeaveOutExcludedPodcastsAndARowsPlayPlaysItsEpisode() {
        val activity = host.start()
        host.idleUntil { activity.latestEpisodes().rows > 0 }
        // the settings exclude Weather Desk (202) from the start
        assertEquals(listOf("101"), activity.latestEpisodes()!!.episodes().map { it.podcast?.id }.distinct())

        // The row's own play button plays the episode without opening its detail screen.
        activity.latestRow("The Bridge Festival").findViewById<View>(R.id.playPodcast).performClick()
        awaitAdBreak(activity)
        // stepUntil returns whether its condition was met, so the assertion fails if playback
        // never starts.
        assertTrue(stepUntil { playerEpisodeId == "1002" && player.isPlaying })
        // played on to the end of the queue: its last episode is saved as played
        assertTrue(stepUntil { player.playbackState == Player.STATE_ENDED })
        // 1001 is last in the queue, so reaching STATE_ENDED saves it as played.
        assertTrue(getEpisodeResumePrefValue(activity, "1001").isPlayed)
    }

    @Test
    fun episodeScreenFromTheLatestEpisodesQueuesThemAndPauses() {
        val activity = host.start()
        val detail = activity.openLatestEpisode("The Bridge Festival").requireView()
        detail.findViewById<View>(R.id.playEpisode).performClick()
        awaitAdBreak(activity)
        assertTrue(stepUntil { playerEpisodeId == "1002" && player.isPlaying })
        // the player plays on into the latest episode after it
        assertEquals(listOf("1002", "1001"), queueIds)
        host.idleUntil { "Up Next" in activity.playerTabTitles() }
        activity.findViewById<TabLayout>(R.id.playerTab).getTabAt(activity.playerTabTitles().indexOf("Up Next"))!!.view.performClick()
        // Up Next still lists all three latest episodes even though the queue holds two.
        host.idleUntil { activity.listOn<PlayerEpisodesFragment>(R.id.rvEpisode).rows == 3 }
        assertEquals(listOf("Listener Mailbag", "The Bridge Festival", "Coffee and the City"),
            activity.listOn<PlayerEpisodesFragment>(R.id.rvEpisode)!!.rowTexts(R.id.playerBottomTabItemTitle))

        detail.findViewById<View>(R.id.pauseEpisode).performClick()
        // The detail screen's pause button reaches the player, which drops playWhenReady.
        assertTrue(stepUntil { !player.playWhenReady })
    }

    @Test
    fun episodeDetailShowsTheEpisodeAndPlaysItFromAChapter() {
        val activity = host.start()
        val detail = activity.openLatestEpisode("Listener Mailbag").requireView()
        // Chapters load after the screen opens, so this waits for both rows.
        host.idleUntil { detail.findViewById<RecyclerView>(R.id.rvChapter).rows == 2 }

        assertEquals("It is mailbag day on Morning Talk.", detail.findViewById<TextView>(R.id.txtPreview).text.toString())
        // The title is the last text in each chapter row.
        assertEquals(listOf("Mailbag", "Vanilla Jazz"), detail.findViewById<RecyclerView>(R.id.rvChapter).let { chapters ->
            (0 until chapters.childCount).map { textsOf(chapters.getChildAt(it)).last() } })
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.playEpisode).visibility)
        // The resume bar is hidden while the episode has no saved position.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.llEpisodeResume).visibility)

        // a chapter plays the episode from the chapter's start, with the latest episodes queued after it
        detail.findViewById<RecyclerView>(R.id.rvChapter).getChildAt(1).performClick()
        // The tap saves chapter 1's start, 2000 ms, as the resume position right away, before the
        // queue starts.
        assertEquals(2000L, getEpisodeResumePrefValue(activity, "1003").currentPosition)
        stepUntil { queueStartId == "1003" }
        assertEquals(listOf("1003", "1002", "1001"), queueIds)
        assertEquals(2000L, player.currentPosition)
        // The position comes from the saved chapter start, and the player is set to play.
        assertTrue(player.playWhenReady)

        shadowOf(activity).clickMenuItem(R.id.sharePost)
        // The started activity is a chooser, so the share intent is taken from its EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/podcasts/morning-talk/1003"))

        detail.findViewById<View>(R.id.llTranscript).performClick()
        host.idleUntil { activity.shown<TranscriptFragment>() != null }
        // The transcript screen's root view is a WebView, so the loaded page can be read from its
        // shadow.
        val page = activity.shown<TranscriptFragment>()!!.requireView() as WebView
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("/transcripts/1003.html"))
    }

    @Test
    fun resumeBarShowsTheTimeLeftOrThatTheEpisodeWasPlayed() {
        // Position 2000 ms of a total of 6000 ms leaves 4000 ms, shown as "4 sec left".
        saveEpisodeResumePrefValue(host.app, "1003", EpisodePreferences(2000L, 6000L, false))
        // 1002 is saved as played, with its position at its full length.
        saveEpisodeResumePrefValue(host.app, "1002", EpisodePreferences(5000L, 5000L, true))
        val activity = host.start()

        val partWay = activity.openLatestEpisode("Listener Mailbag").requireView()
        assertEquals(View.VISIBLE, partWay.findViewById<View>(R.id.llEpisodeResume).visibility)
        assertEquals("4 sec left", partWay.findViewById<TextView>(R.id.tvEpisodeResumeRemain).text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        // Waiting for the dashboard lets latestRow find the new list it builds after going back.
        host.idleUntil { activity.destination() == R.id.podcastDashboardFragment }
        val played = activity.openLatestEpisode("The Bridge Festival").requireView()
        assertEquals(View.GONE, played.findViewById<View>(R.id.llEpisodeResume).visibility)
        // A played episode shows "Played" on its play button and no resume bar.
        assertEquals("Played", played.findViewById<TextView>(R.id.playEpisodeText).text.toString())
    }

    @Test
    fun aNotificationOpensItsEpisodeById() {
        val activity = host.start()
        notify("episode", "1002")
        // Opening by id fetches the episode, so this waits until the binding holds it.
        host.idleUntil { activity.shown<EpisodeDetailFragment>()?.binding?.episodeFeed != null }

        assertEquals(R.id.episodeDetailFragment, activity.destination())
        val detail = activity.shown<EpisodeDetailFragment>()!!
        assertEquals("1002", detail.binding!!.episodeFeed!!.id)
        // Opened by id, the episode gets no playlist queue.
        assertFalse(detail.requireArguments().getBoolean("need_playlist_queue")) // it plays alone
        assertEquals("The Bridge Festival", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())
    }

    @Test
    fun routesToScreensNotInTheAppLeaveTheDashboardOpen() {
        val activity = host.start()
        // a news item: by a notification, and by an id that is no episode (the episode feed answers 404)
        notify("post", "77")
        // 77 is sent once as a news item and once as an episode id.
        notify("episode", "77")
        // The view model comes from the activity's own store, so it is the instance the activity
        // uses.
        val episode = ViewModelProvider(activity)[MainActivityViewModel::class.java].episodeItem
        // The episode feed answers 404 for 77, which shows up as an ERROR status.
        host.idleUntil { episode.value?.status == Status.ERROR }
        assertEquals(Status.ERROR, episode.value?.status)
        // a podcast, and the podcast search
        activity.dashboardTabs().getTabAt(1)!!.view.performClick()
        host.idleUntil { activity.podcasts().rows == 2 }
        // Taps the first podcast, then the search menu item; neither should move away from the
        // dashboard.
        activity.podcasts()!!.getChildAt(0).performClick()
        shadowOf(activity).clickMenuItem(R.id.search)

        assertEquals(R.id.podcastDashboardFragment, activity.destination())
        // The bottom navigation stays visible as well.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.navigation).visibility)
    }

    @Test
    fun feedRepositoryServesWhatItHoldsAndFetchesAgainWhenAsked() {
        val activity = host.start()
        activity.dashboardTabs().getTabAt(1)!!.view.performClick()
        host.idleUntil { activity.podcasts().rows == 2 }
        // a second view model from the app's factory shares the app's single repository
        val factory = activity.shown<PodcastDashboardFragment>()!!.viewModelFactory
        // A fresh ViewModelStore gives a separate instance from the fragment's, so its results
        // come through the shared repository and not a shared view model.
        val model = ViewModelProvider(ViewModelStore(), factory)[PodcastDashboardViewModel::class.java]
        val seen = mutableListOf<Resource<List<PodcastFeedItem>>>()
        // observeForever needs no lifecycle owner, so every status the view model posts is
        // recorded in order.
        model.podcastFeeds.observeForever { seen.add(it) }

        model.loadPodcastFeeds(false)
        // With false the repository answers from what it holds: SUCCESS comes at once, before any
        // network call.
        assertEquals(Status.SUCCESS, seen.last().status) // at once, without the network
        assertEquals(listOf("Morning Talk", "Weather Desk"), seen.last().data!!.map { it.title })

        model.loadPodcastFeeds(true)
        // With true the load starts over, first posting LOADING, then the fetched list once the
        // wait below ends.
        assertEquals(Status.LOADING, seen.last().status)
        host.idleUntil { seen.last().status != Status.LOADING }
        assertEquals(listOf("Morning Talk", "Weather Desk"), seen.last().data!!.map { it.title })
    }
}
