/*
 * Serves a WAV resource from a local HttpServer and binds the music service through AppHost. It
 * then drives playback through the view model, idling until the player and the session's playback
 * state agree. Order matters: the server must be listening before the station url is built from
 * its port, and the connection must report connected before streams are loaded and played.
 */
package com.taltenor.vanilla.radioapp.player

import android.content.ComponentName
import android.support.v4.media.session.PlaybackStateCompat
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.player.extensions.MusicServiceConnection
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Plays a station by id the way the app does: MusicPlayerViewModel → MusicService (over the
 * MediaBrowser connection) → LocalExoPlayer, on audio served on the loopback address.
 */
@RunWith(RobolectricTestRunner::class)
class StreamPlaybackTest {
    private val host = AppHost()
    private val app = host.app
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // The tone is read once into memory. Every request to /live then answers with the same
        // full body and an exact Content-Length.
        val audio = javaClass.getResourceAsStream("tone.wav")!!.readBytes()
        // Port 0 lets the system pick a free port, which is read back from server.address; backlog
        // 0 takes the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/live") { exchange ->
            exchange.responseHeaders.add("Content-Type", "audio/wav")
            // The body length is sent up front, so the response is not chunked.
            exchange.sendResponseHeaders(200, audio.size.toLong())
            exchange.responseBody.use { it.write(audio) }
        }
        server.start()

        host.bindMusicService()
    }

    @After
    fun tearDown() {
        host.stop()
        server.stop(0)
    }

    @Test
    fun playsStationByIdThenStops() {
        val viewModel = InjectorUtils.provideMusicPlayerViewModel(app).create(MusicPlayerViewModel::class.java)
        val url = "http://${server.address.hostString}:${server.address.port}/live"
        // One audio stream whose id s1 is what playMediaById looks up, with its url pointing at
        // the local server.
        val settings = Gson().fromJson(
            """{"info":{"blogId":"blog1"},"streams":[{"id":"s1","name":"Test FM","type":"audio","url":"$url","dividerStatus":0}]}""",
            AppSettings::class.java
        )
        val connection = MusicServiceConnection.getInstance(app, ComponentName(app, MusicService::class.java))
        // Loading and playing go to the service over this connection, so nothing is sent until it
        // reports connected.
        host.idleUntil { connection.isConnected.value == true }

        viewModel.loadMediaMetaDataForStreams("__RADIO__", app, settings)
        viewModel.playMediaById("s1")
        // The player is read after playMediaById and is asserted to be non-null at that point.
        val player = LocalExoPlayer.getInstance().exoPlayer!!
        host.idleUntil { player.isPlaying }

        assertTrue(player.isPlaying)
        assertEquals("s1", app.getCurrentTrack()?.trackId)
        // The session state reaches the connection on its own path, so it gets a separate wait
        // instead of being assumed once isPlaying is true.
        host.idleUntil { connection.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(PlaybackStateCompat.STATE_PLAYING, connection.playbackState.value?.state)

        viewModel.stopPlayer()
        // Stopping is checked on the same ExoPlayer instance that was playing.
        host.idleUntil { !player.isPlaying }
        assertFalse(player.isPlaying)
    }
}
