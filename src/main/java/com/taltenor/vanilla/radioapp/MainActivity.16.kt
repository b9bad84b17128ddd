package com.taltenor.vanilla.radioapp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.MediaMetadata
import com.taltenor.vanilla.radioapp.account.presentation.confirmaccount.ConfirmAccountDialogFragment
import com.taltenor.vanilla.radioapp.account.utils.FirebaseLogin
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.itunesmusic.domain.ItunesSongDetail
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.getAccountWithActionBarScreensIDs
import com.taltenor.vanilla.radioapp.utils.getAccountWithoutActionBarScreensIDs
import com.taltenor.vanilla.radioapp.utils.getBottomScreensIDs
import com.taltenor.vanilla.radioapp.utils.listBottomNav
import com.taltenor.vanilla.radioapp.utils.setSongReactionData
import com.taltenor.vanilla.radioapp.utils.setStatusBarColor
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.taltenor.vanilla.radioapp.vo.Resource
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector
import timber.log.Timber

class MainActivity : AppCompatActivity(), HasAndroidInjector,
    VolumeChangedCallback, FirebaseOperationsListener, OSPermissionObserver {

    val oneTimeRunUtil = OneTimeRunUtil(this)

    private lateinit var mainActivityViewModel: MainActivityViewModel

    private var ivUserLogged: ImageView? = null

    private lateinit var firebaseLogin: FirebaseLogin

    private var currentTrack: MusicTrack? = null

    private var itunesSongDetail: ItunesSongDetail? = null

    private var streams: List<AppSettings.Streams>? = null

    private var isRecentlyClosedSubscription: Boolean = false

    private var nowPlayingSlug: String? = null

    private var songName: String? = null

    private var streamName: String? = null

    private var isChangeFromAccount = false

    private val accountWithActionBarScreensIDs = ArrayList<Int>()

    private val accountWithoutActionBarScreensIDs = ArrayList<Int>()

    private val bottomScreensIDs = ArrayList<Int>()


    /**
     * The lists are cleared before refilling so calling this again does not keep the ids from an
     * earlier call.
     */
    private fun setAccountIconVisibility() {
        accountWithoutActionBarScreensIDs.clear()
        accountWithoutActionBarScreensIDs.addAll(getAccountWithoutActionBarScreensIDs())
        accountWithActionBarScreensIDs.clear()
        accountWithActionBarScreensIDs.addAll(getAccountWithActionBarScreensIDs())
        bottomScreensIDs.clear()
        bottomScreensIDs.addAll(getBottomScreensIDs())
        // Every settings emission appends the ids from listBottomNav to the fixed bottom ids, so
        // bottom screens named by settings only count once settings have arrived.
        mainActivityViewModel.getSettings()
            .observe(this) { settingsResult: Resource<AppSettings> ->
                bottomScreensIDs.addAll(
                    listBottomNav(
                        this,
                        settingsResult.data
                    )
                )
            }

        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment; every
        // loader below relies on the same layout.
        val fragmentNavHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragmentNavController = fragmentNavHost.findNavController()


        // The listener reads the id lists each time the destination changes, so ids added later by
        // the settings observer still apply.
        fragmentNavController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.weatherFragment && oneTimeRunUtil.isFromWeatherWidget) {
//        Reset the flag once the weather screen has been opened from the widget
                oneTimeRunUtil.isFromWeatherWidget = false
                ivUserLogged?.visibility = View.GONE
            } else if (this.bottomScreensIDs.contains(destination.id)) {
                ivUserLogged?.visibility = View.VISIBLE
            } else {
                ivUserLogged?.visibility = View.GONE
            }
            // The action bar and bottom layout are restored only when leaving an account screen;
            // other moves leave them as they are.
            if (accountWithActionBarScreensIDs.contains(destination.id)) {
                isChangeFromAccount = true
                hideActionBarWithBottomLayout(false)
            } else if (accountWithoutActionBarScreensIDs.contains(destination.id)) {
                isChangeFromAccount = true
                hideActionBarWithBottomLayout(true)
            } else if (isChangeFromAccount) {
                isChangeFromAccount = false
                showActionBarWithBottomLayout()
            } else {
                isChangeFromAccount = false
            }
        }
    }

    fun hideSettingIcon() {
        ivUserLogged?.visibility = View.GONE
    }

    /**
     * A null currentTrack also skips the lookup, because null is not equal to false.
     */
    fun onMetaDataChange(mediaMetadata: MediaMetadata) {
//  Only look up song details when the current track is not a podcast episode
        if (currentTrack?.isEpisode == false) {
            callItunesSearchAPI(mediaMetadata)
        }
    }

    private fun loadSettingsFragment() {
        val fragmentNavHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragmentNavController = fragmentNavHost.findNavController()
        fragmentNavController.navigate(R.id.settingsFragment, null)
    }

    fun loadConfirmAccountDialogFragment(isNotFromSettings: Boolean = true) {
        val bundle = Bundle()
        bundle.putBoolean(
            resources.getString(R.string.key_NotFromSettings), isNotFromSettings
        )
        val dialogFrag = ConfirmAccountDialogFragment()
        dialogFrag.arguments = bundle
        dialogFrag.show(supportFragmentManager, "confirm_account")
    }

    fun loadEmailUpdateFragment(isNotFromSettings: Boolean = true) {
        val bundle = Bundle()
        bundle.putBoolean(
            resources.getString(R.string.key_NotFromSettings), isNotFromSettings
        )
        val fragmentNavHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fragmentNavHost.findNavController()
            .navigate(R.id.accountUpdateEmailFragment, bundle)
    }


    fun loadProfileFragment() {
        val fragmentNavHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragmentNavController = fragmentNavHost.findNavController()
        fragmentNavController.navigate(R.id.accountSettingsFragment, null)
    }

    fun loadAlarmFragment() {
        val fragmentNavHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragmentNavController = fragmentNavHost.findNavController()
        fragmentNavController.navigate(R.id.alarmFragment, null)
    }

    fun loadPlayerSettingsFragment() {
        val fragmentNavHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragmentNavController = fragmentNavHost.findNavController()
        fragmentNavController.navigate(R.id.playerSettingsFragment, null)
    }

    fun loadPostSettingsFragment() {
        val fragmentNavHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragmentNavController = fragmentNavHost.findNavController()
        fragmentNavController.navigate(R.id.postSettingsFragment, null)
    }

    fun loadVerifyAccountFragment(screenName: String = "", email: String = "") {
        val bundle = Bundle()
        bundle.putString(
            resources.getString(R.string.key_verification_arguments_from),
            screenName
        )
        bundle.putString(
            resources.getString(R.string.key_verification_arguments_email),
            email
        )
        val fragmentNavHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragmentNavController = fragmentNavHost.findNavController()
        fragmentNavController.navigate(R.id.verifyAccountFragment, bundle)
    }

    fun loadConfirmDeleteAccountFragment() {
        val fragmentNavHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragmentNavController = fragmentNavHost.findNavController()
        fragmentNavController.navigate(R.id.confirmDeleteAccountFragment, null)
    }

    fun updateToolbarThemeFirebaseUI() {
        // Nothing changes when settings or their theme are not loaded yet.
        oneTimeRunUtil.appSettings?.theme?.let { theme ->
            changeToolBarPopupTheme(theme)
            // Without this flag the window does not draw the status bar background, so the colour
            // set next would not show.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setStatusBarColor(this@MainActivity, theme.primaryColor)
        }
    }

    override fun idTokenUpdated(accessToken: String, subCall: String) {
//      Song Reaction Call
        streams?.let {
            val currentlyPlayingStream =
                RecentlyPlayedStationsHelper.getInstance().getTopRecentlyPlayedStation(it)
            if (oneTimeRunUtil.songReactionData != null && currentlyPlayingStream != null) {
                val nowPlayingInfoSlug = currentlyPlayingStream.nowPlayingInfoSlug
                if (nowPlayingInfoSlug != null) {
                    // The same text, stream name and slug are kept in fields and also passed to
                    // setSongReactionData before the reaction is sent.
                    songName =
                        itunesSongDetail?.artistName + " - " + itunesSongDetail?.trackName
                    streamName = currentlyPlayingStream.name
                    nowPlayingSlug = nowPlayingInfoSlug
                    setSongReactionData(
                        itunesSongDetail?.artistName + " - " + itunesSongDetail?.trackName,
                        currentlyPlayingStream.name,
                        nowPlayingInfoSlug,
                        accessToken
                    )
                    sendSongReaction()
                }
            }
        }
        // The comparison is case-sensitive, so only an exact match with the push_notification
        // string updates the notification status.
        if (subCall.equals(getString(R.string.push_notification), ignoreCase = false)) {
            setNotificationStatus(accessToken)
        }
    }

    override fun onSignInSuccess(returnTitle: String) {
        isRecentlyClosedSubscription = false
        loginSuccessMessage(returnTitle)
        // All three checks must pass before callSubscriberAPICheck, whose non-null assertion on
        // subscriberAPI would throw otherwise.
        if (this.oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription != null && this.oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription?.enable == true && this.oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription?.subscriberAPI != null) {
            callSubscriberAPICheck()
        } else {
//      AppSettings doesn't have enable variable as true or subscriberAPI is null
            getUserSignInInterfaceListener()?.onSuccess()
        }
    }

    /**
     * Callers must make sure subscriberAPI is set, or the non-null assertion throws. The callback
     * is registered before the request is started so that the result is observed. With no
     * signed-in user, an empty email is sent.
     */
    fun callSubscriberAPICheck() {
        subscriberCallBack()
        mainActivityViewModel.checkVIPSignupNeeded(
            oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription?.subscriberAPI!!,
            oneTimeRunUtil.currentUser?.email ?: ""
        )
    }

    fun loginSuccessMessage(returnTitle: String = "") {
        Toast.makeText(
            this,
            String.format(
                getString(R.string.login_success),
                oneTimeRunUtil.currentUser?.email
            ),
            Toast.LENGTH_LONG
        ).show()
        firebaseLogin.addUserCollection()
        // The player bottom sheet opens only when sign-in was started from this activity's own
        // title.
        if (returnTitle == this.getString(R.string.mainactivity)) {
            openPlayerBottomSheet()
        }
//    Fetch the user role after a delay of 2 seconds
        userRoleCallBack()
        // The request runs on the main thread 2000 ms later, even if the activity has been closed
        // by then.
        Handler(Looper.getMainLooper()).postDelayed({
            mainActivityViewModel.getUserRole(
                firebaseLogin.firebaseAccessToken ?: ""
            )
        }, 2000)
    }

    private fun userRoleCallBack() {
        mainActivityViewModel.successUserRole.observe(this) { result ->
            Timber.e("result.objResult - true")
            firebaseLogin.updateCurrentUserRole(result.objResult)
        }
    }



}
