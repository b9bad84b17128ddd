package com.taltenor.vanilla.radioapp.notificationprompt

import android.content.Context
import android.content.SharedPreferences
import com.taltenor.vanilla.radioapp.utils.Events
import com.taltenor.vanilla.radioapp.utils.KeyConst
import java.util.concurrent.TimeUnit

/**
 * Counters for re-prompting the user to turn notifications on: days since the app was first used
 * (or since the last prompt), launches, media uploads and post views. Each process start counts as
 * one launch, counted the first time the helper is used in that process.
 */
object RePromptNotificationPreferenceHelper {
    private const val PREFS = "re_prompt_notification_prefs"
    private const val START = "start_millis"
    private const val LAUNCH_TIMES = "launch_times"
    private const val UPLOAD_MEDIA = "upload_media"
    private const val POST_VIEW = "post_view"

    private var launchCounted = false

    private fun prefs(context: Context): SharedPreferences {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (!launchCounted) {
            launchCounted = true
            val editor = prefs.edit().putInt(LAUNCH_TIMES, prefs.getInt(LAUNCH_TIMES, 0) + 1)
            if (!prefs.contains(START)) editor.putLong(START, System.currentTimeMillis())
            editor.apply()
        }
        return prefs
    }

    /**
     * True once DAYS_UNTIL_PROMPT days have passed since the first use or the last prompt.
     */
    fun hasDaysUntilPromptPassed(context: Context): Boolean {
        val start = prefs(context).getLong(START, System.currentTimeMillis())
        return System.currentTimeMillis() - start >= TimeUnit.DAYS.toMillis(KeyConst.DAYS_UNTIL_PROMPT.toLong())
    }

    fun getLaunchTimes(context: Context): Int = prefs(context).getInt(LAUNCH_TIMES, 0)

    fun getUploadMedia(context: Context): Int = prefs(context).getInt(UPLOAD_MEDIA, 0)

    fun getPostView(context: Context): Int = prefs(context).getInt(POST_VIEW, 0)

    fun incrementCount(context: Context, event: Events) {
        val key = when (event) {
            Events.UPLOAD_AUDIO -> UPLOAD_MEDIA
            Events.PLAY -> return
        }
        val prefs = prefs(context)
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
    }

    /**
     * Starts all counters again from now, after a prompt.
     */
    fun resetPreferenceToDefaultValue(context: Context) {
        prefs(context).edit()
            .putLong(START, System.currentTimeMillis())
            .putInt(LAUNCH_TIMES, 0)
            .putInt(UPLOAD_MEDIA, 0)
            .putInt(POST_VIEW, 0)
            .apply()
    }
}
