package com.taltenor.vanilla.radioapp.jobs.playerfeatures

import android.content.pm.ParceledListSlice
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.taltenor.vanilla.radioapp.player.MusicService
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController

/**
 * The host part AppHost leaves out for the media notification: a media controller made from
 * MusicService's session token asks the system for the session's metadata and queue (the
 * notification's title and artist come from them). Wraps the controller binder AppHost installed
 * so getMetadata and getQueue answer with what the session last set, for the token and for the
 * session's own controller; everything else goes to AppHost's binder. Call it before playback.
 */
fun answerSessionMetadata(service: MusicService) {
    val session = MusicService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }
        .get(service) as MediaSessionCompat
    val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(session)
    val implClass = Class.forName("android.support.v4.media.session.MediaSessionCompat\$MediaSessionImplApi21")
    val metadataField = implClass.getDeclaredField("mMetadata").apply { isAccessible = true }
    val queueField = implClass.getDeclaredField("mQueue").apply { isAccessible = true }
    val token = (session.mediaSession as MediaSession).sessionToken
    val binderField = MediaSession.Token::class.java.getDeclaredField("mBinder").apply { isAccessible = true }
    val hostBinder = binderField.get(token)
    val controllerClass = Class.forName("android.media.session.ISessionController")
    val answering = Proxy.newProxyInstance(controllerClass.classLoader, arrayOf(controllerClass)) { _, method, args ->
        when (method.name) {
            "getMetadata" -> (metadataField.get(impl) as MediaMetadataCompat?)?.mediaMetadata
            "getQueue" -> (queueField.get(impl) as List<*>?)?.let { queue ->
                ParceledListSlice(queue.map { (it as MediaSessionCompat.QueueItem).queueItem as MediaSession.QueueItem })
            }
            else -> method.invoke(hostBinder, *(args ?: emptyArray()))
        }
    }
    binderField.set(token, answering)
    // the session's own controller (its metadata comes from the queue it reads) was made before
    val ownController = MediaControllerCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }
        .get(session.controller)
    val frameworkController = Class.forName("android.support.v4.media.session.MediaControllerCompat\$MediaControllerImplApi21")
        .getDeclaredField("mControllerFwk").apply { isAccessible = true }.get(ownController)
    MediaController::class.java.getDeclaredField("mSessionBinder").apply { isAccessible = true }
        .set(frameworkController, answering)
}

/**
 * Robolectric's media controller answers getMetadata from a value a test sets; as on a device, this
 * one asks the session, through the controller binder its token holds now (see answerSessionMetadata).
 */
@Implements(MediaController::class)
class SessionAnsweringMediaController : ShadowMediaController() {
    @RealObject
    private lateinit var controller: MediaController

    @Implementation
    override fun getMetadata(): MediaMetadata? {
        val token = MediaController::class.java.getDeclaredField("mToken").apply { isAccessible = true }.get(controller)
        val binder = MediaSession.Token::class.java.getDeclaredField("mBinder").apply { isAccessible = true }.get(token)
        return binder.javaClass.getMethod("getMetadata").invoke(binder) as MediaMetadata?
    }
}
