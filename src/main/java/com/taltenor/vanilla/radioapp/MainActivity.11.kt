package com.taltenor.vanilla.radioapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltenor.vanilla.radioapp.account.utils.FirebaseLogin
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.common.utils.deleteStartColor
import com.taltenor.vanilla.radioapp.inappreview.requestReviewIfAppropriate
import com.taltenor.vanilla.radioapp.inappupdate.InAppUpdate
import com.taltenor.vanilla.radioapp.locationtracking.checkLocationSettings
import com.taltenor.vanilla.radioapp.locationtracking.startTrackingLocation
import com.taltenor.vanilla.radioapp.locationtracking.stopLocationTrackingService
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.SleepTimer
import com.taltenor.vanilla.radioapp.utils.UploadJobsQueue
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.createNewsDetailBundle
import com.taltenor.vanilla.radioapp.utils.getPodcastDetail
import com.taltenor.vanilla.radioapp.utils.getUploadJobs
import com.taltenor.vanilla.radioapp.utils.hasLocationPermission
import com.taltenor.vanilla.radioapp.utils.isForceSubscribeNeeds
import com.taltenor.vanilla.radioapp.utils.isUserLogged
import com.taltenor.vanilla.radioapp.utils.loadUploadJobs
import com.taltenor.vanilla.radioapp.utils.saveUploadJobsPreferences
import com.taltenor.vanilla.radioapp.utils.setNotificationStatusRedirect
import com.taltenor.vanilla.radioapp.viewmodel.AlarmRingViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.taltenor.vanilla.radioapp.vo.Status
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector
import java.util.concurrent.ScheduledExecutorService
import timber.log.Timber

