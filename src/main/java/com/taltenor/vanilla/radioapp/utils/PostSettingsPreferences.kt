package com.taltenor.vanilla.radioapp.utils

import android.content.Context

private const val POST_SETTINGS_PREFS = "post_settings_prefs"
private const val LOCK_AWAKE = "lock_awake"

/**
 * Whether the screen stays awake while a post is read; off until the user turns it on.
 */
fun isPostSettingLockAwake(context: Context): Boolean =
    context.getSharedPreferences(POST_SETTINGS_PREFS, Context.MODE_PRIVATE).getBoolean(LOCK_AWAKE, false)

fun setPostSettingLockAwakeValuePref(context: Context, lockAwake: Boolean) {
    context.getSharedPreferences(POST_SETTINGS_PREFS, Context.MODE_PRIVATE).edit()
        .putBoolean(LOCK_AWAKE, lockAwake).apply()
}
