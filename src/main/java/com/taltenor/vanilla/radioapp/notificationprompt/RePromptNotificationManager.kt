/*
 * Decides when to ask the user again to turn on notifications for the app, and shows that request
 * as a themed dialog. rePromptNotificationIfAppropriate checks the system notification state and
 * the usage counters kept by RePromptNotificationPreferenceHelper. It then waits a few seconds,
 * calls showNotificationPermissionPopup and resets the counters, so each prompt starts a fresh
 * counting period.
 */
package com.taltenor.vanilla.radioapp.notificationprompt

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.utils.KeyConst
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil

/**
 * Milliseconds between the eligibility check and the dialog, so 3000 gives a three-second wait.
 */
private const val RE_PROMPT_NOTIFICATION_DELAY = 3000L

/**
 * Reads the app-wide switch from the system notification service; false means notifications for
 * this app are blocked.
 */
fun Context.isNotificationEnabled(): Boolean {
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    return notificationManager.areNotificationsEnabled()
}

fun Context.showNotificationPermissionPopup() {
    val inflater = LayoutInflater.from(this)
    val dialogLayout = inflater.inflate(R.layout.dialog_reprompt_push_notiifcation, null)
    val alertDialog = AlertDialog.Builder(this)
    alertDialog.setView(dialogLayout)
    val dialogTitle = dialogLayout.findViewById<AppCompatTextView>(R.id.txtTitle)
    val dialogMessage = dialogLayout.findViewById<AppCompatTextView>(R.id.txtMessage)
    // With a null listener each button just dismisses the dialog, and setCancelable(false) stops
    // back presses and outside taps from closing it.
    alertDialog.setCancelable(false).setPositiveButton(
        getString(R.string.settings), null
    ).setNegativeButton(getString(R.string.not_now), null)

    val dialog: AlertDialog = alertDialog.create()
    val appSettings = OneTimeRunUtil.getInstance().appSettings
    val theme = appSettings?.theme
    if (theme != null) {
        // The buttons exist only once the dialog is shown, so their colour and the settings click
        // handler are applied here. Replacing the positive button's click handler removes its
        // automatic dismiss, hence the explicit dismiss() call.
        dialog.setOnShowListener { dialogInterface ->
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(theme.accentColor))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(theme.accentColor))
            positiveButton.setOnClickListener { view ->
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                startActivity(intent)
                dialog.dismiss()
            }
        }
        val appTheme = OneTimeRunUtil.getInstance().appSettings?.theme?.appTheme
        // Any theme name other than the dark one gets the light colours below.
        if (appTheme == getString(R.string.dark_theme)) {
            dialogTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
            dialogMessage.setTextColor(ContextCompat.getColor(this, R.color.more_light_gray))
            val window = dialog.window
            window?.setBackgroundDrawableResource(R.color.dark_card_bg_color)
        } else {
            dialogMessage.setTextColor(ContextCompat.getColor(this, R.color.list_text_desc_color))
            dialogTitle.setTextColor(ContextCompat.getColor(this, R.color.black))
            val window = dialog.window
            window?.setBackgroundDrawableResource(android.R.color.background_light)
        }
    }
    dialog.show()
}

fun Context.rePromptNotificationIfAppropriate() {
    // Prompting needs notifications off, the waiting period elapsed, launches at their threshold,
    // and either uploads or post views at theirs. For example, enough launches with neither
    // uploads nor views reaching their counts shows nothing.
    if (!this.isNotificationEnabled() && RePromptNotificationPreferenceHelper.hasDaysUntilPromptPassed(this)) {
        if (RePromptNotificationPreferenceHelper.getLaunchTimes(this) >= KeyConst.PUSH_NOTIFICATION_LAUNCHES_UNTIL_PROMPT &&
            (RePromptNotificationPreferenceHelper.getUploadMedia(this) >= KeyConst.PUSH_NOTIFICATION_UPLOAD_MEDIA || RePromptNotificationPreferenceHelper.getPostView(this) >= KeyConst.PUSH_NOTIFICATION_POST_VIEWS)
        ) {
            Handler(Looper.getMainLooper()).postDelayed({
                val activity = this as? Activity
                // If the receiver is an Activity that began closing during the delay, the prompt
                // is skipped and the counters are kept, so a later check can prompt again.
                if (activity != null && (activity.isFinishing || activity.isDestroyed)) return@postDelayed
                this.showNotificationPermissionPopup()
                RePromptNotificationPreferenceHelper.resetPreferenceToDefaultValue(this)
            }, RE_PROMPT_NOTIFICATION_DELAY)
        }
    }
}
