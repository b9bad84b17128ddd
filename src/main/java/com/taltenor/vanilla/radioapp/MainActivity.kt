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

/**
 * The app's host activity. It provides Dagger injection for its fragments and reacts to volume
 * changes, Firebase account results and OneSignal permission changes.
 */
class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback,
    FirebaseOperationsListener, OSPermissionObserver {

    private var toolbar: Toolbar? = null
    private var toolBarTitle: TextView? = null
    private var toolBarCancel: TextView? = null
    private var toolBarLogo: ImageView? = null
    private var toolBarIcon: ImageView? = null
    private var toolBarIconUser: LinearLayout? = null
    private var ivUserLogged: ImageView? = null
    private lateinit var recentlyPlayedViewModel: RecentlyPlayedViewModel
    private var onAirNowViewModel: OnAirNowViewModel? = null
    private var episodeDetailViewModel: EpisodeDetailViewModel? = null
    private var podcastDashboardViewModel: PodcastDashboardViewModel? = null
    var loginHelperViewModel: LoginHelperViewModel? = null
    var loginHelperBottomSheetDialogFragment: LoginHelperBottomSheetDialogFragment? = null
    private var loginHelperFragment: LoginHelperFragment? = null
    private var actionButtonList: RecyclerView? = null
    private var playerActionListAdapter: PlayerActionListAdapter? = null
    private var playerTranscriptFragment: FragmentContainerView? = null
    private var emptyPlayerTranscriptFragment: LinearLayout? = null
    private var itunesSongViewModel: ItunesSongViewModel? = null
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
    private var llPlayer: LinearLayout? = null //for media player info
    private var llPlayerBottom: LinearLayout?= null

    /**
     * Built while the activity is being constructed, so it binds to that thread's looper. The !!
     * throws if that thread has no looper.
     */
    private var updateNowPlayingHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Shares the same looper as updateNowPlayingHandler, so runnables posted to either run one
     * after another on that thread.
     */
    private var onAirShowHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * A single worker thread, so scheduled tasks never overlap and run in the order they fall due.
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

    private var currentTrack: MusicTrack? = null

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var recorder: KinesisRecorder

    //subscriber dialog
    private var alertDialogSubscriber: AlertDialog? = null

    //activity level variable
    lateinit var musicPlayerViewModel: MusicPlayerViewModel

    var nowPlayingViewModel: NowPlayingViewModel? = null
    var streams: List<AppSettings.Streams>? = null

    /**
     * False until the geofence check allows the radio stream to play.
     */
    private var playRadioGeoFence: Boolean = false
    private var fromStream = false

    private var isStreamLayoutLarge: Boolean = false
    private var isPlayerPlaying = false

    //and toolbar components
    private var ivSleepTimer: ImageView? = null
    private var playerAdView: LinearLayout? = null
    private var llControls: LinearLayout? = null
    private var llcPodcastControls: LinearLayoutCompat?=null
    private var thumbUp: ImageView? = null
    private var thumbDown: ImageView? = null

    /**
     * Exposes the handler so other components can post or remove the now playing refresh on the
     * same looper.
     */
    fun getUpdateNowPlayingHandler(): Handler {
        return updateNowPlayingHandler
    }

    private var tvSleeperCountDown: TextView? = null
    private var tvPlaybackRate: TextView? = null
    var miniPlayerTrackInfo: TextView? = null
    var miniPlayerTrackTitle: TextView? = null

    private var alertDialogForceInternet: AlertDialog? = null
    private var rlMiniPlayStreamLarge: RelativeLayout? = null
    /**
     * Suffix appended to a live stream's title.
     */
    private val subTitleRadioText = " - LIVE"

    private var menuItemPrevious: MenuItem? = null
    private var onAirNowFeed: OnAirNowFeed.Show? = null

    private var playerBannerObj: Banners = Banners()
    private var playerBannerQueryString: String = ""

    private val geoFencingRestrictionDialog: GeoFencingRestrictionDialog = GeoFencingRestrictionDialog()

    private var userSignInInterfaceListener: UserSignInInterface? = null
    private var isChangeFromAccount: Boolean = false

    private var sleepTimer: SleepTimer? = null

    private var firebaseLogin: FirebaseLogin? = null

    private var recentlyPlayedItem: RecentlyPlayedFeed? = null
    private var nowPlayingSlug: String? = null
    private var recentlyPlayedUpdateListener: RecentlyPlayedUpdate? = null

    private var nowPlayingInfoUpdateListener: NowPlayingInfoUpdate? = null
    private var nowPlayingInfoUpdateListenerForPlayerTab: NowPlayingInfoUpdate? = null
    private var recentlyPlayedUpdateListenerForPlayerTab: RecentlyPlayedUpdate? = null
    private var streamPlayedUpdateUpdateListener: StreamPlayedUpdate? = null
    private var showsUpdateListener: ShowsUpdate? = null
    private var socialMediaUpdateListener: SocialMediaUpdateListener? = null

    var seekBarPlayer: SeekBar? = null
    private var bottomSheetExpended = false

    private var streamName: String? = null
    private var blogId: String? = null
    private var songName: String? = null

    private var adAlbumArt: ImageView? = null

    private var previousSongTerm = ""

    private var appSettingTheme: AppSettings.Theme? = null
    private var primaryColor: String? = null
    private var oldImageUrl: String? = null

    var streamMetadataSongTitle: String = ""

    var streamMetadataSongArtist: String = ""

    private lateinit var playerBar: ConstraintLayout
    private var playerFullTopGradientLayout: ConstraintLayout? = null
    private var podcastPlayerDuration: ConstraintLayout? = null
    private var startDuration: TextView? = null
    private var endDuration: TextView? = null
    private var playerInfo: LinearLayout? = null
    private var rewindPlayer: ImageView? = null
    private var forwardPlayer: ImageView? = null


    var playerMoreAction: ImageView? = null
    private var collapsePlayerBtn: ImageView? = null
    private var playerTab: TabLayout? = null
    private var playerLayout: CoordinatorLayout? = null
    private var playerTitle: TextView? = null
    var fullPlayerTrackInfo: TextView? = null
    var fullPlayerTrackTitle: TextView? = null


    var playBarScroll: SmoothNestedScrollView? = null

    //new player
    private var subPlayer: ConstraintLayout? = null
    private var playType: TextView? = null
    private var isMultiStream = false

    private var fullPlayerAlbumArt: ImageView? = null
    private var fullPlayerPlayBtn: ImageView? = null
    private var playerBehavior: BottomSheetBehavior<View>? = null
    private var fullPlayerMiniPlayer: LinearLayout? = null

    var isThumbDown = false
    var isSongReaction = false
    var isOnAirAutoPlayTrue = false
    var itunesSongDetail: ItunesSongDetail? = null
    /**
     * Destination IDs for the bottom-level screens, empty until filled.
     */
    private val bottomScreensIDs: ArrayList<Int> = ArrayList()

    // InApp Update
    private var inAppUpdate: InAppUpdate? = null

    /**
     * A process-wide singleton, so the location stored in it is visible outside this activity.
     */
    val oneTimeRunUtil = OneTimeRunUtil.getInstance()
    private var mService: ForegroundCommonService? = null
    private var mBound: Boolean = false

    private var uploadJobQueue: UploadJobsQueue? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // This cast only works for the in-process binder returned by ForegroundCommonService.
            // Any other binder throws ClassCastException.
            val binder = service as ForegroundCommonService.LocalBinder
            mService = binder.getService()
            mBound = true
            // Called only after mService is set, so the service reference is available when moving
            // it to the foreground.
            bringServiceToForeground()
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Only the flag is reset here. mService still holds the last bound instance.
            mBound = false
        }
    }

    /**
     * Starts at 0 until a player info source is chosen.
     */
    private var currentPlayerInfoSource: Int = 0

    private var isRecentlyClosedSubscription = false

    private val playerStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any other action, or a null intent, is ignored.
            if (intent?.action == "com.example.PLAYER_STATE_ENDED") {
                // Trigger the action for player end state
                onPlayerEnded(this@MainActivity)
            }
        }
    }

    private lateinit var keyReceiver: BroadcastReceiver


    /**
     * Wraps onAirCallWithShowSchedule so it can be posted to, and later removed from,
     * onAirShowHandler by the same instance.
     */
    private val updateOnAirShowHandler: Runnable = Runnable { onAirCallWithShowSchedule() }

    // Refreshes the now playing info of the top recently played station every 30 seconds
    private val updateNowPlayingTimedTask: Runnable = object : Runnable {
        override fun run() {
            streams?.let {
                // Only the top recently played station is refreshed, not every stream in the list.
                val streamsObject = RecentlyPlayedStationsHelper.getInstance().getTopRecentlyPlayedStation(it)
                // A null slug and an empty slug are both treated as "nothing to fetch". In that
                // case the cached recently played item is cleared instead of fetching.
                if (streamsObject?.getNowPlayingInfoSlug() != null && streamsObject?.getNowPlayingInfoSlug() != "") {
                    // The request URL is the now playing template base with the station's slug
                    // appended to it.
                    var nowPlayingBaseUrl = mainActivityViewModel.getSettings().value?.data?.getContentTemplateUrls()?.getNowPlayingInfoUrl()
                    nowPlayingBaseUrl += streamsObject?.getNowPlayingInfoSlug()
                    recentlyPlayedViewModel.getRecentlyPlayedList(nowPlayingBaseUrl, false, streamsObject?.getNowPlayingInfoSlug())
                    // Both listeners are notified right after the fetch is started, not when its
                    // result arrives.
                    nowPlayingInfoUpdateListener?.onNowPlayingInfoUpdate()
                    nowPlayingInfoUpdateListenerForPlayerTab?.onNowPlayingInfoUpdate()
                } else {
                    recentlyPlayedItem = null;
                }
            }
            // Reposts itself every 30 * 1000 = 30000 ms even when streams is null or the slug is
            // blank, so the loop keeps running until its callbacks are removed from
            // updateNowPlayingHandler. Posting it a second time starts a second, parallel chain.
            updateNowPlayingHandler.postDelayed(this, 30 * 1000)
        }
    }

    // location tracking
    // for user location not geofence
    private var locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
        // On a fix, the location is stored in the shared OneTimeRunUtil and in preferences, and
        // stream availability is re-evaluated.
        override fun gotLocation(location: Location?) {
            if (location != null) {
                oneTimeRunUtil.setLocation(location)
                // Longitude is added before latitude. If both have the same string, for example
                // 0.0 and 0.0, toSet() keeps only one entry.
                val list = ArrayList<String>()
                list.add(location.longitude.toString())
                list.add(location.latitude.toString())
                saveLatitudePreferences(this@MainActivity, location.latitude.toString())
                saveLongitudePreferences(this@MainActivity, location.longitude.toString())
                saveLocationPreferences(this@MainActivity, list.toSet())
                initStreamsWithCanPlayGeoFence(false)
                // Returns early so a valid fix never reaches the line below that clears the saved
                // location.
                return
            }
            // With no fix, the stored location set is cleared, while the separate latitude and
            // longitude preferences keep their old values.
            saveLocationPreferences(this@MainActivity, null)
        }
    }

    /**
     * These vars live for the whole process, so their values are shared by every MainActivity
     * instance and survive activity recreation.
     */
    companion object {
        var settingSongReactionConst = false
        var isLocationTrackingStarted = false
        /**
         * Used to match the location permission result with its request.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 1001
        /**
         * These two values tell the caller which function to invoke, the UI one or the metadata
         * one.
         */
        const val CALL_UI_FUNCTION = 1
        const val CALL_META_FUNCTION = 2
    }

    // for geofence
    private var locationResultGeoFence: MyLocation.LocationResult = object : MyLocation.LocationResult() {
        // Same steps as locationResult, plus a geofence check. Without a fix, the geofence is
        // still checked but streams are not re-initialised.
        override fun gotLocation(location: Location?) {
            if (location != null) {
                oneTimeRunUtil.setLocation(location)
                val list = ArrayList<String>()
                list.add(location.longitude.toString())
                list.add(location.latitude.toString())
                saveLatitudePreferences(this@MainActivity, location.latitude.toString())
                saveLongitudePreferences(this@MainActivity, location.longitude.toString())
                saveLocationPreferences(this@MainActivity, list.toSet())
                // Runs after the new coordinates are saved, so anything that reads them from
                // preferences sees this fix.
                checkGeoFence(this@MainActivity)
                initStreamsWithCanPlayGeoFence(false)
                return
            }
            saveLocationPreferences(this@MainActivity, null)
            // Runs even when no location was obtained, so the geofence decision is still made
            // after the saved location has been cleared.
            checkGeoFence(this@MainActivity)
        }
    }

    /**
     * These two lists split account destinations by whether the action bar is shown. Both start
     * empty.
     */
    private val accountWithActionBarScreensIDs: ArrayList<Int> = ArrayList()
    private val accountWithoutActionBarScreensIDs: ArrayList<Int> = ArrayList()

}
