package com.taltenor.vanilla.radioapp.jobs.uploads

import android.app.Application
import android.content.Intent
import android.media.MediaRecorder
import com.taltenor.vanilla.radioapp.record.services.RecorderService
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The part of the Android host and device that Robolectric leaves out for RecorderService:
 * startService / stopService reach the service (created on the first start, destroyed when stopped
 * or when it stops itself), and the microphone's encoder writes the recording's file, which the
 * media player can then open.
 */
class RecorderHost(private val app: Application) {
    private var service: ServiceController<RecorderService>? = null

    /** Whether the service is running (created and not stopped). */
    val recording get() = service != null

    /** Hands the intents the app started or stopped since the last call to the service. */
    fun deliver() {
        val shadowApp = shadowOf(app)
        service?.let { if (shadowOf(it.get()).isStoppedBySelf) stop() }
        while (true) {
            val intent: Intent = shadowApp.nextStartedService ?: break
            if (intent.component?.className != RecorderService::class.java.name) continue
            val controller = service ?: Robolectric.buildService(RecorderService::class.java, intent).create()
                .also { service = it }
            controller.withIntent(intent).startCommand(0, 1)
            if (shadowOf(controller.get()).isStoppedBySelf) stop()
        }
        while (true) {
            val intent: Intent = shadowApp.nextStoppedService ?: break
            if (intent.component?.className == RecorderService::class.java.name) stop()
        }
    }

    /** What the encoder would have written while recording: audio bytes in the output file. */
    fun writeRecording(audio: ByteArray) {
        val recorder = RecorderService::class.java.getDeclaredField("recorder").apply { isAccessible = true }
            .get(service!!.get()) as MediaRecorder
        val path = shadowOf(recorder).outputPath
        File(path).writeBytes(audio)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(3_000, 0))
    }

    private fun stop() {
        service?.destroy()
        service = null
    }
}
