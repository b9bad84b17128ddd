/*
 * Builds three modal dialogs as extension functions on MainActivity, all inflating the same
 * title/subtitle layout and reading settings and the current user from the OneTimeRunUtil
 * singleton. Each follows the same order: fill the text views, configure a non-cancelable builder
 * with buttons, create the dialog, attach a show listener that tints buttons with the theme accent
 * colour, then choose dark or light window background and text colours before show(). The two
 * newsletter dialogs send the user to the sign-up URL with their email appended. The network
 * dialog reports retries through the callback. The second and third keep their dialog in an
 * activity field and dismiss any showing instance before building a new one.
 */
package com.taltenor.vanilla.radioapp.utils

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.common.data.appendURLParam

@SuppressLint("InflateParams")
fun MainActivity.subscriberJoinDialog() {
    // Settings and user come from this singleton; if appSettings is null the subtitle gets no
    // message and all theming below is skipped.
    val oneTimeRunUtil = OneTimeRunUtil.getInstance()
    val layoutInflater = LayoutInflater.from(this)
    val promptView = layoutInflater.inflate(R.layout.dialog_title_subtile_pos_neg, null)
    val tvTitle = promptView.findViewById<TextView>(R.id.tvTitle)
    val tvSubTitle = promptView.findViewById<TextView>(R.id.tvSubTitle)
    val message = oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription?.message
    // The join prompt has no title; only the message from settings is shown, in bold.
    tvTitle.visibility = View.GONE
    tvSubTitle.text = message
    tvSubTitle.typeface = Typeface.DEFAULT_BOLD
    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.setView(promptView)
    // Back presses and outside taps cannot close the dialog, so only the two buttons dismiss it.
    alertDialogBuilder.setCancelable(false)
        .setPositiveButton(getString(R.string.join)) { dialog, _ ->
            val url =
                oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription?.signUpUrl.appendURLParam(
                    "email=${Uri.encode(oneTimeRunUtil.currentUser?.email ?: "", "@")}"
                )
            redirectUsingCustomTab(url)
            dialog.cancel()
        }
        .setNegativeButton(getString(R.string.negative_button_title)) { dialog, _ ->
            dialog.cancel()
        }
    val alertDialog = alertDialogBuilder.create()
    // Both buttons get the theme accent colour when the dialog is displayed; without a theme they
    // keep the platform colour.
    alertDialog.setOnShowListener {
        val theme = oneTimeRunUtil.appSettings?.theme
        theme?.let { tTheme ->
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor(tTheme.accentColor))
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(Color.parseColor(tTheme.accentColor))
        }
    }
    val theme = oneTimeRunUtil.appSettings?.theme
    // The dark palette is used only when appTheme equals the dark_theme string resource; any other
    // value gets the light palette, and a null theme leaves the platform defaults.
    theme?.let { tTheme ->
        if (tTheme.appTheme == this.getString(R.string.dark_theme)) {
            alertDialog.window?.setBackgroundDrawableResource(R.color.dark_card_bg_color)
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.more_light_gray))
            tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.more_light_gray))
        } else {
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.background_light)
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.list_text_title_color))
            tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.list_text_title_color))
        }
    }
    alertDialog.show()
}

