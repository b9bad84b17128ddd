package com.taltenor.vanilla.radioapp.record

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.taltenor.vanilla.radioapp.utils.UploadJobsQueue
import com.taltenor.vanilla.radioapp.utils.UploadListener
import com.taltenor.vanilla.radioapp.utils.getUploadJobs
import com.taltenor.vanilla.radioapp.utils.saveUploadJobsPreferences
import com.taltenor.vanilla.radioapp.vo.UploadJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadJobsQueueTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun job(id: Int, status: UploadJob.UploadStatus) = UploadJob(
        1_700_000_000_000L, UploadJob.UploadItems("clip.m4a", "Morning call-in", "/data/clip.m4a"),
        "42/android/uid/audio/$id/clip.m4a", status, UploadJob.UploadType.Audio, id
    )

    @Test
    fun jobsSavedWhenTheAppStopsAreLoadedAtTheNextStartWithTheirUploadState() {
        val queue = UploadJobsQueue.getInstance()
        queue.addJob(7, job(7, UploadJob.UploadStatus.Queued))
        queue.addJob(8, job(8, UploadJob.UploadStatus.Queued))
        UploadListener().onStateChanged(8, TransferState.COMPLETED)

        saveUploadJobsPreferences(context, queue.getItems())
        val stored = getUploadJobs(context)!!

        assertEquals(job(7, UploadJob.UploadStatus.Queued), stored[7])
        assertEquals(job(8, UploadJob.UploadStatus.Completed), stored[8])
    }

    @Test
    fun loadingStoredJobsKeepsTheNewerStateOfAJobAlreadyQueued() {
        val queue = UploadJobsQueue.getInstance()
        queue.addJob(9, job(9, UploadJob.UploadStatus.Failed))

        queue.loadJobs(mapOf(9 to job(9, UploadJob.UploadStatus.Queued), 10 to job(10, UploadJob.UploadStatus.Queued)))

        assertEquals(UploadJob.UploadStatus.Failed, queue.getJob(9)!!.status)
        assertEquals(job(10, UploadJob.UploadStatus.Queued), queue.getJob(10))
    }
}
