/*
 * End-to-end Robolectric tests run the whole app through AppHost. They cover signing in from a
 * thumbs-up, the newsletter checks that follow, the role lookup and logging out. They also cover
 * the notification re-prompt and how opened push notifications are handled. Each test starts and
 * ends signed out of the shared FirebaseAuth instance, and it waits for asynchronous results
 * through host.idleUntil rather than for fixed delays. Returning to the app is simulated by
 * stopping and then resuming the activity, which makes the app run its resume-time checks. The
 * newsletter helper uses reflection to change the loaded settings between start and sign-in.
 */
package com.taltenor.vanilla.radioapp.jobs.more

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.RadioAppApplication
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperViewModel
import com.taltenor.vanilla.radioapp.notificationprompt.RePromptNotificationPreferenceHelper
import com.taltenor.vanilla.radioapp.utils.Events
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.isNotificationPermissionAsked
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.weather.presentation.WeatherFragment
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Sign-in with the newsletter check and log out; push prompts and opened notifications. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Each test instance creates one host, which tearDown stops.
     */
    private val host = AppHost()

    init {
        // Robolectric's log output is sent to standard output, so app logs appear in the test
        // output.
        ShadowLog.stream = System.out
    }

    @Before
    fun signedOut() = FirebaseAuth.getInstance().signOut()

    @After
    fun tearDown() {
        host.stop()
        // Signing out again keeps the signed-in state of the shared FirebaseAuth instance from
        // reaching the next test.
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Uses reflection to write the named private field of the loaded newsletter settings. It
     * throws if the settings or their firebaseLogin part are not loaded yet, or if no field has
     * that name.
     */
    private fun newsletter(name: String, value: Any) =
        AppSettings.NewsletterSubscription::class.java.getDeclaredField(name).apply { isAccessible = true }
            .set(OneTimeRunUtil.getInstance().appSettings!!.firebaseLogin!!.newsletterSubscription, value)

    /** A thumbs-up while signed out starts a sign-in; the listener signs in (the sign-in service's part). */
    private fun signInFromThumbsUp(activity: MainActivity, email: String) {
        activity.findViewById<View>(R.id.thumbUp).performClick()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret")
        // The success toast that names this email marks the end of the app's login handling.
        host.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.login_success, email) }
    }

    /** The dialog the app shows last, once it shows one. */
    private fun shownDialog(): AlertDialog? {
        host.idleUntil { latestDialog()?.isShowing == true }
        return latestDialog()
    }

    /**
     * Returns null when no dialog has been shown.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun dialogText(dialog: AlertDialog?, id: Int) = dialog?.findViewById<TextView>(id)?.text.toString()

    /** The last page the app opened (in a Custom Tab or the browser) since the last look, once it has opened one. */
    private fun openedPage(activity: MainActivity): String? {
        // Waits until any activity has been started, then drains the whole started-activity queue
        // and keeps the last VIEW intent. A later call therefore sees only pages opened after this
        // one.
        host.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_VIEW }?.dataString
    }

    private fun backToApp() {
        // Stopping and then restarting and resuming the activity makes the app run its
        // return-to-app checks again.
        host.activity.pause().stop()
        host.activity.restart().resume()
    }

    @Test
    fun signInChecksTheNewsletterOffersToJoinThenLogsOut() {
        val activity = host.start()
        val email = "new.listener@radio.example"
        signInFromThumbsUp(activity, email)
        assertEquals(activity.getString(R.string.login_success, email), ShadowToast.getTextOfLatestToast())
        assertEquals(email, OneTimeRunUtil.getInstance().currentUser!!.email)

        // not a subscriber, newsletter not required: the join dialog opens the sign-up page for the user
        val join = shownDialog()!!
        assertTrue(join.isShowing)
        assertEquals("Join the Vanilla FM newsletter for contests and news.", dialogText(join, R.id.tvSubTitle))
        join.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The join button opens the sign-up page with the user's email as a query parameter.
        assertEquals(AppHost.standInServer + "/newsletter/signup?email=$email", openedPage(activity))
        assertFalse(OneTimeRunUtil.getInstance().currentUser!!.subscriber)

        // The activity's callback is registered before logOutUser is called, and the test then
        // waits for the logged-out toast.
        activity.setFirebaseCallBack()
        ViewModelProvider(activity)[LoginHelperViewModel::class.java].logOutUser()
        host.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.loogedout) }
        assertEquals(activity.getString(R.string.loogedout), ShadowToast.getTextOfLatestToast())
        // Logging out clears both the Firebase user and the app's cached user.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(OneTimeRunUtil.getInstance().currentUser)
    }

    @Test
    fun theRoleAskedForAfterSignInIsTheSignedInUsers() {
        val activity = host.start()
        // The lambda reads the current user again on each call, because signing in replaces that
        // object.
        val role = { OneTimeRunUtil.getInstance().currentUser?.role }
        signInFromThumbsUp(activity, "listener@example.com")
        // idleUntil returns whether the condition became true, so a timeout fails the assertion.
        assertTrue(host.idleUntil { role() != null })
        assertEquals("subscriber", role()) // the stand-in's default role

        activity.setFirebaseCallBack()
        ViewModelProvider(activity)[LoginHelperViewModel::class.java].logOutUser()
        // The test waits until the app's user is cleared before the second sign-in.
        assertTrue(host.idleUntil { OneTimeRunUtil.getInstance().currentUser == null })
        signInFromThumbsUp(activity, "dana@vanilla-fm.example")
        // the role the stand-in's data gives this address's user (until its answer, the app shows
        // the role it last received)
        assertTrue(host.idleUntil { role() == "moderator" })
    }

    @Test
    fun requiredNewsletterSendsToSignUpUntilTheUserSubscribes() {
        val activity = host.start(AppHost.servedSettings())
        // The flag is set after start but before sign-in, so the check that runs on sign-in
        // already sees it as required.
        newsletter("required", true)
        val email = "required.listener@radio.example"
        signInFromThumbsUp(activity, email)
        val signUp = AppHost.standInServer + "/newsletter/signup?email=$email"
        assertEquals(signUp, openedPage(activity))

        // back without subscribing: the newsletter prompt asks again
        backToApp()
        val prompt = shownDialog()!!
        assertTrue(prompt.isShowing)
        assertEquals(activity.getString(R.string.force_logout_newsletter_title), dialogText(prompt, R.id.tvTitle))
        // The prompt's positive button opens the same sign-up page again.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(signUp, openedPage(activity))

        // the user subscribes on the page, then comes back: signed in as a subscriber
        val form = URL(AppHost.standInServer + "/newsletter/signup").openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("email=$email".toByteArray()) }
        assertEquals(200, form.responseCode)
        backToApp()
        // When the user returns, the app checks again, finds a subscriber and dismisses the
        // prompt.
        assertTrue(host.idleUntil { OneTimeRunUtil.getInstance().currentUser!!.subscriber })
        assertFalse(prompt.isShowing)
    }

    @Test
    fun newsletterCheckWithoutNetworkOffersRetryUntilTheServerAnswers() {
        val activity = host.start(AppHost.servedSettings())
        val subscriberApi = AppHost.standInServer + "/newsletter/subscribers"
        val loopback = InetAddress.getLoopbackAddress()
        // ServerSocket(0) reserves a free loopback port, and use closes it again, so connections
        // to that port are refused.
        val closedPort = ServerSocket(0, 1, loopback).use { it.localPort }
        newsletter("subscriberAPI", "http://${loopback.hostAddress}:$closedPort/newsletter/subscribers")
        signInFromThumbsUp(activity, "listener@example.com")

        val offline = shownDialog()!!
        assertEquals(activity.getString(R.string.no_internet), dialogText(offline, R.id.tvTitle))
        // The retry still hits the closed port. The test waits for the spinner to go away and
        // checks that the dialog stays open.
        offline.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // the retry's answer: its spinner goes again
        host.idleUntil { offline.findViewById<View>(R.id.pbLoadingForceInternet).visibility == View.GONE }
        assertTrue(offline.isShowing)

        // With the reachable endpoint restored, the next retry succeeds and closes the dialog.
        newsletter("subscriberAPI", subscriberApi)
        offline.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(host.idleUntil { !offline.isShowing })
        assertTrue(OneTimeRunUtil.getInstance().currentUser!!.subscriber)
    }

    /** A week of use, three launches and an upload: what the re-prompt waits for. */
    private fun weekOfUseThreeLaunchesAndAnUpload() {
        val app = host.app
        // The start time is set eight days back, which is more than a week, and the launch count
        // is set to three. commit writes both values synchronously before the app starts.
        app.getSharedPreferences("re_prompt_notification_prefs", Context.MODE_PRIVATE).edit()
            .putLong("start_millis", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
            .putInt("launch_times", 3).commit()
        RePromptNotificationPreferenceHelper.incrementCount(app, Events.UPLOAD_AUDIO)
    }

    @Test
    fun pushIsPromptedOnceAndRePromptedWhileNotificationsAreOff() {
        val app = host.app
        weekOfUseThreeLaunchesAndAnUpload()
        // with notifications turned off
        val notifications = app.getSystemService(NotificationManager::class.java)
        // Notifications are turned off through the shadow NotificationManager.
        shadowOf(notifications).setNotificationsEnabled(false)

        val activity = host.start()
        assertTrue(isNotificationPermissionAsked(activity))
        val prompt = shownDialog()!!
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The prompt's positive button opens this package's notification settings.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertFalse(prompt.isShowing)
        // After the prompt, the launch count is reset to zero.
        assertEquals(0, RePromptNotificationPreferenceHelper.getLaunchTimes(app))
    }

    @Test
    fun noRePromptWhileNotificationsAreOn() {
        weekOfUseThreeLaunchesAndAnUpload()
        host.start()
        // The condition is never true, so idleUntil runs for its whole given limit before the
        // check.
        host.idleUntil(5) { false }
        assertNull(latestDialog())
    }

    /**
     * Reads the stats text and parses the number between the "opens" key and the next comma. toInt
     * throws if the text does not have that shape.
     */
    private fun opens(notificationId: String): Int =
        URL(AppHost.standInServer + "/wp-json/wpb/v2/notification-stats?notification_id=$notificationId")
            .readText().substringAfter("\"opens\": ").substringBefore(",").toInt()

    @Test
    fun openedNotificationIsCountedAndOpensTheScreenItPointsTo() {
        val activity = host.start()
        val app = host.app as RadioAppApplication
        // A random id means the opens count for this notification starts from nothing.
        val id = UUID.randomUUID().toString()
        app.notification = RadioAppApplication.Notification(id, "in-app-link", "", null, "itmapp://weather", null)
        backToApp()
        assertTrue(host.idleUntil { host.screen(activity) is WeatherFragment })
        assertTrue(host.idleUntil { opens(id) == 1 })
        // Once a notification is handled, it is cleared.
        assertNull(app.notification)

        // a text notification opens its link; a post whose screen the app lacks opens nothing
        val link = AppHost.standInServer + "/pages/contests"
        // A text-type notification carries its page URL in the last field.
        app.notification = RadioAppApplication.Notification(UUID.randomUUID().toString(), "text", "", null, "", link)
        backToApp()
        assertEquals(link, openedPage(activity))
        // A post-type notification opens no screen here, but it is still cleared when the app
        // resumes.
        app.notification = RadioAppApplication.Notification(UUID.randomUUID().toString(), "post", "77", null, "", null)
        backToApp()
        assertNull(app.notification)
    }
}
