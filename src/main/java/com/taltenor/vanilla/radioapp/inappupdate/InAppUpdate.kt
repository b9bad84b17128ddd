/*
 * Checks once, when the object is built, whether Play has a newer version that allows a flexible
 * update, and starts that update flow for the given activity. The install-state listener and
 * onResume both lead to the same restart snackbar once the download is done, and the snackbar's
 * action installs it. The listener is registered in init and removed only in onDestroy, so the
 * activity must call onDestroy for each instance it builds.
 */
package com.taltenor.vanilla.radioapp.inappupdate

import android.app.Activity
import android.content.IntentSender
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.taltenor.vanilla.radioapp.R
import timber.log.Timber

/**
 * Play in-app update: when the Play Store has a newer version, it is downloaded in the background
 * (flexible update), and once downloaded a snackbar offers to restart into it. The activity calls
 * onResume and onDestroy.
 */
class InAppUpdate(private val activity: Activity) {

    companion object {
        /**
         * startUpdateFlowForResult returns the outcome of Play's update dialog to the activity
         * under this request code.
         */
        const val UPDATE_REQUEST_CODE = 5301
    }

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    /**
     * Runs on each install state change. Only DOWNLOADED shows the snackbar; downloading,
     * installing and failed states pass silently.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        }
    }

    init {
        appUpdateManager.registerListener(installStateUpdatedListener)
        // appUpdateInfo is an asynchronous task. Both conditions must hold, so an update that
        // allows only the immediate type is not started here.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                startUpdate(info)
            }
        }.addOnFailureListener { Timber.d("In-app update check failed: $it") }
    }

    private fun startUpdate(info: AppUpdateInfo) {
        try {
            // If the intent cannot be sent, the failure is only logged and the check is not
            // repeated.
            appUpdateManager.startUpdateFlowForResult(
                info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), UPDATE_REQUEST_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e, "In-app update could not start")
        }
    }

    /**
     * An update downloaded while the app was in the background is offered again.
     */
    fun onResume() {
        // This tests installStatus, not availability, so only an update that has already
        // downloaded shows the snackbar, and it shows again on each resume until the restart.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }.addOnFailureListener { Timber.d("In-app update check failed: $it") }
    }

    fun onDestroy() {
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    private fun popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the snackbar on the activity's content root until the user taps
        // it or it is replaced.
        Snackbar.make(
            activity.findViewById(android.R.id.content),
            activity.getString(R.string.update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(activity.getString(R.string.restart)) {
            appUpdateManager.completeUpdate()
        }.show()
    }
}
