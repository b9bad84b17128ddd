package com.taltenor.vanilla.radioapp.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.vo.AppSettings
import timber.log.Timber

/** Opens the share sheet for a link; a null or empty link shares nothing. */
fun shareLink(context: Context, link: String?) {
    if (link.isNullOrEmpty()) return
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, link)
    }
    val chooser = Intent.createChooser(send, context.getString(R.string.share_via_label))
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}

/** Opens the messaging app with a new SMS to phoneNumber. */
fun sendSms(activity: Activity, phoneNumber: String, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber))).apply {
        putExtra("sms_body", body)
    }
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.d("No SMS app: $e")
    }
}

/**
 * Calls the station: with the phone permission the number is dialled, otherwise the permission
 * is asked for and the call follows once it is granted. After an earlier refusal the settings
 * dialog explains how to allow it.
 */
fun requestForPermission(activity: Activity, phoneNumber: String, appSettings: AppSettings) {
    if (phoneNumber.isEmpty()) return
    val call = {
        try {
            activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(phoneNumber))))
        } catch (e: ActivityNotFoundException) {
            Timber.d("No phone app: $e")
        }
    }
    if (!PermissionsManager.isPermissionsGranted(activity, Manifest.permission.CALL_PHONE) &&
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)
    ) {
        showPermissionSettingsDialog(activity, appSettings.theme)
        return
    }
    PermissionsManager.verifyPermissions(activity, call, Manifest.permission.CALL_PHONE)
}
