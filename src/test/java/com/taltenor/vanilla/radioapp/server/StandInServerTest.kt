/*
 * Runs the app's own request code against the server named by AppHost.standInServer. One test goes
 * through the podcast repository and a Retrofit service with the LiveData call adapter, the other
 * through the song-search view model built from ApiModule. Both results arrive as LiveData, so
 * each test observes it and lets AppHost.awaitBackground run until a finished value shows up.
 */
package com.taltenor.vanilla.radioapp.server

import androidx.lifecycle.LiveData
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.api.AppBackendService
import com.taltenor.vanilla.radioapp.common.data.buildOkHttpClient
import com.taltenor.vanilla.radioapp.common.data.buildRetrofit
import com.taltenor.vanilla.radioapp.common.di.ApiModule
import com.taltenor.vanilla.radioapp.itunesmusic.presentation.ItunesSongViewModel
import com.taltenor.vanilla.radioapp.repository.PodcastFeedRepository
import com.taltenor.vanilla.radioapp.utils.LiveDataCallAdapterFactory
import com.taltenor.vanilla.radioapp.vo.Status
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own request code, pointed by the server setting at the stand-in server (stubs/server/server.py). */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    private val base = AppHost.standInServer

    /** Runs the main looper until the LiveData holds a value that is done. */
    private fun <T> LiveData<T>.awaitValue(done: (T) -> Boolean = { true }): T {
        // Seen holds the latest emission; observeForever needs no lifecycle owner.
        var seen: T? = null
        observeForever { seen = it }
        // The done check is applied to the latest value on each poll, so LOADING emissions are
        // passed over. With the default done, the first value of any kind ends the wait.
        AppHost.awaitBackground { seen?.let(done) == true }
        return seen!!
    }

    @Test
    fun thePodcastFeedWithTheAskedEpisodeCountComesFromTheStandIn() {
        // The shared Retrofit setup is extended with LiveDataCallAdapterFactory, so that
        // AppBackendService methods can return LiveData.
        val service = buildRetrofit(buildOkHttpClient()).newBuilder()
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(AppBackendService::class.java)

        // Asks for podcast 101 with an episode count of "2", and the test expects exactly two
        // episode ids back, 1003 then 1002.
        val result = PodcastFeedRepository(AppExecutors(), service).loadPodcastByID("101", "2")
            .awaitValue { it.status != Status.LOADING }

        assertEquals(Status.SUCCESS, result.status)
        val podcast = result.data!!
        assertEquals("Morning Talk", podcast.title)
        assertEquals(listOf("1003", "1002"), podcast.episodes.map { it.id })
        // The first episode's audio url is actually opened, to check that it serves audio/wav and
        // not just that it parses.
        val audio = URL(podcast.episodes[0].audio_url).openConnection() as HttpURLConnection
        assertEquals("audio/wav", audio.contentType)
        audio.disconnect()
    }

    @Test
    fun theSongSearchAtItsOwnHostGoesToTheStandInAndFindsTheSong() {
        val viewModel = ItunesSongViewModel(ApiModule().provideRecentlyPlayedApi())
        val term = "Nora Vale - Paper Planes"

        // Only the search term is meaningful here; the other arguments are null or 0.
        viewModel.getItunesSongs(null, term, null, 0)
        val songs = viewModel.getItunesSongDetail().awaitValue().objResult!!.results

        // The result is matched against the same "artist - title" term, and the asserted trackName
        // is the part after " - ".
        val song = viewModel.getSongItem(songs, term)!!
        assertEquals("Paper Planes", song.trackName)
        // The artwork url points back at the same base, so images are also fetched from that
        // server.
        assertTrue(song.artworkUrl100!!.startsWith("$base/images/"))
    }
}
