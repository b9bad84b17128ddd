/*
 * Tests the app's in-app update and review prompts under Robolectric. The two shadowed factories
 * hand the app whatever manager the test stored in their companion objects, so the app talks to
 * the Play libraries' fakes. The test class stores fresh fakes in its initializer, before AppHost
 * builds the activity. It also records each review launch in a list so the tests can count
 * prompts. One test walks an available update through acceptance, download and the restart
 * snackbar; the other seeds the review preferences so that one play crosses both thresholds, then
 * checks that later plays ask nothing more.
 */
package com.taltenor.vanilla.radioapp.jobs.more

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.R
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog

/**
 * The Play Store is not on this host, so the app's real Play managers only fail here ("Play Store
 * not found"). These tests hand the app the Play libraries' own fake managers where it creates them.
 */
@Implements(AppUpdateManagerFactory::class)
class PlayUpdateManagerFactory {
    companion object {
        /**
         * Every create call returns this fake. It is lateinit, so it must be assigned before the
         * app first asks the factory, or that access throws.
         */
        lateinit var manager: FakeAppUpdateManager

        /**
         * JvmStatic puts create on the class as a static method, which is how the shadow replaces
         * the factory's static create.
         */
        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = manager
    }
}

@Implements(ReviewManagerFactory::class)
class PlayReviewManagerFactory {
    companion object {
        /**
         * Typed as ReviewManager rather than the fake, so the test can store an anonymous subclass
         * that records launches.
         */
        lateinit var manager: ReviewManager

        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager = manager
    }
}

/** The in-app update and review prompts. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [PlayUpdateManagerFactory::class, PlayReviewManagerFactory::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate", "com.google.android.play.core.review"]
)
class PlayPromptsJobsTest {
    private val host = AppHost()
    /**
     * Holds each activity handed to launchReviewFlow, in call order; its size is the number of
     * review prompts shown.
     */
    private val launchedReviews = mutableListOf<Activity>()

    /**
     * JUnit makes a new instance for each test, so every test gets fresh fakes and an empty launch
     * list. These exist before any test calls host.start().
     */
    init {
        ShadowLog.stream = System.out
        PlayUpdateManagerFactory.manager = FakeAppUpdateManager(host.app)
        // Records the launch and then delegates, so the fake still completes the task the app
        // waits on.
        PlayReviewManagerFactory.manager = object : FakeReviewManager(host.app) {
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
                launchedReviews.add(activity)
                return super.launchReviewFlow(activity, reviewInfo)
            }
        }
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun availableUpdateDownloadsAndOffersARestart() {
        val updates = PlayUpdateManagerFactory.manager
        // Marks an update as available before the app starts, so the app's start-up check finds it
        // and shows the fake's confirmation dialog.
        updates.setUpdateAvailable(2)
        val activity = host.start()
        assertTrue(updates.isConfirmationDialogVisible)

        // The fake advances only through these calls, in this order: accept, start, complete. The
        // app then reacts to the downloaded state with its snackbar.
        updates.userAcceptsUpdate()
        updates.downloadStarts()
        updates.downloadCompletes()
        assertTrue(host.idleUntil { host.screenText(activity).contains(activity.getString(R.string.update_downloaded)) })
        // The snackbar's action asks the manager to complete the update, which the fake reports by
        // showing its install splash screen.
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertTrue(updates.isInstallSplashScreenVisible)
    }

    @Test
    fun reviewIsAskedOnceAfterAWeekAndTenPlays() {
        // Seeds a first use eight days ago and nine plays. One more play then meets both the week
        // and the ten-play thresholds. The preference file and key names must match the ones the
        // app reads.
        host.app.getSharedPreferences("app_review_prefs", Context.MODE_PRIVATE).edit()
            .putLong("first_use_millis", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
            .putInt("PLAY", 9).commit()
        val activity = host.start()
        // Starting the app alone does not ask for a review; the tenth play is still missing.
        assertEquals(0, launchedReviews.size)

        activity.callPlayerPlay()
        host.idleUntil { launchedReviews.isNotEmpty() }
        assertEquals(listOf<Activity>(activity), launchedReviews)

        // not again before the reminder interval, however often the user plays
        repeat(10) { activity.callPlayerPlay() }
        // The condition never holds, so idleUntil runs out its limit of 1. This gives any queued
        // review request time to arrive before the count is checked.
        host.idleUntil(1) { false }
        assertEquals(1, launchedReviews.size)
    }
}
