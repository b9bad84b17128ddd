package com.taltenor.vanilla.radioapp.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AsyncTask on coroutines: onPreExecute, onProgressUpdate and onPostExecute (or onCancelled) run
 * on the main thread, doInBackground on the IO pool. A task runs once.
 */
abstract class CoroutinesAsyncTask<Params, Progress, Result> {

    enum class Status { PENDING, RUNNING, FINISHED }

    var status: Status = Status.PENDING
        private set

    var isCancelled = false
        private set

    private var job: Job? = null

    abstract fun doInBackground(vararg params: Params): Result?

    open fun onPreExecute() {}

    open fun onPostExecute(result: Result?) {}

    open fun onProgressUpdate(vararg progress: Progress) {}

    open fun onCancelled() {}

    /** Called instead of onPostExecute after cancel(); by default it calls onCancelled(). */
    open fun onCancelled(result: Result?) {
        onCancelled()
    }

    fun execute(vararg params: Params) {
        check(status == Status.PENDING) {
            if (status == Status.RUNNING) "Cannot execute task: the task is already running."
            else "Cannot execute task: the task has already been executed (a task can be executed only once)"
        }
        status = Status.RUNNING
        job = CoroutineScope(Dispatchers.Main).launch {
            onPreExecute()
            val result = withContext(Dispatchers.IO) { doInBackground(*params) }
            status = Status.FINISHED
            if (isCancelled) onCancelled(result) else onPostExecute(result)
        }
    }

    /** Called from doInBackground; onProgressUpdate gets the values on the main thread. */
    fun publishProgress(vararg progress: Progress) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isCancelled) onProgressUpdate(*progress)
        }
    }

    /**
     * Marks the task cancelled, so onCancelled runs instead of onPostExecute; with
     * mayInterruptIfRunning the running work is stopped too and onCancelled runs at once.
     */
    fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (status == Status.FINISHED || isCancelled) return false
        isCancelled = true
        if (mayInterruptIfRunning) {
            job?.cancel()
            status = Status.FINISHED
            CoroutineScope(Dispatchers.Main).launch { onCancelled(null) }
        }
        return true
    }
}