@SuppressLint("InflateParams")
fun MainActivity.subscriberAlertDialog(callBackFrom: AlertDialogInterface) {
    val oneTimeRunUtil = OneTimeRunUtil.getInstance()
    val layoutInflater = LayoutInflater.from(this)
    val promptView = layoutInflater.inflate(R.layout.dialog_title_subtile_pos_neg, null)
    val tvTitle = promptView.findViewById<TextView>(R.id.tvTitle)
    val tvSubTitle = promptView.findViewById<TextView>(R.id.tvSubTitle)
    // Title and subtitle come from string resources, so this dialog's text does not depend on
    // settings.
    tvTitle.text = resources.getString(R.string.force_logout_newsletter_title)
    tvSubTitle.text = resources.getString(R.string.force_logout_newsletter_subtitle)
    tvTitle.typeface = Typeface.DEFAULT_BOLD
    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.setView(promptView)
    alertDialogBuilder.setCancelable(false)
        .setPositiveButton(getString(R.string.continue_)) { dialog, _ ->
            val url =
                OneTimeRunUtil.getInstance().appSettings?.firebaseLogin?.newsletterSubscription?.signUpUrl.appendURLParam(
                    "email=${Uri.encode(OneTimeRunUtil.getInstance().currentUser?.email ?: "", "@")}"
                )
            // Same sign-up redirect as the join dialog, but settings and user are read from the
            // singleton at the moment the button is pressed.
            redirectUsingCustomTab(url)
            dialog.cancel()
        }
        .setNegativeButton(getString(R.string.cancel_signup)) { dialog, _ ->
            callBackFrom.onCancel()
            dialog.cancel()
        }
    // A still-visible earlier instance is closed before the field is overwritten, so repeated
    // calls do not stack these dialogs.
    if (alertDialogSubscriber?.isShowing == true) {
        alertDialogSubscriber?.dismiss()
    }
    alertDialogSubscriber = alertDialogBuilder.create()
    alertDialogSubscriber?.setOnShowListener {
        val theme = oneTimeRunUtil.appSettings?.theme
        theme?.let { tTheme ->
            alertDialogSubscriber?.getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setTextColor(Color.parseColor(tTheme.accentColor))
            alertDialogSubscriber?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(Color.parseColor(tTheme.accentColor))
        }
    }
    val theme = oneTimeRunUtil.appSettings?.theme
    theme?.let { tTheme ->
        if (tTheme.appTheme == this.getString(R.string.dark_theme)) {
            alertDialogSubscriber?.window?.setBackgroundDrawableResource(R.color.dark_card_bg_color)
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.more_light_gray))
            tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.more_light_gray))
        } else {
            alertDialogSubscriber?.window?.setBackgroundDrawableResource(android.R.color.background_light)
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.list_text_title_color))
            tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.list_text_title_color))
        }
    }
    alertDialogSubscriber?.show()
}

@SuppressLint("InflateParams")
fun MainActivity.forceNetworkNotAvailable(callBackFrom: AlertDialogInterface) {
    val oneTimeRunUtil = OneTimeRunUtil.getInstance()
    val layoutInflater = LayoutInflater.from(this)
    val promptView = layoutInflater.inflate(R.layout.dialog_title_subtile_pos_neg, null)
    val tvTitle = promptView.findViewById<TextView>(R.id.tvTitle)
    val tvSubTitle = promptView.findViewById<TextView>(R.id.tvSubTitle)
    tvTitle.text = resources.getString(R.string.no_internet)
    // The subtitle joins the offline and check-network strings with a period and a space between
    // them.
    tvSubTitle.text = "${getString(R.string.connection_offline)}. ${getString(R.string.check_network)}"
    tvTitle.typeface = Typeface.DEFAULT_BOLD
    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.setView(promptView)
    alertDialogBuilder.setCancelable(false)
        .setPositiveButton(getString(R.string.retry)) { _, _ ->

        }
    // Same single-instance rule as the subscriber dialog, using its own field.
    if (alertDialogForceInternet?.isShowing == true) {
        alertDialogForceInternet?.dismiss()
    }
    alertDialogForceInternet = alertDialogBuilder.create()
    alertDialogForceInternet?.setOnShowListener {
        // The dialog buttons only exist once the dialog is shown
        alertDialogForceInternet?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            callBackFrom.onSuccess()
        }
        val theme = oneTimeRunUtil.appSettings?.theme
        theme?.let { tTheme ->
            alertDialogForceInternet?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(Color.parseColor(tTheme.accentColor))
        }
    }
    // Background and text colours follow the same dark-or-light rule as the other two dialogs.
    val theme = oneTimeRunUtil.appSettings?.theme
    theme?.let { tTheme ->
        if (tTheme.appTheme == this.getString(R.string.dark_theme)) {
            alertDialogForceInternet?.window?.setBackgroundDrawableResource(R.color.dark_card_bg_color)
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.more_light_gray))
            tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.more_light_gray))
        } else {
            alertDialogForceInternet?.window?.setBackgroundDrawableResource(android.R.color.background_light)
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.list_text_title_color))
            tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.list_text_title_color))
        }
    }
    alertDialogForceInternet?.show()
}
