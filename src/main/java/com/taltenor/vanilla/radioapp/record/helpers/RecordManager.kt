/*
 * Two Activity extensions: one starts an S3 upload of a recorded audio file, and the other shows a
 * microphone permission dialog styled from the app settings. The upload builds an object key and
 * user metadata that share one random job id. It passes both to the transfer utility and, unless
 * the call came from the record widget, stores an UploadJob in the shared UploadJobsQueue under
 * the transfer id. The dialog reports a confirmation only through AlertDialogInterface.onSuccess.
 */
package com.taltenor.vanilla.radioapp.record.helpers

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.utils.AlertDialogInterface
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.S3TransferUtility
import com.taltenor.vanilla.radioapp.utils.UploadJobsQueue
import com.taltenor.vanilla.radioapp.utils.UploadListener
import com.taltenor.vanilla.radioapp.vo.UploadJob

import java.io.File
import java.net.URLEncoder
import java.util.UUID

import timber.log.Timber

/**
 * Method to upload an audio
 */
fun Activity.uploadAudio(title: String, mAudioFinal: Map<String, String>, accessToken: String,
                         fromRecordWidget: Boolean = false) {
    // A missing or empty path ends the function silently, with no upload and no toast.
    if (mAudioFinal["path"] != null && mAudioFinal["path"] != "") {
        // Kotlin's nullable toString turns a missing name into the text "null", which then ends up
        // in the key.
        val fileName = mAudioFinal["name"].toString()
        val filePath = mAudioFinal["path"].toString()

        val appSettings = OneTimeRunUtil.getInstance().appSettings
        val blogId = appSettings?.info?.blogId
        val blogIdStr = blogId.toString()
        val uploadJobsQueue = UploadJobsQueue.getInstance()

        val myObjectMetaData = ObjectMetadata()
        // Set userMetadata
        val jobId = UUID.randomUUID().toString() // generate random string

        myObjectMetaData.userMetadata["type"] = "audio"
        myObjectMetaData.userMetadata["upload_id"] = "android-$jobId" // the proper value to send is "android-$jobId"
        myObjectMetaData.userMetadata["category_id"] = "0"
        myObjectMetaData.userMetadata["total_items"] = "1"
        myObjectMetaData.userMetadata["access_token"] = accessToken
        // Encoding keeps metadata header-friendly, e.g. "My Song" becomes "My+Song".
        myObjectMetaData.userMetadata["title"] = URLEncoder.encode(title, "UTF-8")
        myObjectMetaData.userMetadata["description"] = URLEncoder.encode("", "UTF-8")
        try {
            val fileToUpload = File(filePath)
            val user = OneTimeRunUtil.getInstance().currentUser
            // For example, blog 12, uid u1, job abc and file a.m4a give
            // "12/android/u1/audio/abc/a.m4a"; a null user puts "null" in the uid slot.
            val path = "$blogIdStr/android/${user?.uid}/audio/$jobId/$fileName"
            Timber.d("File path -> $path")
            val s3TransferUtility = S3TransferUtility().getTransferUtility(this)
            // If no transfer utility is returned, nothing is uploaded and the user gets no
            // message.
            if (s3TransferUtility != null) {
                val transferUtilityObserver = s3TransferUtility.upload(
                        "mobile-ugc-upload",
                        path,
                        fileToUpload,
                        myObjectMetaData,
                        CannedAccessControlList.Private
                )

                // Widget uploads get the listener below but no queue entry.
                if(!fromRecordWidget) {
                    // Store the UploadJob to the Jobs Queue
                    val currentTimeInMillis = System.currentTimeMillis()
                    val uploadItems = UploadJob.UploadItems(fileName, title, filePath)
                    // Each job starts as Queued and is keyed by the transfer id, so listener
                    // updates can find it.
                    val uploadJob = UploadJob(currentTimeInMillis, uploadItems, path, UploadJob.UploadStatus.Queued, UploadJob.UploadType.Audio, transferUtilityObserver.id)
                    uploadJobsQueue.addJob(transferUtilityObserver.id, uploadJob)
                }

                // Listen to the upload if u need feedback
                transferUtilityObserver.setTransferListener(UploadListener())
            }
        } catch (e: Exception) {
            Timber.e("Exception->${e.message}")
            // Only exceptions raised inside this try block, such as those from building or
            // starting the upload, reach this toast.
            Toast.makeText(this, getString(R.string.failed_to_send_audio_please_try_again), Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }
}

/**
 * Alert dialog to get mic permission from users
 */
fun MainActivity.showAudioPermissionDialog(callBackFrom: AlertDialogInterface, isFromAudio: Boolean) {
    val inflater = LayoutInflater.from(this)
    val dialog = inflater.inflate(R.layout.dialog_permisssiom, null)
    val alertDialog = AlertDialog.Builder(this@showAudioPermissionDialog)
    alertDialog.setView(dialog)

    // When this is false, the layout's own title and description text stay as they are.
    if (isFromAudio) {
        dialog.findViewById<TextView>(R.id.tvDescription).text = getString(R.string.require_microphone_permission_desc)
        dialog.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.microphone_access_required)
    }

    // Back and outside touches cannot close the dialog, so only the two buttons close it; Cancel
    // never calls the callback.
    alertDialog.setCancelable(false)
            .setPositiveButton(getString(R.string.title_ok)) { dialog, whichButton ->
                callBackFrom.onSuccess()
            }.setNegativeButton(getString(R.string.cancel)
            ) { dialog, _ ->
                dialog?.cancel()
            }

    val showDialog = alertDialog.create()
    val appSettings = OneTimeRunUtil.getInstance().appSettings
    val theme = appSettings?.theme
    // The app's dark theme is detected by comparing the setting with a string resource; any other
    // value, including a null theme, gets the light styling.
    if (theme?.appTheme == getString(R.string.dark_theme)) {
        showDialog.window?.setBackgroundDrawableResource(R.color.dark_card_bg_color)
        dialog.findViewById<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(this, R.color.more_light_gray))
    } else {
        showDialog.window?.setBackgroundDrawableResource(android.R.color.background_light)
        dialog.findViewById<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(this, R.color.list_text_title_color))
    }

    // The dialog buttons exist only once it is shown, so they are tinted here; accentColor must be
    // a string Color.parseColor accepts, such as "#RRGGBB".
    showDialog.setOnShowListener {
        theme?.accentColor?.let { accentColor ->
            showDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(accentColor))
            showDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(accentColor))
        }
    }
    showDialog.show()
}
