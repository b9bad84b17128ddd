/*
 * Builds and shows two modal dialogs from one shared layout, each offering to open this app's page
 * in the system settings. Both functions inflate the layout, fill its title and description, and
 * wire a settings button and a cancel button, then create the dialog and theme it before show().
 * The window background and title color are set on the created dialog. Button colors are set in an
 * OnShowListener, because the buttons are only read once the dialog appears.
 */
package com.taltenor.vanilla.radioapp.utils

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.vo.AppSettings

/**
 * Request code given to startActivityForResult, so the caller's result callback can recognise the
 * return from the settings screen.
 */
const val DEFAULT_SETTINGS_REQ_CODE = 16061

/**
 * The positive button starts settings for a result, and the negative button sets RESULT_CANCELED
 * on the host activity, so the caller learns the outcome through its result callback.
 */
fun showPermissionSettingsDialog(context: Context, appTheme: AppSettings.Theme?) {
    // A null parent inflates the layout without attaching it, so the dialog can host the view.
    val viewGroup: ViewGroup? = null
    val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_permisssiom, viewGroup)

    val builder = AlertDialog.Builder(context)
    builder.setView(dialogView)
    dialogView.findViewById<TextView>(R.id.tvTitle).text = context.getString(R.string.settings_dialog)
    dialogView.findViewById<TextView>(R.id.tvDescription).text = context.getString(R.string.rationale_ask_again)
    // Not cancelable: back presses and outside taps don't close it, so the user must pick a
    // button.
    builder.setCancelable(false)
        .setPositiveButton(context.getString(R.string.title_ok)) { di: DialogInterface?, i: Int ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A package-scheme URI naming this app opens the settings screen on this app's details
            // page.
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            intent.flags = if (false) Intent.FLAG_ACTIVITY_NEW_TASK else 0
            // Only an Activity or Fragment context starts settings here; with any other context
            // the button just closes the dialog.
            if (context is Activity) context.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE)
            else if (context is Fragment) context.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE)
        }
        .setNegativeButton(context.getString(R.string.cancel)) { di: DialogInterface?, i: Int ->
            if (context is Activity) context.setResult(RESULT_CANCELED)
            else if (context is Fragment) context.activity?.setResult(RESULT_CANCELED)
            di?.dismiss()
        }
    val dialog = builder.create()

    // Any other theme string, and also a null appTheme, gets the light background and title color.
    if (appTheme?.appTheme == context.getString(R.string.dark_theme)) {
        dialog.window?.setBackgroundDrawableResource(R.color.dark_card_bg_color)
        dialogView.findViewById<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(context, R.color.more_light_gray))
    } else {
        dialog.window?.setBackgroundDrawableResource(android.R.color.background_light)
        dialogView.findViewById<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(context, R.color.list_text_title_color))
    }

    // This listener to change button text color
    if (appTheme != null) dialog.setOnShowListener(DialogInterface.OnShowListener { di: DialogInterface? ->
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        // Color.parseColor throws IllegalArgumentException on an unrecognised string, so
        // accentColor must be a color string such as #RRGGBB.
        negativeButton.setTextColor(Color.parseColor(appTheme?.accentColor))
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setTextColor(Color.parseColor(appTheme?.accentColor))
    })
    dialog.show()
}

/**
 * Microphone variant. The positive button starts settings without a request code, so no result
 * comes back, and cancel only dismisses. Unlike the first function, a null appTheme skips all
 * theming and leaves the default colors.
 */
fun showPermissionSettingsDialogRecord(context: Context, appTheme: AppSettings.Theme?) {
    val viewGroup: ViewGroup? = null
    val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_permisssiom, viewGroup)

    val builder = AlertDialog.Builder(context)
    builder.setView(dialogView)
    dialogView.findViewById<TextView>(R.id.tvTitle).text = context.getString(R.string.microphone_access_required)
    dialogView.findViewById<TextView>(R.id.tvDescription).text = context.getString(R.string.microphone_access_required_desc)
    builder.setCancelable(false)
        .setPositiveButton(context.getString(R.string.settings)) { di: DialogInterface, i: Int ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            intent.flags = if (false) Intent.FLAG_ACTIVITY_NEW_TASK else 0
            context.startActivity(intent)
        }
        .setNegativeButton(context.getString(R.string.cancel)) { di: DialogInterface, i: Int ->
            di.dismiss()
        }
    val dialog = builder.create()
    appTheme?.let {
        if (it.appTheme == context.getString(R.string.dark_theme)) {
            dialog.window?.setBackgroundDrawableResource(R.color.dark_card_bg_color)
            dialogView.findViewById<TextView>(R.id.tvTitle).setTextColor(
                ContextCompat.getColor(context, R.color.more_light_gray)
            )
        } else {
            dialog.window?.setBackgroundDrawableResource(android.R.color.background_light)
            dialogView.findViewById<TextView>(R.id.tvTitle).setTextColor(
                ContextCompat.getColor(context, R.color.list_text_title_color)
            )
        }

        // This listener to change button text color
        dialog.setOnShowListener { di: DialogInterface? ->
            val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            negativeButton.setTextColor(Color.parseColor(it.accentColor))
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setTextColor(Color.parseColor(it.accentColor))
        }
    }
    dialog.show()
}
