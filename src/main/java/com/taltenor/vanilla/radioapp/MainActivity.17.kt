package com.taltenor.vanilla.radioapp

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.taltenor.vanilla.radioapp.account.utils.FirebaseLogin
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.common.data.appendURLParam
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperViewModel
import com.taltenor.vanilla.radioapp.common.presentation.UserSignInInterface
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.utils.withAlpha
import com.taltenor.vanilla.radioapp.utils.AlertDialogInterface
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.circleImages
import com.taltenor.vanilla.radioapp.utils.forceNetworkNotAvailable
import com.taltenor.vanilla.radioapp.utils.isNotificationPermissionAsked
import com.taltenor.vanilla.radioapp.utils.setIsNotificationPermissionAsked
import com.taltenor.vanilla.radioapp.utils.subscriberAlertDialog
import com.taltenor.vanilla.radioapp.utils.subscriberJoinDialog
import com.taltenor.vanilla.radioapp.video.presentation.VideoDashboardFragment
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.onesignal.OSPermissionObserver
import com.onesignal.OneSignal
import dagger.android.HasAndroidInjector
import timber.log.Timber

class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback,
    FirebaseOperationsListener, OSPermissionObserver {

    internal val oneTimeRunUtil = OneTimeRunUtil()
    private lateinit var mainActivityViewModel: MainActivityViewModel
    private var toolBarIcon: ImageView? = null
    private var alertDialogSubscriber: AlertDialog? = null
    private var alertDialogForceInternet: AlertDialog? = null
    internal lateinit var loginHelperViewModel: LoginHelperViewModel
    private var isRecentlyClosedSubscription = false
    private var tvPlaybackRate: TextView? = null
    private var userSignInInterfaceListener: UserSignInInterface? = null
    companion object {
        /**
         * These flags live in the companion object, so they are shared by every MainActivity
         * instance for the life of the process.
         */
        var isLocationTrackingStarted: Boolean = false

        var settingSongReactionConst: Boolean = false
    }

    private var firebaseLogin: FirebaseLogin? = null


    //Subscriber CallBacks From here
    private fun subscriberCallBack() {
        // Each check resolves once: both the success and error observers are removed before
        // acting, so a later value from either LiveData is ignored until subscriberCallBack()
        // registers them again.
        mainActivityViewModel.successSubscriber.observe(this, { result ->
            mainActivityViewModel.errorSubscriber.removeObservers(this)
            mainActivityViewModel.successSubscriber.removeObservers(this)
            oneTimeRunUtil.currentUser?.subscriber = true
            setRecentlyClosedSubscription(false)
            getAlertDialogSubscriber()?.let {
                if (it.isShowing) {
                    getAlertDialogSubscriber()?.dismiss()
                }
            }
            getAlertDialogForceInternet()?.let {
                if (it.isShowing) {
                    getAlertDialogForceInternet()?.dismiss()
                }
            }
            Timber.e("errorSubscriber - false " + result.code)
            getUserSignInInterfaceListener()?.onSuccess()

        })

        mainActivityViewModel.errorSubscriber.observe(this, { result ->
            mainActivityViewModel.errorSubscriber.removeObservers(this)
            mainActivityViewModel.successSubscriber.removeObservers(this)
            // A code of -1 is taken as a failed check with no network, not as a missing
            // subscription.
            if (result.code == -1) {
                if (getAlertDialogForceInternet() != null) {
                    // If the no-network dialog is already open, this result came from its retry,
                    // so only its spinner is hidden and the dialog stays up for another attempt.
                    if (getAlertDialogForceInternet()!!.isShowing) {
                        try {
                            val progressBar = getAlertDialogForceInternet()
                                ?.findViewById<ProgressBar>(R.id.pbLoadingForceInternet) ?: return@observe
                            progressBar.visibility = View.GONE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        return@observe
                    }
                    forceNetworkNotAvailableResult()
                    return@observe
                }
                forceNetworkNotAvailableResult()
            } else {
                getAlertDialogForceInternet()?.let {
                    if (it.isShowing) {
                        it.dismiss()

                    }
                }
                oneTimeRunUtil.currentUser?.subscriber = false
                Timber.e("errorSubscriber - true " + result.code)
                val action = oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription
                if (action != null && action.required) {
                    // When the subscription flag is set, the subscriber prompt is shown first,
                    // unless it is already open. Otherwise the user goes straight to the sign-up
                    // page with their email appended.
                    if (isRecentlyClosedSubscription()) {
                        getAlertDialogSubscriber()?.let {
                            if (it.isShowing) {
                                return@observe

                            }
                        }
                        subscriberAlertDialog(
                            this@MainActivity,
                            object : AlertDialogInterface {
                                override fun onSuccess() {
                                    redirectUsingCustomTab(
                                        oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription?.signUpUrl
                                            .appendURLParam("email=" + oneTimeRunUtil.currentUser?.email), true
                                    )
                                }

                                override fun onCancel() {
                                    getUserSignInInterfaceListener()?.onFail()
                                }
                            }
                        )
                    } else {
                        redirectUsingCustomTab(
                            action.signUpUrl.appendURLParam(
                                "email=" + oneTimeRunUtil.currentUser?.email
                            ), true
                        )
                    }
                } else {
                    // If no newsletter subscription is required, or settings lack one, only the
                    // join dialog is shown.
                    subscriberJoinDialog(this@MainActivity)
                }
            }
        })
    }

    fun forceNetworkNotAvailableResult() {
        forceNetworkNotAvailable(this, object : AlertDialogInterface {
            override fun onSuccess() {
                // A retry runs only when a connection is present. The spinner shown here is hidden
                // again by the error observer if the check still fails with -1.
                if (mainActivityViewModel.isInternetWorking(this@MainActivity) == true) {
                    getAlertDialogForceInternet()
                        ?.findViewById<ProgressBar>(R.id.pbLoadingForceInternet)?.visibility = View.VISIBLE
                    callSubscriberAPICheck()
                } else {
                    Toast.makeText(this@MainActivity,getString(R.string.no_internet_connection),Toast.LENGTH_LONG).show()
                }

            }

            // Dismissing the no-network dialog ends the sign-in: the listener is told it failed
            // and the user is logged out.
            override fun onCancel() {
                setFirebaseCallBack()
                getUserSignInInterfaceListener()?.onFail()
                loginHelperViewModel.logOutUser()
            }
        })
    }


    private fun promptNotificationPermission() {
        // The push-permission prompt runs only once, because the flag is set right after it. Later
        // calls ask for location instead.
        val isNotificationPermissionAsked = isNotificationPermissionAsked(this)
        if (!isNotificationPermissionAsked) {
            OneSignal.promptForPushNotifications(
                true,
                OneSignal.PromptForPushNotificationPermissionResponseHandler { }
            )
            setIsNotificationPermissionAsked(this)
        } else {
            OneSignal.promptLocation()
        }

    }

    fun showIconInToolBar(icon: String?, title: String?) {
        setActionBarTitle(title.toString())
        if (icon != null) {
            // An empty icon string leaves the toolbar icon's visibility as it was.
            if (icon != "") {
                toolBarIcon?.visibility = View.VISIBLE
                toolBarIcon?.let { circleImages(this, icon, it) }
            }
        }
    }

    fun loadPodcastDetailFragment(id: String, podcastName: String?) {
        // The destination receives these two arguments under the keys "id" and "podcastName";
        // podcastName may be null.
        val bundle = bundleOf("id" to id, "podcastName" to podcastName)
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .findNavController().navigate(R.id.podcast_detail_Fragment, bundle)
    }


    //  Method to change  speed
    private fun changeSpeedRate() {
        nowPlayingViewModel.isCastEnabled.observe(this, {
            try {
                // While a cast session is active, local playback is forced to 1x and the speed
                // control is disabled. Its label is the third playback_speeds entry with " -
                // Normal" removed, or "1.0x" if that suffix is absent.
                if (oneTimeRunUtil.musicService?.musicCastPlayer?.isCastSessionAvailable == true) {
                    LocalExoPlayer.instance.exoPlayer?.setPlaybackSpeed(1f)
                    oneTimeRunUtil.podcastPlayerSpeed = 1f
                    val strings = resources.getStringArray(R.array.playback_speeds)
                    tvPlaybackRate?.text = if (strings[2].contains(" - Normal")) {
                        strings[2].replace(" - Normal", "")
                    } else {
                        "1.0x"
                    }
                    tvPlaybackRate?.isEnabled = false
                    tvPlaybackRate?.setTextColor(ContextCompat.getColor(this, R.color.build_text_color))
                    tvPlaybackRate?.setShadowLayer(0f, 0f, 0f, Color.WHITE)
                } else {
                    tvPlaybackRate?.isEnabled = true
                    tvPlaybackRate?.setTextColor(ContextCompat.getColor(this, R.color.white))
                }
                // The 0.7 alpha is applied after the colour is set in either branch, so it starts
                // from a freshly set colour each time.
                tvPlaybackRate?.let {
                    val originalColor = it.currentTextColor
                    val newColor = originalColor.withAlpha(0.7F)
                    tvPlaybackRate?.setTextColor(newColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }


    fun getPlaylistTitle() {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment?.apply {
                (this as VideoDashboardFragment).getVideoPlaylistTitle()
            }
    }

    // For Getting Track Info While Casting
    private fun setTrackInfoWhileCasting() {
        nowPlayingViewModel.isCastEnabled.observe(this, {
            try {
                if (oneTimeRunUtil.musicService?.musicCastPlayer?.isCastSessionAvailable == true) {
                    nowPlayingViewModel.playerMetaData.observe(this, { })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

}
