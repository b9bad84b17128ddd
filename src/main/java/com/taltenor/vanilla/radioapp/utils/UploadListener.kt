/*
 * Keeps each upload's status in the queue in step with its S3 transfer, found by transfer id;
 * loadUploadJobs attaches it again after a restart.
 */
package com.taltenor.vanilla.radioapp.utils

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.taltenor.vanilla.radioapp.vo.UploadJob
import timber.log.Timber

/**
 * Follows an S3 transfer and keeps the status of its job in the upload jobs queue.
 */
class UploadListener : TransferListener {

    override fun onStateChanged(id: Int, state: TransferState?) {
        Timber.d("Upload $id state $state")
        // Waiting and paused states fall to Queued, so loadUploadJobs still counts the job as
        // unfinished and resumes it at the next start.
        val status = when (state) {
            TransferState.IN_PROGRESS -> UploadJob.UploadStatus.Uploading
            TransferState.COMPLETED -> UploadJob.UploadStatus.Completed
            TransferState.FAILED, TransferState.CANCELED -> UploadJob.UploadStatus.Failed
            else -> UploadJob.UploadStatus.Queued
        }
        // updateStatus does nothing for an id with no job in the queue.
        UploadJobsQueue.getInstance().updateStatus(id, status)
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        Timber.d("Upload $id: $bytesCurrent of $bytesTotal bytes")
    }

    override fun onError(id: Int, ex: Exception?) {
        Timber.e(ex, "Upload $id failed")
        UploadJobsQueue.getInstance().updateStatus(id, UploadJob.UploadStatus.Failed)
    }
}
