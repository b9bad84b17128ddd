/*
 * Shows a non-cancelable geo-restriction dialog in one of two modes and keeps the created
 * AlertDialog so callers can reach it through getAlertDialog. With isLocationPermission true it
 * reports that location was not granted and offers a button that opens this app's system settings
 * page. Otherwise it reports that the stream is not available and offers only OK. When a theme is
 * given it sets a dark or light background and text colours and tints the buttons with the accent
 * colour on show. A null theme keeps the platform look.
 */
package com.taltenor.vanilla.radioapp.utils

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.vo.AppSettings

class GeoFencingRestrictionDialog {

    /**
     * Replaced on each showDialogBox call without closing the previous dialog.
     */
    private var alertDialog: AlertDialog? = null
    var listener: GeoFencingRestrictionDialogListener? = null

    @SuppressLint("InflateParams")
    fun showDialogBox(context: Context, theme: AppSettings.Theme?, isLocationPermission: Boolean) {
        val layoutInflater = LayoutInflater.from(context)
        val promptView = layoutInflater.inflate(R.layout.dialog_geo_location, null)
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setView(promptView)
        alertDialogBuilder.setCancelable(false)

        val streamNotAvailableView = promptView.findViewById<TextView>(R.id.tvStreamNotAvailable)
        val streamNotAvailableTitleView =
            promptView.findViewById<TextView>(R.id.tvStreamNotAvailableTitle)
        // true selects the permission message with Cancel and Open settings; false selects the
        // stream-unavailable message with a single OK button.
        if (isLocationPermission) {
            alertDialogBuilder
                .setNegativeButton(context.getString(R.string.negative_button_title)) { dialog, _ ->
                    dialog.cancel()
                }
                .setPositiveButton(context.getString(R.string.title_open_settings)) { dialog, _ ->
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + context.packageName)
                    )
                    // The package: URI built from this app's package name opens its application
                    // details screen, where the user can grant location, then the dialog closes.
                    context.startActivity(intent)
                    dialog.cancel()
                }
            // The dialog is created before the text views are filled; they already belong to its
            // view, so the later changes still appear.
            alertDialog = alertDialogBuilder.create()
            // In this mode only the title view is visible and it carries the message.
            streamNotAvailableView.visibility = View.GONE
            streamNotAvailableTitleView.visibility = View.VISIBLE
            streamNotAvailableTitleView.text =
                (context.resources.getString(R.string.location_not_granted))
        } else {
            alertDialogBuilder.setPositiveButton(context.getString(R.string.title_ok)) { dialog, _ ->
                dialog.cancel()
            }
            alertDialog = alertDialogBuilder.create()
            // Here both views are visible; the title keeps whatever text the layout gives it and
            // the body gets the message.
            streamNotAvailableTitleView.visibility = View.VISIBLE
            streamNotAvailableView.visibility = View.VISIBLE
            streamNotAvailableView.text =
                (context.resources.getString(R.string.stream_not_available))
        }
        theme?.let {
            // The dark palette is chosen only when appTheme equals the dark_theme string resource;
            // every other value falls to the light palette.
            if (theme.appTheme == context.getString(R.string.dark_theme)) {
                alertDialog!!.window?.setBackgroundDrawableResource(R.color.dark_card_bg_color)
                streamNotAvailableView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.more_light_gray
                    )
                )
                streamNotAvailableTitleView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.more_light_gray
                    )
                )
            } else {
                alertDialog!!.window?.setBackgroundDrawableResource(android.R.color.background_light)
                streamNotAvailableView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_text_title_color
                    )
                )
                streamNotAvailableTitleView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_text_title_color
                    )
                )
            }
            // The listener is attached only inside the theme block, so buttons are tinted with the
            // accent colour only when a theme was passed.
            alertDialog!!.setOnShowListener {
                alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.parseColor(theme.accentColor))
                alertDialog!!.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(Color.parseColor(theme.accentColor))
            }
        }
        // The dialog is shown in both modes, whether or not a theme was given.
        alertDialog!!.show()
    }

    /**
     * Returns the dialog from the most recent showDialogBox call, or null before the first one.
     */
    fun getAlertDialog(): AlertDialog? {
        return alertDialog
    }

    interface GeoFencingRestrictionDialogListener
}
