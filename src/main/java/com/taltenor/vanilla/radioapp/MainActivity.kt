package com.taltenor.vanilla.radioapp

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.taltenor.vanilla.radioapp.account.utils.FirebaseLogin
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.common.data.ErrorResult
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperBottomSheetDialogFragment
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperFragment
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperViewModel
import com.taltenor.vanilla.radioapp.common.presentation.UserSignInInterface
import com.taltenor.vanilla.radioapp.inappupdate.InAppUpdate
import com.taltenor.vanilla.radioapp.itunesmusic.domain.ItunesSongDetail
import com.taltenor.vanilla.radioapp.itunesmusic.presentation.ItunesSongViewModel
import com.taltenor.vanilla.radioapp.onairinfo.domain.OnAirNowFeed
import com.taltenor.vanilla.radioapp.onairinfo.presentation.OnAirNowViewModel
import com.taltenor.vanilla.radioapp.player.presentation.adapter.PlayerActionListAdapter
import com.taltenor.vanilla.radioapp.player.utils.SocialMediaUpdateListener
import com.taltenor.vanilla.radioapp.player.utils.onPlayerEnded
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardViewModel
import com.taltenor.vanilla.radioapp.receivers.services.ForegroundCommonService
import com.taltenor.vanilla.radioapp.recentlyplayed.domain.RecentlyPlayedFeed
import com.taltenor.vanilla.radioapp.recentlyplayed.presentation.RecentlyPlayedViewModel
import com.taltenor.vanilla.radioapp.utils.Banners
import com.taltenor.vanilla.radioapp.utils.GeoFencingRestrictionDialog
import com.taltenor.vanilla.radioapp.utils.MyLocation
import com.taltenor.vanilla.radioapp.utils.NowPlayingInfoUpdate
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedUpdate
import com.taltenor.vanilla.radioapp.utils.ShowsUpdate
import com.taltenor.vanilla.radioapp.utils.SleepTimer
import com.taltenor.vanilla.radioapp.utils.SmoothNestedScrollView
import com.taltenor.vanilla.radioapp.utils.StreamPlayedUpdate
import com.taltenor.vanilla.radioapp.utils.UploadJobsQueue
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.checkGeoFence
import com.taltenor.vanilla.radioapp.utils.saveLatitudePreferences
import com.taltenor.vanilla.radioapp.utils.saveLocationPreferences
import com.taltenor.vanilla.radioapp.utils.saveLongitudePreferences
import com.taltenor.vanilla.radioapp.viewmodel.EpisodeDetailViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.onesignal.OSPermissionObserver
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import javax.inject.Inject
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltenor.vanilla.radioapp.notificationprompt.rePromptNotificationIfAppropriate
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.player.utils.initialLoadPlayerTabs
import com.taltenor.vanilla.radioapp.player.utils.playerBarInit
import com.taltenor.vanilla.radioapp.player.utils.setKinesisRecorder
import com.taltenor.vanilla.radioapp.player.utils.setPlayBackRate
import com.taltenor.vanilla.radioapp.player.utils.setToolbarHeightAndPadding
import com.taltenor.vanilla.radioapp.player.utils.thumpsDownReaction
import com.taltenor.vanilla.radioapp.player.utils.thumpsUpReaction
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.utils.getNextShowTimestamp
import com.taltenor.vanilla.radioapp.utils.removeEpisodeAdsFrequencyCapPref
import com.taltenor.vanilla.radioapp.vo.AutoPlayData
import com.taltenor.vanilla.radioapp.vo.PlayerStateDetail
import com.onesignal.OneSignal
import android.content.pm.PackageManager
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.utils.saveAutomotivePrefEnabled
import com.taltenor.vanilla.radioapp.utils.updateSocialIcons
import com.taltenor.vanilla.radioapp.vo.Status
import java.util.Locale
import timber.log.Timber
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.utils.isUserLogged
import com.taltenor.vanilla.radioapp.vo.SongReactionData
import com.taltenor.vanilla.radioapp.player.utils.saveStream
import com.taltenor.vanilla.radioapp.player.utils.setMoreOptionIconSizeForTablet
import com.taltenor.vanilla.radioapp.player.utils.showOptionsBottomSheet
import com.taltenor.vanilla.radioapp.ui.stations.DialogStationsFragment
import com.taltenor.vanilla.radioapp.utils.MultiStreamDialogUtil
import com.taltenor.vanilla.radioapp.utils.removeSpecialCharFromStart
import com.taltenor.vanilla.radioapp.vo.PlayerInfo
import android.text.format.DateUtils
import com.taltenor.vanilla.radioapp.inappreview.AppReviewPreferenceHelper
import com.taltenor.vanilla.radioapp.inappreview.requestReviewIfAppropriate
import com.taltenor.vanilla.radioapp.player.utils.iconAlphaChange
import com.taltenor.vanilla.radioapp.utils.setCustomAccessibilityForPlayButtons
import com.taltenor.vanilla.radioapp.utils.Events
import android.graphics.Color
import android.view.ViewGroup
import com.taltenor.vanilla.radioapp.common.utils.getStartColor
import com.taltenor.vanilla.radioapp.utils.VastTagXMLChecker
import com.taltenor.vanilla.radioapp.utils.VastTagXMLCheckerInterface
import com.taltenor.vanilla.radioapp.utils.appendQueryStringToVastUrl
import com.taltenor.vanilla.radioapp.utils.endcodeQueryString
import com.taltenor.vanilla.radioapp.utils.setStatusBarColor
import com.taltenor.vanilla.radioapp.utils.toSlug
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.taltenor.vanilla.radioapp.common.utils.setStatusBarColorToDefault
import com.taltenor.vanilla.radioapp.player.utils.playerBackgroundGradient
import com.taltenor.vanilla.radioapp.player.utils.showPlaybackRatesBottomSheet
import com.taltenor.vanilla.radioapp.player.utils.updatePlayerUITabs
import com.taltenor.vanilla.radioapp.player.utils.updateTrackPosition
import com.taltenor.vanilla.radioapp.utils.getEpisodeResumePrefValue
import com.taltenor.vanilla.radioapp.utils.saveEpisodeResumePrefValue
import com.taltenor.vanilla.radioapp.vo.EpisodePreferences
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdSize
import com.taltenor.vanilla.radioapp.utils.convertSPToPixel
import com.taltenor.vanilla.radioapp.utils.loadImageWithoutFlicker
import com.taltenor.vanilla.radioapp.utils.PermissionsManager
import dagger.android.AndroidInjector
import android.os.Build
import android.widget.Switch
import android.widget.Toast
import androidx.core.os.bundleOf
import com.taltenor.vanilla.radioapp.common.utils.deleteStartColor
import com.taltenor.vanilla.radioapp.locationtracking.checkLocationSettings
import com.taltenor.vanilla.radioapp.locationtracking.startTrackingLocation
import com.taltenor.vanilla.radioapp.locationtracking.stopLocationTrackingService
import com.taltenor.vanilla.radioapp.utils.createNewsDetailBundle
import com.taltenor.vanilla.radioapp.utils.getPodcastDetail
import com.taltenor.vanilla.radioapp.utils.getUploadJobs
import com.taltenor.vanilla.radioapp.utils.hasLocationPermission
import com.taltenor.vanilla.radioapp.utils.isForceSubscribeNeeds
import com.taltenor.vanilla.radioapp.utils.loadUploadJobs
import com.taltenor.vanilla.radioapp.utils.saveUploadJobsPreferences
import com.taltenor.vanilla.radioapp.utils.setNotificationStatusRedirect
import com.taltenor.vanilla.radioapp.viewmodel.AlarmRingViewModel
import android.content.res.ColorStateList
import android.view.Menu
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import com.taltenor.vanilla.radioapp.receivers.VolumeKeyReceiver
import com.taltenor.vanilla.radioapp.utils.changeBottomNavItemsFanOut
import android.Manifest
import com.taltenor.vanilla.radioapp.player.VideoPlayerManager
import com.taltenor.vanilla.radioapp.utils.getLatitudePreferences
import com.taltenor.vanilla.radioapp.utils.getLongitudePreferences
import com.taltenor.vanilla.radioapp.utils.getSavedLocation
import com.taltenor.vanilla.radioapp.utils.isStreamUnderGeoFence
import android.os.PowerManager
import com.google.android.exoplayer2.MediaMetadata
import com.taltenor.vanilla.radioapp.player.utils.extractStringAfterDash
import com.taltenor.vanilla.radioapp.player.utils.formatSubTitle
import com.taltenor.vanilla.radioapp.utils.cleanMetadata
import com.taltenor.vanilla.radioapp.utils.roundImagesWithRadiusAlbumArt
import com.taltenor.vanilla.radioapp.utils.streamMetadataSongTitle
import com.taltenor.vanilla.radioapp.utils.getShowSchedule
import com.taltenor.vanilla.radioapp.utils.saveNextShowTimestamp
import android.view.WindowManager
import com.taltenor.vanilla.radioapp.account.presentation.confirmaccount.ConfirmAccountDialogFragment
import com.taltenor.vanilla.radioapp.utils.getAccountWithActionBarScreensIDs
import com.taltenor.vanilla.radioapp.utils.getAccountWithoutActionBarScreensIDs
import com.taltenor.vanilla.radioapp.utils.getBottomScreensIDs
import com.taltenor.vanilla.radioapp.utils.listBottomNav
import com.taltenor.vanilla.radioapp.utils.setSongReactionData
import com.taltenor.vanilla.radioapp.vo.Resource
import android.widget.ProgressBar
import com.taltenor.vanilla.radioapp.common.data.appendURLParam
import com.taltenor.vanilla.radioapp.player.utils.withAlpha
import com.taltenor.vanilla.radioapp.utils.AlertDialogInterface
import com.taltenor.vanilla.radioapp.utils.circleImages
import com.taltenor.vanilla.radioapp.utils.forceNetworkNotAvailable
import com.taltenor.vanilla.radioapp.utils.isNotificationPermissionAsked
import com.taltenor.vanilla.radioapp.utils.setIsNotificationPermissionAsked
import com.taltenor.vanilla.radioapp.utils.subscriberAlertDialog
import com.taltenor.vanilla.radioapp.utils.subscriberJoinDialog
import com.taltenor.vanilla.radioapp.video.presentation.VideoDashboardFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltenor.vanilla.radioapp.player.utils.getActionItemsBasedOnType
import com.taltenor.vanilla.radioapp.player.utils.handleActionItemClick
import com.onesignal.OSPermissionStateChanges

/**
 * The implemented interfaces are served by androidInjector (HasAndroidInjector), pausePlayerOnMute
 * (VolumeChangedCallback), idTokenUpdated, onSignInSuccess and the verify-account callbacks
 * (FirebaseOperationsListener), and onOSPermissionChanged (OSPermissionObserver).
 */
