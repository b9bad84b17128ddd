package com.taltenor.vanilla.radioapp.utils

import android.content.Context
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltenor.vanilla.radioapp.vo.UploadJob

private const val UPLOAD_JOBS_PREFS = "upload_jobs_prefs"
private const val UPLOAD_JOBS_KEY = "upload_jobs"

/**
 * The app's upload jobs by S3 transfer id, in the order they were added. MainActivity saves them
 * to SharedPreferences when it stops and loads them back at the next start.
 */
class UploadJobsQueue private constructor() {

    private val jobs = LinkedHashMap<Int, UploadJob>()

    companion object {
        private val instance = UploadJobsQueue()

        @JvmStatic
        fun getInstance(): UploadJobsQueue = instance
    }

    @Synchronized
    fun addJob(id: Int, job: UploadJob) {
        jobs[id] = job
    }

    /**
     * A copy of the jobs, so callers can save or show them while uploads keep changing the queue.
     */
    @Synchronized
    fun getItems(): LinkedHashMap<Int, UploadJob> = LinkedHashMap(jobs)

    @Synchronized
    fun getJob(id: Int): UploadJob? = jobs[id]

    @Synchronized
    fun updateStatus(id: Int, status: UploadJob.UploadStatus) {
        jobs[id]?.status = status
    }

    /**
     * Adds stored jobs; a job already in the queue under the same id is kept as it is.
     */
    @Synchronized
    fun loadJobs(storedJobs: Map<Int, UploadJob>) {
        for ((id, job) in storedJobs) {
            if (!jobs.containsKey(id)) jobs[id] = job
        }
    }
}

fun saveUploadJobsPreferences(context: Context, jobs: Map<Int, UploadJob>) {
    context.getSharedPreferences(UPLOAD_JOBS_PREFS, Context.MODE_PRIVATE).edit()
        .putString(UPLOAD_JOBS_KEY, Gson().toJson(jobs.values.toList()))
        .apply()
}

/**
 * The jobs saved by [saveUploadJobsPreferences], by transfer id, or null when none were saved.
 */
fun getUploadJobs(context: Context): LinkedHashMap<Int, UploadJob>? {
    val json = context.getSharedPreferences(UPLOAD_JOBS_PREFS, Context.MODE_PRIVATE)
        .getString(UPLOAD_JOBS_KEY, null) ?: return null
    val list: List<UploadJob> = Gson().fromJson(json, object : TypeToken<List<UploadJob>>() {}.type)
        ?: return null
    return list.associateByTo(LinkedHashMap()) { it.transferId }
}

/**
 * Reconnects the unfinished jobs of the queue with their S3 transfers after a restart: the
 * listener keeps their status up to date, and transfers that were interrupted are resumed. A job
 * whose transfer no longer exists is marked failed.
 */
fun loadUploadJobs(context: Context) {
    val queue = UploadJobsQueue.getInstance()
    val unfinished = queue.getItems().values.filter {
        it.status == UploadJob.UploadStatus.Queued || it.status == UploadJob.UploadStatus.Uploading
    }
    if (unfinished.isEmpty()) return
    val transferUtility = S3TransferUtility().getTransferUtility(context) ?: return
    for (job in unfinished) {
        val observer = transferUtility.getTransferById(job.transferId)
        if (observer == null) {
            queue.updateStatus(job.transferId, UploadJob.UploadStatus.Failed)
            continue
        }
        observer.setTransferListener(UploadListener())
        when (observer.state) {
            TransferState.COMPLETED -> queue.updateStatus(job.transferId, UploadJob.UploadStatus.Completed)
            TransferState.CANCELED, TransferState.FAILED -> queue.updateStatus(job.transferId, UploadJob.UploadStatus.Failed)
            else -> transferUtility.resume(job.transferId)
        }
    }
}
