/*
 * Builds the view-model factories for the player screens, creating a new factory on each call. The
 * given context is first turned into the application context, so the factories and the connection
 * receive that context rather than the caller's.
 */
package com.taltenor.vanilla.radioapp.utils

import android.app.Application
import android.content.ComponentName
import android.content.Context
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.player.extensions.MusicServiceConnection
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel

/**
 * Builds the player view model factories; both share the app's one connection to MusicService.
 */
object InjectorUtils {
    /**
     * The connection is requested for the MusicService component of this app.
     */
    private fun provideMusicServiceConnection(context: Context): MusicServiceConnection =
        MusicServiceConnection.getInstance(context, ComponentName(context, MusicService::class.java))

    fun provideMusicPlayerViewModel(context: Context): MusicPlayerViewModel.Factory {
        val applicationContext = context.applicationContext
        return MusicPlayerViewModel.Factory(provideMusicServiceConnection(applicationContext), applicationContext)
    }

    fun provideNowPlayingViewModel(context: Context): NowPlayingViewModel.Factory {
        val applicationContext = context.applicationContext
        // The cast throws ClassCastException if the application context is not an Application.
        return NowPlayingViewModel.Factory(
            applicationContext as Application,
            provideMusicServiceConnection(applicationContext)
        )
    }
}
