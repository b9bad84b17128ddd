package com.taltenor.vanilla.radioapp.inappreview

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManagerFactory
import com.taltenor.vanilla.radioapp.utils.Events
import com.taltenor.vanilla.radioapp.utils.KeyConst
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Counts plays and uploads for the Play review prompt. A review is due once the app has been used
 * for DAYS_UNTIL_PROMPT days and the user played LAUNCHES_UNTIL_PROMPT times or uploaded
 * UPLOAD_MEDIA times, and at most once every DAYS_BEFORE_REMINDING days.
 */
object AppReviewPreferenceHelper {
    private const val PREFS = "app_review_prefs"
    private const val FIRST_USE = "first_use_millis"
    private const val LAST_PROMPT = "last_prompt_millis"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun incrementCount(context: Context, event: Events) {
        val prefs = prefs(context)
        val editor = prefs.edit()
        if (!prefs.contains(FIRST_USE)) editor.putLong(FIRST_USE, System.currentTimeMillis())
        editor.putInt(event.name, prefs.getInt(event.name, 0) + 1).apply()
    }

    fun isReviewDue(context: Context): Boolean {
        val prefs = prefs(context)
        val now = System.currentTimeMillis()
        val firstUse = prefs.getLong(FIRST_USE, now)
        val lastPrompt = prefs.getLong(LAST_PROMPT, 0L)
        if (now - firstUse < TimeUnit.DAYS.toMillis(KeyConst.DAYS_UNTIL_PROMPT.toLong())) return false
        if (lastPrompt != 0L && now - lastPrompt < TimeUnit.DAYS.toMillis(KeyConst.DAYS_BEFORE_REMINDING.toLong())) return false
        return prefs.getInt(Events.PLAY.name, 0) >= KeyConst.LAUNCHES_UNTIL_PROMPT ||
                prefs.getInt(Events.UPLOAD_AUDIO.name, 0) >= KeyConst.UPLOAD_MEDIA
    }

    /**
     * Records the prompt and starts counting again.
     */
    fun onReviewRequested(context: Context) {
        prefs(context).edit()
            .putLong(LAST_PROMPT, System.currentTimeMillis())
            .remove(Events.PLAY.name)
            .remove(Events.UPLOAD_AUDIO.name)
            .apply()
    }
}

/**
 * Shows the Play in-app review when one is due.
 */
fun Activity.requestReviewIfAppropriate() {
    if (!AppReviewPreferenceHelper.isReviewDue(this)) return
    AppReviewPreferenceHelper.onReviewRequested(this)
    val reviewManager = ReviewManagerFactory.create(this)
    reviewManager.requestReviewFlow().addOnCompleteListener { task ->
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(this, task.result)
        } else {
            Timber.d("Review flow unavailable: ${task.exception}")
        }
    }
}
