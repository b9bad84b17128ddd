/*
 * Robolectric tests for the upload-audio screen: a signed-in listener opens it, picks a device
 * clip through the recorder sheet's gallery link and sends it from the menu. A sent clip is
 * checked in the station bucket through StationBucket and in UploadJobsQueue, whose job must reach
 * Completed. Other tests check the messages for a missing clip or a blank title, that leaving the
 * screen ends its player threads, and that an upload queued while offline finishes after the host
 * stops and starts again. tearDown stops the host and signs out, so each test starts afresh.
 */
package com.taltenor.vanilla.radioapp.jobs.uploads

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.common.utils.redirectToScreen
import com.taltenor.vanilla.radioapp.record.presentation.RecorderDialogFragment
import com.taltenor.vanilla.radioapp.ui.uploads.UploadAudioFragment
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.UploadJobsQueue
import com.taltenor.vanilla.radioapp.vo.UploadJob
import java.io.File
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UploadAudioScreenTest {
    private val host = AppHost()

    init {
        ShadowLog.stream = System.out
    }

    private fun waitFor(condition: () -> Boolean) = assertTrue(host.idleUntil(condition = condition))

    @After
    fun tearDown() {
        host.stop()
        FirebaseAuth.getInstance().signOut()
    }


    /**
     * Null when the host's current screen is some other fragment.
     */
    private fun MainActivity.uploadScreen() = host.screen(this) as? UploadAudioFragment

    /** Opens the upload-audio screen the way the uploads screen's audio button does. */
    private fun openUploadScreen(activity: MainActivity): UploadAudioFragment {
        // Navigates by the audio button's title.
        activity.redirectToScreen(activity.getString(R.string.upload_audio_button_title))
        waitFor { activity.uploadScreen()?.view != null }
        return activity.uploadScreen()!!
    }

    /** The recorder sheet the screen opens; its gallery link picks clip from the device. */
    private fun pickFromGallery(activity: MainActivity, screen: UploadAudioFragment, clip: File) {
        // The screen opens the recorder sheet by itself, and the sheet is found by tag in the
        // screen's parent manager.
        waitFor { (screen.parentFragmentManager.findFragmentByTag("RecorderDialogFragment") as RecorderDialogFragment?)?.view != null }
        val sheet = screen.parentFragmentManager.findFragmentByTag("RecorderDialogFragment")!!.requireView()
        val link = sheet.findViewById<TextView>(R.id.uploadFromGallery)
        assertEquals(View.VISIBLE, link.visibility)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Answers the picker with a file URI for the clip.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        // The sheet closes once the clip reaches the screen.
        waitFor { screen.parentFragmentManager.findFragmentByTag("RecorderDialogFragment") == null }
    }

    private fun deviceClip(name: String): File =
        File(host.app.getExternalFilesDir(null), name).apply { File("stubs/server/data/media/ad-station.wav").copyTo(this, true) }

    private fun prepare(): MainActivity {
        // Signed in and allowed to read storage before the start, so the screen can open the
        // picked clip.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("listener@example.com", "secret")
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        return host.start()
    }

    @Test
    fun clipPickedFromTheDeviceIsUploadedWithItsTitle() {
        val activity = prepare()
        val screen = openUploadScreen(activity)
        val clip = deviceClip("call-in.wav")
        pickFromGallery(activity, screen, clip)
        screen.requireView().findViewById<EditText>(R.id.imageTitle).setText("Morning call-in")
        shadowOf(activity).clickMenuItem(R.id.sendUpload)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The dialog shown after sending is closed with its neutral button, which lets the screen
        // close.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        waitFor { activity.uploadScreen() == null }

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val prefix = "4242/android/$uid/audio/"
        // The bucket key ends with the clip's file name, so the key is found by that ending.
        waitFor { StationBucket.keys(prefix).any { it.endsWith("/call-in.wav") } }
        val upload = StationBucket.get(StationBucket.keys(prefix).single { it.endsWith("/call-in.wav") })
        assertArrayEquals(clip.readBytes(), upload.bytes)
        assertEquals("Morning call-in", URLDecoder.decode(upload.meta["title"], "UTF-8"))
        // single fails unless exactly one job in the queue carries the uploaded key.
        val job = UploadJobsQueue.getInstance().getItems().values.single { it.s3Key == upload.key }
        waitFor { job.status == UploadJob.UploadStatus.Completed }
    }

    private fun lastDialogMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun sendAsksForAClipFirstThenForATitle() {
        val activity = prepare()
        val screen = openUploadScreen(activity)
        shadowOf(activity).clickMenuItem(R.id.sendUpload)
        // With no clip picked, send only shows the empty-audio message.
        assertEquals(activity.getString(R.string.upload_empty_audio_error), lastDialogMessage())

        pickFromGallery(activity, screen, deviceClip("untitled.wav"))
        // A title made only of spaces counts as missing.
        screen.requireView().findViewById<EditText>(R.id.imageTitle).setText("   ")
        shadowOf(activity).clickMenuItem(R.id.sendUpload)
        assertEquals(activity.getString(R.string.upload_empty_audio_title_error), lastDialogMessage())
        // Neither failed send may queue a job for the clip.
        assertTrue(UploadJobsQueue.getInstance().getItems().values.none { it.uploadItems.name == "untitled.wav" })
    }

    /**
     * Playback threads of ExoPlayer that are still running.
     */
    private fun playerThreads() = Thread.getAllStackTraces().keys.filter { it.name == "ExoPlayer:Playback" && it.isAlive }

    @Test
    fun leavingTheScreenLetsGoOfItsClipPlayer() {
        val activity = prepare()
        val before = playerThreads()
        openUploadScreen(activity)
        // Removing the threads that existed before leaves only the players the screen started.
        val opened = playerThreads() - before.toSet()
        assertTrue(opened.isNotEmpty())
        activity.findViewById<TextView>(R.id.cancelPage).performClick()
        waitFor { activity.uploadScreen() == null }
        // Closing the screen must end those playback threads.
        waitFor { opened.none { it.isAlive } }
    }

    @Test
    fun uploadStillWaitingWhenTheAppStopsIsResumedAtTheNextStart() {
        val activity = prepare()
        val screen = openUploadScreen(activity)
        pickFromGallery(activity, screen, deviceClip("late-night.wav"))
        screen.requireView().findViewById<EditText>(R.id.imageTitle).setText("Late night request")
        val manager = host.app.getSystemService(ConnectivityManager::class.java)
        // Kept so connectivity can be restored after the restart.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // offline: the transfer waits for the network
        connectivity.setActiveNetworkInfo(null)
        shadowOf(activity).clickMenuItem(R.id.sendUpload)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val job = UploadJobsQueue.getInstance().getItems().values.single { it.uploadItems.title == "Late night request" }
        // The condition never holds, so the app runs until idleUntil gives up; the job must still
        // be Queued afterwards.
        host.idleUntil(2) { false }
        assertEquals(UploadJob.UploadStatus.Queued, job.status)

        // the app stops (the queue is saved), its process ends; the next start has the network back
        host.stop()
        connectivity.setActiveNetworkInfo(network)
        host.start()
        val prefix = "4242/android/${FirebaseAuth.getInstance().currentUser!!.uid}/audio/"
        // Once the network is back, the job's own key appears in the bucket.
        waitFor { StationBucket.keys(prefix).any { it == job.s3Key } }
        // After the restart, the job is looked up again in the queue by its transferId.
        waitFor { UploadJobsQueue.getInstance().getJob(job.transferId)?.status == UploadJob.UploadStatus.Completed }
    }
}
