/*
 * Robolectric tests drive the full player's podcast episodes through MainActivity. A fresh AppHost
 * starts the app, helpers open the player's Podcast tab and tap a row, then step until the queue
 * starts at the expected id, and the tests check the queue, position, speed, highlights and saved
 * resume values. playAndPause also waits out the ad break and pauses, so positions stay where the
 * test puts them. The playback speed lives on the OneTimeRunUtil singleton and outlives a test, so
 * tearDown stops the host and then puts the speed back to 1.
 */
package com.taltenor.vanilla.radioapp.jobs.podcasts

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.presentation.DetailsFragment
import com.taltenor.vanilla.radioapp.player.presentation.PlayerEpisodesFragment
import com.taltenor.vanilla.radioapp.player.presentation.PlayerPodcastFragment
import com.taltenor.vanilla.radioapp.player.presentation.PlayerTranscriptFragment
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.getEpisodeResumePrefValue
import com.taltenor.vanilla.radioapp.utils.saveEpisodeResumePrefValue
import com.taltenor.vanilla.radioapp.vo.EpisodePreferences
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Podcast episodes in the full player, from the app's start, on the stand-in server's
 * podcasts (Morning Talk: 1003, 1002, 1001 newest first; Weather Desk is excluded by the settings).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerEpisodeJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own host and app,
     * which tearDown stops.
     */
    private val host = AppHost()

    @After
    fun tearDown() {
        host.stop()
        // The speed is kept on a process-wide singleton, so without this the 1.5x chosen in the
        // transport test would carry into every later test.
        OneTimeRunUtil.getInstance().podcastPlayerSpeed = 1f
    }

    /**
     * Both lists share the view id R.id.rvEpisode; only the fragment type given to listOn tells
     * the Podcast tab from Up Next.
     */
    private fun MainActivity.podcastTab() = listOn<PlayerPodcastFragment>(R.id.rvEpisode)
    private fun MainActivity.upNext() = listOn<PlayerEpisodesFragment>(R.id.rvEpisode)

    /** Starts the app and taps an episode of the player's Podcast tab; returns once the player has its queue. */
    private fun playFromPodcastTab(row: Int, id: String): MainActivity {
        val activity = host.start()
        host.openPlayerTab(activity, "Podcast")
        // The tab fills in asynchronously, so this waits for all three rows before getChildAt(row)
        // is used, which would otherwise give null.
        host.idleUntil { activity.podcastTab().rows == 3 }
        activity.podcastTab()!!.getChildAt(row).performClick()
        // Callers read player state right after this returns, so it must not return before the
        // tapped episode heads the queue.
        stepUntil { queueStartId == id }
        return activity
    }

    /** As [playFromPodcastTab], then waits out the ad break and pauses. */
    private fun playAndPause(): MainActivity = playFromPodcastTab(0, "1003").also {
        // The ad break is waited out first, so the pause lands on the episode itself and not on
        // the ad.
        awaitAdBreak(it)
        pausePlayer(it)
    }

    /** The Up Next row of the playing episode, by its highlight. */
    private fun MainActivity.highlightedUpNext(): List<String> = upNext()!!.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { row ->
            (row.findViewById<View>(R.id.playerBottomTabItemMainLayout).background as? ColorDrawable)?.color == getColor(R.color.selected_player_tab_item)
        }.map { it.findViewById<TextView>(R.id.playerBottomTabItemTitle).text.toString() }
    }

    /**
     * Imitates a finger drag: the captured listener gets the start and stop tracking calls around
     * the progress change, as it would from a touch, and the stop is what makes the player seek.
     */
    private fun dragSeekBarTo(activity: MainActivity, seconds: Int) {
        val seekBar = activity.findViewById<SeekBar>(R.id.seekBarPlayer)
        val listener = shadowOf(seekBar).onSeekBarChangeListener
        listener.onStartTrackingTouch(seekBar)
        // Raising max first keeps the progress from being clamped; with a max of 3, setting 4
        // would leave the bar at 3.
        seekBar.max = maxOf(seekBar.max, seconds)
        seekBar.progress = seconds
        listener.onStopTrackingTouch(seekBar)
    }

    @Test
    fun podcastTabListsTheLatestEpisodesAndATapPlaysOne() {
        val activity = host.start()
        host.openPlayerTab(activity, "Podcast")
        host.idleUntil { activity.podcastTab().rows == 3 }

        assertEquals(listOf("Listener Mailbag", "The Bridge Festival", "Coffee and the City"),
            activity.podcastTab()!!.rowTexts(R.id.playerBottomTabItemTitle))
        activity.podcastTab()!!.getChildAt(0).performClick()
        stepUntil { queueStartId == "1003" }

        // the tapped episode plays, with the episodes after it queued
        assertEquals("1003", queueStartId)
        // Index 0 means the tapped episode is the first queue item, with nothing queued before it.
        assertEquals(0, player.currentMediaItemIndex)
        stepUntil { player.isPlaying }
        assertTrue(player.isPlaying)
        // Tapping the newest of three episodes queues all three, newest first, starting from the
        // tapped one.
        assertEquals(listOf("1003", "1002", "1001"), queueIds)
        assertEquals(listOf("Up Next", "Stations", "Details"), activity.playerTabTitles())
    }

    @Test
    fun upNextListsTheQueueAndATapPlaysAnotherEpisode() {
        val activity = playAndPause()
        host.idleUntil { activity.upNext().rows == 3 }
        val titles = activity.upNext()!!.rowTexts(R.id.playerBottomTabItemTitle)
        assertEquals(listOf("Listener Mailbag", "The Bridge Festival", "Coffee and the City"), titles)

        // The playing id comes from the player and is turned into a title through morningTalk, so
        // it can be matched against the rows' text.
        val playing = morningTalk.getValue(playerEpisodeId!!).name
        // The highlight is found by background colour and may be applied after the rows appear, so
        // this waits until exactly one row, the playing one, carries it.
        host.idleUntil { activity.highlightedUpNext() == listOf(playing) }
        assertEquals(listOf(playing), activity.highlightedUpNext())

        // Any title other than the playing one will do, so the tap has to move the queue to a new
        // start.
        val other = titles.first { it != playing }
        activity.upNext()!!.getChildAt(titles.indexOf(other)).performClick()
        stepUntil { morningTalk[queueStartId]?.name == other }
        // the queue starts again at the tapped episode, and plays
        assertEquals(other, morningTalk.getValue(queueStartId!!).name)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun transportSeeksRewindsForwardsSavesThePositionAndSetsTheSpeed() {
        val activity = playAndPause()
        val track = activity.applicationContext.getCurrentTrack()!!.trackId

        // The seek bar counts in seconds, so 4 here must become a position of 4000 ms.
        dragSeekBarTo(activity, 4)
        assertEquals(4000L, player.currentPosition)
        activity.findViewById<View>(R.id.ivRewindPlayer).performClick()
        assertEquals(0L, player.currentPosition) // back 10 s, no further than the start
        // Rewinding also writes the resume value, so the saved position follows to 0.
        assertEquals(0L, getEpisodeResumePrefValue(activity, track).currentPosition)
        activity.findViewById<View>(R.id.forwardPlayer).performClick()
        val saved = getEpisodeResumePrefValue(activity, track)
        assertTrue(saved.isPlayed) // 30 s on is past the end: saved as played
        // An episode saved as played keeps its full duration as its position.
        assertEquals(player.duration, saved.currentPosition)

        activity.findViewById<View>(R.id.tvPlaybackRate).performClick()
        // Item 4 of the speed dialog's list is the one expected to read 1.5x; both the label and
        // the player's playback parameters must change.
        shadowOf(ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listItems)).performItemClick(4)
        assertEquals("1.5x", activity.findViewById<TextView>(R.id.tvPlaybackRate).text.toString())
        assertEquals(1.5f, player.playbackParameters.speed)
    }

    @Test
    fun anEpisodeLeftPartWayResumesPastItsPrerollWhereItWasLeft() {
        // Saved before the app starts: position 5000 ms of a total of 8790 ms, not played.
        saveEpisodeResumePrefValue(host.app, "1001", EpisodePreferences(5000L, 8790L, false))
        // Row 2 is the oldest of the three rows, 1001.
        playFromPodcastTab(2, "1001")

        // 1001's queue is its pre-roll ad, then itself
        assertEquals(2, player.mediaItemCount)
        // Index 1 skips the pre-roll at index 0, and the position comes from the saved 5000 ms,
        // not from 0.
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals(5000L, player.currentPosition)
    }

    @Test
    fun detailsShowThePlayingEpisodeAndAChapterTapSeeksToIt() {
        val activity = playAndPause()
        val episode = morningTalk.getValue(playerEpisodeId!!)
        val tabs = activity.findViewById<TabLayout>(R.id.playerTab)
        // The tab is found by its title, not by a fixed index.
        tabs.getTabAt(activity.playerTabTitles().indexOf("Details"))!!.view.performClick()
        val chapters = { activity.listOn<DetailsFragment>(R.id.rvChapter) }
        val title = { activity.shown<DetailsFragment>()?.view?.findViewById<TextView>(R.id.extraText)?.text?.toString() }
        // Waits for both the title and the full chapter count, so the assertions never read a
        // screen that is only partly filled in.
        host.idleUntil { title() == episode.name && chapters().rows == episode.chapters.size }

        val details = activity.shown<DetailsFragment>()!!.requireView()
        assertEquals(episode.name, details.findViewById<TextView>(R.id.extraText).text.toString())
        assertEquals(episode.chapters.map { it.first }, chapters()!!.rowTexts(R.id.txtTitle))
        // Each chapter is a pair of title and start in seconds; the start times 1000 gives the
        // expected milliseconds.
        val (_, start) = episode.chapters.last()
        chapters()!!.getChildAt(episode.chapters.lastIndex).performClick()
        // A chapter tap saves the resume position as well as seeking the player.
        assertEquals(start * 1000L, getEpisodeResumePrefValue(activity, playerEpisodeId!!).currentPosition)
        assertEquals(start * 1000L, player.currentPosition)
        stepUntil { player.isPlaying }
        assertTrue(player.isPlaying)
    }

    @Test
    fun transcriptFollowsThePositionAndALineTapSeeksToIt() {
        val activity = playAndPause()
        val episode = morningTalk.getValue(playerEpisodeId!!)
        // back at the top of the full player, where its controls are
        activity.findViewById<NestedScrollView>(R.id.playBarScroll).apply { scrollTo(0, 1); scrollTo(0, 0) }
        val actions = activity.findViewById<RecyclerView>(R.id.actionButtonList)
        // The action buttons must be on screen and list Transcript before one of their rows can be
        // tapped.
        host.idleUntil { actions.isShown && "Transcript" in actions.rowTexts(R.id.tvTitle) }
        actions.getChildAt(actions.rowTexts(R.id.tvTitle).indexOf("Transcript")).performClick()
        // The transcript opens inside the player as a view made visible, not as a new screen.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.playerTranscriptFragment).visibility)
        val lines = { activity.listOn<PlayerTranscriptFragment>(R.id.rvTranscript) }
        host.idleUntil { lines()?.rowTexts(R.id.tvTranscriptText) == episode.lines }
        assertEquals(episode.lines, lines()!!.rowTexts(R.id.tvTranscriptText))

        // a tapped line seeks, and the highlight follows the position; the player stays paused
        // (rewind goes back to the start without playing), so the position stays where it is put
        activity.findViewById<View>(R.id.ivRewindPlayer).performClick()
        // Reads the position the transcript fragment's view model holds, which drives the
        // highlight, rather than the player's own position.
        val position = { activity.shown<PlayerTranscriptFragment>()!!.nowPlayingViewModel.mediaPosition.value }
        // The highlighted line has alpha 1; the others stay at 0.7, as the later check shows.
        host.idleUntil { position() == 0L && lines()!!.getChildAt(0).findViewById<View>(R.id.tvTranscriptText).alpha == 1f }
        lines()!!.getChildAt(1).performClick()
        assertTrue(player.currentPosition in 2000L..3100L)
        host.idleUntil { lines()!!.getChildAt(1).findViewById<View>(R.id.tvTranscriptText).alpha == 1f }
        assertEquals(listOf(0.7f, 1f), (0..1).map { lines()!!.getChildAt(it).findViewById<View>(R.id.tvTranscriptText).alpha })
        // a tap on the highlighted line leaves the position
        dragSeekBarTo(activity, 4)
        lines()!!.getChildAt(1).performClick()
        assertEquals(4000L, player.currentPosition)
        lines()!!.getChildAt(0).performClick()
        // Tapping a line that is not highlighted seeks to its start, here 0.
        assertEquals(0L, player.currentPosition)
    }
}
