/*
 * Sets up logging, dependency injection and push notifications when the process starts. It also
 * records the payload of the push notification the user opens, so a later screen can act on it.
 * Only one notification is held, and each open replaces the one before.
 */
package com.taltenor.vanilla.radioapp

import android.app.Application
import com.onesignal.OneSignal
import com.taltenor.vanilla.radioapp.di.AppInjector
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

class RadioAppApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * The push notification the user opened, held until MainActivity redirects to its screen.
     */
    var notification: Notification? = null

    /**
     * The payload of an opened push notification: its target screen and what it points at.
     */
    data class Notification(
        val notificationId: String,
        val target: String,
        val id: String,
        val playlistID: String?,
        val path: String,
        val link: String?
    )

    override fun onCreate() {
        super.onCreate()
        /**
         * The debug tree is planted first, so any Timber call made during the later setup steps is
         * printed.
         */
        Timber.plant(Timber.DebugTree())
        AppInjector.init(this)
        OneSignal.initWithContext(this)
        OneSignal.setNotificationOpenedHandler { result ->
            val notification = result.notification
            val data = notification.additionalData
            // For keys missing from additionalData, optString returns "", so target falls back to
            // "text" while playlistID stays "" (null only when additionalData itself is null).
            // Example: {"id":"42"} with no launch URL gives target "text", id "42", path "" and
            // link "".
            this.notification = Notification(
                notification.notificationId.orEmpty(),
                data?.optString("target").orEmpty().ifEmpty { "text" },
                data?.optString("id").orEmpty(),
                data?.optString("playlistID"),
                data?.optString("path").orEmpty(),
                notification.launchURL ?: data?.optString("link")
            )
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
