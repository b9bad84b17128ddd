/*
 * Sends stats payloads to the Kinesis "iap-stats-pipeline" stream off the main thread. Each call
 * is queued on one background thread, which saves the payload and then submits all pending
 * records. With a null recorder the call does nothing, and any exception is logged rather than
 * thrown.
 */
package com.taltenor.vanilla.radioapp.player.utils

import android.os.Handler
import android.os.Looper
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PlayerStats(private val recorder: KinesisRecorder?) {
  private val executor: ExecutorService = Executors.newSingleThreadExecutor()
  val handler = Handler(Looper.getMainLooper())
  /**
   * Calls run one at a time in the order they were made.
   */
  fun sendStats(payload: String) {
    executor.execute(Runnable {
      try {
        // toByteArray encodes the payload as UTF-8.
        recorder?.saveRecord(payload.toByteArray(), "iap-stats-pipeline")
        val response3 = recorder?.submitAllRecords()
        Timber.d("KINESIS RESP $response3")
      } catch (ex: Exception) {
        Timber.e("PlayerStats ERROR $ex")
      }
    })
  }
}
