/*
 * Connects to the media browser service as soon as it is built and, on connection, creates a
 * MediaControllerCompat from the session token. That controller's callback copies playback state
 * and metadata into the LiveData fields, which callers observe; they send commands through
 * transportControls. Every LiveData write uses postValue, so it can run off the main thread and
 * observers still receive it on the main thread. One shared instance comes from getInstance.
 */
package com.taltenor.vanilla.radioapp.player.extensions

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

/**
 * The app's MediaBrowser client of MusicService: it connects once, then mirrors the session's
 * playback state and metadata into LiveData and hands out its transport controls (null until
 * connected).
 */
class MusicServiceConnection(context: Context, serviceComponent: ComponentName) {

    /**
     * postValue only queues the value for the main thread, so until that runs the value reads null
     * rather than false.
     */
    val isConnected = MutableLiveData<Boolean>().apply { postValue(false) }

    val playbackState = MutableLiveData<PlaybackStateCompat>().apply { postValue(EMPTY_PLAYBACK_STATE) }

    val nowPlaying = MutableLiveData<MediaMetadataCompat>().apply { postValue(NOTHING_PLAYING) }

    /**
     * Null until the first onConnected; a later suspension or destroyed session does not clear it.
     */
    val transportControls: MediaControllerCompat.TransportControls?
        get() = mediaController?.transportControls

    private var mediaController: MediaControllerCompat? = null

    /**
     * Must be initialized before mediaBrowser below, because properties initialize in order and
     * that initializer passes this callback in and connects at once.
     */
    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)

    private val mediaBrowser = MediaBrowserCompat(
        context,
        serviceComponent,
        mediaBrowserConnectionCallback,
        null
    ).apply { connect() }

    private inner class MediaBrowserConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(MediaControllerCallback())
            }
            isConnected.postValue(true)
        }

        override fun onConnectionSuspended() {
            isConnected.postValue(false)
        }

        override fun onConnectionFailed() {
            Timber.w("MusicService connection failed")
            isConnected.postValue(false)
        }
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            playbackState.postValue(state ?: EMPTY_PLAYBACK_STATE)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // A session that lost its item sends metadata without an id.
            nowPlaying.postValue(
                if (metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == null) NOTHING_PLAYING
                else metadata
            )
        }

        /**
         * A destroyed session is reported like a suspension: isConnected drops to false, but
         * mediaController stays set.
         */
        override fun onSessionDestroyed() {
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }
    }

    companion object {
        @Volatile
        private var instance: MusicServiceConnection? = null

        /**
         * Double-checked locking on the volatile field: only the first call builds the instance,
         * so the context and component of later calls are ignored and the first context is kept
         * for as long as the instance lives.
         */
        fun getInstance(context: Context, serviceComponent: ComponentName) =
            instance ?: synchronized(this) {
                instance ?: MusicServiceConnection(context, serviceComponent).also { instance = it }
            }
    }
}

val EMPTY_PLAYBACK_STATE: PlaybackStateCompat = PlaybackStateCompat.Builder()
    .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
    .build()

val NOTHING_PLAYING: MediaMetadataCompat = MediaMetadataCompat.Builder()
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
    .build()
