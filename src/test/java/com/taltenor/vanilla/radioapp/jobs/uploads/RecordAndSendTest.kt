/*
 * Robolectric tests that drive the recorder sheet end to end: a player action or a home tile opens
 * RecorderDialogFragment, and signing in through FirebaseAuth replaces the sign-in view with the
 * recorder. RecorderHost hands the app's service intents to RecorderService and writes the
 * encoder's audio, and StationBucket reads back what reached the station's upload bucket. Each
 * test starts the app through AppHost and polls with waitFor, which fails the test if idleUntil
 * gives up. Settings changes rewrite the shared AppSettings in place, so tearDown stops the host,
 * puts the original uploads back and signs out before the next test.
 */
package com.taltenor.vanilla.radioapp.jobs.uploads

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.textsOf
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.record.presentation.RecorderDialogFragment
import com.taltenor.vanilla.radioapp.ugc.presentation.widget.RecordAudioWidget
import com.taltenor.vanilla.radioapp.ugc.presentation.widget.ShareMediaWidget
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Uploads
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecordAndSendTest {
    private val host = AppHost()
    /**
     * Built on the host's application, so the service intents the app sends there are the ones
     * deliver() picks up.
     */
    private val recorder = RecorderHost(host.app)

    init {
        // Sends Robolectric's captured log output to standard output, so app logs appear with the
        // test results.
        ShadowLog.stream = System.out
    }

    /**
     * If the condition does not hold before idleUntil returns false, the test fails instead of
     * hanging.
     */
    private fun waitFor(condition: () -> Boolean) = assertTrue(host.idleUntil(condition = condition))

    /**
     * Reflective handle on the declared uploads field of AppSettings. It lets changeUploadSettings
     * swap the value on the shared settings object and lets tearDown put it back.
     */
    private val uploadsField = AppSettings::class.java.getDeclaredField("uploads").apply { isAccessible = true }
    private var storedUploads: Uploads? = null

    /**
     * Changes the station's upload settings (as its settings feed would) until the test ends. The
     * app is to be started with AppHost.servedSettings().
     */
    private fun changeUploadSettings(change: (Uploads) -> Uploads) {
        val settings = OneTimeRunUtil.getInstance().appSettings!!
        // Only the first change saves the original. After several changes, tearDown still restores
        // what the settings held before the test.
        if (storedUploads == null) storedUploads = settings.uploads
        uploadsField.set(settings, change(settings.uploads))
    }

    @After
    fun tearDown() {
        host.stop()
        // Null when no step changed the settings; otherwise the shared settings get their original
        // uploads back for the next test.
        storedUploads?.let { uploadsField.set(OneTimeRunUtil.getInstance().appSettings, it) }
        // Tests expect nobody signed in when they open the recorder, so the session must not carry
        // over.
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Null while the sheet is not added or after it is dismissed; tests wait on either case.
     */
    private fun MainActivity.recorderSheet(): RecorderDialogFragment? =
        supportFragmentManager.findFragmentByTag("RecorderDialogFragment") as RecorderDialogFragment?

    private fun tapPlayerAction(activity: MainActivity, title: String) {
        // Tapping the player's info area shows its action list.
        activity.findViewById<View>(R.id.playerInfo).performClick()
        val actions = activity.findViewById<RecyclerView>(R.id.actionButtonList)
        waitFor { actions.childCount > 0 }
        // Items are matched by their visible texts, and first throws if no laid-out item shows the
        // title.
        val item = (0 until actions.childCount).map { actions.getChildAt(it) }
            .first { textsOf(it).contains(title) }
        item.performClick()
    }

    @Test
    fun clipRecordedFromThePlayerIsSentToTheStationOnceSignedIn() {
        // Granted up front so that pressing record starts the service without a permission
        // request.
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = host.start()

        tapPlayerAction(activity, activity.getString(R.string.send_audio))
        waitFor { activity.recorderSheet()?.view != null }
        val sheet = activity.recorderSheet()!!.requireView()
        // Hands RecorderService any intent the app sent while the sheet opened, before the sign-in
        // view is checked.
        recorder.deliver()
        // nobody is signed in: the recorder is hidden behind the sign-in view
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.llMain).visibility)
        sheet.findViewById<View>(R.id.btnSignInUp).performClick()
        // Signing in is what turns the sheet to the recorder; the wait below passes only once the
        // sheet reacts to the new user.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("listener@example.com", "secret")
        waitFor { sheet.findViewById<View>(R.id.llMain).visibility == View.VISIBLE }

        sheet.findViewById<View>(R.id.toggleRecordingButton).performClick()
        // Starts the service from the intent the record button sent, so writeRecording can find
        // the service's MediaRecorder.
        recorder.deliver()
        // 2048 bytes whose values run from 0 to 250 and then wrap: index 251 is 0 again and index
        // 2047 is 39.
        val audio = ByteArray(2048) { (it % 251).toByte() }
        recorder.writeRecording(audio)
        // Advances the main looper's clock by five seconds, which the sheet shows as 00:05 once
        // recording stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        sheet.findViewById<View>(R.id.toggleRecordingButton).performClick()
        // Passes the stop to the service, which RecorderHost then destroys.
        recorder.deliver()
        waitFor { sheet.findViewById<View>(R.id.recordCompletedControls).visibility == View.VISIBLE }
        assertEquals("00:05", sheet.findViewById<TextView>(R.id.recordingDuration).text.toString())
        val play = sheet.findViewById<View>(R.id.togglePauseButton)
        play.performClick()
        // The play button's description turning to the stop label shows that playback of the
        // recorded file started.
        assertEquals(activity.getString(R.string.stop_recording), play.contentDescription)

        sheet.findViewById<View>(R.id.tvAction).performClick()
        recorder.deliver()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Queried again on each call so that waitFor polls the bucket; only .m4a keys under the
        // signed-in user's audio prefix count.
        val recordings = { StationBucket.keys("4242/android/$uid/audio/").filter { it.endsWith(".m4a") } }
        waitFor { recordings().isNotEmpty() }
        // single fails if the send stored more than one clip.
        val upload = StationBucket.get(recordings().single())
        // The stored bytes must equal, unchanged, what writeRecording put in the output file.
        assertArrayEquals(audio, upload.bytes)
        assertEquals("audio", upload.meta["type"])
        // Metadata arrives URL-encoded, so the title is decoded before its start is checked.
        assertTrue(URLDecoder.decode(upload.meta["title"], "UTF-8").startsWith("Audio clip"))
        assertTrue(upload.meta["access_token"]!!.startsWith("stand-in-token:$uid"))
        // the token is for the station: the clip is not public
        assertEquals("private", upload.acl)
        assertEquals(activity.getString(R.string.audio_sent_successfully), ShadowToast.getTextOfLatestToast())
        // The sheet closes itself after a successful send.
        waitFor { activity.recorderSheet() == null }
    }

    @Test
    fun aSubscriberWhoseEmailHasAPlusIsFoundWhenSigningInFromTheRecorder() {
        val email = "listener+news@radio.example"
        // Registers the address through the server's newsletter form before the app starts.
        // URLEncoder turns the plus into %2B, so the server receives a literal plus rather than a
        // space.
        val form = URL(AppHost.standInServer + "/newsletter/signup").openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("email=${URLEncoder.encode(email, "UTF-8")}".toByteArray()) }
        assertEquals(200, form.responseCode)

        val activity = host.start()
        tapPlayerAction(activity, activity.getString(R.string.send_audio))
        waitFor { activity.recorderSheet()?.view != null }
        activity.recorderSheet()!!.requireView().findViewById<View>(R.id.btnSignInUp).performClick()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret")
        // Passes only once signing in from the recorder marks the current user as a subscriber,
        // which means the address was matched with its plus intact.
        waitFor { OneTimeRunUtil.getInstance().currentUser?.subscriber == true }
    }

    @Test
    fun aRecorderClosedBeforeTheSignInIsNotToldOfALaterSignIn() {
        val activity = host.start()
        tapPlayerAction(activity, activity.getString(R.string.send_audio))
        waitFor { activity.recorderSheet()?.view != null }
        activity.recorderSheet()!!.requireView().findViewById<View>(R.id.btnSignInUp).performClick()
        // The sheet goes away while its sign-in is still pending.
        activity.recorderSheet()!!.dismiss()
        waitFor { activity.recorderSheet() == null }

        // the listener signs in later, from the player's thumbs
        activity.findViewById<View>(R.id.thumbUp).performClick()
        FirebaseAuth.getInstance().signInWithEmailAndPassword("later@radio.example", "secret")
        // The later sign-in must still end with the success toast naming the address, even though
        // the sheet that began the earlier sign-in is gone.
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.login_success, "later@radio.example") }
    }

    @Test
    fun recordTileOpensTheRecorderReadyToSendAndTilesFollowTheSettings() {
        // Started with the served settings so that changeUploadSettings has AppSettings to change.
        val activity = host.start(AppHost.servedSettings())
        // the home screen that holds the tiles is not in the app: the tiles are created as it would
        val home = activity.findViewById<ViewGroup>(android.R.id.content)
        val record = RecordAudioWidget(activity, activity).also { home.addView(it) }
        val share = ShareMediaWidget(activity, activity).also { home.addView(it) }
        // Each tile's layout shows its title, then its subtitle, in the order textsOf lists them.
        assertEquals(listOf("Record", "Send us a voice message"), textsOf(record.findViewById(R.id.homeWidgetLayout)))
        assertEquals(listOf("Share", "Share a photo or a clip"), textsOf(share.findViewById(R.id.homeWidgetLayout)))

        record.findViewById<View>(R.id.homeWidgetLayout).performClick()
        waitFor { activity.recorderSheet()?.view != null }
        val sheet = activity.recorderSheet()!!.requireView()
        // Opened from the tile, the sheet's action reads as send and the gallery link stays
        // hidden.
        assertEquals(activity.getString(R.string.send), sheet.findViewById<TextView>(R.id.tvAction).text.toString())
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.uploadFromGallery).visibility)

        changeUploadSettings { it.copy(recordAudioWidget = false) }
        // A tile built after the record tile is switched off in the settings hides its layout.
        assertEquals(View.GONE, RecordAudioWidget(activity, activity).findViewById<View>(R.id.homeWidgetLayout).visibility)
    }

    @Test
    fun refusedMicrophoneRecordsNothingAndARecordingStopsAtTheStationsLimit() {
        // Signed in before the start, so the sheet opens on the recorder rather than on the
        // sign-in view.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("listener@example.com", "secret")
        val activity = host.start(AppHost.servedSettings())
        // Caps recordings at 3 seconds for this test.
        changeUploadSettings { it.copy(recordLimit = 3) }
        tapPlayerAction(activity, activity.getString(R.string.send_audio))
        waitFor { activity.recorderSheet()?.view != null }
        val sheet = activity.recorderSheet()!!.requireView()
        recorder.deliver()
        val duration = sheet.findViewById<TextView>(R.id.recordingDuration)

        sheet.findViewById<View>(R.id.toggleRecordingButton).performClick()
        // No permission was granted, so pressing record asks for the microphone; the denial is
        // then fed back by hand.
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.microphone_access_required),
            ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.tvTitle).text.toString())
        // Even after the denial is handled, no service is running.
        recorder.deliver()
        assertFalse(recorder.recording)

        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        sheet.findViewById<View>(R.id.toggleRecordingButton).performClick()
        recorder.deliver()
        assertTrue(recorder.recording)
        // Four seconds on the main looper's clock, one more than the limit, so the sheet must stop
        // recording on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Picks up the service stopping itself, which RecorderHost turns into destroying it.
        recorder.deliver()
        assertFalse(recorder.recording)
        // The duration shows the limit of 00:03, not the four seconds that passed.
        assertEquals("00:03", duration.text.toString())
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.recordCompletedControls).visibility)
    }
}
