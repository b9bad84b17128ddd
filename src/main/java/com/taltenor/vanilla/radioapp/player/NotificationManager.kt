/*
 * Builds and controls the media playback notification, taking its title, text, artwork and tap
 * action from the media session's metadata. The constructor stores the session token and builds
 * the PlayerNotificationManager at once, so the show and hide calls can use it right after
 * creation. showNotificationForPlayer attaches the player only when there is a current track with
 * a non-empty title and artist. Otherwise hideNotification detaches the player and cancels the
 * posted notification by the id the builder used. The inner adapter fetches artwork in coroutines
 * on serviceScope.
 */
package com.taltenor.vanilla.radioapp.player

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.ui.R
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NotificationManager(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token,
    private var notificationListener: PlayerNotificationManager.NotificationListener
) {
    private lateinit var notificationManager: PlayerNotificationManager
    /**
     * A SupervisorJob, so a failing artwork load does not cancel the scope. cancelChildren in
     * hideNotification stops running loads but leaves the scope able to launch new ones.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    private val sessionToken: MediaSessionCompat.Token

    init {
        this.sessionToken = sessionToken
        buildNotification()
    }

    /**
     * Each call makes a new controller and replaces notificationManager. The pause icon comes from
     * the current track: an episode shows pause when the session is playing, paused or buffering,
     * or has no playback state yet, and stop otherwise. A non-episode track always shows stop, and
     * with no current track the library's default icon stays.
     */
    fun buildNotification(): PlayerNotificationManager {
        val mediaController = MediaControllerCompat(context, sessionToken)
        val notificationBuilder = PlayerNotificationManager.Builder(
            context,
            45881,
            "com.example.android.uamp.media.NOW_PLAYING"
        )

        val currentTrack = context.getCurrentTrack()
        if (currentTrack != null) {
            if (mediaController.playbackState != null) {
                if (currentTrack.isEpisode) {
                    if (mediaController.playbackState.state == PlaybackStateCompat.STATE_PLAYING ||
                        mediaController.playbackState.state == PlaybackStateCompat.STATE_PAUSED ||
                        mediaController.playbackState.state == PlaybackStateCompat.STATE_BUFFERING
                    ) {
                        notificationBuilder.setPauseActionIconResourceId(R.drawable.exo_controls_pause)
                    } else {
                        notificationBuilder.setPauseActionIconResourceId(R.drawable.exo_icon_stop)
                    }
                } else {
                    notificationBuilder.setPauseActionIconResourceId(R.drawable.exo_icon_stop)
                }

            } else {
                if (currentTrack.isEpisode) {
                    notificationBuilder.setPauseActionIconResourceId(R.drawable.exo_controls_pause)
                } else {
                    notificationBuilder.setPauseActionIconResourceId(R.drawable.exo_icon_stop)
                }
            }
        }

        notificationBuilder.setMediaDescriptionAdapter(DescriptionAdapter(mediaController))
        notificationBuilder.setNotificationListener(notificationListener)
        notificationBuilder.setChannelNameResourceId(com.taltenor.vanilla.radioapp.R.string.notification_channel)
        notificationBuilder.setChannelDescriptionResourceId(com.taltenor.vanilla.radioapp.R.string.notification_channel_description)

        // Rewind, fast-forward, next and previous buttons are turned off.
        notificationManager = notificationBuilder.build()
        notificationManager.setMediaSessionToken(sessionToken)
        notificationManager.setSmallIcon(com.taltenor.vanilla.radioapp.R.mipmap.ic_notification)
        notificationManager.setUseRewindAction(false)
        notificationManager.setUseFastForwardAction(false)
        notificationManager.setUseNextAction(false)
        notificationManager.setUsePreviousAction(false)
        return notificationManager
    }

    fun hideNotification() {
        notificationManager.setPlayer(null)
        serviceJob.cancelChildren()
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // Same id as given to the builder, so this removes the notification it posted.
        nm.cancel(45881)
    }

    fun showNotificationForPlayer(player: Player?) {
        val mediaController = MediaControllerCompat(context, sessionToken)
        val currentTrack = context.getCurrentTrack()
        val title = mediaController.metadata?.description?.title?.toString()
        val artist = mediaController.metadata?.description?.subtitle?.toString()
        // For example, a track whose title is set but whose subtitle is empty hides the
        // notification instead of showing a blank artist line.
        if (player == null || currentTrack == null || title.isNullOrEmpty() || artist.isNullOrEmpty()) {
            hideNotification()
        } else {
            notificationManager.setPlayer(player)
        }
    }

    /**
     * Loads the artwork at the notification's large-icon size; it blocks, so callers run it off
     * the main thread. A failed load gives null.
     */
    private fun loadUriAsBitmap(uri: Uri): Bitmap? =
        try {
            Glide.with(context).asBitmap().load(uri).submit(144, 144).get()
        } catch (e: Exception) {
            Timber.w("Notification artwork not loaded: $uri")
            null
        }

    /**
     * Supplies the notification's text, tap intent and large icon from the controller's current
     * metadata. It caches the last artwork by its URI so repeated refreshes reuse it.
     */
    private inner class DescriptionAdapter(private val controller: MediaControllerCompat) :
        PlayerNotificationManager.MediaDescriptionAdapter {

        var currentIconUri: Uri? = null
        var currentBitmap: Bitmap? = null
        var loadJob: Job? = null

        /**
         * Tapping the notification fires the session's activity PendingIntent, or nothing when the
         * session has none.
         */
        override fun createCurrentContentIntent(player: Player): PendingIntent? =
            controller.sessionActivity

        override fun getCurrentContentText(player: Player) =
            controller.metadata.description.subtitle.toString()

        override fun getCurrentContentTitle(player: Player) =
            controller.metadata.description.title.toString()

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            val iconUri = controller.metadata.description.iconUri
            // Trace: the first call with URI A finds no match, starts a load and returns null. A
            // repeat call while that load runs sees an active job and returns null without
            // starting another. Once the job stores the bitmap, later calls return it directly,
            // and a switch to URI B cancels A's job and starts over.
            return if (currentIconUri != iconUri || currentBitmap == null) {

                if (currentIconUri != iconUri || loadJob?.isActive != true) {
                    currentIconUri = iconUri
                    currentBitmap = null
                    loadJob?.cancel()
                    // The coroutine runs on the main dispatcher and switches to IO only for the
                    // blocking Glide call, so currentBitmap is written and the callback fired on
                    // the main thread. A null URI or a failed load leaves the bitmap null and
                    // never calls back.
                    loadJob = serviceScope.launch {
                        currentBitmap = iconUri?.let {
                            resolveUriAsBitmap(it)
                        }
                        currentBitmap?.let { callback.onBitmap(it) }
                    }
                }
                null
            } else {
                currentBitmap
            }
        }

        private suspend fun resolveUriAsBitmap(uri: Uri): Bitmap? {
            return withContext(Dispatchers.IO) {
                loadUriAsBitmap(uri)
            }
        }
    }
}