class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback, FirebaseOperationsListener,
        OSPermissionObserver {


    private var isSongReaction = false
    private var isRecentlyClosedSubscription = false
    private var currentPlayerInfoSource = 0
    private var currentTrack: MusicTrack? = null
    private var keyReceiver: BroadcastReceiver? = null
    private var playerBehavior: BottomSheetBehavior<View>? = null
    private lateinit var mExecutorService: ScheduledExecutorService
    private lateinit var updateNowPlayingHandler: Handler
    private lateinit var inAppUpdate: InAppUpdate


    lateinit var oneTimeRunUtil: OneTimeRunUtil


    private lateinit var firebaseLogin: FirebaseLogin

    private lateinit var mainActivityViewModel: MainActivityViewModel

    lateinit var musicPlayerViewModel: MusicPlayerViewModel

    private lateinit var sleepTimer: SleepTimer

    private val playerStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * Posted on updateNowPlayingHandler and removed in onDestroy(), so it does not run after the
     * activity is gone.
     */
    private val updateNowPlayingTimedTask = object : Runnable {
        override fun run() {
            updateNowPlaying()
        }
    }


    private var uploadJobQueue: UploadJobsQueue? = null


    fun setTime(hours: Int, minute: Int) {
        val timeStatus: String = mainActivityViewModel.getTimeStatus(hours)
        val setTime: TextView = findViewById(R.id.setTime)
        val alarmTimeStatus: TextView = findViewById(R.id.alarmTimeStatus)
        val setAlarmCall: Switch = findViewById(R.id.setAlarmCall)
        setTime.text = mainActivityViewModel.getHoursText(hours, minute)
        alarmTimeStatus.text = timeStatus
        // Saving a new time unchecks the switch and cancels any scheduled alarm. The user has to
        // re-enable the alarm for the new time.
        val alarmRingViewModel = AlarmRingViewModel(this.applicationContext)
        alarmRingViewModel.saveAlarmTime(hours, minute)
        setAlarmCall.isChecked = false
        alarmRingViewModel.cancelAlarm()

    }

    override fun onResume() {
        super.onResume()
        inAppUpdate.onResume()

        handleOpenNav()
        saveUserLocation()

        // Runs only when SDK_INT equals Android 11 (R) exactly. It pairs with the startService()
        // call in onStop() and the stopService() call in onDestroy(), so the service runs only
        // while the activity is in the background.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            Timber.d("main activity service onResume stopService")
            stopService()
        }

        setSoftInputMode()

        currentTrack = getCurrentTrack(applicationContext)
        // 2 is the live player info source
        if (currentTrack?.isEpisode() != true && currentPlayerInfoSource == 2) {
            onAirCallWithShowSchedule()
        }
        if (isSongReaction) {
            collapsePlayerBottomSheet()
        }
        // With no subscriber API configured, the flag is cleared so this check is not attempted
        // again on later resumes.
        if (isRecentlyClosedSubscription && isForceSubscribeNeeds()) {
            if (oneTimeRunUtil.appSettings
                            ?.firebaseLogin?.newsletterSubscription?.subscriberAPI != null) {
                callSubscriberAPICheck()
            } else {
                isRecentlyClosedSubscription = false
            }
        }

        // Any state other than collapsed opens the sheet, including a null behavior, because its
        // state is then null.
        if (playerBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            collapsePlayerBottomSheet()
        } else {
            openPlayerBottomSheet()
        }
        // Tracking is skipped when the activity was launched with notification_click set to true.
        // A missing extra counts as false.
        if (checkLocationSettings(this) && hasLocationPermission(this) && !intent.getBooleanExtra("notification_click", false)) {
            Timber.d("onResume MAin")
            startTrackingLocation(this)
        }
        requestReviewIfAppropriate(this)
    }

    /**
     * Persists the in-memory upload queue so pending jobs survive the activity being stopped.
     */
    override fun onStop() {
        super.onStop()
        uploadJobQueue?.let {
            saveUploadJobsPreferences(this, it.getItems())
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            Timber.d("main activity service onStop startService")

            startService()
        }

    }


    override fun onDestroy() {
        Timber.d("CALLING MAIN ACTIVITY ON DESTROY")

        // Clean up on destroy
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            stopService()
        }
        super.onDestroy()
        deleteStartColor(this)
        inAppUpdate.onDestroy()
        // Reset so a later instance of this activity sees runnedAutoPlay as false.
        oneTimeRunUtil.runnedAutoPlay = false

        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(playerStateReceiver)

        updateNowPlayingHandler.removeCallbacks(updateNowPlayingTimedTask)
        mExecutorService.shutdown()

        // Nulled after unregistering so the receiver is never unregistered twice.
        keyReceiver?.let {
            unregisterReceiver(it)
            keyReceiver = null
        }
        // This flag lives in the companion object and outlives the instance, so it must be reset
        // here together with stopping the service.
        isLocationTrackingStarted = false
        stopLocationTrackingService(this)
        sleepTimer.resetSleepMode()
    }

    /**
     * When logged in, the current user is reloaded only if none is cached, and the ID token is
     * refreshed on every resume.
     */
    private fun handleOpenNav() {
        val isUserLogged = isUserLogged()
        if (isUserLogged) {
            if (oneTimeRunUtil.currentUser == null) {
                firebaseLogin.updateCurrentUser(true)
            }
            firebaseLogin.refreshIdToken()
            firebaseLogin.setSubCall(getString(R.string.push_notification))
        } else {
            setNotificationStatus(null)
        }
    }

    /**
     * The pending notification is consumed once. It is cleared at the end so the stats are not
     * sent again on the next resume. A null notification returns early.
     */
    private fun setNotificationStatus(accessToken: String?) {
        val app = getApplication().applicationContext as RadioAppApplication
        val notification = app.notification
        if (notification == null) {
            Timber.d("no notifications bailing")
            return
        }

        Timber.d("notification.target " + notification.target)
        Timber.d("notification $notification")
        sendNotificationStats(notification.notificationId, accessToken)
        setNotificationStatusRedirect(this)
        sleepTimer.resetSleepMode()
        app.notification = null
    }

    fun loadEpisodeDetail(
            itemId: String,
            categoryId: String = "",
            categoryName: String = "",
            ads: Boolean = false,
            params: Bundle? = null
    ) {
        val navFragment = supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        mainActivityViewModel.loadEpisode(itemId)
        mainActivityViewModel.episodeItem
                .observe(this) { episodeResource ->
                    Timber.d("episodeResource")
                    Timber.d(episodeResource.toString())
                    // The observer is dropped once the status leaves LOADING, so each call
                    // navigates at most once. LOADING emissions keep it attached until a final
                    // result arrives.
                    if (episodeResource.status != Status.LOADING) {
                        mainActivityViewModel.episodeItem.removeObservers(this)
                    }
                    // The connectivity check runs on every emission, LOADING included, before the
                    // status is looked at.
                    val isNetworkWorking =
                            mainActivityViewModel.isInternetWorking(this)

                    if (isNetworkWorking) {
                        if (episodeResource.status == Status.SUCCESS) {
                            episodeResource.data?.let { episodeItem ->
                                val podcastId = if (categoryId.isEmpty()) {
                                    episodeItem.podcast_id
                                } else {
                                    categoryId
                                }
                                // A null or empty podcast id means the item is not treated as an
                                // episode. It opens in news detail under the original itemId
                                // instead.
                                if (!podcastId.isNullOrEmpty()) {
                                    val podcastDetail =
                                            episodeItem.getPodcastDetail()
                                    musicPlayerViewModel.loadMediaMetaDataForPodcast(
                                            podcastId,
                                            applicationContext,
                                            podcastDetail
                                    )
                                    val bundle = bundleOf(
                                            "id" to episodeItem.id,
                                            "podcastId" to podcastId,
                                            "ads" to ads
                                    )
                                    // The flag is copied only when the caller set it, so the
                                    // destination can tell "absent" apart from false.
                                    params?.let {
                                        if (it.containsKey("need_playlist_queue")) {
                                            bundle.putBoolean(
                                                    "need_playlist_queue",
                                                    it.getBoolean("need_playlist_queue")
                                            )
                                        }
                                    }
                                    navFragment.findNavController().navigate(
                                            R.id.episodeDetailFragment,
                                            bundle
                                    )
                                } else {
                                    val bundle = createNewsDetailBundle(
                                            itemId,
                                            ads,
                                            categoryId,
                                            categoryName
                                    )
                                    navFragment.findNavController().navigate(
                                            R.id.show_news_detail_fragment,
                                            bundle
                                    )
                                }
                            }
                        } else if (episodeResource.status == Status.ERROR) {
                            val bundle = createNewsDetailBundle(
                                    itemId,
                                    ads,
                                    categoryId,
                                    categoryName
                            )
                            navFragment.findNavController().navigate(
                                    R.id.show_news_detail_fragment,
                                    bundle
                            )
                        }
                    } else {
                        Toast.makeText(
                                this,
                                getString(R.string.no_internet_connection),
                                Toast.LENGTH_LONG
                        ).show()
                    }
                }
    }

    private fun uploadJobQueueInitialize() {
        uploadJobQueue = UploadJobsQueue.getInstance()

        // Stored jobs are loaded into the shared queue only when some exist. A null result leaves
        // the queue as it was.
        val jobs = getUploadJobs(this)
        Timber.d("jobs $jobs")
        if (jobs != null) {
            uploadJobQueue?.loadJobs(jobs)
        }
        loadUploadJobs(this)
    }

    companion object {
        /**
         * Shared by all instances of this activity, not per instance.
         */
        private var isLocationTrackingStarted = false
    }
}
