package com.taltenor.vanilla.radioapp.player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.media.session.MediaSession
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.taltenor.vanilla.radioapp.player.extensions.MusicServiceConnection
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Plays a station by id the way the app does: MusicPlayerViewModel → MusicService (over the
 * MediaBrowser connection) → LocalExoPlayer, on audio served on the loopback address.
 */
@RunWith(RobolectricTestRunner::class)
class StreamPlaybackTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: HttpServer
    private lateinit var serviceController: ServiceController<MusicService>

    @Before
    fun setUp() {
        val audio = javaClass.getResourceAsStream("tone.wav")!!.readBytes()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/live") { exchange ->
            exchange.responseHeaders.add("Content-Type", "audio/wav")
            exchange.sendResponseHeaders(200, audio.size.toLong())
            exchange.responseBody.use { it.write(audio) }
        }
        server.start()

        // The host part Android does: start the service, hand its binder to the MediaBrowser and
        // route controllers' transport calls to its session. A fresh process has no connection yet.
        serviceController = Robolectric.buildService(MusicService::class.java).create()
        val service = serviceController.get()
        routeControllerCalls(MusicService::class.java.getDeclaredField("mediaSession")
            .apply { isAccessible = true }.get(service) as MediaSessionCompat)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
        MusicServiceConnection::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        serviceController.destroy()
        server.stop(0)
    }

    @Test
    fun playsStationByIdThenStops() {
        val viewModel = InjectorUtils.provideMusicPlayerViewModel(app).create(MusicPlayerViewModel::class.java)
        val url = "http://${server.address.hostString}:${server.address.port}/live"
        val settings = Gson().fromJson(
            """{"info":{"blogId":"blog1"},"streams":[{"id":"s1","name":"Test FM","type":"audio","url":"$url","dividerStatus":0}]}""",
            AppSettings::class.java
        )
        val connection = MusicServiceConnection.getInstance(app, ComponentName(app, MusicService::class.java))
        idleUntil { connection.isConnected.value == true }

        viewModel.loadMediaMetaDataForStreams("__RADIO__", app, settings)
        viewModel.playMediaById("s1")
        val player = LocalExoPlayer.getInstance().exoPlayer!!
        idleUntil { player.isPlaying }

        assertTrue(player.isPlaying)
        assertEquals("s1", app.getCurrentTrack()?.trackId)
        idleUntil { connection.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(PlaybackStateCompat.STATE_PLAYING, connection.playbackState.value?.state)

        viewModel.stopPlayer()
        idleUntil { !player.isPlaying }
        assertFalse(player.isPlaying)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * What the system's media session service does: a controller's transport call reaches the
     * session's callback. The session token is given a controller binder that forwards play,
     * pause, stop, seek and play-from-media-id to the session.
     */
    private fun routeControllerCalls(session: MediaSessionCompat) {
        val frameworkSession = session.mediaSession as MediaSession
        val callback = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }
            .get(frameworkSession)
        val callbackClass = Class.forName("android.media.session.ISessionCallback")
        val binder = android.os.Binder()
        val controllerBinder = Proxy.newProxyInstance(
            callbackClass.classLoader, arrayOf(Class.forName("android.media.session.ISessionController"))
        ) { _, method, args ->
            when (method.name) {
                "asBinder" -> binder
                "play", "pause", "stop", "seekTo", "playFromMediaId" -> {
                    val target = callbackClass.methods.first { it.name == "on" + method.name.replaceFirstChar { c -> c.uppercase() } }
                    target.invoke(callback, args[0], android.os.Process.myPid(), android.os.Process.myUid(), *args.drop(1).toTypedArray())
                    null
                }
                else -> when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    java.lang.Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    java.lang.Float.TYPE -> 0f
                    else -> null
                }
            }
        }
        MediaSession.Token::class.java.getDeclaredField("mBinder").apply { isAccessible = true }
            .set(frameworkSession.sessionToken, controllerBinder)
    }
}