class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback,
    FirebaseOperationsListener, OSPermissionObserver {

    private lateinit var toolbar: Toolbar
    private var toolBarTitle: TextView? = null
    private var toolBarCancel: TextView? = null
    private var toolBarLogo: ImageView? = null
    private var toolBarIcon: ImageView? = null
    private var toolBarIconUser: LinearLayout? = null
    private var ivUserLogged: ImageView? = null
    private lateinit var recentlyPlayedViewModel: RecentlyPlayedViewModel
    private lateinit var onAirNowViewModel: OnAirNowViewModel
    private lateinit var episodeDetailViewModel: EpisodeDetailViewModel
    private lateinit var podcastDashboardViewModel: PodcastDashboardViewModel
    /**
     * Used by forceNetworkNotAvailableResult to log the user out and by setFirebaseCallBack, whose
     * observers react to the outcome of that logout.
     */
    internal lateinit var loginHelperViewModel: LoginHelperViewModel
    /**
     * Assigned by the login sheet itself; when a logout finishes, setFirebaseCallBack calls
     * onForceLogout on it if it is set.
     */
    var loginHelperBottomSheetDialogFragment: LoginHelperBottomSheetDialogFragment? = null
    private var loginHelperFragment: LoginHelperFragment? = null
    private var actionButtonList: RecyclerView? = null
    /**
     * Lateinit and assigned only in setupActionButtonAdapter, so that method must run before
     * streamChanged, updatePlayerUI, updateActionList or the episode detail observer touch the
     * adapter.
     */
    private lateinit var playerActionListAdapter: PlayerActionListAdapter
    var playerTranscriptFragment: FragmentContainerView? = null
    var emptyPlayerTranscriptFragment: LinearLayout? = null
    private lateinit var itunesSongViewModel: ItunesSongViewModel
    private var miniPlayerAlbumArtFull: ImageView? = null
    var miniPlayerTrackInfoFull: TextView? = null
    var miniPlayerTrackTitleFull: TextView? = null
    private var progressLineViewFull: LinearProgressIndicator? = null
    private var miniPlayerPlayBtnDefaultFull: ImageButton? = null
    private var llMiniPlayerPlayBtnDefault: LinearLayout? = null
    private var miniPlayerAlbumArt: ImageView? = null
    private var tvMiniPlayerStreamTitle: TextView? = null
    private var tvMiniPlayerBtnLargeTitle: TextView? = null


    private var llMiniPlayerPlayBtn: LinearLayout? = null
    var llPlayer: LinearLayout? = null //for media player info
    var llPlayerBottom: LinearLayout?= null

    /**
     * Both handlers are bound to the looper of the thread that constructs the activity;
     * myLooper()!! throws if that thread has none. This one carries updateNowPlayingTimedTask,
     * which reposts itself.
     */
    private var updateNowPlayingHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Carries updateOnAirShowHandler, scheduled at the next show boundary; setOnAirNowFeedObserver
     * replaces its pending post and onDestroy removes it.
     */
    private var onAirShowHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Shut down in onDestroy together with the handler callbacks.
     */
    private var mExecutorService: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private var progressLineView: LinearProgressIndicator? = null

    private var miniPlayerPlayBtn: ImageButton? = null
    private var miniPlayerPlayBtnDefault: ImageButton? = null


    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mainActivityViewModel: MainActivityViewModel

    /**
     * Snapshot from getCurrentTrack(); many entry points (play, UI refresh, sheet state changes,
     * mini title tap) reload it first, so read it only after such a refresh.
     */
    var currentTrack: MusicTrack? = null

    /**
     * Set in onCreate from setKinesisRecorder; lateinit, so it exists only after onCreate has
     * reached that call.
     */
    lateinit var recorder: KinesisRecorder

    //subscriber dialog
    var alertDialogSubscriber: AlertDialog? = null

    //activity level variable
    lateinit var musicPlayerViewModel: MusicPlayerViewModel

    /**
     * Assigned once in initViewModal through setNowPlayingViewModel; source of metadata, play
     * state, position, button icons and the cast flag that the observers in onCreate follow.
     */
    private lateinit var nowPlayingViewModel: NowPlayingViewModel
    fun getNowPlayingViewModel(): NowPlayingViewModel = nowPlayingViewModel
    fun setNowPlayingViewModel(nowPlayingViewModel: NowPlayingViewModel) { this.nowPlayingViewModel = nowPlayingViewModel }
    /**
     * Playable audio streams from the latest settings; null until the first successful settings
     * result. Most stream logic works on the top recently played station picked from this list.
     */
    var streams: List<AppSettings.Streams>? = null

    /**
     * Set by callPlayerPlay; true makes actionOnCanPlayStream and afterGeoFenceCheck take the live
     * station path even when the current track is an episode.
     */
    private var playRadioGeoFence: Boolean = false
    /**
     * While true, showActionBarWithBottomLayout returns without showing the action bar or bottom
     * layout.
     */
    private var fromStream = false

    /**
     * True when playerSettings.playerLayout equals "large" in any letter case; chooses between the
     * large and the default mini play button layouts.
     */
    private var isStreamLayoutLarge: Boolean = false
    /**
     * Last value delivered by the isPlaying LiveData; rewind and forward use it to decide whether
     * to notify the view model while paused, and the reaction logic only resets buttons while it
     * is true.
     */
    private var isPlayerPlaying = false

    //and toolbar components
    private var ivSleepTimer: ImageView? = null
    /**
     * Container the player banner is loaded into by loadPlayerBanner; the !! there needs it to
     * exist in the layout.
     */
    private var playerAdView: LinearLayout? = null
    var llControls: LinearLayout? = null
    private var llcPodcastControls: LinearLayoutCompat?=null
    private var thumbUp: ImageView? = null
    private var thumbDown: ImageView? = null

    fun getUpdateNowPlayingHandler(): Handler {
        return updateNowPlayingHandler
    }

    private var tvSleeperCountDown: TextView? = null
    private var tvPlaybackRate: TextView? = null
    var miniPlayerTrackInfo: TextView? = null
    var miniPlayerTrackTitle: TextView? = null

    /**
     * Force-internet dialog; subscriberCallBack and forceNetworkNotAvailableResult show or hide
     * its progress bar and dismiss it once a subscriber check succeeds or fails for a reason other
     * than connectivity.
     */
    var alertDialogForceInternet: AlertDialog? = null
    private var rlMiniPlayStreamLarge: RelativeLayout? = null
    /**
     * Appended to titles for live streams, e.g. a station named "Station A" becomes "Station A -
     * LIVE".
     */
    private val subTitleRadioText = " - LIVE"

    /**
     * Last bottom navigation item picked whose title is not the live chat label.
     */
    private var menuItemPrevious: MenuItem? = null
    /**
     * On-air show currently shown; set to null whenever the song or stream metadata source takes
     * over.
     */
    private var onAirNowFeed: OnAirNowFeed.Show? = null

    /**
     * Loads the player banner when the sheet expands; its runnable is destroyed on collapse and in
     * onPause.
     */
    private var playerBannerObj: Banners = Banners()
    /**
     * Query string for the banner request, built in loadPlayerBanner from the current track's slug
     * and id.
     */
    private var playerBannerQueryString: String = ""

    /**
     * One instance for the whole activity, so showGeoFencingRestrictionDialog can see whether its
     * dialog is already on screen before opening another.
     */
    private val geoFencingRestrictionDialog: GeoFencingRestrictionDialog = GeoFencingRestrictionDialog()

    /**
     * Screen waiting for a sign-in result: it gets onSuccess after sign-in or a confirmed
     * subscription, and onFail when the subscription prompt or the network dialog is cancelled.
     */
    private var userSignInInterfaceListener: UserSignInInterface? = null
    /**
     * Set when navigation enters an account screen, so that the first destination outside those
     * screens restores the action bar and bottom layout exactly once.
     */
    private var isChangeFromAccount: Boolean = false

    /**
     * Created in onCreate; initAppConfigObserver builds its sheet, and onDestroy and
     * setNotificationStatus reset its mode.
     */
    private lateinit var sleepTimer: SleepTimer

    /**
     * Created with this activity as listener, so the result of refreshIdToken comes back through
     * idTokenUpdated carrying the sub-call tag set by setSubCall.
     */
    private lateinit var firebaseLogin: FirebaseLogin

    /**
     * Cleared by the timed task when the top station has no now-playing slug.
     */
    private var recentlyPlayedItem: RecentlyPlayedFeed? = null
    /**
     * Recorded in idTokenUpdated, together with songName and streamName, each time a song reaction
     * is sent.
     */
    private var nowPlayingSlug: String? = null
    /**
     * Registered by a screen through the setter; stationChanged forwards station changes to it.
     */
    private var recentlyPlayedUpdateListener: RecentlyPlayedUpdate? = null

    /**
     * The timed task calls this listener and the player tab one after every now-playing refresh.
     */
    private var nowPlayingInfoUpdateListener: NowPlayingInfoUpdate? = null
    private var nowPlayingInfoUpdateListenerForPlayerTab: NowPlayingInfoUpdate? = null
    private var recentlyPlayedUpdateListenerForPlayerTab: RecentlyPlayedUpdate? = null
    /**
     * Told by streamChanged which stream is now played.
     */
    private var streamPlayedUpdateUpdateListener: StreamPlayedUpdate? = null
    /**
     * Notified by stationChanged only when more than one stream exists.
     */
    private var showsUpdateListener: ShowsUpdate? = null
    /**
     * Notified by stationChanged so social links follow the selected station.
     */
    private var socialMediaUpdateListener: SocialMediaUpdateListener? = null

    /**
     * Holds seconds, not milliseconds: updatePlayerUI sets its max from the duration divided by
     * 1000 and updateSeekbarProgress divides positions the same way.
     */
    var seekBarPlayer: SeekBar? = null
    /**
     * True while the full player is shown; updatePlayerMetaData uses it to colour the player from
     * artwork instead of the plain primary colour.
     */
    private var bottomSheetExpended = false

    private var streamName: String? = null
    /**
     * Taken from settings info and passed to LocalExoPlayer as the station id; lateinit, so it
     * exists only after the first successful settings result.
     */
    private lateinit var blogId: String
    private var songName: String? = null

    private var adAlbumArt: ImageView? = null

    /**
     * Last song search term kept; a new lookup runs only when the cleaned term differs, and the
     * lookup result is matched against this term.
     */
    private var previousSongTerm = ""

    /**
     * Theme from settings; the more-options button opens its sheet only once this is set.
     */
    private var appSettingTheme: AppSettings.Theme? = null
    /**
     * Theme primary colour string, used for the status bar, toolbar and the player bar while
     * collapsed.
     */
    private var primaryColor: String? = null
    /**
     * Last artwork URL used to colour the player; setPlayerBackgroundColor returns at once when
     * handed the same URL again.
     */
    private var oldImageUrl :String? = ""

    /**
     * Title parsed from stream metadata by callItunesSearchAPI; the song info shown is built from
     * it, and updatePlayerMetaData compares incoming titles with it.
     */
    var streamMetadataSongTitle: String = ""

    /**
     * Artist part of the stream metadata; when it is blank updatePlayerMetaData splits the title
     * on " - " instead.
     */
    var streamMetadataSongArtist: String = ""

    private lateinit var playerBar: ConstraintLayout
    var playerFullTopGradientLayout: ConstraintLayout? = null
    private var podcastPlayerDuration: ConstraintLayout? = null
    private var startDuration: TextView? = null
    private var endDuration: TextView? = null
    private var playerInfo: LinearLayout? = null
    private var rewindPlayer: ImageView? = null
    private var forwardPlayer: ImageView? = null


    var playerMoreAction: ImageView? = null
    private var collapsePlayerBtn: ImageView? = null
    var playerTab: TabLayout? = null
    private var playerLayout: CoordinatorLayout? = null
    private var playerTitle: TextView? = null
    var fullPlayerTrackInfo: TextView? = null
    var fullPlayerTrackTitle: TextView? = null


    /**
     * Scroll area of the player; 200 px tall while collapsed and MATCH_PARENT once expanded.
     */
    var playBarScroll: SmoothNestedScrollView? = null

    //new player
    private var subPlayer: ConstraintLayout? = null
    /**
     * Shows the podcast or live stream label; tapping it collapses the player.
     */
    private var playType: TextView? = null
    /**
     * True when settings list two or more playable streams; the mini player title then reads
     * Stations and taps may open the station picker.
     */
    private var isMultiStream = false

    private var fullPlayerAlbumArt: ImageView? = null
    private var fullPlayerPlayBtn: ImageView? = null
    /**
     * Behaviour of player_bar, assigned in initPersistentBottomSheet; its state decides collapse
     * or open in onResume and onBackPressed.
     */
    private var playerBehavior: BottomSheetBehavior<View>? = null
    var fullPlayerMiniPlayer: LinearLayout? = null

    /**
     * Records which reaction button last asked for an action, true for thumbs down.
     */
    var isThumbDown = false
    /**
     * Set when a reaction click needs sign-in first; onResume then collapses the player, and
     * openPlayerBottomSheet clears it.
     */
    var isSongReaction = false
    /**
     * Auto-play setting read at start; on the first not-playing event it skips the on-air fetch
     * once and is then cleared.
     */
    var isOnAirAutoPlayTrue = false
    /**
     * Song result shown for the live stream; set by the lookup observers and cleared on stop,
     * station change and episode playback.
     */
    var itunesSongDetail: ItunesSongDetail? = null
    /**
     * Destinations on which the settings icon is shown; filled in setAccountIconVisibility from
     * fixed ids plus the ones settings add.
     */
    private val bottomScreensIDs: ArrayList<Int> = ArrayList()

    // InApp Update
    private lateinit var inAppUpdate: InAppUpdate

    /**
     * Process-wide singleton shared with other screens and services: settings, location, music
     * service, auto-play and upload flags, reaction data and the current user all live here.
     */
    val oneTimeRunUtil = OneTimeRunUtil.getInstance()
    /**
     * Bound service instance, set by connection once binding completes.
     */
    private var mService: ForegroundCommonService? = null
    private var mBound: Boolean = false

    /**
     * Restored from preferences once per process and written back to preferences in onStop.
     */
    private var uploadJobQueue: UploadJobsQueue? = null

    /**
     * Receives the bound ForegroundCommonService; on connect it is asked to run in the foreground
     * if it does not already.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as ForegroundCommonService.LocalBinder
            mService = binder.getService()
            mBound = true
            bringServiceToForeground()
        }

        // Only the flag is cleared; mService keeps its last value.
        override fun onServiceDisconnected(arg0: ComponentName) {
            mBound = false
        }
    }

    /**
     * Starts at 0 until a player info source is chosen.
     */
    // 1 = song info, 2 = on-air show, 3 = stream metadata
    private var currentPlayerInfoSource: Int = 0

    /**
     * True when the subscription state may need rechecking: set at startup and when the sign-up
     * page opens, cleared on sign-in, on a confirmed subscription, or when settings have no
     * subscriber API.
     */
    private var isRecentlyClosedSubscription = false
    /**
     * Public view of isRecentlyClosedSubscription for other screens.
     */
    var recentlyClosedSubscription: Boolean
        get() = isRecentlyClosedSubscription
        set(value) { isRecentlyClosedSubscription = value }

    /**
     * Local broadcast receiver registered in onCreate and unregistered in onDestroy; the action
     * string must match what the sender broadcasts.
     */
    private val playerStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or any other action is ignored.
            if (intent?.action == "com.example.PLAYER_STATE_ENDED") {
                // Trigger the action for player end state
                onPlayerEnded()
            }
        }
    }

    /**
     * An instance of VolumeKeyReceiver used to handle volume change
     */
    private var keyReceiver: BroadcastReceiver? = null


    /**
     * Refetches the on-air show when the next show is due; posted on onAirShowHandler.
     */
    private val updateOnAirShowHandler: Runnable = Runnable { onAirCallWithShowSchedule() }

    // Refreshes the now playing info of the top recently played station every 30 seconds
    private val updateNowPlayingTimedTask: Runnable = object : Runnable {
        // Takes the top recently played station, builds the now-playing URL as the settings base
        // URL followed by that station's slug, asks the view model to reload, and tells both
        // now-playing listeners. It reposts itself whether or not streams exist, so it keeps
        // running until removeCallbacks is called.
        override fun run() {
            streams?.let {
                val streamsObject = RecentlyPlayedStationsHelper.getInstance().getTopRecentlyPlayedStation(it)
                // A station with a null or empty slug has nothing to fetch.
                if (streamsObject?.getNowPlayingInfoSlug() != null && streamsObject?.getNowPlayingInfoSlug() != "") {
                    var nowPlayingBaseUrl = mainActivityViewModel.getSettings().value?.data?.getContentTemplateUrls()?.getNowPlayingInfoUrl()
                    nowPlayingBaseUrl += streamsObject?.getNowPlayingInfoSlug()
                    recentlyPlayedViewModel.getRecentlyPlayedList(nowPlayingBaseUrl, false, streamsObject?.getNowPlayingInfoSlug())
                    nowPlayingInfoUpdateListener?.onNowPlayingInfoUpdate()
                    nowPlayingInfoUpdateListenerForPlayerTab?.onNowPlayingInfoUpdate()
                } else {
                    recentlyPlayedItem = null;
                }
            }
            // Reschedules in 30 * 1000 = 30000 ms, i.e. every 30 seconds.
            updateNowPlayingHandler.postDelayed(this, 30 * 1000)
        }
    }

    // location tracking
    // for user location not geofence
    private var locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
        // Used by saveUserLocation: stores the position in memory and preferences, then recomputes
        // canPlay for every stream. A null location clears the saved pair and leaves canPlay as it
        // was.
        override fun gotLocation(location: Location?) {
            if (location != null) {
                oneTimeRunUtil.location = location
                // The pair is stored longitude first, then latitude; toSet keeps that insertion
                // order, but two equal strings collapse into a single entry.
                val list = ArrayList<String>()
                list.add(location.longitude.toString())
                list.add(location.latitude.toString())
                saveLatitudePreferences(this@MainActivity, location.latitude.toString())
                saveLongitudePreferences(this@MainActivity, location.longitude.toString())
                saveLocationPreferences(this@MainActivity, list.toSet())
                // Recomputes canPlay for all streams from the latitude and longitude just stored.
                initStreamsWithCanPlayGeoFence(false)
                return
            }
            saveLocationPreferences(this@MainActivity, null)
        }
    }

    /**
     * Shared across activity instances, so values survive recreation within the process.
     */
    companion object {
        /**
         * Song reaction feature flag from settings; it decides whether the thumb buttons show for
         * live streams.
         */
        private var settingSongReactionConst = false
        /**
         * Reset to false in onDestroy along with stopping the tracking service.
         */
        var isLocationTrackingStarted = false
        /**
         * Same value as LOCATION_REQUEST_CODE, the code onRequestPermissionsResult matches for
         * location.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 1001
        /**
         * These two have the same values as the isUIorMeta codes that createPlayerInfoAndUpdate
         * takes.
         */
        const val CALL_UI_FUNCTION = 1
        const val CALL_META_FUNCTION = 2
        private const val LOCATION_REQUEST_CODE = 1001

        /**
         * Lets other screens switch the reaction buttons on or off without a new settings result.
         */
        fun setSettingSongReactionConst(enabled: Boolean) { settingSongReactionConst = enabled }
    }

    // for geofence
    private var locationResultGeoFence: MyLocation.LocationResult = object : MyLocation.LocationResult() {
        // Used by saveUserLocationGeoFence before a stream with unknown playability plays; unlike
        // locationResult it also runs checkGeoFence, including when no location came back.
        override fun gotLocation(location: Location?) {
            if (location != null) {
                oneTimeRunUtil.location = location
                val list = ArrayList<String>()
                list.add(location.longitude.toString())
                list.add(location.latitude.toString())
                saveLatitudePreferences(this@MainActivity, location.latitude.toString())
                saveLongitudePreferences(this@MainActivity, location.longitude.toString())
                saveLocationPreferences(this@MainActivity, list.toSet())
                // checkGeoFence runs on the freshly saved position before canPlay is recomputed
                // for every stream.
                checkGeoFence()
                initStreamsWithCanPlayGeoFence(false)
                return
            }
            saveLocationPreferences(this@MainActivity, null)
            checkGeoFence()
        }
    }

    /**
     * Destinations that keep the action bar while hiding the bottom layout; the next list holds
     * those that hide both.
     */
    private val accountWithActionBarScreensIDs: ArrayList<Int> = ArrayList()
    private val accountWithoutActionBarScreensIDs: ArrayList<Int> = ArrayList()


    fun getFromStream(): Boolean {
        return fromStream
    }

    fun setFromStream(fromStream: Boolean) {
        this.fromStream = fromStream
    }

    fun getLoginHelperFragment(): LoginHelperFragment? { return loginHelperFragment }

    fun setLoginHelperFragment(loginHelperFragment: LoginHelperFragment?) {
        this.loginHelperFragment = loginHelperFragment
    }

    private fun getRecentlyPlayedUpdateListener() : RecentlyPlayedUpdate? { return recentlyPlayedUpdateListener }

    private fun getRecentlyPlayedUpdateListenerForPlayerTab() : RecentlyPlayedUpdate? { return recentlyPlayedUpdateListenerForPlayerTab }

    fun setStreamPlayedUpdateListener(streamPlayedUpdateListener: StreamPlayedUpdate) { this.streamPlayedUpdateUpdateListener = streamPlayedUpdateListener }

    private fun getStreamPlayedUpdateListener() : StreamPlayedUpdate? { return streamPlayedUpdateUpdateListener }

    fun setRecentlyPlayedUpdateListener(recentlyPlayedUpdateListener: RecentlyPlayedUpdate) { this.recentlyPlayedUpdateListener = recentlyPlayedUpdateListener }

    fun getUserSignInInterfaceListener() : UserSignInInterface? { return userSignInInterfaceListener }

    fun setUserSignInInterfaceListener(userSignInInterface: UserSignInInterface) { userSignInInterfaceListener = userSignInInterface }

    fun setRecentlyPlayedUpdateListenerForPlayerTab(recentlyPlayedUpdateListenerForPlayerTab: RecentlyPlayedUpdate) { this.recentlyPlayedUpdateListenerForPlayerTab = recentlyPlayedUpdateListenerForPlayerTab }

    private fun getSocialMediaUpdateListener() : SocialMediaUpdateListener? { return socialMediaUpdateListener }

    fun setSocialMediaUpdateListener(socialMediaUpdateListener: SocialMediaUpdateListener) { this.socialMediaUpdateListener = socialMediaUpdateListener }

    fun setNowPlayingInfoUpdateListener(nowPlayingInfoUpdateListener: NowPlayingInfoUpdate) { this.nowPlayingInfoUpdateListener = nowPlayingInfoUpdateListener }

    fun setNowPlayingInfoUpdateListenerForPlayerTab(nowPlayingInfoUpdateListenerForPlayerTab: NowPlayingInfoUpdate) { this.nowPlayingInfoUpdateListenerForPlayerTab = nowPlayingInfoUpdateListenerForPlayerTab }

    fun setShowsUpdateListener(showsUpdateListener: ShowsUpdate) {
        this.showsUpdateListener = showsUpdateListener
    }

    private fun getShowsUpdateListener() : ShowsUpdate? {
        return showsUpdateListener
    }

    /**
     * Order matters here: views are found before anything touches them, view models are built
     * before the observers below, and settings observers are registered before setLoad asks for
     * settings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initLayoutViews()
        // Depends on viewModelFactory having been injected before onCreate reaches this call.
        initViewModal()
        inAppUpdate = InAppUpdate(this)
        // Changes in push permission then arrive in onOSPermissionChanged.
        OneSignal.addPermissionObserver(this)

        // CastContext.getSharedInstance can throw when the Cast framework can't start; the error
        // is only printed so the activity still starts.
        try {
            CastContext.getSharedInstance(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        sleepTimer = SleepTimer(this)
        // Each new activity starts with these playback queue flags cleared.
        MusicService.playbackQueue.isEpisodeFromQueue = false
        MusicService.playbackQueue.isMidRollPlayed = false

        LocalBroadcastManager.getInstance(this).registerReceiver(
            playerStateReceiver,
            IntentFilter("com.example.PLAYER_STATE_ENDED")
        )

        setSupportActionBar(toolbar)
        removeEpisodeAdsFrequencyCapPref(this)
        if (null != supportActionBar) {
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // Tagged with the main activity screen value; its results come back through the
        // FirebaseOperationsListener methods of this class.
        firebaseLogin = FirebaseLogin(Screen.MAINACTIVITY.value, null, this@MainActivity)
        // Registers this activity in the shared singleton so services and other screens can call
        // into it.
        oneTimeRunUtil.mainActivity = this
        // Starting with the flag set lets the first onResume run the subscription check.
        isRecentlyClosedSubscription = true
        oneTimeRunUtil.isFromWeatherWidget = false
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.navigation)
        // Keeps the bottom navigation selection in step with the nav controller's destination.
        bottomNavigationView?.run { NavigationUI.setupWithNavController(this, navHostFragment.navController) }

        val navView: BottomNavigationView = findViewById(R.id.navigation)
        navView.labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
        navView.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.bottomNavBarColor
            )
        )
        val recorder = setKinesisRecorder()
        this.recorder = recorder

        isOnAirAutoPlayTrue = AutoPlayData(applicationContext).getAutoPlay()
        // Registers the player metadata observer that fills titles, artwork and colours.
        updatePlayerMetaData()

        setTrackInfoWhileCasting()
        setItunesSongDetailObserver()
        setOnAirNowFeedObserver()
        setAccountIconVisibility()
        initAppConfigObserver()
        // Called after the settings observers above are registered.
        mainActivityViewModel.setLoad("true")

        currentTrack = applicationContext.getCurrentTrack()

        // Metadata with an empty id stands for nothing loaded and is ignored; this observer and
        // the isPlaying one below both call updatePlayerUI.
        getNowPlayingViewModel().mediaMetadata.observe(this) { metadata ->
            if (metadata.id != "") updatePlayerUI(metadata)
        }

        getNowPlayingViewModel().mediaButtonRes.observe(this) { icRes ->
            updatePlayerImages(icRes)
        }

        getNowPlayingViewModel().mediaButtonResMiniPlayer.observe(this) { playerState ->
            updateMiniPlayerPlayerImages(playerState)
        }

        // Positions come in milliseconds; updateSeekbarProgress turns them into seconds.
        getNowPlayingViewModel().mediaPosition.observe(this) { position ->
            updateSeekbarProgress(position.toInt())
        }

        // Registered before the rate label is set below, so the casting state can override it.
        changeSpeedRate()
        tvPlaybackRate?.text = oneTimeRunUtil.playBackRate
        tvPlaybackRate?.let { setPlayBackRate(it) }

        // Drives the player on every play state change: reaction buttons start disabled, episodes
        // stop the now-playing timer, live streams start it and get a background geo-fence check,
        // and a stop may trigger an on-air show fetch.
        getNowPlayingViewModel().isPlaying.observe(this) { isPlaying: Boolean ->
            if (oneTimeRunUtil.musicService != null) {
                // Hands the current view model to the music service on every change, so it always
                // holds the live instance.
                oneTimeRunUtil.musicService?.setNowPlayingViewMode(getNowPlayingViewModel())
            }

            // Disable the reaction buttons
            thumpsUpReaction("disabled", false)
            thumpsDownReaction("disabled", false)
            // Stored before any branching so the helpers called below already see the new state.
            isPlayerPlaying = isPlaying
            if (isPlaying) {
                if (getNowPlayingViewModel().mediaMetadata.value != null) {
                    currentTrack = applicationContext.getCurrentTrack()
                    if (currentTrack?.isEpisode == true) {
                        // Episode is playing
                        thumpsUpReaction("disabled", false)
                        thumpsDownReaction("disabled", false)
                        // Episodes have no now-playing feed, so the 30-second refresh is stopped.
                        getUpdateNowPlayingHandler().removeCallbacks(updateNowPlayingTimedTask)
                        // Retrieve the episode details
                        val metadata = getNowPlayingViewModel().mediaMetadata.value
                        metadata?.let {
                            if (it.id != "")
                                updatePlayerUI(it)
                        }
                        // Set the title to always be "Listen Live" on player
                        tvMiniPlayerStreamTitle?.text =
                            resources.getString(R.string.title_listen_live)
                        // Live info sources are reset so song or show info can't overwrite the
                        // episode's own text.
                        currentPlayerInfoSource = 0
                        onAirNowFeed = null
                        itunesSongDetail = null
                    } else {
                        // Live stream is playing
                        getUpdateNowPlayingHandler().post(updateNowPlayingTimedTask)
                        streams?.let {
                            val recentlyPlayedStation =
                                RecentlyPlayedStationsHelper.getInstance().getTopRecentlyPlayedStation(
                                    it
                                )
                            // Only a station with a now-playing slug can take a reaction, so only
                            // then are the buttons reset to active and the remembered song tag
                            // cleared.
                            if (recentlyPlayedStation?.nowPlayingInfoSlug != null && recentlyPlayedStation.nowPlayingInfoSlug.isNotEmpty()) {
                                thumpsUpReaction("reset", true)
                                thumpsDownReaction("reset", true)
                                thumbDown?.setTag(R.string.tag_key_1, "")
                            }
                            // Rechecks the top station's geo-fence in background mode; if it can't
                            // play here, the restriction dialog shows and playback stops.
                            initStreamsWithCanPlayGeoFence(true, recentlyPlayedStation, true)
                        }
                        // Update other player title to Stations if it's multi-streaming
                        if (isMultiStream) {
                            // Multi-stream apps show a visible Stations label, single-stream apps
                            // hide the Listen Live label.
                            tvMiniPlayerStreamTitle?.text =
                                resources.getString(R.string.title_stations)
                            tvMiniPlayerStreamTitle?.visibility = View.VISIBLE
                        } else {
                            tvMiniPlayerStreamTitle?.text =
                                resources.getString(R.string.title_listen_live)
                            tvMiniPlayerStreamTitle?.visibility = View.GONE
                        }
                    }
                }
            } else {
                thumpsUpReaction("disabled", false)
                thumpsDownReaction("disabled", false)
                getUpdateNowPlayingHandler().removeCallbacks(updateNowPlayingTimedTask)
                // A null current track counts as live.
                val isEpisode = currentTrack?.isEpisode ?: false
                itunesSongDetail = null
                // After a live stream stops for good (not buffering) and auto-play didn't just
                // start, the on-air show is fetched to fill the player; otherwise the auto-play
                // flag is consumed once and the current metadata is shown.
                if (!isEpisode && !isOnAirAutoPlayTrue && this.getNowPlayingViewModel().playbackState.state != PlaybackStateCompat.STATE_BUFFERING) {
                    onAirCallWithShowSchedule()
                } else {
                    isOnAirAutoPlayTrue = false
                    val metadata = getNowPlayingViewModel().mediaMetadata.value
                    metadata?.let {
                        if (it.id != "")
                            updatePlayerUI(it)
                    }
                }
            }
        }

        ivSleepTimer?.setOnClickListener {
            sleepTimer.openSleepModeSheet()
        }

        rlMiniPlayStreamLarge?.setOnClickListener {
            callMiniPlayButtonClick()
        }

        llMiniPlayerPlayBtnDefault?.setOnClickListener {
            callMiniPlayButtonClick()
        }

        miniPlayerPlayBtnDefaultFull?.setOnClickListener {
            callMiniPlayButtonClick(true)
        }

        thumbDown?.setOnClickListener {
            thumbsDownClickedActions()
        }

        thumbUp?.setOnClickListener {
            thumbsUpClickedActions()
        }

        // Assigns playerBehavior, which saveUserLocation below may use to collapse the player.
        initPersistentBottomSheet()

        // Upload jobs are restored only once per process; the flag is set even when this run did
        // the loading.
        if (!oneTimeRunUtil.runnedUploadJobsLoad) {
            uploadJobQueueInitialize()
        }
        oneTimeRunUtil.runnedUploadJobsLoad = true

        // Auto-play fires once, when the music service first reports a connection.
        autoPlayRadio()

        tvMiniPlayerStreamTitle?.setOnClickListener {
            // A tap on the title restarts the episode through the live path (playRadio = true) or
            // opens the station picker for live streams.
            currentTrack = applicationContext.getCurrentTrack()
            if (currentTrack?.isEpisode == true) {
                callPlayerPlay(true)
            } else {
                loadStationDialogFragment()
            }
        }

        miniPlayerAlbumArt?.setOnClickListener {
            openPlayerBottomSheet()
        }

        playerInfo?.setOnClickListener {
            openPlayerBottomSheet()
        }

        // Collapsed height of the player scroll area in pixels, matching the height restored on
        // collapse.
        var playBarScrollLayout = playBarScroll?.layoutParams
        playBarScrollLayout?.height = 200

        // Saves the location when permission exists; otherwise it collapses the player.
        saveUserLocation()
        initFBUser()
        promptNotificationPermission()
        // A positive value is used as the delay until the next show change, when the on-air fetch
        // runs again.
        val timestamp = getNextShowTimestamp(this)
        if (timestamp > 0)
            onAirShowHandler.postDelayed(updateOnAirShowHandler, timestamp)

        // The re-prompt runs on each start after the first prompt above.
        rePromptNotificationIfAppropriate()

        // Starts with casting marked off; changeSpeedRate and setTrackInfoWhileCasting react to
        // this value.
        getNowPlayingViewModel().isCastEnabled.postValue(false)

        playerBarInit()

        loadLatestEpisode()

        initialLoadPlayerTabs()

        setToolbarHeightAndPadding(toolbar)
    }

    /**
     * Applies each successful settings result; it runs on every emission, so each step must be
     * repeatable, e.g. registerVolumeKeyReceiver returns early when already registered. Results
     * that failed, are loading or have no data are ignored.
     */
    private fun initAppConfigObserver() {
        val appSettingsLiveData = mainActivityViewModel.getSettings()
        appSettingsLiveData.observe(this, Observer { setAppSettings ->
            Timber.d("LOGGING SETTINGS Main")
            if (setAppSettings != null && setAppSettings.status == Status.SUCCESS && setAppSettings.data != null) {
                val appData = setAppSettings.data
                if (setAppSettings.data != null) {
                    appSettingTheme = setAppSettings.data.theme
                }
                // A NameNotFoundException from the sleep timer sheet is only printed, so the rest
                // of the settings still apply.
                try {

                    // Init sleep timer
                    sleepTimer.initSleepBottomSheet()

                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                changeToolBarPopupTheme(setAppSettings.data.theme)

                // Init One time run util
                oneTimeRunUtil.appSettings = appData
                // pass the blogId
                val localExoPlayer = LocalExoPlayer.getInstance()
                // blogId is set here before any code reads it, since it is lateinit.
                blogId = appData.info.blogId
                localExoPlayer.setStationId(blogId)

                // Set main theme
                setMainTheme(appData)
                // Add action to intent filter to capture mute...
                if (appData.playerSettings != null && appData.playerSettings.pausePlayerOnMute) {
                    // Registers only while settings ask to pause on mute; the receiver is
                    // unregistered in onDestroy.
                    registerVolumeKeyReceiver()
                }

                changeBottomNavItems(appData)

                // Header logo loads into the toolbar only when the view exists.
                if (toolBarLogo != null) {
                    Glide.with(applicationContext)
                            .load(appData.info.headerLogo)
                            .into(toolBarLogo!!)
                }

                // Only audio streams decide the automotive visibility preference, e.g. an empty
                // list stores false; the multi-stream check below counts all playable streams.
                streams = appData.playableAudioStreams()
                if (streams != null && !streams.isNullOrEmpty()) {
                    saveAutomotivePrefEnabled(this, "radio-visibility-value", true)
                } else {
                    saveAutomotivePrefEnabled(this, "radio-visibility-value", false)
                }

                val service: MusicService? = oneTimeRunUtil.musicService
                // Tells an already running music service that the main screen is open.
                service?.openedMainActivity()

                showActionBarWithBottomLayout()

                // Song Reactions features var to show or hide layout in mini player..
                settingSongReactionConst = appData.features.songReaction
                // The sleep timer icon becomes visible once settings exist.
                if (ivSleepTimer != null) {
                    ivSleepTimer!!.visibility = View.VISIBLE
                }
                // Song Reactions features var to show or hide layout in mini player..
                if (settingSongReactionConst) {
                    // INVISIBLE rather than GONE keeps the buttons' space in the layout when
                    // reactions are off.
                    if (thumbDown != null) {
                        thumbDown!!.visibility = View.VISIBLE
                    }
                    if (thumbUp != null) {
                        thumbUp!!.visibility = View.VISIBLE
                    }
                } else {
                    if (thumbDown != null) {
                        thumbDown!!.visibility = View.INVISIBLE
                    }
                    if (thumbUp != null) {
                        thumbUp!!.visibility = View.INVISIBLE
                    }
                }

                // E.g. "Large" or "LARGE" selects the large layout; an empty or null value selects
                // the default one.
                isStreamLayoutLarge = appData.playerSettings?.playerLayout != null
                        && appData.playerSettings.playerLayout.isNotEmpty()
                        && appData.playerSettings.playerLayout.lowercase(Locale.getDefault()) == "large"

                if (isStreamLayoutLarge) {
                    tvMiniPlayerStreamTitle?.textSize = 13f
                    rlMiniPlayStreamLarge?.setVisibility(View.VISIBLE)
                    llMiniPlayerPlayBtnDefault?.setVisibility(View.GONE)
                    tvMiniPlayerBtnLargeTitle?.textSize = 13f

                } else {
                    tvMiniPlayerStreamTitle?.textSize = 11f
                    rlMiniPlayStreamLarge?.setVisibility(View.GONE)
                    llMiniPlayerPlayBtnDefault?.setVisibility(View.VISIBLE)

                }


                if (appData.streams != null) {
                    val playableStream = appData.playableStreams()
                    initStreamsWithCanPlayGeoFence(false)
                    // Two or more playable streams make the app multi-stream, e.g. 2 streams show
                    // a visible Stations label and 1 stream hides the Listen Live label.
                    if (playableStream != null && playableStream.size >= 2) {
                        isMultiStream = true
                        tvMiniPlayerStreamTitle?.setVisibility(View.VISIBLE)
                        tvMiniPlayerStreamTitle?.setText(resources.getString(R.string.title_stations))
                    } else {
                        isMultiStream = false
                        tvMiniPlayerStreamTitle?.setVisibility(View.GONE)
                        tvMiniPlayerStreamTitle?.setText(resources.getString(R.string.title_listen_live))
                    }
                    if (playableStream != null && !playableStream.isEmpty()) {
                        // Marks that the app has at least one playable stream.
                        oneTimeRunUtil.appHasStream = true
                        // The player finds the stations it is asked for by id in its media source.
                        musicPlayerViewModel.loadMediaMetaDataForStreams("__RADIO__", this, appData)
                        // The first playable stream only gates setting the now-playing list; the
                        // list passed is the audio stream list.
                        val stream = playableStream[0]
                        if (stream.id != null) {
                            // Only set the now playing streams when nothing is playing yet
                            if (nowPlayingViewModel.mediaMetadata.value == null || nowPlayingViewModel.mediaMetadata.value?.id == "") {
                                // Playing metadata is never replaced here, so a settings refresh
                                // does not disturb what is playing.
                                nowPlayingViewModel.setNowPlaying(streams!!)
                            }
                            oneTimeRunUtil.hideSocialLinks
                        }
                    } else {
                        // With no playable stream, or no streams at all, the player bar is hidden
                        // and its margin shrinks.
                        disablePlayerBar()
                    }
                } else {
                    isMultiStream = false
                    disablePlayerBar()
                }

                // Default social links are shown unless settings hide them.
                if (!appData.features.hideSocialLinks) {
                    updateSocialIcons(appData.defaultSocialLinks)
                }
            }
        })
    }

    /**
     * Every field except toolbar and playerBar is nullable, so a layout lacking one of those views
     * only makes the ?. calls on it skip.
     */
    private fun initLayoutViews() {
        toolbar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.toolbarTitle)
        toolBarLogo = findViewById(R.id.toolbarLogo)
        toolBarIcon = findViewById(R.id.iconView)
        toolBarCancel = findViewById(R.id.cancelPage)
        toolBarIconUser = findViewById(R.id.iconUser)
        thumbDown = findViewById(R.id.thumbDown)
        thumbUp = findViewById(R.id.thumbUp)
        tvMiniPlayerStreamTitle = findViewById(R.id.tvMiniPlayerStreamTitle)
        rlMiniPlayStreamLarge = findViewById(R.id.rlMiniPlayStreamLarge)
        llMiniPlayerPlayBtnDefault = findViewById(R.id.llMiniPlayerPlayBtnDefault)
        tvMiniPlayerBtnLargeTitle = findViewById(R.id.tvMiniPlayerBtnLargeTitle)
        miniPlayerAlbumArt = findViewById(R.id.miniPlayerAlbumArt)
        playerInfo = findViewById(R.id.playerInfo)
        playBarScroll = findViewById(R.id.playBarScroll)
        seekBarPlayer = findViewById(R.id.seekBarPlayer)
        progressLineView = findViewById(R.id.progressLineView)
        playerTitle = findViewById(R.id.playerTitle)
        playerBar = findViewById(R.id.player_bar)
        fullPlayerPlayBtn = findViewById(R.id.fullPlayerPlayBtn)
        miniPlayerPlayBtn = findViewById(R.id.miniPlayerPlayBtn)
        miniPlayerPlayBtnDefault = findViewById(R.id.miniPlayerPlayBtnDefault)
        fullPlayerTrackTitle = findViewById(R.id.fullPlayerTrackTitle)
        miniPlayerTrackTitle = findViewById(R.id.miniPlayerTrackTitle)
        miniPlayerTrackInfo = findViewById(R.id.miniPlayerTrackInfo)
        fullPlayerTrackInfo = findViewById(R.id.fullPlayerTrackInfo)
        rewindPlayer = findViewById(R.id.ivRewindPlayer)
        forwardPlayer = findViewById(R.id.forwardPlayer)
        endDuration = findViewById(R.id.endDuration)
        tvSleeperCountDown = findViewById(R.id.tvSleeperCountDown)
        actionButtonList = findViewById(R.id.actionButtonList)
        podcastPlayerDuration = findViewById(R.id.podcastPlayerDuration)
        podcastPlayerDuration = findViewById(R.id.podcastPlayerDuration)
        subPlayer = findViewById(R.id.sub_player)
        collapsePlayerBtn = findViewById(R.id.collapsePlayerBtn)
        startDuration = findViewById(R.id.startDuration)
        playerAdView = findViewById(R.id.playerAdView)
        llMiniPlayerPlayBtn = findViewById(R.id.llMiniPlayerPlayBtn)
        fullPlayerAlbumArt = findViewById(R.id.fullPlayerAlbumArt)
        ivUserLogged = findViewById(R.id.ivUserLogged)
        ivSleepTimer = findViewById(R.id.ivSleepTimer)
        playType = findViewById(R.id.playType)
        llcPodcastControls = findViewById(R.id.llcPodcastControls)
        playerMoreAction = findViewById(R.id.playerMoreAction)
        tvPlaybackRate = findViewById(R.id.tvPlaybackRate)
        adAlbumArt = findViewById(R.id.adAlbumArt)
        playerLayout = findViewById(R.id.playerLayout)
        llPlayerBottom = findViewById(R.id.llPlayerBottom)
        llPlayer = findViewById(R.id.llPlayer)
        playerFullTopGradientLayout = findViewById(R.id.playerFullTopGradientLayout)
        llControls = findViewById(R.id.llControls)
        playerTranscriptFragment = findViewById(R.id.playerTranscriptFragment)
        emptyPlayerTranscriptFragment = findViewById(R.id.emptyPlayerTranscriptFragment)
        miniPlayerAlbumArtFull = findViewById(R.id.miniPlayerAlbumArtFull)
        miniPlayerTrackTitleFull = findViewById(R.id.miniPlayerTrackTitleFull)
        miniPlayerTrackInfoFull = findViewById(R.id.miniPlayerTrackInfoFull)
        progressLineViewFull = findViewById(R.id.progressLineViewFull)
        miniPlayerPlayBtnDefaultFull = findViewById(R.id.miniPlayerPlayBtnDefaultFull)
        fullPlayerMiniPlayer = findViewById(R.id.fullPlayerMiniPlayer)
        playerTab = findViewById(R.id.playerTab)
    }

    /**
     * Most view models come from the injected factory; the music player and now-playing models use
     * factories from InjectorUtils. All are scoped to this activity, so fragments asking this
     * activity's provider share the same instances.
     */
    private fun initViewModal() {

        mainActivityViewModel =
            ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel::class.java)
        podcastDashboardViewModel =
            ViewModelProvider(this, viewModelFactory).get(PodcastDashboardViewModel::class.java)
        episodeDetailViewModel =
            ViewModelProvider(this, viewModelFactory).get(EpisodeDetailViewModel::class.java)
        // The music player model uses its own factory built from this activity.
        val factory: ViewModelProvider.Factory = InjectorUtils.provideMusicPlayerViewModel(this)
        musicPlayerViewModel = ViewModelProvider(this, factory).get(
            MusicPlayerViewModel::class.java
        )
        setNowPlayingViewModel(
            ViewModelProvider(
                this,
                InjectorUtils.provideNowPlayingViewModel(applicationContext)
            ).get(
                NowPlayingViewModel::class.java
            )
        )
        itunesSongViewModel =
            ViewModelProvider(this, viewModelFactory).get(ItunesSongViewModel::class.java)
        onAirNowViewModel =
            ViewModelProvider(this, viewModelFactory).get(OnAirNowViewModel::class.java)
        recentlyPlayedViewModel =
            ViewModelProvider(this, viewModelFactory).get(RecentlyPlayedViewModel::class.java)
        loginHelperViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(LoginHelperViewModel::class.java)
    }

    /**
     * Marks the down reaction in the buttons and stores reaction 0 in the shared reaction data,
     * creating it with empty fields when none exists. When signed in it refreshes the ID token
     * tagged with the mainactivity sub-call; idTokenUpdated then fills in song and station and
     * sends it.
     */
    private fun thumbDownActionFun() {

        thumpsUpReaction("disabled", false)
        thumpsDownReaction("enabled", false)

        // Stores reaction status 0 for the top station, which updatePlayerUI treats as neither
        // down (1) nor up (2).
        RecentlyPlayedStationsHelper.getInstance().setTopRecentlyPlayedStationReaction(streams, 0)

        if (oneTimeRunUtil.songReactionData != null) {
            oneTimeRunUtil.songReactionData?.reaction = 0
        } else {
            oneTimeRunUtil.songReactionData = SongReactionData("", "", "", 0, "")
        }
        // Signed-out users reach this method only after thumbsDownClickedActions has started a
        // login instead.
        if (isUserLogged()) {
            firebaseLogin.refreshIdToken()
            firebaseLogin.setSubCall(
                getString(
                    R.string.mainactivity
                )
            )
        }
    }

    /**
     * Same flow as thumbDownActionFun with reaction 1 and the up button active.
     */
    private fun thumbUpActionFun() {
        thumpsUpReaction("enabled", false)
        thumpsDownReaction("disabled", false)
        RecentlyPlayedStationsHelper.getInstance().setTopRecentlyPlayedStationReaction(streams, 0)

        if (oneTimeRunUtil.songReactionData != null) {
            oneTimeRunUtil.songReactionData?.reaction = 1
        } else {
            oneTimeRunUtil.songReactionData = SongReactionData("", "", "", 1, "")
        }
        if (isUserLogged()) {
            firebaseLogin.refreshIdToken()
            firebaseLogin.setSubCall(
                getString(
                    R.string.mainactivity
                )
            )
        }
    }

    // region Public Methods

    // region Open New Station Dialog Fragment

    fun loadStationDialogFragment() {
        // Shows the station picker dialog tagged "Stations" with an empty argument bundle.
        val bundle = Bundle()

        val dialogFragment: DialogStationsFragment = DialogStationsFragment()
        dialogFragment.arguments = bundle
        dialogFragment.show(supportFragmentManager, "Stations")
    }

    // endregion

    // endregion

    private fun callMiniPlayButtonClick(onlyPlay: Boolean = false) {
        // Toggles playback from the mini player: while playing it disables reactions and stops;
        // otherwise it may open the station picker, starts playback and moves the top recently
        // played station into the saved stream and stream listeners.
        if (getNowPlayingViewModel().isPlaying().value != null && getNowPlayingViewModel()
                .isPlaying().value!!
        ) {
            //this button click will be for pause/ stop the player
            thumpsUpReaction("disabled", false)
            thumpsDownReaction("disabled", false)

            musicPlayerViewModel.stopPlayer()
        } else {
            // onlyPlay, passed by the expanded mini player button, skips the station picker.
            if (isMultiStream && !onlyPlay && currentTrack != null) {
                val multiStreamDialogUtil = MultiStreamDialogUtil(applicationContext)
                // The picker opens only for live tracks when the multi-stream dialog setting is
                // on; playback is still requested right after.
                if (!currentTrack!!.isEpisode && multiStreamDialogUtil.multiStreamDialogSetting) {
                    loadStationDialogFragment()
                }
            }

            callPlayerPlay()
            // Stream bookkeeping runs only when a current track with an id exists.
            if (currentTrack != null && currentTrack!!.trackId != null) {
                // get last played station on top
                streams?.let {
                    val recentlyPlayedStationsHelper =
                        RecentlyPlayedStationsHelper.getInstance()
                    val stream = recentlyPlayedStationsHelper.getTopRecentlyPlayedStation(it)
                    if (stream != null) {
                        saveStream(stream)

                        // Passes the current track's id, not the top station's id, as the media
                        // id.
                        streamChanged(it, currentTrack!!.trackId)
                    }
                }
            }
        }
    }

    /**
     * Waits for the music service's first connected event, plays the current track's station once
     * if auto-play is on and nothing plays, then removes its own observers so later reconnects
     * don't play again.
     */
    private fun autoPlayRadio() {
        musicPlayerViewModel.isMusicServiceConnected.observe(this) { isConnected: Boolean? ->
            if (isConnected!!) {
                val autoPlayData = AutoPlayData(applicationContext)
                if (autoPlayData.autoPlay) {
                    if (!oneTimeRunUtil.runnedAutoPlay) {
                        if (getNowPlayingViewModel().isPlaying().value != true) {
                            val track = currentTrack
                            if (track != null) {
                                track.trackId?.let { musicPlayerViewModel.playRadio(it) }
                            }
                            updatePlayerUI()
                        }
                    }
                }
                // Marked done even when auto-play is off; onDestroy resets it, so the next
                // activity may auto-play again.
                oneTimeRunUtil.runnedAutoPlay = true
                musicPlayerViewModel.isMusicServiceConnected
                    .removeObservers(this@MainActivity)
            }
        }
    }

    /**
     * Forwards a station change to every registered listener and makes stream metadata (source 3)
     * the player info source.
     */
    fun stationChanged(streams: List<AppSettings.Streams>, mediaId: String?) {
        this.getRecentlyPlayedUpdateListener()
            ?.onRecentlyPlayedUpdate(streams, mediaId)
        this.getRecentlyPlayedUpdateListenerForPlayerTab()
            ?.onRecentlyPlayedUpdate(streams, mediaId)
        this.getSocialMediaUpdateListener()
            ?.onUpdateSocialMedia(streams, mediaId)

        // Shows listeners hear only when more than one stream exists, e.g. a list of 1 never
        // notifies them.
        if (streams.isNotEmpty() && streams.size > 1) {
            getShowsUpdateListener()?.onShowsUpdate(streams, mediaId)
        }

        itunesSongDetail = null
        onAirNowFeed = null
        // Source 3 makes updatePlayerUI build the player info from the current track when no
        // PlayerInfo is passed.
        currentPlayerInfoSource = 3
    }

    /**
     * Forwards a played stream to its listener and refreshes the social icons in the action list
     * for the given streams.
     */
    fun streamChanged(streams: List<AppSettings.Streams>, mediaId: String?) {
        this.getStreamPlayedUpdateListener()
            ?.onStreamPlayedUpdate(streams, mediaId)

        playerActionListAdapter.updateSocialMediaIconLIst(streams)
    }

    /**
     * Refreshes the player from the current track: duration, labels and control visibility per
     * track kind, a PlayerInfo for NowPlayingViewModel, the reaction buttons and the options
     * button. With no current track it returns at once.
     */
    fun updatePlayerUI(
        metadata: NowPlayingViewModel.NowPlayingMetadata? = null,
        playerInfo: PlayerInfo? = null
    ) {
        currentTrack = applicationContext.getCurrentTrack()
        if (currentTrack == null) return
        val localExoPlayer = LocalExoPlayer.getInstance()

        if (currentTrack!!.isEpisode) {
            localExoPlayer.exoPlayer?.let {
                //Show total time of episode
                Timber.d("TOTAL EPISODE DURATION " + currentTrack!!.duration)
                // Player duration is in milliseconds, e.g. 1800000 ms gives 1800 s.
                val duration = (it.duration / 1000).toInt()
                var safeDuration = duration
                // A duration of zero or below means the player doesn't know it yet; the track's
                // duration is used instead, e.g. 1800000 ms gives 1800.
                if (duration <= 0) {
                    safeDuration = (currentTrack!!.duration / 1000)
                }
                seekBarPlayer?.max = safeDuration
                progressLineView?.max = safeDuration
                progressLineViewFull?.max = safeDuration
            }

            playType?.text = this.getString(R.string.podcast)
            playerTitle?.text = currentTrack!!.artist

            Timber.d("track.trackId->" + currentTrack!!.trackId)

            setPullLayoutVisibilityForEpisode()
        } else {
            // A song lookup runs only while the live stream is actually playing.
            if (getNowPlayingViewModel().isPlaying().value == true) {
                callItunesSearchAPI()
            }
            playType?.text = this.getString(R.string.live_stream)
            playerTitle?.text = currentTrack!!.title

            setPullLayoutVisibilityForRadio()

            if (oneTimeRunUtil.appHasStream) {
                oneTimeRunUtil.hideSocialLinks
            }
            if (!oneTimeRunUtil.hideSocialLinks) {
                updateSocialIcons(oneTimeRunUtil.appSettings?.defaultSocialLinks)
            }

            playerActionListAdapter.updateSocialMediaIconLIst(streams)
        }

        // An explicit PlayerInfo always wins; otherwise one is built only with no source (0) or
        // stream metadata (3) active, so song and show info stay in place.
        if (playerInfo != null) {
            getNowPlayingViewModel().updatePlayerMetaDataUpdate(playerInfo)
        } else {
            if (currentPlayerInfoSource == 0 || currentPlayerInfoSource == 3) {
                // Default subtitle, e.g. track "Station A" gives "Station A - LIVE".
                var subTitle: String? = currentTrack!!.title + subTitleRadioText
                if (metadata != null) {
                    // The stream error message stops playback and is shown as the subtitle; the
                    // loading message, or any subtitle of an episode, replaces the default too.
                    if (metadata.subtitle == this.getString(R.string.error_in_playing_stream)) {
                        callPlayerStop()
                        subTitle = metadata.subtitle
                    } else if ((metadata.subtitle != null && currentTrack!!.isEpisode) || metadata.subtitle == this.getString(
                            R.string.loading
                        )
                    ) {
                        subTitle = metadata.subtitle
                    }
                }
                getNowPlayingViewModel().updatePlayerMetaDataUpdate(
                    PlayerInfo(
                        title = currentTrack!!.title,
                        subTitle = subTitle,
                        imagePath = currentTrack!!.albumArtwork
                    )
                )
            }
        }

        // Reaction state for live streams comes from the top station's stored status: 1 keeps
        // thumbs down active, 2 keeps thumbs up active, anything else depends on the song result.
        if (!currentTrack!!.isEpisode) {
            val streams = streams
            // get last played station on top
            val recentlyPlayedStationsHelper =
                RecentlyPlayedStationsHelper.getInstance()
            val topStation = recentlyPlayedStationsHelper
                .getTopRecentlyPlayedStation(streams)
            // A null state is applied first; the posted changes below land 500 ms later.
            thumpsUpReaction(null, false)
            thumpsDownReaction(null, false)
            if (topStation?.reactionStatus == 1) {//Thumps Down
                thumpsUpReaction("disabled", false)
                thumpsDownReaction("enabled", false)
            } else if (topStation?.reactionStatus == 2) {//Thumps Up
                thumpsUpReaction("enabled", false)
                thumpsDownReaction("disabled", false)
            } else {
                // With a song result the title is "artist - track"; buttons reset only for a real
                // song while playing, while titles with the ad-break marker, the ad-break text or
                // exactly the ad text disable them.
                if (itunesSongDetail != null) {
                    title = (itunesSongDetail!!.artistName + " - "
                            + itunesSongDetail!!.trackName)
                    if (isPlayerPlaying && title.isNotEmpty()) {
                        if (!title.contains("-ADBREAK_LENGTH_") && !title.contains(
                                this.getString(
                                    R.string.ad_break
                                )
                            ) && removeSpecialCharFromStart(
                                title.trim().toString()
                            ) != this.getString(
                                R.string.ad
                            )
                        ) {
                            //song
                            Handler(Looper.getMainLooper()).postDelayed({
                                this.thumbDown?.setTag(R.string.tag_key_1, "")
                                thumpsUpReaction("reset", true)
                                thumpsDownReaction(
                                    "reset",
                                    true
                                )
                            }, 500)
                        } else {
                            //ad
                            Handler(Looper.getMainLooper()).postDelayed({
                                thumpsUpReaction("disabled", false)
                                thumpsDownReaction("disabled", false)
                            }, 500)
                        }
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            thumpsUpReaction("disabled", false)
                            thumpsDownReaction("disabled", false)
                        }, 500)
                    }
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        thumpsUpReaction("disabled", false)
                        thumpsDownReaction("disabled", false)
                    }, 500)
                }
            }
        } else {
            // For episodes, audio ads lock the seek bar, rewind, forward and speed controls until
            // normal content plays.
            if (currentTrack!!.audioAdsPlaying()) {
                disablePlayerControlsOnPreRoll(true)
            } else {
                disablePlayerControlsOnPreRoll(false)
            }
        }


        // The listener is set again on each refresh; it opens nothing until the settings theme is
        // known.
        playerMoreAction?.setOnClickListener {
            if (appSettingTheme != null) {
                showOptionsBottomSheet(appSettingTheme!!)
            }
        }

        setMoreOptionIconSizeForTablet()
    }

    /**
     * Positions arrive in milliseconds, e.g. 125400 gives 125 on all three progress views.
     */
    private fun updateSeekbarProgress(pos: Int) {
        seekBarPlayer?.progress = pos.div(1000)
        progressLineView?.progress = pos.div(1000)
        progressLineViewFull?.progress = pos.div(1000)
    }

    private fun updatePlayerImages(image: Int) {
        fullPlayerPlayBtn?.setImageResource(
            image
        )
    }

    /**
     * An icon id of 0 means no change; the label also drives accessibility and, in the large
     * layout, the text next to the button.
     */
    private fun updateMiniPlayerPlayerImages(playerStateDetail: PlayerStateDetail) {
        if (playerStateDetail.iconBtn != 0) {
            miniPlayerPlayBtn?.setImageResource(playerStateDetail.iconBtn)
            miniPlayerPlayBtnDefault?.setImageResource(playerStateDetail.iconBtn)
            miniPlayerPlayBtnDefaultFull?.setImageResource(playerStateDetail.iconBtn)
            miniPlayerPlayBtnDefaultFull?.contentDescription = playerStateDetail.label
            setCustomAccessibilityForPlayButtons(playerStateDetail.label)
            if (isStreamLayoutLarge)
                tvMiniPlayerBtnLargeTitle?.text = playerStateDetail.label
        }
    }

    /**
     * With disable true the titles show the advertisement text and the info lines are cleared;
     * false leaves the texts and only re-enables the controls.
     */
    private fun disablePlayerControlsOnPreRoll(disable: Boolean = true) {
        if (disable) {
            fullPlayerTrackTitle?.text = getString(R.string.advertisement_title)
            miniPlayerTrackTitle?.text = getString(R.string.advertisement_title)
            miniPlayerTrackTitleFull?.text = getString(R.string.advertisement_title)

            miniPlayerTrackInfo?.text = ""
            miniPlayerTrackInfoFull?.text = ""
            fullPlayerTrackInfo?.text = ""
        }

        seekBarPlayer?.isEnabled = !disable
        rewindPlayer?.isEnabled = !disable
        forwardPlayer?.isEnabled = !disable
        tvPlaybackRate?.isEnabled = !disable

        // Disabled controls are dimmed, the speed label to 0.4 alpha.
        if (disable) {
            tvPlaybackRate?.alpha = 0.4f
            iconAlphaChange(forwardPlayer, false)
            iconAlphaChange(rewindPlayer, false)
        } else {
            tvPlaybackRate?.alpha = 1.0f
            iconAlphaChange(forwardPlayer, true)
            iconAlphaChange(rewindPlayer, true)
        }
    }

    /**
     * Shows remaining time in seconds; a negative value, e.g. progress past the known duration,
     * shows 00:00 and null leaves the text unchanged.
     */
    fun updateDuration(duration: Int?) {
        duration?.let {
            if (it >= 0)
                endDuration?.text = DateUtils.formatElapsedTime(it.toLong())
            else
                endDuration?.text = DateUtils.formatElapsedTime(0L)
        }
    }

    /**
     * Live layout hides the seek bar, durations and podcast controls, shows the sleep timer, and
     * shows the thumbs only when reactions are enabled.
     */
    private fun setPullLayoutVisibilityForRadio() {
        seekBarPlayer?.visibility = View.INVISIBLE
        startDuration?.visibility = View.INVISIBLE
        endDuration?.visibility = View.INVISIBLE
        llcPodcastControls?.visibility = View.GONE
        forwardPlayer?.visibility = View.GONE
        progressLineView?.visibility = View.GONE
        progressLineViewFull?.visibility = View.GONE
        ivSleepTimer?.visibility = View.VISIBLE

        if (settingSongReactionConst) {
            thumbDown?.visibility = View.VISIBLE
            thumbUp?.visibility = View.VISIBLE
        } else {
            thumbDown?.visibility = View.INVISIBLE
            thumbUp?.visibility = View.INVISIBLE
        }

        // Live layout uses 0 px top and bottom margins against 5 px for episodes; the casts
        // require both views to sit inside a LinearLayout.
        val params = tvMiniPlayerStreamTitle?.layoutParams as LinearLayout.LayoutParams
        params.setMargins(
            params.leftMargin,
            0,
            params.rightMargin,
            0
        )
        tvMiniPlayerStreamTitle?.layoutParams = params

        val paramsLarge = rlMiniPlayStreamLarge?.layoutParams as LinearLayout.LayoutParams
        paramsLarge.setMargins(
            paramsLarge.leftMargin,
            0,
            paramsLarge.rightMargin,
            0
        )
        rlMiniPlayStreamLarge?.layoutParams = paramsLarge

        if (isStreamLayoutLarge) {
            tvMiniPlayerStreamTitle?.textSize = 13f
            rlMiniPlayStreamLarge?.visibility = View.VISIBLE
            llMiniPlayerPlayBtnDefault?.visibility = View.GONE
            tvMiniPlayerBtnLargeTitle?.textSize = 13f
        } else {
            tvMiniPlayerStreamTitle?.textSize = 11f
            rlMiniPlayStreamLarge?.visibility = View.GONE
            llMiniPlayerPlayBtnDefault?.visibility = View.VISIBLE
        }
    }

    /**
     * Episode layout shows seek and duration controls and hides the thumbs; the title stays
     * visible only when streams exist, so a podcast-only app hides it.
     */
    private fun setPullLayoutVisibilityForEpisode() {
        if (!streams.isNullOrEmpty()) {
            tvMiniPlayerStreamTitle?.visibility = View.VISIBLE
        } else {
            tvMiniPlayerStreamTitle?.visibility = View.GONE
        }

        val params = tvMiniPlayerStreamTitle?.layoutParams as LinearLayout.LayoutParams
        params.setMargins(
            params.leftMargin,
            5,
            params.rightMargin,
            5
        )
        tvMiniPlayerStreamTitle?.layoutParams = params

        val paramsLarge = rlMiniPlayStreamLarge?.layoutParams as LinearLayout.LayoutParams
        paramsLarge.setMargins(
            paramsLarge.leftMargin,
            5,
            paramsLarge.rightMargin,
            5
        )
        rlMiniPlayStreamLarge?.layoutParams = paramsLarge

        seekBarPlayer?.visibility = View.VISIBLE
        progressLineView?.visibility = View.VISIBLE
        progressLineViewFull?.visibility = View.VISIBLE
        podcastPlayerDuration?.visibility = View.VISIBLE
        startDuration?.visibility = View.VISIBLE
        endDuration?.visibility = View.VISIBLE
        llcPodcastControls?.visibility = View.VISIBLE
        forwardPlayer?.visibility = View.VISIBLE
        thumbDown?.visibility = View.GONE
        thumbUp?.visibility = View.GONE
        thumpsUpReaction("disabled", false)
        thumpsDownReaction("disabled", false)
        // The title text is reset to Listen Live for episodes.
        tvMiniPlayerStreamTitle?.text = resources.getString(R.string.title_listen_live)
    }

    /**
     * Disables reactions before stopping so they can't be pressed during the stop.
     */
    fun callPlayerStop() {
        thumpsUpReaction("disabled", false)
        thumpsDownReaction("disabled", false)
        musicPlayerViewModel.stopPlayer()
    }

    /**
     * Counts a play event for the review prompt, may ask for a review, records whether the live
     * station is forced, refreshes currentTrack, and then runs the geo-fence gate, which ends in
     * afterGeoFenceCheck, a location request or a restriction dialog.
     */
    fun callPlayerPlay(playRadio: Boolean = false) {
        applicationContext.run {
            AppReviewPreferenceHelper.incrementCount(
                this@MainActivity,
                Events.PLAY
            )
            requestReviewIfAppropriate()
            playRadioGeoFence = playRadio
            currentTrack = getCurrentTrack()
        }
        actionOnCanPlayStream()
    }

    /**
     * Plays a given media id; the player sheet opens unless the request comes from Listen Now.
     */
    fun callPlayerPlayById(mediaId: String, fromNotification: Boolean, isFromListenNow: Boolean) {
        currentTrack = applicationContext.getCurrentTrack()
        currentTrack?.run {
            // A request for the track already playing is ignored unless it comes from a
            // notification.
            if (!fromNotification && (currentTrack?.trackId.equals(
                    mediaId
                ) && nowPlayingViewModel.isPlaying().value == true)
            )
                return
        }

        if (!isFromListenNow) openPlayerBottomSheet()

        // Plays at once; the geo-fence gate of callPlayerPlay is not used on this path.
        playAfterInterstitialAds(mediaId)
        updatePlayerUI()
    }

    /**
     * Checks the VAST tag of the requested stream when no cast session is available,
     * then starts playback of the given media.
     */
    private fun playAfterInterstitialAds(mediaId: String) {
        // Missing service or cast player counts as no cast session, so the VAST check runs.
        val musicService = oneTimeRunUtil.musicService
        val musicCastPlayer = musicService?.musicCastPlayer

        // Cast Sessions
        if (musicService == null
            || musicCastPlayer == null
            || !musicCastPlayer.isCastSessionAvailable
        ) {
            val streams = this.streams
            if (streams != null) {
                // Only a media id matching a stream gets the VAST check; any other id, such as an
                // episode's, plays directly.
                val foundIndex = streams.indexOfFirst { it.id == mediaId }
                if (foundIndex >= 0) {
                    val stream = streams[foundIndex]
                    val adBanner = mainActivityViewModel.settings.value?.data?.adBanner
                    if (adBanner != null) {
                        // Query string with the stream info for the VastTagURL
                        val vastTagVariables = getString(
                            R.string.vast_query_string_stream,
                            stream.name.toSlug(),
                            stream.id
                        )
                        // Adds a new Query Parameter to VastTagURL to include stream info.
                        var builtUrl = adBanner.vastUrl

                        // If the base URL is null or appending fails, the error is logged and the
                        // unmodified value is checked.
                        try {
                            builtUrl = appendQueryStringToVastUrl(
                                builtUrl!!,
                                endcodeQueryString(vastTagVariables)
                            )
                        } catch (exception: Exception) {
                            Timber.d("Not able to append query to vast url")
                        }

                        Timber.d("vastUrl $builtUrl")

                        // The checker gets an interface with no overrides; playback is requested
                        // right after the call.
                        VastTagXMLChecker(object : VastTagXMLCheckerInterface {}).execute(builtUrl)
                    }
                }
            }
        }

        musicPlayerViewModel.playMediaById(mediaId)
        updatePlayerUI()
    }

    /**
     * Pushes the song to the player metadata (code 2), then resets the reaction buttons unless
     * their tag already names this song.
     */
    private fun updateUIForTrack(itunesSongDetail: ItunesSongDetail?) {

        createPlayerInfoAndUpdate(2, itunesSongDetail = itunesSongDetail)

        // The tag is compared with "artist - track"; sendSongReaction sets it to the reacted
        // song's name, so a song just reacted to keeps its button state.
        val isPlayedTrack = thumbDown?.getTag(R.string.tag_key_1)?.toString() == "${itunesSongDetail?.artistName} - ${itunesSongDetail?.trackName}"
        if (!isPlayedTrack) {
            thumpsUpReaction("reset", true)
            thumpsDownReaction("reset", true)
            thumbDown?.setTag(R.string.tag_key_1, "")
        }
    }

    fun collapsePlayerBottomSheet() {
        playerBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        // Collapsing returns the status bar to the theme primary colour.
        setStatusBarColor(primaryColor)
    }

    private fun setFullHeightOfPlayer() {
        playBarScroll?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Opening clears the pending song reaction flag, shows the full scroll area at full height and
     * colours the status bar.
     */
    fun openPlayerBottomSheet() {
        isSongReaction = false
        playBarScroll?.visibility = View.VISIBLE
        subPlayer?.visibility = View.GONE
        setFullHeightOfPlayer()
        bottomSheetExpended = true
        playerBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Uses the stored start colour unless it is TRANSPARENT, in which case the theme primary
        // colour is used.
        if (getStartColor(this) == Color.TRANSPARENT) {
            setStatusBarColor(primaryColor)
        } else {
            setStatusBarColor(getStartColor(this))
        }
    }

    // Wires up the persistent player bottom sheet: its buttons, seek bar and state changes.
    private fun initPersistentBottomSheet() {
        window.setFlags(512, 512)
        // The behaviour comes from player_bar inside playerLayout; the !! requires that view to
        // exist.
        playerBehavior =
            BottomSheetBehavior.from<View>(playerLayout?.findViewById<ConstraintLayout>(R.id.player_bar)!!)

        collapsePlayerBtn?.setOnClickListener {
            collapsePlayerBottomSheet()
        }

        playType?.setOnClickListener {
            collapsePlayerBottomSheet()
        }

        playerTitle?.setOnClickListener {
            collapsePlayerBottomSheet()
        }

        val mMediaRouteButton =
            findViewById<View>(R.id.mrBtnCast) as MediaRouteButton
        // Sets up the cast route picker with the app context.
        CastButtonFactory.setUpMediaRouteButton(
            applicationContext,
            mMediaRouteButton
        )

        tvPlaybackRate?.setOnClickListener {
            // The playback rate can't be changed while a cast session is active
            if (oneTimeRunUtil.musicService?.musicCastPlayer?.isCastSessionAvailable() == true) {
                return@setOnClickListener
            }
            showPlaybackRatesBottomSheet(tvPlaybackRate!!)
        }

        rewindPlayer?.setOnClickListener {

            // Rewinds 10000 ms, i.e. 10 seconds, then stores the new resume point.
            LocalExoPlayer.instance.exoPlayer?.seekTo(
                LocalExoPlayer.instance.exoPlayer!!.currentPosition - 10000
            )
            currentTrack = applicationContext.getCurrentTrack()

            try {


                currentTrack?.let {
                    Timber.e("Cast-Save rewindPlayer <")
                    // Saves position and duration as an unfinished resume point for the track id.
                    saveEpisodeResumePrefValue(this,
                        it.trackId,
                        EpisodePreferences(
                            LocalExoPlayer.instance.exoPlayer!!.currentPosition,
                            LocalExoPlayer.instance.exoPlayer!!.duration,
                            false
                        )
                    )

                    // While paused, the view model is told about the jump.
                    if (!isPlayerPlaying) {
                        nowPlayingViewModel.setForwardBackwardAction();
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        forwardPlayer?.setOnClickListener {

            // Skips ahead 30000 ms, i.e. 30 seconds.
            LocalExoPlayer.instance.exoPlayer?.seekTo(
                LocalExoPlayer.instance.exoPlayer!!.currentPosition + 30000
            )
            currentTrack = applicationContext.getCurrentTrack()


            try {

                currentTrack?.let {


                    val player =
                        getEpisodeResumePrefValue(
                            this, it.trackId
                        )
                    // Once the position reaches the duration, the episode is saved as completed,
                    // with position equal to the duration and the previously stored total;
                    // otherwise as an unfinished resume point.
                    if (LocalExoPlayer.instance.exoPlayer!!.currentPosition
                        >= LocalExoPlayer.instance.exoPlayer!!.duration
                    ) {

                        Timber.e("Cast-Save forwardPlayer >")
                        saveEpisodeResumePrefValue(
                            this,
                            it.trackId,
                            EpisodePreferences(
                                LocalExoPlayer.instance.exoPlayer!!.duration, //set as completed
                                player.totalDuration, true
                            )
                        )
                    } else {

                        Timber.e("Cast-Save forwardPlayer <")
                        saveEpisodeResumePrefValue(
                            this,
                            it.trackId,
                            EpisodePreferences(
                                LocalExoPlayer.instance.exoPlayer!!.currentPosition,
                                LocalExoPlayer.instance.exoPlayer!!.duration,
                                false
                            )
                        )
                    }

                    if (!isPlayerPlaying) {
                        nowPlayingViewModel.setForwardBackwardAction();
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        seekBarPlayer?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // Values are seconds, e.g. duration 1800 and progress 600 show "10:00" elapsed and
            // "20:00" remaining.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {


                startDuration?.text = DateUtils.formatElapsedTime(
                    (progress).toLong()
                )

                val playerN = LocalExoPlayer.instance.exoPlayer
                if (playerN != null) {
                    var duration = playerN.duration.toInt()
                    // Fall back to the track's own duration while the player doesn't know it
                    if (playerN.duration <= 0) {
                        // A duration of zero or below falls back to the track's own duration, then
                        // both are divided by 1000.
                        currentTrack?.let {
                            duration = ((currentTrack?.duration ?: 0) * 1).toInt()
                        }
                    }
                    duration /= 1000

                    updateDuration(duration - progress)
                    val durationTxt = DateUtils.formatElapsedTime(
                        (progress).toLong()
                    )
                    val suffixTxt =
                        DateUtils.formatElapsedTime(
                            (duration).toLong()
                        )

                    updateTrackPosition(durationTxt, suffixTxt)
                }

            }

            // Dragging stops playback; onStopTrackingTouch seeks and plays again.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                callPlayerStop()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

                // The seek bar holds seconds, so progress 600 seeks to 600000 ms.
                LocalExoPlayer.instance.exoPlayer?.seekTo(
                    (1 * seekBar.progress).toLong() * 1000
                )


                val player =
                    getEpisodeResumePrefValue(
                        this@MainActivity, currentTrack?.trackId ?: ""
                    )

                // The resume point is saved here only while casting and past position 0; the
                // duration falls back to the stored total when the player reports none.
                if ((LocalExoPlayer.instance.exoPlayer?.currentPosition ?: 0L) > 0L)
                    oneTimeRunUtil.musicService?.let {
                        if (it.musicCastPlayer
                                ?.isCastSessionAvailable() == true
                        ) {

                            Timber.d(
                                "Cast- onStopTrackingTouch **CurrentPosition- ${LocalExoPlayer.instance.exoPlayer!!.currentPosition} " +
                                        "**Duration- ${player.totalDuration}"
                            )

                            saveEpisodeResumePrefValue(
                                this@MainActivity,
                                currentTrack?.trackId ?: "",
                                EpisodePreferences(
                                    LocalExoPlayer.instance.exoPlayer!!.currentPosition,
                                    if ((LocalExoPlayer.instance.exoPlayer?.duration
                                            ?: 0L) > 0L
                                    )
                                        LocalExoPlayer.instance.exoPlayer?.duration ?: 0L
                                    else player.totalDuration,
                                    false
                                )
                            )
                        }
                    }

                callPlayerPlay()
            }
        })
        playerBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // Expanded hides the bottom navigation, refreshes tabs, info and banner; collapsed
            // restores the navigation, shrinks the scroll area, stops the banner and may refetch
            // the on-air show.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        setStatusBarColor(primaryColor)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {

                        // The status bar is transparent while the full player is shown.
                        window.statusBarColor = Color.TRANSPARENT
                        playBarScroll?.visibility = View.VISIBLE
                        subPlayer?.visibility = View.GONE
                        findViewById<BottomNavigationView>(R.id.navigation)?.visibility = View.GONE
                        setFullHeightOfPlayer()

                        bottomSheetExpended = true



                        currentTrack = applicationContext.getCurrentTrack()
                        val isCurrentTrackEpisode = currentTrack?.isEpisode ?: false
                        updatePlayerUITabs(
                            isCurrentTrackEpisode
                        )
                        // A live stream with an on-air show active (2) shows the show through the
                        // UI path (code 1).
                        if (!isCurrentTrackEpisode && currentPlayerInfoSource == 2 && onAirNowFeed != null) {
                            createPlayerInfoAndUpdate(1, onAirNowFeed)
                        } else {
                            nowPlayingViewModel.mediaMetadata.value?.let {
                                if (it.id != "") {
                                    updatePlayerUI(it)
                                    setStatusBarColorToDefault()
                                }else
                                    playerBackgroundGradient()
                            }
                        }
                        loadPlayerBanner()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {

                        scrollToDown()
                        playerBannerObj.destroyBannerRunnable()
                        findViewById<BottomNavigationView>(R.id.navigation)?.visibility =
                            View.VISIBLE
                        playBarScroll?.visibility = View.GONE

                        playerTranscriptFragment?.visibility = View.GONE

                        // Back to the 200 px collapsed height set in onCreate.
                        playBarScroll?.layoutParams?.height = 200
                        bottomSheetExpended = false


                        currentTrack = applicationContext.getCurrentTrack()
                        val isCurrentTrackEpisode = currentTrack?.isEpisode ?: false

                        // For live streams with some info source active: when stopped, or playing
                        // without a song result, the on-air show is refetched, e.g. source 2 while
                        // stopped refetches, source 0 falls through.
                        if (!isCurrentTrackEpisode && currentPlayerInfoSource != 0
                            && (nowPlayingViewModel.isPlaying.value == false
                                    || nowPlayingViewModel.isPlaying.value == true && itunesSongDetail == null)
                        ) {

                            onAirCallWithShowSchedule()

                        } else if (!isCurrentTrackEpisode && currentPlayerInfoSource == 2 && onAirNowFeed != null) {

                            createPlayerInfoAndUpdate(1, onAirNowFeed)

                        } else {

                            nowPlayingViewModel.mediaMetadata.value?.let {
                                if (it.id != "") {
                                    updatePlayerUI(it)
                                } else setPlayerBarColorWhenNotPlaying()
                            }

                        }
                        // While the UGC upload layout is on screen the bottom navigation stays
                        // hidden.
                        if (findViewById<View>(R.id.uploadUGCLayoutMain) != null)
                            disableBottomNavigation()

                        subPlayer?.visibility = View.VISIBLE
                        setPlayerBarColorWhenNotPlaying()
                    }
                    BottomSheetBehavior.STATE_SETTLING -> Timber.d("STATE_SETTLING")
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        fullPlayerPlayBtn?.setOnClickListener {

            // Stops when playing; otherwise plays through callPlayerPlay and the geo-fence gate.
            // The description is updated before the action.
            if (nowPlayingViewModel.isPlaying.value != null && nowPlayingViewModel.isPlaying.value!!) {
                fullPlayerPlayBtn!!.contentDescription = getString(R.string.label_stop)


                musicPlayerViewModel.stopPlayer()

            } else {
                fullPlayerPlayBtn!!.contentDescription = getString(R.string.label_play)

                callPlayerPlay()
            }
        }
    }

    /**
     * Scrolls the player content back to its top.
     */
    fun scrollToDown() {
        playBarScroll?.smoothScrollToTop()
    }

    /**
     * A 50 sp bottom margin without the player bar against 100 sp with it; the player tabs are set
     * up as for an episode.
     */
    fun disablePlayerBar() {
        (findViewById<LinearLayout>(R.id.fragmentLineaLayout)?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
            bottomMargin = convertSPToPixel(50)
        }
        playerLayout?.visibility = View.GONE
        updatePlayerUITabs(true)
    }

    fun enablePlayerBar() {
        (findViewById<LinearLayout>(R.id.fragmentLineaLayout)?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
            bottomMargin = convertSPToPixel(100)
        }
        playerLayout?.visibility = View.VISIBLE
    }

    /**
     * Uses the same 50 and 100 sp margins as the player bar methods.
     */
    fun disableBottomNavigation() {
        (findViewById<LinearLayout>(R.id.fragmentLineaLayout)?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
            bottomMargin = convertSPToPixel(50)
        }
        findViewById<BottomNavigationView>(R.id.navigation)?.visibility = View.GONE
    }

    fun enableBottomNavigation() {
        (findViewById<LinearLayout>(R.id.fragmentLineaLayout)?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
            bottomMargin = convertSPToPixel(100)
        }
        findViewById<BottomNavigationView>(R.id.navigation)?.visibility = View.VISIBLE
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    fun setActionBarTitle(title: String) {
        toolBarIcon?.visibility = View.GONE
        toolBarTitle?.visibility = View.VISIBLE
        toolBarLogo?.visibility = View.GONE
        toolBarTitle?.text = title
    }

    /**
     * Hides the bottom layout and zeroes the content's bottom margin; the top margin is zeroed
     * only when the action bar is hidden too.
     */
    fun hideActionBarWithBottomLayout(isActionbarHide: Boolean = true) {
        if (isActionbarHide)
            supportActionBar?.hide()
        else supportActionBar?.show()
        findViewById<LinearLayout>(R.id.bottomMainLayout).visibility = View.GONE
        val params = (findViewById<LinearLayout>(R.id.fragmentLineaLayout)?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
            bottomMargin = 0
        }

        if (isActionbarHide)
            params?.apply {
                params?.topMargin = 0
            }

    }

    /**
     * Restores the action bar and bottom layout unless the current destination is player settings
     * or the podcast dialog, or fromStream is set.
     */
    fun showActionBarWithBottomLayout() {


        // get current destination
        val currentFragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).findNavController().currentDestination?.id


        // keep the bottom layout hidden for player settings, podcast dialog or stream
        if (currentFragment == R.id.playerSettingsFragment ||
            currentFragment == R.id.podcastDialogFragment ||
            fromStream
        ) {
            return
        }
        supportActionBar?.show()
        findViewById<LinearLayout>(R.id.bottomMainLayout).visibility = LinearLayout.VISIBLE

        val params = (findViewById<LinearLayout>(R.id.fragmentLineaLayout)?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
            // 100 sp when streams exist or a podcast has played, else 50 sp, e.g. a podcast-only
            // app that has played nothing gets 50.
            val bottomValue: Int =
                if ((streams?.isNotEmpty() == true) || oneTimeRunUtil.podcastPlayed) {
                    100
                } else {
                    50
                }
            bottomMargin = convertSPToPixel(bottomValue)
        }

        params?.apply {
            // The top margin follows the toolbar's layout height, or 0 when it is unknown.
            params?.topMargin = toolbar?.layoutParams?.height ?: 0
        }

        playBarScroll?.visibility = View.GONE
        playerTranscriptFragment?.visibility = View.GONE
    }

    fun showCancelButtonWithUserIcon() {
        toolBarCancel?.visibility = View.VISIBLE
        toolBarIconUser?.visibility = View.VISIBLE
        toolBarTitle?.visibility = View.GONE
        toolBarIcon?.visibility = View.GONE
    }

    fun hideCancelButtonWithUserIcon() {
        toolBarCancel?.visibility = View.GONE
        toolBarIconUser?.visibility = View.GONE
        toolBarTitle?.visibility = View.VISIBLE
        toolBarIcon?.visibility = View.GONE
    }

    fun hideUserIcon() {
        toolBarIconUser?.visibility = View.GONE
    }

    fun showUserIcon() {
        toolBarIconUser?.visibility = View.VISIBLE
    }

    fun hideCancelButton() {
        toolBarCancel?.visibility = View.GONE
        toolBarIcon?.visibility = View.GONE
    }

    fun showCancelButtonOnly() {
        toolBarCancel?.visibility = View.VISIBLE
    }

    fun setActionBarLogo() {
        toolBarTitle?.visibility = View.GONE
        toolBarIcon?.visibility = View.GONE
        toolBarLogo?.visibility = View.VISIBLE
    }

    /**
     * Only with the "noBanner" type does artwork go into the ad slot, with the full art view
     * hidden.
     */
    private fun loadPlayerAlbumArtIfNotBanner(originalImage: String, fallBackImage: String?) {
        if (oneTimeRunUtil.appSettings?.adBanner?.bannerType == "noBanner") {
            loadImageWithoutFlicker(originalImage, adAlbumArt!!)
            fullPlayerAlbumArt?.visibility = View.GONE
        }
    }

    /**
     * Loads a medium rectangle banner for any banner type other than "noBanner"; the query string
     * uses the podcast slug and id for episodes and the stream slug and track id for live.
     */
    private fun loadPlayerBanner() {
        val bannerType = oneTimeRunUtil.appSettings?.adBanner?.bannerType
        if (bannerType != null && bannerType != "noBanner") {
            currentTrack?.let {track ->

                playerBannerQueryString = if(track.isEpisode) getString(R.string.vast_query_string_podcast, track.slug, track.podcastId)
                else getString(R.string.vast_query_string_stream, track.slug,
                    track.trackId)

                Timber.d("slug stream podcast $playerBannerQueryString")
                playerBannerObj.loadAds(
                    applicationContext,
                    playerAdView!!,
                    AdSize.MEDIUM_RECTANGLE,
                    this.playerBannerQueryString,
                    true
                )
            }
        }

    }

    /**
     * The empty observer keeps the result LiveData observed; its value is not used here.
     */
    private fun sendNotificationStats(notificationId: String, accessToken: String?) {
        applicationContext?.let {
            mainActivityViewModel.apply {
                notificationStatsResult.observe(this@MainActivity) { }
                sendNotificationStats(notificationId, it, accessToken)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        return navController.navigateUp()
    }

    /**
     * Empty results return first; a request holding any permission from the view model's list is
     * passed straight to the superclass; location asks save the location or show the restriction
     * dialog; other codes run their PermissionsManager callback only when every permission was
     * granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        if (grantResults.isEmpty()) {
            return
        }

        if (permissions.isNotEmpty()) {
            val permissionList = mainActivityViewModel.permissionList
            for (permission in permissions) {
                if (permissionList.contains(permission)) {
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    return
                }
            }
        }

        when (requestCode) {
            LOCATION_REQUEST_CODE -> {
                // Both location saves run, so the position is stored and the geo-fence is checked.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    saveUserLocation()
                    saveUserLocationGeoFence()
                } else {
                    showGeoFencingRestrictionDialog(true)
                }
            }
            else -> {
                for (it in grantResults) {
                    if (it != PackageManager.PERMISSION_GRANTED) {
                        return
                    }
                }
                PermissionsManager.runCallback(requestCode)
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    /**
     * Opens a valid link in a Custom Tab with a back-arrow close icon; a null or invalid link does
     * nothing.
     */
    fun redirectUsingCustomTab(link: String?, isFromSubscriber: Boolean = false) {

        if (link == null || !URLUtil.isValidUrl(link)) {
            return
        }
        // Links from the subscriber flow set the flag so the next onResume rechecks the
        // subscription.
        if (isFromSubscriber) {
            isRecentlyClosedSubscription = true
        }

        val closeIcon = BitmapFactory.decodeResource(
            resources,
            R.drawable.ic_arrow_back_white_24dp
        )
        val uri = Uri.parse(link)

        val intentBuilder = CustomTabsIntent.Builder()
        intentBuilder.setCloseButtonIcon(closeIcon)

        val params: CustomTabColorSchemeParams =
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                .build()

        // The theme colours are applied only to the dark colour scheme.
        intentBuilder.setColorSchemeParams(
            CustomTabsIntent.COLOR_SCHEME_DARK,
            params
        )

        val customTabsIntent = intentBuilder.build()
        customTabsIntent.launchUrl(this, uri)
    }

    /**
     * Shows the picked alarm time and its status, saves it, and cancels any scheduled alarm with
     * the switch turned off, so a new time must be enabled again.
     */
    fun setTime(hours: Int, minute: Int) {
        val timeStatus: String = mainActivityViewModel.getTimeStatus(hours)
        val setTime: TextView = findViewById(R.id.setTime)
        val alarmTimeStatus: TextView = findViewById(R.id.alarmTimeStatus)
        val setAlarmCall: Switch = findViewById(R.id.setAlarmCall)
        setTime.text = mainActivityViewModel.getHoursText(hours, minute)
        alarmTimeStatus.text = timeStatus
        val alarmRingViewModel = AlarmRingViewModel(this.applicationContext)
        alarmRingViewModel.saveAlarmTime(hours, minute)
        setAlarmCall.isChecked = false
        alarmRingViewModel.cancelAlarm()

    }

    /**
     * Resume refreshes notification stats, location, the on-air show, subscription state, the
     * sheet state and location tracking.
     */
    override fun onResume() {
        super.onResume()
        inAppUpdate.onResume()

        handleOpenNav()
        saveUserLocation()

        // Only on Android 11 (API 30) is the foreground service stopped while the activity is
        // visible; onStop starts it again.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            Timber.d("main activity service onResume stopService")
            stopService()
        }

        setSoftInputMode()

        currentTrack = applicationContext.getCurrentTrack()
        // 2 is the live player info source
        if (currentTrack?.isEpisode != true && currentPlayerInfoSource == 2) {
            // Refetches the on-air show when a live stream shows it (source 2).
            onAirCallWithShowSchedule()
        }
        if (isSongReaction) {
            collapsePlayerBottomSheet()
        }
        // Checks the subscription when the flag is set and forcing is needed; without a subscriber
        // API the flag is cleared instead.
        if (isRecentlyClosedSubscription && isForceSubscribeNeeds()) {
            if (oneTimeRunUtil.appSettings
                            ?.firebaseLogin?.newsletterSubscription?.subscriberAPI != null) {
                callSubscriberAPICheck()
            } else {
                isRecentlyClosedSubscription = false
            }
        }

        // Re-applies the sheet state so the status bar matches; any state other than collapsed
        // opens the full player.
        if (playerBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            collapsePlayerBottomSheet()
        } else {
            openPlayerBottomSheet()
        }
        // Location tracking starts unless the activity was opened from a notification click.
        if (checkLocationSettings(this) && hasLocationPermission(this) && !intent.getBooleanExtra("notification_click", false)) {
            Timber.d("onResume MAin")
            startTrackingLocation(this)
        }
        requestReviewIfAppropriate()
    }

    override fun onStop() {
        super.onStop()
        uploadJobQueue?.let {
            saveUploadJobsPreferences(this, it.getItems())
        }
        // API 30 only, paired with the stop in onResume and onDestroy; starting also binds the
        // service.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            Timber.d("main activity service onStop startService")

            startService()
        }

    }

    /**
     * Stops the service on API 30, then clears auto-play, receivers, timers, the executor,
     * location tracking and the sleep mode.
     */
    override fun onDestroy() {
        Timber.d("CALLING MAIN ACTIVITY ON DESTROY")

        // Clean up on destroy
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            stopService()
        }
        super.onDestroy()
        deleteStartColor()
        inAppUpdate.onDestroy()
        // Reset so the next activity in this process may auto-play again.
        oneTimeRunUtil.runnedAutoPlay = false

        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(playerStateReceiver)

        updateNowPlayingHandler.removeCallbacks(updateNowPlayingTimedTask)
        onAirShowHandler.removeCallbacks(updateOnAirShowHandler)
        mExecutorService.shutdown()

        keyReceiver?.let {
            unregisterReceiver(it)
            keyReceiver = null
        }
        isLocationTrackingStarted = false
        stopLocationTrackingService(this)
        sleepTimer.resetSleepMode()
    }

    /**
     * Signed-in users get their notification stats sent after a token refresh (through
     * idTokenUpdated with the push_notification sub-call); signed-out users get them sent at once
     * without a token.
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
     * Consumes the pending notification once: sends its stats, redirects, resets sleep mode and
     * clears it, so a later resume finds nothing.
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
        setNotificationStatusRedirect()
        sleepTimer.resetSleepMode()
        app.notification = null
    }

    /**
     * Loads an item and routes it: with a podcast id (the given categoryId, else the episode's
     * own) it opens the episode detail, otherwise the news detail if the graph has it; errors also
     * go to news detail.
     */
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
                    // The observer removes itself after the first non-loading result, so it
                    // handles one result per call.
                    if (episodeResource.status != Status.LOADING) {
                        mainActivityViewModel.episodeItem.removeObservers(this)
                    }
                    // Without network nothing is opened and a toast is shown instead.
                    val isNetworkWorking =
                            mainActivityViewModel.isInternetWorking(this)

                    if (isNetworkWorking) {
                        if (episodeResource.status == Status.SUCCESS) {
                            episodeResource.data?.let { episodeItem ->
                                val podcastId = if (categoryId.isEmpty()) {
                                    // An empty categoryId means the episode's own podcast id is
                                    // used.
                                    episodeItem.podcast_id
                                } else {
                                    categoryId
                                }
                                if (!podcastId.isNullOrEmpty()) {
                                    val podcastDetail =
                                            getPodcastDetail(episodeItem)
                                    // Loads the podcast's media so the episode can be played from
                                    // the detail screen.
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
                                    // Only the need_playlist_queue flag is copied from the extra
                                    // params.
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
                                    // The news item screen is not in this app: without it in the graph, nothing opens.
                                    if (navFragment.findNavController().graph.findNode(R.id.show_news_detail_fragment) != null)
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
                            if (navFragment.findNavController().graph.findNode(R.id.show_news_detail_fragment) != null)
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

    /**
     * Restores saved upload jobs into the shared queue, then calls loadUploadJobs; onStop writes
     * the queue back.
     */
    private fun uploadJobQueueInitialize() {
        uploadJobQueue = UploadJobsQueue.getInstance()

        val jobs = getUploadJobs(this)
        Timber.d("jobs $jobs")
        if (jobs != null) {
            uploadJobQueue?.loadJobs(jobs)
        }
        loadUploadJobs(this)
    }

    /**
     * Sets the main theme of the application based on the given appSettings.
     * It sets the primary and text colors of the theme for the status bar,
     * toolbar, mini player, progress bars, custom title and bottom navigation bar.
     * It sets the item icon and text colors for the navigation bar.
     *
     * @param appSettings the AppSettings object containing theme information.
     */
    fun setMainTheme(appSettings: AppSettings) {
        // Color.parseColor throws on a string it can't parse, so the theme colours must be valid
        // colour strings such as "#RRGGBB".
        val theme = appSettings.theme
        primaryColor = theme.primaryColor
        val secondaryColor = theme.primaryTextColor

        val bottomNavigationView: BottomNavigationView = findViewById(R.id.navigation)
        val toolbar: Toolbar = findViewById(R.id.toolbar)

        // Remove the OnApplyWindowInsetsListener of bottom navigation
        bottomNavigationView.setOnApplyWindowInsetsListener(null)
        bottomNavigationView.setPadding(0, 0, 0, 0) // Reset padding if needed

        setStatusBarColor(primaryColor)
        // The player bar starts in the primary colour until artwork colouring takes over.
        setPlayerBarColorWhenNotPlaying()

        toolbar.setBackgroundColor(Color.parseColor(primaryColor))

        miniPlayerTrackTitle?.setTextColor(Color.parseColor(secondaryColor))
        miniPlayerTrackInfo?.setTextColor(Color.parseColor(secondaryColor))
        tvMiniPlayerStreamTitle?.setTextColor(Color.parseColor(primaryColor))

        tvMiniPlayerBtnLargeTitle?.setTextColor(Color.parseColor(primaryColor))
        tvMiniPlayerStreamTitle?.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(secondaryColor))

        // Recomputed here so the tints below match the layout chosen for this settings result.
        isStreamLayoutLarge = appSettings.playerSettings?.playerLayout?.let { playerLayout ->
            playerLayout.isNotEmpty() && playerLayout.lowercase(Locale.getDefault()) == "large"
        } ?: false

        // The large layout tints its container and button; the default one tints its own button,
        // with primary and secondary colours swapped.
        if (isStreamLayoutLarge) {
            rlMiniPlayStreamLarge?.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(secondaryColor))

            llMiniPlayerPlayBtn?.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(primaryColor))

            miniPlayerPlayBtn?.imageTintList =
                ColorStateList.valueOf(Color.parseColor(secondaryColor))
        } else {
            llMiniPlayerPlayBtnDefault?.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(secondaryColor))
            miniPlayerPlayBtnDefault?.imageTintList =
                ColorStateList.valueOf(Color.parseColor(primaryColor))
        }

        toolBarTitle?.setTextColor(Color.parseColor(secondaryColor))
        val arrowBack = ContextCompat.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        arrowBack?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            Color.parseColor(secondaryColor),
            BlendModeCompat.SRC_IN
        )
        supportActionBar?.setHomeAsUpIndicator(arrowBack)
        toolBarCancel?.setTextColor(Color.parseColor(secondaryColor))

        toolBarCancel?.setTextColor(Color.parseColor(secondaryColor))
        val tvCustomTitle = findViewById<TextView>(R.id.customTitle)
        tvCustomTitle?.setTextColor(Color.parseColor(secondaryColor))

        val userIvIcon = findViewById<ImageView>(R.id.loggedInUserIcon)
        userIvIcon?.imageTintList = ColorStateList.valueOf(Color.parseColor(secondaryColor))

        progressLineView?.setIndicatorColor(Color.parseColor(theme.accentColor))
        // Alpha 128 of 255 makes the progress track about half as opaque as the accent colour.
        val trackColor = ColorUtils.setAlphaComponent(Color.parseColor(theme.accentColor), 128)
        progressLineView?.setTrackColor(trackColor)

        progressLineViewFull?.setIndicatorColor(Color.WHITE)

        // The dark theme is picked by comparing with the dark_theme string; unchecked items use
        // list_text_desc_color and checked ones white, while the light theme uses the primary
        // colour for checked ones.
        if (theme.appTheme == getString(R.string.dark_theme)) {
            setTheme(R.style.AppThemeDark)
            val navStates = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            val navColors = intArrayOf(
                getColor(R.color.list_text_desc_color),
                getColor(R.color.white)
            )
            val navColorStateList = ColorStateList(navStates, navColors)

            bottomNavigationView.itemIconTintList = navColorStateList
            bottomNavigationView.itemTextColor = navColorStateList

            findViewById<ConstraintLayout>(R.id.container).setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black
                )
            )

            findViewById<BottomNavigationView>(R.id.navigation).setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.dark_bottom_nav_color
                )
            )

        } else {
            val navStates = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            val navColors = intArrayOf(
                getColor(R.color.list_text_desc_color),
                Color.parseColor(primaryColor)
            )
            val navColorStateList = ColorStateList(navStates, navColors)

            bottomNavigationView.itemIconTintList = navColorStateList
            bottomNavigationView.itemTextColor = navColorStateList

            findViewById<ConstraintLayout>(R.id.container).setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.pale_gray
                )
            )

            findViewById<BottomNavigationView>(R.id.navigation).setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.bottomNavBarColor
                )
            )
        }
    }

    // This code sets the background color of the player bar to the primary color when a track is not playing.
    // It does this by checking if the primary color is not null and then using it to modify the background color of the player bar.
    private fun setPlayerBarColorWhenNotPlaying() {
        if (primaryColor != null) {
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    Color.parseColor(primaryColor),
                    Color.parseColor(primaryColor)
                )
            )
            playerBar?.setBackgroundColor(Color.parseColor(primaryColor))
            playerBar?.setBackgroundTintList(colorStateList)
        }
    }

    /*
    requests the user location when the location permission is granted,
    otherwise collapses the player bottom sheet
     */
    private fun saveUserLocation() {
        // Both fine and coarse location are required.
        if (PermissionsManager.isPermissionsGranted(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // The null-safe call lets this run before the bottom sheet behaviour is assigned;
            // the banner is loaded only while the player sheet is expanded.
            if (playerBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                loadPlayerBanner()
            }
            Timber.d("Location permission is granted!")
            val context: Context? = applicationContext
            if (context != null) {
                try {
                    // Starting the lookup can throw; the error is shown as a toast and logged.
                    MyLocation().getLocation(context, locationResult)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "Error while sending location $e",
                        Toast.LENGTH_SHORT
                    ).show()
                    Timber.d("Error while sending location $e")
                }
            }
        } else {
            // Without permission the player is collapsed instead.
            collapsePlayerBottomSheet()
        }
    }

    /**
     * Registers a broadcast receiver to listen for volume key changes
     */
    private fun registerVolumeKeyReceiver() {
        if (keyReceiver != null) return
        keyReceiver = VolumeKeyReceiver(this)
        val filter = IntentFilter()
        filter.addAction("android.media.VOLUME_CHANGED_ACTION")
        registerReceiver(keyReceiver, filter)
    }

    /**
     * Changes the items of the bottom navigation bar based on the given AppSettings object
     */
    private fun changeBottomNavItems(appSettings: AppSettings) {
        val mNavigationItemView: BottomNavigationView = findViewById(R.id.navigation)
        val menu: Menu = mNavigationItemView.menu

        //todo remove hardcoded menu icons id

        appSettings.navigationLabels?.let {
            val topTitle = menu.findItem(R.id.navigation_home)
            topTitle?.title = (it.home)

            val bottomTitle = menu.findItem(R.id.navigation_more)
            bottomTitle?.title = it.more
            menu.findItem(R.id.navigation_more)?.setNumericShortcut('a')
            menu.findItem(R.id.navigation_home)?.setNumericShortcut('a')
        }
        mainActivityViewModel.setBottomNav(menu, this, appSettings)
        // The selected item is checked by hand and the listener returns false; the live chat item
        // is not remembered as the previous one.
        mNavigationItemView.setOnItemSelectedListener {
            it.isChecked = true
            appSettings.navigationLabels?.let { nav ->
                if (it.title != nav.liveChat) {
                    menuItemPrevious = it
                }
                // The fan-out action runs only when settings provide navigation labels.
                changeBottomNavItemsFanOut(it, appSettings)
            }
            false
        }
    }

    /**
     * stops the player when the volume is muted.
     */
    override fun pausePlayerOnMute() {
        musicPlayerViewModel.stopPlayer()
    }

    /** this method helps to perform operation when activity is in Pause state */
    override fun onPause() {
        super.onPause()
        playerBannerObj.destroyBannerRunnable()
    }

    /**
     * Re-registers the result observer, sends the pending reaction, tags the down button with the
     * song name, and clears the shared data so a later token refresh doesn't resend it.
     */
    private fun sendSongReaction() {
        mainActivityViewModel.songReactionData.removeObservers(this@MainActivity)
        mainActivityViewModel.sendSongReaction(oneTimeRunUtil.songReactionData)
        thumbDown?.setTag(R.string.tag_key_1, oneTimeRunUtil.songReactionData?.songName)
        oneTimeRunUtil.songReactionData = null
        mainActivityViewModel.songReactionData.observe(this) { resource ->
            Timber.d("Song reaction response: $resource")
        }
    }

    /** this method check is stream are playable on this location or not, with the help of Geofencing check  */
    private fun actionOnCanPlayStream() {
        // Episodes play directly unless the live station is forced; live playback depends on the
        // top station's canPlay: null fetches the location first, true plays, false opens the
        // station picker or restriction dialog.
        if (currentTrack?.isEpisode == true && !playRadioGeoFence) {
            afterGeoFenceCheck()
        } else if (!streams.isNullOrEmpty()) {
            RecentlyPlayedStationsHelper.getInstance().apply {
                getTopRecentlyPlayedStation(this@MainActivity.streams).apply {
                    when (this?.canPlay) {
                        null -> {
                            saveUserLocationGeoFence()
                        }

                        true -> {
                            afterGeoFenceCheck()
                        }

                        false -> {
                            // In a multi-stream app whose title reads Listen Live the station
                            // picker opens so another station can be chosen; otherwise the
                            // restriction dialog shows.
                            if (tvMiniPlayerStreamTitle?.text.toString()
                                    .equals(resources.getString(R.string.listen_live), true)
                            ) {
                                isMultiStream.apply {
                                    if (this) {
                                        loadStationDialogFragment()
                                    } else {
                                        showGeoFencingRestrictionDialog()
                                    }
                                }

                            } else {
                                showGeoFencingRestrictionDialog()
                            }
                        }

                        else -> {
                            afterGeoFenceCheck()
                        }
                    }
                }
            }
        } else {
            afterGeoFenceCheck()
        }

    }

    private fun backGroundCheckOnCanPlayStream(
        currentStation: AppSettings.Streams? = null
    ) {
        /**
         * shows the geo-fencing restriction dialog when the given station can't be played here.
         */
        currentStation?.apply {
            if (canPlay == false) {
                showGeoFencingRestrictionDialog()
            }
        }

    }

    override fun onBackPressed() {
        if (playerBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapsePlayerBottomSheet()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows the restriction dialog unless it is already on screen; playback stops either way.
     */
    fun showGeoFencingRestrictionDialog(isLocationPermission: Boolean = false) {
        if (
           !(
                    geoFencingRestrictionDialog.getAlertDialog() != null && geoFencingRestrictionDialog.getAlertDialog()!!.isShowing
                    )
        ) {
            geoFencingRestrictionDialog.showDialogBox(
                this,
                mainActivityViewModel.settings.value?.data?.theme,
                isLocationPermission
            )
            callPlayerStop()
        } else {
           callPlayerStop()
        }
    }

    private fun saveUserLocationGeoFence() {
        // Each check returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum equals
        // PERMISSION_GRANTED only when both are granted.
        if (
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) + ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Timber.d("Location permission is granted!")
            applicationContext?.apply {
                try {
                    MyLocation().getLocation(this, locationResultGeoFence)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Without location permission the restriction dialog asks for it.
            showGeoFencingRestrictionDialog(true)
        }
    }

    /**
     * With location permission, computes canPlay for one station (isSingleStream) or all streams
     * from the stored position, where a stream without geo-fence config can always play. Without
     * permission a geo-fenced station checked in the background stops playback, and the full pass
     * marks only unfenced streams playable.
     */
    private fun initStreamsWithCanPlayGeoFence(
        isSingleStream: Boolean,
        currentStation: AppSettings.Streams? = null,
        isBackGround: Boolean = false
    ) {
        if (
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) + ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val saveLocations: Set<String>? = getSavedLocation(this)
            var latitudePreferences = 0.0
            var longitudePreferences = 0.0
            if (saveLocations != null) {
                // A set whose size isn't 2, e.g. when latitude and longitude strings were equal
                // and collapsed into one entry, is skipped.
                if (saveLocations.size == 2) {
                    var i = 0
                    for (location in saveLocations) {
                        when (i) {
                            0 -> {
                                latitudePreferences = location.toDouble()
                            }
                            1 -> {
                                longitudePreferences = location.toDouble()
                            }
                        }
                        i++
                    }
                }
            }
            // The stored preference values are the ones used for the geo-fence check
            latitudePreferences = getLatitudePreferences(this).toDouble()
            longitudePreferences = getLongitudePreferences(this).toDouble()
            if (isSingleStream) {
               if (currentStation?.geoFenceConfig != null) {
                   currentStation.canPlay = isStreamUnderGeoFence(currentStation, latitudePreferences, longitudePreferences)
                } else {
                    currentStation?.canPlay = true
                }
                // In single-station mode, a station found unplayable shows the restriction dialog
                // at once.
                backGroundCheckOnCanPlayStream(currentStation)
            } else {
                streams?.forEach { stream ->
                    if (stream.geoFenceConfig != null) {
                        stream.canPlay = isStreamUnderGeoFence(stream, latitudePreferences, longitudePreferences)
                    } else {
                        stream.canPlay = true
                    }
                }
            }
        } else {
            if (isBackGround && (currentStation?.geoFenceConfig != null)) {
                showGeoFencingRestrictionDialog(true)
                callPlayerStop()
            } else {
                // Geo-fenced streams keep their previous canPlay, which may be null, so
                // actionOnCanPlayStream later fetches the location for them.
                if (!isSingleStream) {
                    streams?.forEach { streams ->
                        if (streams.geoFenceConfig == null) {
                            streams.canPlay = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the player and plays: the current track's id wins unless the live station is forced,
     * otherwise the top recently played station's id; with neither nothing plays, but the UI still
     * refreshes.
     */
    fun afterGeoFenceCheck() {
        openPlayerBottomSheet()
        var currentMediaId: String? = streams?.let {
            if (it.isNotEmpty()) RecentlyPlayedStationsHelper.getInstance().getTopRecentlyPlayedStationId(streams!!) else null
        }
        currentMediaId = if (!playRadioGeoFence) currentTrack?.trackId ?: currentMediaId else currentMediaId
        val isPlaying = nowPlayingViewModel.isPlaying().value
        // While stopped and no video ad is playing, the video player is kept from starting by
        // itself.
        if (isPlaying == false && !VideoPlayerManager.getInstance().isPlayingAds) {
            VideoPlayerManager.getInstance().player?.playWhenReady = false
        }
        currentMediaId?.let { playAfterInterstitialAds(it) }
        updatePlayerUI()
    }

    /**
     * Starts the service with the "start" action and binds; failures are only logged.
     */
    private fun startService() {
        try {
            var intent = Intent(this, ForegroundCommonService::class.java)
            intent.action = "start"
            startService(intent)
            bindWithService()
        } catch (e: Exception) {
            Timber.e("Error while start service $e")
        }
    }

    /**
     * Asks the service to stop through a "stop" action intent; it doesn't unbind.
     */
    private fun stopService() {
        try {
            var intent = Intent(this, ForegroundCommonService::class.java)
            intent.action = "stop"
            startService(intent)
        } catch (e: Exception) {
            Timber.e("Error while start service $e")
        }
    }

    /**
     * Promotes the bound service only when it is not already in the foreground.
     */
    private fun bringServiceToForeground() {
        mService?.apply {
         if (!isForeGroundService) {
            var serviceIntent = Intent(this@MainActivity, ForegroundCommonService::class.java).apply{
                action = "foreground"
            }
             ContextCompat.startForegroundService(this@MainActivity, serviceIntent)
             mService!!.doForegroundThings()
         } else {
             Timber.d("Service is already in foreground")
         }
        } ?: Timber.d("Service is null")

    }

    /**
     * Without BIND_AUTO_CREATE binding doesn't create the service, so the startService call in
     * startService must come first.
     */
    private fun bindWithService() {
        bindService(Intent(this, ForegroundCommonService::class.java), connection, Context.BIND_IMPORTANT)
    }

    /**
     * The overflow popup follows the dark or light theme.
     */
    private fun changeToolBarPopupTheme(theme: AppSettings.Theme) {
        if (theme.appTheme == getString(R.string.dark_theme)) {
            toolbar?.popupTheme = R.style.ActionBarDarkPopupStyle
        } else {
            toolbar?.popupTheme = R.style.ActionBarLightPopupStyle
        }
    }

    /**
     * Stores the window's original softInputMode in [OneTimeRunUtil], only the first time.
     */
    private fun setSoftInputMode() { // save original soft input mode, only if not already set
        if (oneTimeRunUtil.softInputOriginalMode == null) {
            oneTimeRunUtil.softInputOriginalMode = window?.attributes?.softInputMode
        }
    }

    /**
     * Applies each metadata update to the mini, expanded mini and full player: titles and info
     * lines unless an audio ad plays, then artwork with fallback and placeholder, and finally the
     * player colour.
     */
    private fun updatePlayerMetaData() {
        nowPlayingViewModel.getPlayerMetaData()
            .observe(this, { metaData ->
                Timber.d("metaData->${metaData}")
                Timber.d("miniPlayerTrackTitle->${metaData.title}")

                // Leading special characters are removed from the displayed title.
                val title = removeSpecialCharFromStart(metaData.title.trim())

                if (currentTrack != null && currentTrack!!.isEpisode){
                    // Episodes also load their detail, so the transcript can be offered.
                    loadEpisodeDetail(currentTrack!!.originalTrackId)
                }

                var isAudioBannerPlaying = false

                if(currentTrack == null || !currentTrack!!.audioAdsPlaying()) {
                    // A title equal to the stream metadata title marks a live song: the info reads
                    // "<track> - LIVE" and, when the artist is blank, "Artist - Song" splits into
                    // info "Artist" and title "Song".
                    if (metaData.title != "" && metaData.title == streamMetadataSongTitle) {
                        miniPlayerTrackInfo?.text =
                            "${currentTrack?.title} - ${getString(R.string.live_cap)}"
                        miniPlayerTrackInfoFull?.text =
                            "${currentTrack?.title} - ${getString(R.string.live_cap)}"
                        miniPlayerTrackTitle?.text = title
                        miniPlayerTrackTitleFull?.text = title

                        if (removeSpecialCharFromStart(streamMetadataSongArtist.trim()) == "") {
                            val splitTitle: List<String> = title.split(" - ")

                            fullPlayerTrackInfo?.text = splitTitle[0]
                            if (splitTitle.size > 1) {
                                fullPlayerTrackTitle?.text = splitTitle[1]
                            } else {
                                fullPlayerTrackTitle?.text = extractStringAfterDash(metaData.subTitle)
                            }
                        } else {
                            fullPlayerTrackTitle?.text = title
                            fullPlayerTrackInfo?.text = extractStringAfterDash(metaData.subTitle)
                        }

                        // Artwork different from the station's while the info isn't the on-air or
                        // live text counts as a song banner, which colours the player from
                        // artwork.
                        if(metaData.originalImage != currentTrack?.albumArtwork && fullPlayerTrackInfo?.text != getString(R.string.on_air_val) && fullPlayerTrackInfo?.text != getString(R.string.live_cap)){
                            isAudioBannerPlaying = true
                        }

                    } else {
                        Timber.d("fullPlayerTrackInfo subTitle - ${metaData.subTitle}")
                        Timber.d("fullPlayerTrackInfo formatSubTitle - ${formatSubTitle(metaData.subTitle)}")
                        Timber.d("fullPlayerTrackInfo extractStringAfterDash - ${extractStringAfterDash(metaData.subTitle)}")

                        miniPlayerTrackTitle?.text = title
                        miniPlayerTrackTitleFull?.text = title
                        fullPlayerTrackTitle?.text = title
                        miniPlayerTrackInfo?.text = formatSubTitle(metaData.subTitle)
                        miniPlayerTrackInfoFull?.text = formatSubTitle(metaData.subTitle)
                        fullPlayerTrackInfo?.text = extractStringAfterDash(metaData.subTitle)
                    }

                    // Titles of 22 characters or more mark the views selected, which lets a
                    // TextView set to marquee scroll.
                    if (fullPlayerTrackTitle!!.text.length >= 22) {
                        fullPlayerTrackTitle?.isSelected = true
                        miniPlayerTrackTitle?.isSelected = true
                        miniPlayerTrackTitleFull?.isSelected = true
                    }
                }

                miniPlayerAlbumArt?.setImageResource(0)
                miniPlayerAlbumArtFull?.setImageResource(0)
                fullPlayerAlbumArt?.setImageResource(0)

                var fallBackImageMetadata: String? = metaData.fallBackImage
                // Episodes show their artist as info, use no fallback image and always colour from
                // artwork.
                if(currentTrack != null && currentTrack!!.isEpisode){
                    fullPlayerTrackInfo?.text = currentTrack!!.artist
                    fallBackImageMetadata = null
                    isAudioBannerPlaying = true
                }

                // Artwork loads from the original image, then the fallback, then the placeholder.
                Glide.with(applicationContext)
                    .load(metaData.originalImage)
                    .centerCrop()
                    .error(
                        Glide
                            .with(applicationContext)
                            .load(fallBackImageMetadata)
                            .centerCrop()
                            .error(R.mipmap.placeholder)
                    )
                    .into(miniPlayerAlbumArt!!)

                Glide.with(applicationContext)
                    .load(metaData.originalImage)
                    .error(
                        Glide
                            .with(applicationContext)
                            .load(fallBackImageMetadata)
                            .error(R.mipmap.placeholder)
                    ).into(miniPlayerAlbumArtFull!!)

                roundImagesWithRadiusAlbumArt(
                    metaData.originalImage,
                    fullPlayerAlbumArt!!,
                    fallBackImageMetadata
                )
                fullPlayerAlbumArt?.contentDescription = getString(
                    R.string.album_art_for,
                    fullPlayerTrackTitle?.text
                )
                fullPlayerAlbumArt?.visibility = View.VISIBLE

                loadPlayerAlbumArtIfNotBanner(metaData.originalImage, fallBackImageMetadata)

                // Collapsed players always use the primary colour; expanded ones use the artwork
                // colour or the gradient.
                if (bottomSheetExpended) {
                    if(isAudioBannerPlaying) {
                        playerBar?.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.player_back
                            )
                        )
                        setPlayerBackgroundColor(metaData.originalImage)
                    } else {
                        playerBackgroundGradient()
                    }
                } else {
                    setPlayerBarColorWhenNotPlaying()
                }
            })
    }

    /**
     * Colours the player from an image URL; the same URL twice is ignored, and a null URL gives
     * the gradient after the 10 ms delay.
     */
    private fun setPlayerBackgroundColor(imageUrl: String?){
        if (oldImageUrl == imageUrl)
            return
        oldImageUrl = imageUrl

        Handler(Looper.getMainLooper()).postDelayed({
            if(imageUrl == null){
                playerBackgroundGradient()
                return@postDelayed
            }

            // Int.MIN_VALUE is Glide's original-size marker. The bitmap is consumed only by the
            // listener, not shown in a view. The app context keeps a load that starts after the
            // activity is destroyed from throwing.
            Glide
                .with(applicationContext)
                .asBitmap()
                .load(imageUrl)
                .listener(setPlayerBackgroundColorListener(this))
                .into(Int.MIN_VALUE, Int.MIN_VALUE)
        },10)
    }

    // Colours the player from the loaded artwork, or from the theme colour when it fails to load.
    private fun setPlayerBackgroundColorListener(activity: MainActivity) = object : RequestListener<Bitmap> {
        // Returning false lets Glide carry on with its normal failure handling.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            activity.playerBackgroundGradient()
            return false
        }

        // The loaded bitmap is passed to playerBackgroundGradient, and false lets Glide finish
        // normally.
        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            activity.playerBackgroundGradient(resource)
            return false
        }
    }

    /**
     * Builds a song search term from stream metadata, e.g. artist "A" and title "B" give "A B"
     * before cleaning, and asks for a lookup when it changed. Podcast metadata only clears the
     * stored title and artist.
     */
    private fun callItunesSearchAPI(mediaItem: MediaMetadata? = null) {
        val mediaMetaData = mediaItem ?: LocalExoPlayer.getInstance().getExoPlayer()?.mediaMetadata

        streamMetadataSongTitle = ""
        streamMetadataSongArtist = ""

        if(mediaMetaData?.genre == "__PODCASTS__"){
            return
        }

        var searchTerm = streamMetadataSongTitle(mediaMetaData)
        streamMetadataSongTitle = searchTerm

        mediaMetaData?.artist?.let {
            if (it.isNotEmpty()) {
                streamMetadataSongArtist = it.toString().trim()
                searchTerm = it.toString().trim() + " " + searchTerm
            }
        }

        Timber.e("before MetaData songTerm ** $searchTerm"  )

        val songTerm = cleanMetadata(removeSpecialCharFromStart(searchTerm.trim())).toString()
        Timber.e("after MetaData songTerm ** $songTerm"  )

        // Only a changed term, e.g. the same song reported twice, causes one request.
        if(previousSongTerm != songTerm) {
            itunesSongViewModel.getItunesSongs(null, songTerm, null, 0)
        }

        val powerManger = getSystemService(POWER_SERVICE) as PowerManager

        // Remember the term only while the screen is on and the app is in the foreground
        if (powerManger.isInteractive && isAppOnForeground()) {
            // A term seen while the screen is off or the app is in the background isn't
            // remembered, so the same term is looked up again later.
            previousSongTerm = songTerm
        }
    }

    /**
     * Song results switch the source to song info (1); the text shown always comes from stream
     * metadata, with only artwork taken from the matched result. Errors show the metadata anyway
     * when a term exists, otherwise switch to the on-air show (2).
     */
    private fun setItunesSongDetailObserver() {
        itunesSongViewModel.getItunesSongDetail().observe(this) {
            // The result is matched against the last remembered term.
            itunesSongDetail = itunesSongViewModel.getSongItem(it.objResult?.results, previousSongTerm)
            currentPlayerInfoSource = 1
            if (itunesSongDetail?.artworkUrl100 != null &&
                itunesSongDetail?.artworkUrl100!!.isNotEmpty()
            ) {
                itunesSongDetail = ItunesSongDetail(
                    streamMetadataSongArtist,
                    streamMetadataSongTitle,
                    itunesSongDetail?.artworkUrl100.toString()
                )
            } else {
                itunesSongDetail =
                    ItunesSongDetail(streamMetadataSongArtist, streamMetadataSongTitle)
            }
            updateUIForTrack(itunesSongDetail!!)
        }

        // A failed lookup keeps stream metadata when a term exists; without one the on-air show is
        // fetched.
        itunesSongViewModel.getError().observe(this) {
            itunesSongDetail = null
            Timber.e(it.message)
            if (previousSongTerm.isNotEmpty()) {
                currentPlayerInfoSource = 1
                itunesSongDetail =
                    ItunesSongDetail(streamMetadataSongArtist, streamMetadataSongTitle)
                updateUIForTrack(itunesSongDetail!!)
            } else {
                currentPlayerInfoSource = 2
                onAirCallWithShowSchedule()
            }
        }
    }

    /**
     * Show results save and schedule the next show time and make the show the info source (2); an
     * empty show, or an error, falls back to stream metadata (3) and refreshes from the current
     * metadata.
     */
    private fun setOnAirNowFeedObserver() {
        onAirNowViewModel.onAirNowFeed.observe(this) { response ->
            response?.objResult?.let {
                if (it.nextShowTimestamp != null && it.nextShowTimestamp!!.isNotEmpty()) {
                    saveNextShowTimestamp(this, response.objResult?.nextShowTimestamp ?: "")
                    val timestamp = getNextShowTimestamp(this)
                    // Any pending post is removed first, so only one show refresh is scheduled.
                    if (timestamp > 0) {
                        if (onAirShowHandler.hasCallbacks(updateOnAirShowHandler)) {
                            onAirShowHandler.removeCallbacks(updateOnAirShowHandler)
                        }
                        onAirShowHandler.postDelayed(updateOnAirShowHandler, timestamp)
                    }
                }
            }
            if (response?.objResult?.show?.name != null && response.objResult?.show?.name!!.isNotEmpty()) {
                currentPlayerInfoSource = 2
                onAirNowFeed = response.objResult?.show
                createPlayerInfoAndUpdate(2, onAirNowFeed)
            } else {
                onAirNowFeed = null
                currentPlayerInfoSource = 3
                getNowPlayingViewModel().mediaMetadata.value?.let {
                    if (it.id != "") {
                        updatePlayerUI(metadata = it)
                    }
                }
            }
        }
        onAirNowViewModel.getError().observe(this) {
            currentPlayerInfoSource = 3
            onAirNowFeed = null
            Timber.e(it.message)
            getNowPlayingViewModel().mediaMetadata.value?.let {
                if (it.id != "") {
                    updatePlayerUI(metadata = it)
                }
            }
        }
    }

    // isUIorMeta: 1 updates the player UI, 2 updates the player metadata
    private fun createPlayerInfoAndUpdate(
        isUIorMeta: Int,
        onAirNowFeed: OnAirNowFeed.Show? = null,
        itunesSongDetail: ItunesSongDetail? = null
    ) {
        // Builds a PlayerInfo from a show or a song and sends it through the UI (1) or metadata
        // (2) path; episodes are skipped. Without a show or song the title is empty.
        currentTrack?.let {
            if (it.isEpisode) return
        }
        var imageUrl: String?
        var title: String
        var subTitle = ""
        var watermarkUrl: String? = null
        streams?.let {
            val topRecentlyPlayedStation =
                RecentlyPlayedStationsHelper
                    .getInstance()
                    .getTopRecentlyPlayedStation(it)
            watermarkUrl = topRecentlyPlayedStation?.imageUrl
            // Default subtitle from the top station, e.g. "Station A - LIVE", with its image as
            // watermark.
            subTitle = topRecentlyPlayedStation?.name + subTitleRadioText
        }
        if (onAirNowFeed != null) {
            title = onAirNowFeed.name
            // Show subtitles read "<track title> - <on_air text>".
            subTitle =
            "${currentTrack?.title!!} - ${resources.getString(R.string.on_air)}"
            imageUrl = onAirNowFeed.image_url
        } else if (itunesSongDetail != null) {
            title = itunesSongDetail.trackName
            subTitle = itunesSongDetail.artistName
            imageUrl = itunesSongDetail.artworkUrl100
            // Real songs reset the reaction buttons 500 ms later; titles with the ad-break marker
            // don't.
            if (title.isNotEmpty()) {
                if (!title.contains("-ADBREAK_LENGTH_")) {
                    val mainActivity = this@MainActivity
                    Handler(Looper.getMainLooper()).postDelayed({
                        mainActivity.thumpsUpReaction("reset", true)
                        mainActivity.thumpsDownReaction("reset", true)
                        mainActivity.thumbDown?.setTag(
                            R.string.tag_key_1, ""
                        )
                    }, 500)
                }
            }
        } else {
            imageUrl = ""
            title = ""
        }
        // Ad titles, those containing the ad-break text or equal to the ad text after trimming,
        // are not shown.
        if (title.contains(getString(R.string.ad_break)) ||
            removeSpecialCharFromStart(title.trim()) == getString(R.string.ad)
        ) {
            //DoNotShowAnySong
        } else {
            val playerInfo = PlayerInfo(
                title, subTitle, imageUrl, watermarkUrl
            )
            when (isUIorMeta) {
                1 -> {
                    updatePlayerUI(playerInfo = playerInfo)
                }
                2 -> {
                    getNowPlayingViewModel().updatePlayerMetaDataUpdate(
                        playerInfo
                    )
                }
            }
        }
    }

    /**
     * Fetches the on-air feed only when a show schedule can be built from the streams.
     */
    private fun onAirCallWithShowSchedule() {
        getShowSchedule(streams)?.let {
            onAirNowViewModel.getOnAirFeed(it)
        }
    }

    private fun initFBUser() {
        // The user icon opens the settings screen.
        ivUserLogged?.setOnClickListener { loadSettingsFragment() }
    }

    /**
     * Lets other screens set the user icon's visibility directly.
     */
    fun setUpVisibilitySettingIcon(visibility: Int) {
        ivUserLogged?.visibility = visibility
    }

    fun loadSearchPodcastList() {
        // The podcast search screen is not in this app: without it in the graph, nothing opens.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).findNavController()
        // Returns without hiding bars when the graph lacks the podcast search destination.
        if (navController.graph.findNode(R.id.podcastDialogFragment) == null) return
        hideActionBarWithBottomLayout()
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .findNavController().navigate(R.id.podcastDialogFragment, null)
    }

    fun loadWhatsNew() {
        hideActionBarWithBottomLayout()
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .findNavController().navigate(R.id.whatsNewDialogFragment, null)
    }

    /**
     * Fills the screen id lists and, on each destination change, shows the user icon only on
     * bottom screens (but hides it on the weather screen opened from the widget) and hides or
     * restores bars around account screens.
     */
    private fun setAccountIconVisibility() {
        accountWithoutActionBarScreensIDs.clear()
        accountWithoutActionBarScreensIDs.addAll(getAccountWithoutActionBarScreensIDs())
        accountWithActionBarScreensIDs.clear()
        accountWithActionBarScreensIDs.addAll(getAccountWithActionBarScreensIDs())
        bottomScreensIDs.clear()
        bottomScreensIDs.addAll(getBottomScreensIDs())
        // Each settings result adds its bottom navigation destinations to the list.
        mainActivityViewModel.getSettings()
            .observe(this) { settingsResult: Resource<AppSettings> ->
                bottomScreensIDs.addAll(
                    listBottomNav(
                        settingsResult.data
                    )
                )
            }

        val fragmentNavHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragmentNavController = fragmentNavHost.findNavController()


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
            // Account screens with an action bar keep it while hiding the bottom layout; those
            // without hide both.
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
        // The settings screen is not in this app: without it in the graph, nothing opens.
        if (fragmentNavController.graph.findNode(R.id.settingsFragment) != null)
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
        // The player settings screen is not in this app: without it in the graph, nothing opens.
        if (fragmentNavController.graph.findNode(R.id.playerSettingsFragment) != null)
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

    /**
     * Re-applies the popup theme and status bar colour after the sign-in screens.
     */
    fun updateToolbarThemeFirebaseUI() {
        oneTimeRunUtil.appSettings?.theme?.let { theme ->
            changeToolBarPopupTheme(theme)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setStatusBarColor(theme.primaryColor)
        }
    }

    /**
     * Handles a refreshed ID token: a pending song reaction for a station with a slug is filled in
     * with the "artist - track" text and station and sent, and a push_notification sub-call sends
     * notification stats with the token.
     */
    override fun idTokenUpdated(accessToken: String?, subCall: String?) {
//      Song Reaction Call
        streams?.let {
            val currentlyPlayingStream =
                RecentlyPlayedStationsHelper.getInstance().getTopRecentlyPlayedStation(it)
            if (oneTimeRunUtil.songReactionData != null && currentlyPlayingStream != null) {
                val nowPlayingInfoSlug = currentlyPlayingStream.nowPlayingInfoSlug
                if (nowPlayingInfoSlug != null) {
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
        if (subCall.equals(getString(R.string.push_notification), ignoreCase = false)) {
            setNotificationStatus(accessToken)
        }
    }

    /**
     * Sign-in clears the subscription flag; with newsletter subscription enabled and a subscriber
     * API the subscription is checked, otherwise the waiting screen hears success at once.
     */
    override fun onSignInSuccess(returnTitle: String?) {
        isRecentlyClosedSubscription = false
        loginSuccessMessage(returnTitle)
        if (this.oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription != null && this.oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription?.enable == true && this.oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription?.subscriberAPI != null) {
            callSubscriberAPICheck()
        } else {
//      AppSettings doesn't have enable variable as true or subscriberAPI is null
            getUserSignInInterfaceListener()?.onSuccess()
        }
    }

    /**
     * The observers are registered before the request; the !! requires a subscriber API, which the
     * callers check first.
     */
    fun callSubscriberAPICheck() {
        subscriberCallBack()
        mainActivityViewModel.checkVIPSignupNeeded(
            oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription?.subscriberAPI!!,
            oneTimeRunUtil.currentUser?.email ?: ""
        )
    }

    /**
     * Shows the welcome toast, stores the user, reopens the player when sign-in began from a
     * reaction, and fetches the user role after 2000 ms with the current access token.
     */
    fun loginSuccessMessage(returnTitle: String? = "") {
        Toast.makeText(
            this,
            String.format(
                getString(R.string.login_success),
                oneTimeRunUtil.currentUser?.email
            ),
            Toast.LENGTH_LONG
        ).show()
        firebaseLogin.addUserCollection()
        if (returnTitle == this.getString(R.string.mainactivity)) {
            openPlayerBottomSheet()
        }
//    Fetch the user role after a delay of 2 seconds
        userRoleCallBack()
        Handler(Looper.getMainLooper()).postDelayed({
            mainActivityViewModel.getUserRole(
                firebaseLogin.firebaseAccessToken ?: ""
            )
        }, 2000)
    }

    private fun userRoleCallBack() {
        // Each call adds an observer that stores the returned role on the current user.
        mainActivityViewModel.successUserRole.observe(this) { result ->
            Timber.e("result.objResult - true")
            firebaseLogin.updateCurrentUserRole(result.objResult)
        }
    }

    //Subscriber CallBacks From here
    private fun subscriberCallBack() {
        // Both observers remove each other, so each check is handled once by whichever result
        // comes first.
        mainActivityViewModel.successSubscriber.observe(this, { result ->
            mainActivityViewModel.errorSubscriber.removeObservers(this)
            mainActivityViewModel.successSubscriber.removeObservers(this)
            oneTimeRunUtil.currentUser?.subscriber = true
            isRecentlyClosedSubscription = false
            alertDialogSubscriber?.let {
                if (it.isShowing) {
                    alertDialogSubscriber?.dismiss()
                }
            }
            alertDialogForceInternet?.let {
                if (it.isShowing) {
                    alertDialogForceInternet?.dismiss()
                }
            }
            Timber.e("errorSubscriber - false " + result.code)
            getUserSignInInterfaceListener()?.onSuccess()

        })

        mainActivityViewModel.errorSubscriber.observe(this, { result ->
            mainActivityViewModel.errorSubscriber.removeObservers(this)
            mainActivityViewModel.successSubscriber.removeObservers(this)
            // No connectivity with the dialog showing only hides its progress bar; otherwise the
            // dialog is shown.
            if (result.code == ErrorResult.NO_CONNECTIVITY) {
                if (alertDialogForceInternet != null) {
                    if (alertDialogForceInternet!!.isShowing) {
                        try {
                            val progressBar = alertDialogForceInternet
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
                alertDialogForceInternet?.let {
                    if (it.isShowing) {
                        it.dismiss()

                    }
                }
                oneTimeRunUtil.currentUser?.subscriber = false
                Timber.e("errorSubscriber - true " + result.code)
                // Not a subscriber: when subscription is required, the prompt shows (once) or, if
                // not recently closed, the sign-up page opens with the email; otherwise the join
                // dialog shows.
                val action = oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription
                if (action != null && action.required) {
                    if (isRecentlyClosedSubscription) {
                        alertDialogSubscriber?.let {
                            if (it.isShowing) {
                                return@observe

                            }
                        }
                        subscriberAlertDialog(
                            object : AlertDialogInterface {
                                override fun onSuccess() {
                                    redirectUsingCustomTab(
                                        oneTimeRunUtil.appSettings?.firebaseLogin?.newsletterSubscription?.signUpUrl
                                            .appendURLParam("email=" + Uri.encode(oneTimeRunUtil.currentUser?.email ?: "", "@")), true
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
                                "email=" + Uri.encode(oneTimeRunUtil.currentUser?.email ?: "", "@")
                            ), true
                        )
                    }
                } else {
                    subscriberJoinDialog()
                }
            }
        })
    }

    /**
     * Retry rechecks the subscription when the network works, otherwise shows a toast; cancel
     * registers logout observers, fails the waiting screen and logs out.
     */
    fun forceNetworkNotAvailableResult() {
        forceNetworkNotAvailable(object : AlertDialogInterface {
            override fun onSuccess() {
                if (mainActivityViewModel.isInternetWorking(this@MainActivity) == true) {
                    alertDialogForceInternet
                        ?.findViewById<ProgressBar>(R.id.pbLoadingForceInternet)?.visibility = View.VISIBLE
                    callSubscriberAPICheck()
                } else {
                    Toast.makeText(this@MainActivity,getString(R.string.no_internet_connection),Toast.LENGTH_LONG).show()
                }

            }

            override fun onCancel() {
                setFirebaseCallBack()
                getUserSignInInterfaceListener()?.onFail()
                loginHelperViewModel.logOutUser()
            }
        })
    }

    /**
     * First launch asks for push permission and remembers it; later launches ask for location.
     */
    private fun promptNotificationPermission() {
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

    /**
     * Shows the title and, for a non-empty icon URL, a circular icon.
     */
    fun showIconInToolBar(icon: String?, title: String?) {
        setActionBarTitle(title.toString())
        if (icon != null) {
            if (icon != "") {
                toolBarIcon?.visibility = View.VISIBLE
                toolBarIcon?.let { circleImages(icon, it) }
            }
        }
    }

    fun loadPodcastDetailFragment(id: String, podcastName: String?) {
        // Opens nothing when the graph lacks the podcast detail destination.
        val bundle = bundleOf("id" to id, "podcastName" to podcastName)
        // The podcast screen is not in this app: without it in the graph, nothing opens.
        if ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).findNavController().graph.findNode(R.id.podcast_detail_Fragment) != null)
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .findNavController().navigate(R.id.podcast_detail_Fragment, bundle)
    }

    //  Method to change  speed
    private fun changeSpeedRate() {
        // While casting the speed is forced to 1 and the label is locked; the label colour is then
        // re-tinted through withAlpha(0.7F) in either case.
        nowPlayingViewModel.isCastEnabled.observe(this, {
            try {
                if (oneTimeRunUtil.musicService?.musicCastPlayer?.isCastSessionAvailable == true) {
                    LocalExoPlayer.instance.exoPlayer?.setPlaybackSpeed(1f)
                    oneTimeRunUtil.podcastPlayerSpeed = 1f
                    val strings = resources.getStringArray(R.array.playback_speeds)
                    // E.g. an entry "1.0x - Normal" at index 2 shows "1.0x"; any other text shows
                    // "1.0x".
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
        // Asks the primary fragment in the nav host for its playlist title; the cast assumes that
        // fragment is the video dashboard.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment?.apply {
                (this as VideoDashboardFragment).getVideoPlaylistTitle()
            }
    }

    // For Getting Track Info While Casting
    private fun setTrackInfoWhileCasting() {
        nowPlayingViewModel.isCastEnabled.observe(this, {
            try {
                // An empty observer keeps playerMetaData observed while a cast session exists.
                if (oneTimeRunUtil.musicService?.musicCastPlayer?.isCastSessionAvailable == true) {
                    nowPlayingViewModel.playerMetaData.observe(this, { })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    fun setFirebaseCallBack() {
        // Failure or success of logout both clear the user and tell the login screens; only
        // success shows a toast.
        loginHelperViewModel.errorLogout.observe(this) {
            loginHelperViewModel.logoutSuccess.removeObservers(this)
            loginHelperViewModel.errorLogout.removeObservers(this)

            firebaseLogin.updateOnLogoutSuccess()
            loginHelperFragment?.onForceLogout()
            loginHelperBottomSheetDialogFragment?.onForceLogout()
        }
        loginHelperViewModel.logoutSuccess.observe(this) {
            loginHelperViewModel.logoutSuccess.removeObservers(this)
            loginHelperViewModel.errorLogout.removeObservers(this)
            Toast.makeText(this, resources.getString(R.string.loogedout), Toast.LENGTH_SHORT).show()

            firebaseLogin.updateOnLogoutSuccess()
            loginHelperFragment?.onForceLogout()
            loginHelperBottomSheetDialogFragment?.onForceLogout()
        }
    }

    fun loadInAppSearch() {
        hideActionBarWithBottomLayout()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.findNavController().navigate(R.id.dialogSearchInAppFragment, null)
    }

    override fun onOSPermissionChanged(stateChanges: OSPermissionStateChanges) {
        // Once push notifications are allowed, location is asked next, as later launches do in
        // promptNotificationPermission.
        if (!stateChanges.from.areNotificationsEnabled() && stateChanges.to.areNotificationsEnabled()) {
            OneSignal.promptLocation()
        }
    }

    /**
     * True while the whole process has at least one started activity.
     */
    private fun isAppOnForeground(): Boolean {
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    fun setThumbsUpReaction(reaction: String?, isEnabled: Boolean = false) {
        mainActivityViewModel.setThumbsUpReaction(reaction, isEnabled)
    }

    fun setThumbsDownReaction(reaction: String?, isEnabled: Boolean = false) {
        mainActivityViewModel.setThumbsDownReaction(reaction, isEnabled)
    }

    /**
     * Signed-out users first sign in, with the reaction noted; signed-in users react at once.
     */
    private fun thumbsUpClickedActions() {
        isThumbDown = false
        if (!isUserLogged()) {
            isSongReaction = true
            firebaseLogin.setSubCall(getString(R.string.mainactivity))
            firebaseLogin.setupForLogin(getString(R.string.mainactivity))
        } else
            thumbUpActionFun()
    }

    private fun thumbsDownClickedActions() {
        isThumbDown = true
        if (!isUserLogged()) {
            isSongReaction = true
            firebaseLogin.setSubCall(getString(R.string.mainactivity))
            firebaseLogin.setupForLogin(getString(R.string.mainactivity))
        } else
            thumbDownActionFun()
    }

    override fun onVerifyAccountSuccess() {

    }

    override fun onVerifyAccountFail(errorCode: Int, errorMessage: String?) {

    }

    fun isBottomSheetExpended(): Boolean {
        return bottomSheetExpended
    }

    /**
     * Loads latest episodes only when settings exist, excluding the ids they list.
     */
    private fun loadLatestEpisode() {
        oneTimeRunUtil.appSettings?.let {
            podcastDashboardViewModel.getAllLatestEpisodeList(
                false,
                it.podcasts.excludeIds
            )
        }
    }

    fun setupActionButtonAdapter() {
        // Action items route their clicks through handleActionItemClick by title in a horizontal
        // list.
        playerActionListAdapter = PlayerActionListAdapter(AppExecutors(), this) { actionItem, itemView: View ->
            handleActionItemClick(actionItem.title, itemView)
        }
        actionButtonList?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        actionButtonList?.adapter = playerActionListAdapter

        actionButtonList?.adapter = playerActionListAdapter
    }

    /**
     * Replaces the actions for episode or live mode and redraws the whole list.
     */
    fun updateActionList(isEpisode: Boolean) {
        val updatedActionList = getActionItemsBasedOnType(isEpisode)
        playerActionListAdapter.submitList(updatedActionList)
        playerActionListAdapter.notifyDataSetChanged()
    }

    fun onAirShowText(): String? {
        return fullPlayerTrackInfo?.text?.toString()
    }

    fun onAirShowName(): String? {
        // Returns the show name only while the info line reads the on-air text, else an empty
        // string.
        return if (fullPlayerTrackInfo?.text?.toString() == getString(R.string.on_air_val)) {
            fullPlayerTrackTitle?.text?.toString()
        } else {
            ""
        }
    }

    /**
     * The observer passes the transcript to the action list once loading ends; the load runs only
     * when the id differs from the last loaded one.
     */
    fun loadEpisodeDetail(episodeId: String) {
        episodeDetailViewModel.episodeDetails.observe(this) {
            if (it.status != Status.LOADING) {
                playerActionListAdapter.updateTranscriptInfo(it.data?.transcript)
            }
        }

        // Only reload when a different episode than the last loaded one is requested
        val lastPlayedEpisodeId = episodeDetailViewModel.episodeDetails.value?.data?.id
        Timber.d("loadEpisodeDetailChecking lastPlayedEpisodeId $lastPlayedEpisodeId, episodeId- $episodeId")
        if (lastPlayedEpisodeId != episodeId) {
            Timber.d("loadEpisodeDetailChecking lastPlayed not equal load")
            episodeDetailViewModel.load(episodeId)
        }
    }

    /**
     * True only for an episode that is not currently playing an audio ad.
     */
    fun isEpisodePlaying(): Boolean {
        val currentTrack = currentTrack
        return currentTrack != null && currentTrack.isEpisode && !currentTrack.audioAdsPlaying()
    }
}
