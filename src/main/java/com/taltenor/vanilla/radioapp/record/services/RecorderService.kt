/*
 * Starts, samples and stops one microphone recording per service instance, and reports each step
 * as an event on the default EventBus. onStartCommand either only reports the status or calls
 * startRecording. startRecording then queues tick on the main-thread handler every 100 ms. Each
 * tick appends an amplitude and posts a duration event whenever the whole second changes. The
 * recording ends through stopRecording, called from tick when the limit is reached or from
 * onDestroy. The companion's amplitudeList and duration outlive the instance and are reset only by
 * the next successful start.
 */
package com.taltenor.vanilla.radioapp.record.services

import android.app.Service
import android.content.Intent
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import com.taltenor.vanilla.radioapp.record.models.Events
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.File

/**
 * Records the microphone with MediaRecorder while started, and reports its state over EventBus
 * with [Events]. startService starts a recording (extra MAX_RECORD_LIMIT: the limit in seconds);
 * the action audio.action.GET_RECORDER_INFO only reports the current status. stopService stops
 * and saves the recording.
 */
class RecorderService : Service() {

    companion object {
        const val ACTION_GET_RECORDER_INFO = "audio.action.GET_RECORDER_INFO"
        const val EXTRA_MAX_RECORD_LIMIT = "MAX_RECORD_LIMIT"
        /**
         * The raw Int sent in RecordingStatus events: 0 while recording, 1 after a stop, 3 before
         * any start or after a failed start.
         */
        private const val STATUS_RECORDING = 0
        private const val STATUS_FINISHED = 1
        private const val STATUS_IDLE = 3
        /**
         * Ten samples a second, so a 30 s recording leaves about 300 entries in amplitudeList.
         */
        private const val TICK_INTERVAL_MS = 100L

        /**
         * Amplitudes of the last recording, one per tick, kept after the service stops so that
         * playback can draw the waveform again.
         */
        val amplitudeList = ArrayList<Int>()

        /**
         * Length of the last recording in seconds.
         */
        var duration = 0
    }

    private val bus = EventBus.getDefault()
    /**
     * Main looper, so tick runs on the same thread as onStartCommand and onDestroy and sees their
     * changes to recorder in order.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null
    /**
     * elapsedRealtime does not jump when the wall clock is changed, so durations stay correct.
     */
    private var startedAt = 0L
    /**
     * 0 means no limit, because tick checks maxRecordLimit > 0.
     */
    private var maxRecordLimit = 0
    private var status = STATUS_IDLE

    private val tick = object : Runnable {
        override fun run() {
            // recorder is null once stopRecording has run, which ends the loop even if a tick was
            // already queued.
            val current = recorder ?: return
            // On IllegalStateException the sample is stored as 0, so the list still holds one
            // entry per tick.
            val amplitude = try {
                current.maxAmplitude
            } catch (e: IllegalStateException) {
                0
            }
            amplitudeList.add(amplitude)
            bus.post(Events.RecordingAmplitude(amplitude))
            // Integer division drops the fraction: 2,950 ms gives 2.
            val seconds = ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt()
            // With 100 ms ticks this posts about once every tenth tick.
            if (seconds != duration) {
                duration = seconds
                bus.post(Events.RecordingDuration(seconds))
            }
            // With a limit of 60, this fires on the first tick at 60 s or more. stopRecording
            // posts the status and saved events before RecordLimitCompleted. The later onDestroy
            // then finds recorder null and returns early.
            if (maxRecordLimit > 0 && seconds >= maxRecordLimit) {
                stopRecording()
                bus.post(Events.RecordLimitCompleted())
                stopSelf()
            } else {
                handler.postDelayed(this, TICK_INTERVAL_MS)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // While a recording runs, any start request, including a second recording request, only
        // gets the status. An info request to an idle service also stops it, so it does not stay
        // running.
        if (intent?.action == ACTION_GET_RECORDER_INFO || recorder != null) {
            bus.post(Events.RecordingStatus(status))
            if (recorder == null) stopSelf(startId)
        } else {
            // A missing intent or extra gives 0, which means no limit.
            startRecording(intent?.getIntExtra(EXTRA_MAX_RECORD_LIMIT, 0) ?: 0)
        }
        // The system does not recreate the service after its process is killed.
        return START_NOT_STICKY
    }

    private fun startRecording(limitSeconds: Int) {
        // getExternalFilesDir returns null when external storage is unavailable, and internal
        // storage is used instead.
        val folder = getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: filesDir
        val file = File(folder, "recording_${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(this) else MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setAudioEncodingBitRate(128000)
            mediaRecorder.setAudioSamplingRate(44100)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            Timber.e(e, "Recording could not start")
            mediaRecorder.release()
            bus.post(Events.RecordingStatus(STATUS_IDLE))
            stopSelf()
            return
        }
        amplitudeList.clear()
        duration = 0
        recorder = mediaRecorder
        outputFile = file
        maxRecordLimit = limitSeconds
        startedAt = SystemClock.elapsedRealtime()
        status = STATUS_RECORDING
        bus.post(Events.RecordingStatus(status))
        // Posting 0 resets any duration shown from the previous recording.
        bus.post(Events.RecordingDuration(0))
        handler.postDelayed(tick, TICK_INTERVAL_MS)
    }

    /**
     * Stops and releases the recorder, then reports the finished state and the saved file. A
     * recording too short to hold any audio cannot be saved and is reported with a null path.
     */
    private fun stopRecording() {
        val current = recorder ?: return
        // The queued tick is removed before recorder is nulled, so no sample is taken during the
        // stop.
        handler.removeCallbacks(tick)
        // Nulling first makes a second call, such as from onDestroy after the limit, return at the
        // guard above.
        recorder = null
        val saved = try {
            // stop throws when no valid audio was captured. The file is then deleted and saved is
            // false.
            current.stop()
            true
        } catch (e: RuntimeException) {
            Timber.e(e, "Recording could not be saved")
            outputFile?.delete()
            false
        }
        current.release()
        // This catches the last partial second: a stop at 5.02 s after a tick posted 4 posts 5
        // here.
        val finalDuration = ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt()
        if (finalDuration != duration) {
            duration = finalDuration
            bus.post(Events.RecordingDuration(duration))
        }
        status = STATUS_FINISHED
        bus.post(Events.RecordingStatus(status))
        bus.post(Events.RecordingSaved(if (saved) outputFile?.absolutePath else null))
    }

    override fun onDestroy() {
        // stopService arrives here, and a stop already done by the limit makes this a no-op.
        stopRecording()
        // Clears any other callbacks still queued on the handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
