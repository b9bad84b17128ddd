package com.taltenor.vanilla.radioapp.jobs.playerfeatures

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.firebase.auth.FirebaseAuth
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.textsOf
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.receivers.VolumeKeyReceiver
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.vo.AutoPlayData
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * On the live radio: the app starts and Vanilla FM plays from the stand-in
 * server (auto-play, or the play button); then thumbs, sleep timer, mute and the media
 * notification act on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionAnsweringMediaController::class])
class LiveRadioFeaturesTest {
    private val host = AppHost()
    private val player get() = LocalExoPlayer.getInstance().exoPlayer!!

    @Before
    fun setUp() {
        FirebaseAuth.getInstance().signOut()
        // auto-play off (it is on at first): whether a first launch plays by itself races with the
        // player's connection, so the listener presses play
        AutoPlayData(host.app).autoPlay = false
    }

    @After
    fun tearDown() = host.stop()

    /**
     * Starts the app as AppHost.start() does, with the media session's metadata answered as the
     * system would (see answerSessionMetadata), and waits until the radio plays and the song-search
     * lookup has named the song, and the player has caught up with the clock. The listener presses play.
     */
    private fun startPlaying(): MainActivity {
        host.bindMusicService()
        answerSessionMetadata(host.service.get())
        host.activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = host.activity.get()
        host.idleUntil { activity.streams != null }
        activity.findViewById<View>(R.id.fullPlayerPlayBtn).performClick()
        assertTrue(host.idleUntil { radioOn() && player.currentPosition > 0 && activity.itunesSongDetail != null })
        // the player resets the thumbs 500 ms after a new song shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(AppHost.awaitBackground(AppHost::playerCaughtUp))
        return activity
    }

    /**
     * The radio is on: told to play and not stopped. (A live stream here plays faster than the
     * stand-in sends it, by Robolectric's clock, so it plays and rebuffers by turns.)
     */
    private fun radioOn() = player.playWhenReady && player.playbackState in listOf(Player.STATE_BUFFERING, Player.STATE_READY)

    private fun reactionCounts(songName: String): JSONObject = JSONObject(
        URL(AppHost.standInServer + "/wp-json/wpb/v2/song-reaction?nowPlayingInfoSlug=vanilla-fm&songName=" +
                URLEncoder.encode(songName, "UTF-8")).readText()
    )

    @Test
    fun thumbsUpOfASignedInListenerReachesTheSongReactionApi() {
        FirebaseAuth.getInstance().signInWithEmailAndPassword("thumbs@radio.example", "secret")
        val activity = startPlaying()
        val thumbUp = activity.findViewById<ImageView>(R.id.thumbUp)
        assertTrue(thumbUp.isEnabled)

        thumbUp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the song the reaction was sent for, as the player marks it
        val song = activity.findViewById<View>(R.id.thumbDown).getTag(R.string.tag_key_1) as String
        assertTrue(song, song.endsWith(activity.itunesSongDetail!!.trackName))
        // the clock stands still meanwhile, so the stream's next song does not reset the thumbs
        assertTrue(AppHost.awaitBackground { reactionCounts(song).getInt("thumbsUp") == 1 })
        assertEquals(0, reactionCounts(song).getInt("thumbsDown"))
        assertEquals(activity.getString(R.string.thumbs_down_disabled), activity.findViewById<View>(R.id.thumbDown).contentDescription)
    }

    @Test
    fun thumbsOfASignedOutListenerAskForSignInAndSendNothing() {
        val activity = startPlaying()
        activity.findViewById<View>(R.id.thumbDown).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(OneTimeRunUtil.getInstance().songReactionData)
        assertEquals(activity.getString(R.string.thumbs_up_enabled), activity.findViewById<View>(R.id.thumbUp).contentDescription)

        // the sign-in the tap asked for is made: the player greets the listener
        FirebaseAuth.getInstance().signInWithEmailAndPassword("later@radio.example", "secret")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.login_success, "later@radio.example"), ShadowToast.getTextOfLatestToast())
        assertNull(OneTimeRunUtil.getInstance().songReactionData)
    }

    @Test
    fun sleepTimerStopsThePlayerWhenItRunsOut() {
        val activity = startPlaying()
        activity.findViewById<View>(R.id.ivSleepTimer).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val times = sheet.findViewById<RecyclerView>(R.id.recyclerViewSleepTimes)
        times.measure(0, 0); times.layout(0, 0, 1000, 3000)
        val fifteen = (0 until times.childCount).map { times.getChildAt(it) }
            .first { v -> textsOf(v).contains(activity.getString(R.string.minutes15)) }
        fifteen.performClick()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val countDown = activity.findViewById<TextView>(R.id.tvSleeperCountDown)
        assertFalse(sheet.isShowing)
        assertEquals(View.VISIBLE, countDown.visibility)
        assertTrue(countDown.text.toString(), countDown.text.startsWith("Sleep in 14:5"))
        assertTrue(radioOn())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        assertTrue(host.idleUntil { !radioOn() })
        assertEquals(View.GONE, countDown.visibility)
    }

    @Test
    fun mutingTheMusicStreamStopsThePlayer() {
        val activity = startPlaying()
        fun volumeChanged(volume: Int) = activity.sendBroadcast(
            Intent(VolumeKeyReceiver.VOLUME_CHANGED_ACTION)
                .putExtra(VolumeKeyReceiver.EXTRA_VOLUME_STREAM_TYPE, AudioManager.STREAM_MUSIC)
                .putExtra(VolumeKeyReceiver.EXTRA_VOLUME_STREAM_VALUE, volume)
        )
        volumeChanged(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(radioOn())

        volumeChanged(0)
        assertTrue(host.idleUntil { !radioOn() })
    }

    // the notification ExoPlayer builds for the session; its stop button is broadcast to
    // NotificationReceiver, which stops the radio
    @Test
    fun mediaNotificationShowsTheStationAndItsStopButtonStopsTheRadio() {
        startPlaying()
        val manager = host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(host.idleUntil { shadowOf(manager).getNotification(45881) != null })
        val notification = shadowOf(manager).getNotification(45881)
        assertEquals("Vanilla FM", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val pause = notification.actions.first { shadowOf(it.actionIntent).savedIntent.action == "com.google.android.exoplayer.pause" }

        pause.actionIntent.send()
        assertTrue(host.idleUntil { !radioOn() })
        assertNull(shadowOf(manager).getNotification(45881))
    }
}
