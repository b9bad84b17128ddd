package com.taltenor.vanilla.radioapp.utils

import android.content.Context

/**
 * Whether the station list opens when a multi-stream app starts playing from the mini player.
 * On until the listener turns it off in the station dialog; stored across restarts.
 */
class MultiStreamDialogUtil(context: Context) {
    private val preferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var multiStreamDialogSetting: Boolean
        get() = preferences.getBoolean(KEY_MULTI_STREAM_DIALOG, true)
        set(value) = preferences.edit().putBoolean(KEY_MULTI_STREAM_DIALOG, value).apply()

    companion object {
        private const val PREFERENCES_NAME = "multi_stream_dialog"
        private const val KEY_MULTI_STREAM_DIALOG = "multi_stream_dialog_setting"
    }
}
