package com.taltenor.vanilla.radioapp

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.tabs.TabLayout
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperBottomSheetDialogFragment
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperFragment
import com.taltenor.vanilla.radioapp.common.presentation.UserSignInInterface
import com.taltenor.vanilla.radioapp.player.utils.SocialMediaUpdateListener
import com.taltenor.vanilla.radioapp.utils.NowPlayingInfoUpdate
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedUpdate
import com.taltenor.vanilla.radioapp.utils.ShowsUpdate
import com.taltenor.vanilla.radioapp.utils.StreamPlayedUpdate
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector

/**
 * Shared holder through which fragments reach player views, dialogs, listeners and flags. Every
 * slot starts empty or false, and each setter only assigns, so the latest call wins.
 */
class MainActivity : AppCompatActivity(),
    HasAndroidInjector,
    VolumeChangedCallback,
    FirebaseOperationsListener, OSPermissionObserver{


    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var nowPlayingViewModel: NowPlayingViewModel

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread, where the stored
     * views may be touched.
     */
    var updateNowPlayingHandler: Handler = Handler(Looper.getMainLooper())

    private var playerFullTopGradientLayout: ConstraintLayout? = null

    /**
     * Backing fields are private, so Kotlin generates no accessors for them. A non-private
     * property would produce getCurrentTrack() and clash on the JVM with the explicit function
     * below.
     */
    private var currentTrack: MusicTrack? = null

    private var userSignInInterfaceListener: UserSignInInterface? = null

    private var llPlayerBottom: LinearLayout? = null

    private var llPlayer: LinearLayout? = null

    private var llControls: LinearLayout? = null

    private var playerTranscriptFragment: FragmentContainerView? = null

    private var emptyPlayerTranscriptFragment: LinearLayout? = null

    private var fullPlayerMiniPlayer: LinearLayout? = null

    private var playerTab: TabLayout? = null

    private var nowPlayingInfoUpdateListener: NowPlayingInfoUpdate? = null

    private var nowPlayingInfoUpdateListenerForPlayerTab: NowPlayingInfoUpdate? = null

    private var recentlyPlayedUpdateListener: RecentlyPlayedUpdate? = null

    private var recentlyPlayedUpdateListenerForPlayerTab: RecentlyPlayedUpdate? = null

    private var streamPlayedUpdateUpdateListener: StreamPlayedUpdate? = null

    private var showsUpdateListener: ShowsUpdate? = null

    private var socialMediaUpdateListener: SocialMediaUpdateListener? = null

    /**
     * Starts false until setFromStream is called.
     */
    private var fromStream: Boolean = false

    private var isRecentlyClosedSubscription: Boolean = false

    private var alertDialogSubscriber: AlertDialog? = null

    private var alertDialogForceInternet: AlertDialog? = null

    private var loginHelperFragment: LoginHelperFragment? = null

    private var loginHelperBottomSheetDialogFragment: LoginHelperBottomSheetDialogFragment? = null

    fun getCurrentTrack(): MusicTrack? { return currentTrack }

    fun setCurrentTrack(currentTrack: MusicTrack?) { this.currentTrack = currentTrack }

    fun getFromStream(): Boolean {
        return fromStream
    }

    fun setFromStream(fromStream: Boolean) {
        this.fromStream = fromStream
    }

    /**
     * Named like the property's own getter; that only compiles because the property is private.
     */
    fun isRecentlyClosedSubscription(): Boolean {
        return isRecentlyClosedSubscription
    }

    fun setRecentlyClosedSubscription(isRecentlyClosedSubscription: Boolean) { this.isRecentlyClosedSubscription = isRecentlyClosedSubscription }

    fun getLoginHelperFragment(): LoginHelperFragment? { return loginHelperFragment }

    fun setLoginHelperFragment(loginHelperFragment: LoginHelperFragment?) {
        this.loginHelperFragment = loginHelperFragment
    }

    fun getLoginHelperBottomSheetDialogFragment() : LoginHelperBottomSheetDialogFragment? { return  loginHelperBottomSheetDialogFragment }

    /**
     * The nullable parameter lets a caller drop the stored fragment; assigning null does not
     * dismiss it.
     */
    fun setLoginHelperBottomSheetDialogFragment(loginHelperBottomSheetDialogFragment: LoginHelperBottomSheetDialogFragment?) {
        this.loginHelperBottomSheetDialogFragment = loginHelperBottomSheetDialogFragment
    }

    fun getAlertDialogSubscriber(): AlertDialog? { return alertDialogSubscriber }

    /**
     * Setting null only forgets the reference; a dialog already showing is not dismissed here.
     */
    fun setAlertDialogSubscriber(alertDialogSubscriber: AlertDialog?) {
        this.alertDialogSubscriber = alertDialogSubscriber
    }

    fun getAlertDialogForceInternet(): AlertDialog? { return alertDialogForceInternet }

    fun setAlertDialogForceInternet(alertDialogForceInternet: AlertDialog?) {
        this.alertDialogForceInternet = alertDialogForceInternet
    }

    /**
     * The view setters accept null so a reference can be cleared. Each getter may return null, so
     * callers must check before use.
     */
    fun getLlPlayerBottom(): LinearLayout? { return llPlayerBottom }

    fun setLlPlayerBottom(llPlayerBottom: LinearLayout?) { this.llPlayerBottom = llPlayerBottom }

    fun getLlPlayer(): LinearLayout? { return llPlayer }

    fun setLlPlayer(llPlayer: LinearLayout?) {  this.llPlayer = llPlayer }

    fun getPlayerFullTopGradientLayout(): ConstraintLayout? { return playerFullTopGradientLayout }

    fun setPlayerFullTopGradientLayout(playerFullTopGradientLayout: ConstraintLayout?) { this.playerFullTopGradientLayout = playerFullTopGradientLayout }

    fun getLlControls(): LinearLayout? { return llControls }

    fun setLlControls(llControls: LinearLayout?) {
        this.llControls = llControls
    }

    fun getPlayerTranscriptFragment(): FragmentContainerView? { return playerTranscriptFragment }

    fun setPlayerTranscriptFragment(playerTranscriptFragment: FragmentContainerView?) { this.playerTranscriptFragment = playerTranscriptFragment }

    fun getEmptyPlayerTranscriptFragment(): LinearLayout? { return emptyPlayerTranscriptFragment }

    fun setEmptyPlayerTranscriptFragment(emptyPlayerTranscriptFragment: LinearLayout?) { this.emptyPlayerTranscriptFragment = emptyPlayerTranscriptFragment}

    fun getFullPlayerMiniPlayer(): LinearLayout? { return fullPlayerMiniPlayer }

    fun setFullPlayerMiniPlayer(fullPlayerMiniPlayer: LinearLayout?) { this.fullPlayerMiniPlayer = fullPlayerMiniPlayer }

    fun getPlayerTab(): TabLayout? { return playerTab }

    fun setPlayerTab(playerTab: TabLayout?) {  this.playerTab = playerTab }

    /**
     * Private: these listener reads are only reachable from inside this class.
     */
    private fun getRecentlyPlayedUpdateListener() : RecentlyPlayedUpdate? { return recentlyPlayedUpdateListener }

    private fun getRecentlyPlayedUpdateListenerForPlayerTab() : RecentlyPlayedUpdate? { return recentlyPlayedUpdateListenerForPlayerTab }

    /**
     * Listener setters take non-null values, so once a listener is set, these setters cannot clear
     * the slot back to null; a later call replaces it.
     */
    fun setStreamPlayedUpdateListener(streamPlayedUpdateListener: StreamPlayedUpdate) { this.streamPlayedUpdateUpdateListener = streamPlayedUpdateListener }

    private fun getStreamPlayedUpdateListener() : StreamPlayedUpdate? { return streamPlayedUpdateUpdateListener }

    fun setRecentlyPlayedUpdateListener(recentlyPlayedUpdateListener: RecentlyPlayedUpdate) { this.recentlyPlayedUpdateListener = recentlyPlayedUpdateListener }

    fun getUserSignInInterfaceListener() : UserSignInInterface? { return userSignInInterfaceListener }

    fun setUserSignInInterfaceListener(userSignInInterface: UserSignInInterface) { userSignInInterfaceListener = userSignInInterface }

    /**
     * The player-tab listener has its own slot, so setting it never replaces the one set by
     * setRecentlyPlayedUpdateListener, and the reverse.
     */
    fun setRecentlyPlayedUpdateListenerForPlayerTab(recentlyPlayedUpdateListenerForPlayerTab: RecentlyPlayedUpdate) { this.recentlyPlayedUpdateListenerForPlayerTab = recentlyPlayedUpdateListenerForPlayerTab }

    private fun getSocialMediaUpdateListener() : SocialMediaUpdateListener? { return socialMediaUpdateListener }

    fun setSocialMediaUpdateListener(socialMediaUpdateListener: SocialMediaUpdateListener) { this.socialMediaUpdateListener = socialMediaUpdateListener }

    fun setNowPlayingInfoUpdateListener(nowPlayingInfoUpdateListener: NowPlayingInfoUpdate) { this.nowPlayingInfoUpdateListener = nowPlayingInfoUpdateListener }

    /**
     * Kept apart from nowPlayingInfoUpdateListener for the same reason: each slot holds one
     * listener, and the two are set independently.
     */
    fun setNowPlayingInfoUpdateListenerForPlayerTab(nowPlayingInfoUpdateListenerForPlayerTab: NowPlayingInfoUpdate) { this.nowPlayingInfoUpdateListenerForPlayerTab = nowPlayingInfoUpdateListenerForPlayerTab }

    fun setShowsUpdateListener(showsUpdateListener: ShowsUpdate) {
        this.showsUpdateListener = showsUpdateListener
    }

    private fun getShowsUpdateListener() : ShowsUpdate? {
        return showsUpdateListener
    }

}
