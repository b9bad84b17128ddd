package com.taltenor.vanilla.radioapp.record.models

/**
 * EventBus events that RecorderService posts to the recorder screen.
 */
class Events {
    /**
     * Seconds recorded so far.
     */
    class RecordingDuration(val duration: Int)

    /**
     * Recorder state: 0 recording, 1 finished (a file is saved), 3 idle.
     */
    class RecordingStatus(val status: Int)

    /**
     * Latest MediaRecorder amplitude, posted while recording.
     */
    class RecordingAmplitude(val amplitude: Int)

    /**
     * Full path of the saved recording, or null when nothing could be saved.
     */
    class RecordingSaved(val path: String?)

    /**
     * Posted once when a recording stops because it reached the record limit.
     */
    class RecordLimitCompleted
}
