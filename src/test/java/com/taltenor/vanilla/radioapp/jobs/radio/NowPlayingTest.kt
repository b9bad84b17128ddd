/*
 * Robolectric tests of what the player shows while vanilla-fm plays live: the stream's song title,
 * the artwork and colours found by the song search, the on-air show from the schedule, and the
 * recently played list. Each test starts playback, waits for stream metadata or view-model
 * answers, and compares screens and view-model state with JSON read from the server at
 * AppHost.standInServer or from its songs.json file. Time-driven work is pushed forward with
 * ShadowSystemClock.advanceBy or with the main looper's idleFor, and LiveData emissions are
 * counted through observeForever to tell whether a request was made. Native graphics mode is set
 * so the artwork has real pixels for the palette.
 */
package com.taltenor.vanilla.radioapp.jobs.radio

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaMetadata
import com.google.gson.JsonParser
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.itunesmusic.presentation.ItunesSongViewModel
import com.taltenor.vanilla.radioapp.onairinfo.presentation.OnAirNowViewModel
import com.taltenor.vanilla.radioapp.player.presentation.PlayHistoryFragment
import com.taltenor.vanilla.radioapp.recentlyplayed.presentation.RecentlyPlayedViewModel
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.getNextShowTimestamp
import java.net.URL
import java.time.Duration
import kotlin.math.abs
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock

/** Now playing (song lookup, art, colour), the on-air show, recently played songs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // artwork pixels for the palette
class NowPlayingTest {
    /**
     * One host per test instance, so each test gets a fresh app; auto-play is off so nothing plays
     * until playLive taps play.
     */
    private val radio = RadioHost(autoPlay = false)

    @After
    fun tearDown() = radio.stop()

    /**
     * Blocking GET of the path on the server, parsed as JSON, giving the same data the app
     * receives.
     */
    private fun served(path: String) = JsonParser.parseString(URL(AppHost.standInServer + path).readText())

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns the activity so the calls chain after radio.start().
     */
    private fun MainActivity.playLive(): MainActivity {
        findViewById<View>(R.id.rlMiniPlayStreamLarge).performClick()
        assertTrue(radio.waitForStation("vanilla-fm"))
        return this
    }

    /** Plays the station until its stream has named the song ("Artist - Title"). */
    private fun MainActivity.playLiveSong(): MainActivity {
        playLive()
        assertTrue(radio.host.idleUntil { text(R.id.miniPlayerTrackTitle).contains(" - ") })
        return this
    }

    /**
     * Read from the server's data file relative to the working directory; every entry has an id,
     * artist, title and color used below.
     */
    private val songs = JsonParser.parseString(java.io.File("stubs/server/data/songs.json").readText()).asJsonObject["songs"]
        .asJsonArray.map { it.asJsonObject }

    /** The stand-in's song that the mini player names, once the artwork its search found shows. */
    private fun MainActivity.namedSongWithItsArt() =
        songs.firstOrNull { text(R.id.miniPlayerTrackTitle) == it["artist"].asString + " - " + it["title"].asString }?.takeIf {
            // A song counts only once the image is its search result; for example, for a song with
            // id s7 originalImage must equal the server address followed by
            // /images/song-s7.png?size=100.
            getNowPlayingViewModel().getPlayerMetaData().value!!.originalImage ==
                AppHost.standInServer + "/images/song-" + it["id"].asString + ".png?size=100"
        }

    @Test
    fun theSongOnAirShowsWithItsLookedUpArtAndColours() {
        // the stream names its song; the song search finds its artwork
        val activity = radio.start().playLiveSong()
        // The mini player shows "Artist - Title" as one line, while the full player shows title
        // and artist separately, so both are checked in the same poll.
        assertTrue(radio.host.idleUntil {
            val song = activity.namedSongWithItsArt()
            song != null && activity.text(R.id.fullPlayerTrackTitle) == song["title"].asString &&
                activity.text(R.id.fullPlayerTrackInfo) == song["artist"].asString
        })

        // in the full player the colours come from the artwork (the stand-in draws each song in
        // its colour; the code skips light artwork)
        activity.findViewById<View>(R.id.miniPlayerAlbumArt).performClick()
        // Maps each song id to its colour as an ARGB int.
        val colours = songs.associate { it["id"].asString to Color.parseColor(it["color"].asString) }
        assertTrue(radio.host.idleUntil {
            // Takes the song id from the artwork URL; the match is null while the artwork is not a
            // song's.
            val art = Regex("song-(s\\d+)").find(activity.getNowPlayingViewModel().getPlayerMetaData().value!!.originalImage)
            // An unknown id yields 0, which the null check on art keeps from passing.
            val artwork = colours[art?.groupValues?.get(1)] ?: 0
            val colour = OneTimeRunUtil.getInstance().playerBackgroundColor
            // Compares red, green and blue (shifts 16, 8 and 0, masked with 255), each within 23,
            // ignoring alpha; for example artwork 0xFF3366CC and colour 0xFF3A60D0 differ by 7, 6
            // and 4 and pass, and the player bar must then carry exactly that colour.
            art != null && listOf(16, 8, 0).all { abs((colour shr it and 255) - (artwork shr it and 255)) < 24 } &&
                (activity.findViewById<View>(R.id.player_bar).background as ColorDrawable).color == colour
        })
    }

    @Test
    fun aSongTheSearchDoesNotKnowKeepsItsStreamTitleAndTheStationArt() {
        val activity = radio.start().playLiveSong()
        // the named song shows once every song search and on-air show request has answered (a
        // later answer would bring the stream's song back) and the player has caught up with the clock
        val lookups = listOf(ItunesSongViewModel::class.java, OnAirNowViewModel::class.java)
            .map { ViewModelProvider(activity, activity.viewModelFactory)[it].viewModelScope.coroutineContext.job }
        assertTrue(radio.host.idleUntil {
            AppHost.awaitBackground { lookups.all { it.children.none() } && AppHost.playerCaughtUp() } && activity.namedSongWithItsArt() != null
        })
        // Feeds new metadata as if the stream had named another song, one the song search does not
        // know.
        activity.onMetaDataChange(MediaMetadata.Builder().setTitle("Nobody Known - Unheard Tune").build())
        // the stream stands still meanwhile: its next song would replace this one
        assertTrue(AppHost.awaitBackground {
            val metaData = activity.getNowPlayingViewModel().getPlayerMetaData().value!!
            // An unknown song keeps the stream title, has no song artwork, and falls back to the
            // station's image.
            activity.text(R.id.miniPlayerTrackTitle) == "Nobody Known - Unheard Tune" && metaData.originalImage == "" &&
                metaData.fallBackImage == AppHost.standInServer + "/images/station-vanilla-fm.png"
        })
    }

    @Test
    fun theOnAirShowComesFromTheScheduleAndIsAskedAgainWhenTheNextShowStarts() {
        // asked whenever the station stops playing
        val activity = radio.start().playLive()
        // A count of onAirNowFeed emissions shows when the schedule has been asked and answered.
        val onAir = ViewModelProvider(activity, activity.viewModelFactory)[OnAirNowViewModel::class.java]
        var answers = 0
        onAir.onAirNowFeed.observeForever { answers++ }
        // observeForever delivers the current value at once if there is one, so the count is reset
        // after subscribing.
        answers = 0
        // This tap stops the station, which asks the schedule again.
        activity.findViewById<View>(R.id.rlMiniPlayStreamLarge).performClick()
        assertTrue(radio.host.idleUntil { answers > 0 && !radio.playing() })
        val schedule = served("/show-schedule/vanilla-fm").asJsonObject
        val show = schedule["show"]
        // With no show on air the mini player shows the station name.
        val title = if (show.isJsonNull) "Vanilla FM" else show.asJsonObject["name"].asString
        radio.host.idleUntil { activity.text(R.id.miniPlayerTrackTitle) == title }
        if (show.isJsonNull) {
            assertEquals("Vanilla FM", activity.text(R.id.miniPlayerTrackTitle))
        } else {
            assertEquals(show.asJsonObject["name"].asString, activity.text(R.id.miniPlayerTrackTitle))
            assertEquals("Vanilla FM - On-Air", activity.text(R.id.miniPlayerTrackInfo))
        }
        // the next change is kept, and the schedule is asked again at that time
        val untilNext = schedule["nextShowTimestamp"].asLong * 1000 - System.currentTimeMillis()
        // getNextShowTimestamp gives the delay in milliseconds; 5 s of tolerance covers the time
        // between the server's answer and this check, and the message prints all three values on
        // failure.
        assertTrue("${getNextShowTimestamp(radio.app)} / $untilNext / $schedule", abs(getNextShowTimestamp(radio.app) - untilNext) < 5_000)
        val before = answers
        // Moving the clock one second past the stored delay makes the scheduled request due.
        ShadowSystemClock.advanceBy(Duration.ofMillis(getNextShowTimestamp(radio.app) + 1_000)) // hours at once
        assertTrue(radio.host.idleUntil { answers > before })
    }

    @Test
    fun recentlyPlayedSongsArePolledWhileLiveAndListedInPlayHistory() {
        val activity = radio.start().playLive()
        val history = radio.playerTab<PlayHistoryFragment>(activity, "Play History")
        val list = history.requireView().findViewById<RecyclerView>(R.id.recentlyPlayedList)
        // The names the server lists as recently played; a row matches the first name it contains.
        val served = served("/now-playing/vanilla-fm").asJsonArray.map { it.asJsonObject["name"].asString }
        assertTrue(radio.host.idleUntil { radio.rows(list).size >= 3 })
        // The first three rows follow the server's order.
        assertEquals(served.take(3), radio.rows(list).take(3).map { row -> served.first { row.contains(it) } })

        // polled every 30 s while the station plays, not once it stops
        val polls = ViewModelProvider(activity, activity.viewModelFactory)[RecentlyPlayedViewModel::class.java]
        var answers = 0
        polls.recentlyPlayed.observeForever { answers++ }
        val first = answers
        // Running the looper 31 s ahead makes the 30 s poll due, which must bring a new answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(radio.host.idleUntil { answers > first })
        activity.findViewById<View>(R.id.fullPlayerPlayBtn).performClick()
        assertTrue(radio.host.idleUntil { !radio.playing() })
        // Idling after the stop lets answers already in flight arrive before the count is taken.
        radio.idle(2)
        val stopped = answers
        // 61 s covers two poll periods; an unchanged count shows polling ended with playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        radio.idle(2)
        assertEquals(stopped, answers)
    }
}
