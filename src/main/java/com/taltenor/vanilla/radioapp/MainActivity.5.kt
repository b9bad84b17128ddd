package com.taltenor.vanilla.radioapp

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
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.taltenor.vanilla.radioapp.account.utils.FirebaseLogin
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperViewModel
import com.taltenor.vanilla.radioapp.itunesmusic.presentation.ItunesSongViewModel
import com.taltenor.vanilla.radioapp.onairinfo.presentation.OnAirNowViewModel
import com.taltenor.vanilla.radioapp.player.utils.thumpsDownReaction
import com.taltenor.vanilla.radioapp.player.utils.thumpsUpReaction
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardViewModel
import com.taltenor.vanilla.radioapp.recentlyplayed.presentation.RecentlyPlayedViewModel
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.utils.SmoothNestedScrollView
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.isUserLogged
import com.taltenor.vanilla.radioapp.viewmodel.EpisodeDetailViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.SongReactionData
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector

// This file is one excerpt of the MainActivity class. It holds the view and view-model
// fields, the lookup of the layout views, the view-model setup, and the thumb up and
// thumb down reaction handlers. Members used here but declared elsewhere:
//   val viewModelFactory: ViewModelProvider.Factory
//   fun setNowPlayingViewModel(nowPlayingViewModel: NowPlayingViewModel)
//   private fun callMiniPlayButtonClick(onlyPlay: Boolean)
class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback, FirebaseOperationsListener, OSPermissionObserver {

    //views
    private lateinit var toolbar: Toolbar
    private lateinit var toolBarTitle: TextView
    private lateinit var startDuration: TextView
    private lateinit var endDuration: TextView
    private lateinit var seekBarPlayer: SeekBar
    private lateinit var progressLineView: LinearProgressIndicator
    /**
     * These track views are internal, so helpers in the module that receive this activity can
     * update them.
     */
    internal lateinit var miniPlayerTrackInfo: TextView
    internal lateinit var fullPlayerTrackInfo: TextView
    internal lateinit var fullPlayerTrackTitle: TextView
    internal lateinit var miniPlayerTrackTitle: TextView
    private lateinit var thumbUp: ImageView
    private lateinit var thumbDown: ImageView
    private lateinit var llControls: LinearLayout
    private lateinit var fullPlayerPlayBtn: ImageView
    private lateinit var miniPlayerPlayBtn: ImageButton
    private lateinit var miniPlayerPlayBtnDefault: ImageButton
    private lateinit var playerBar: ConstraintLayout
    private lateinit var playerFullTopGradientLayout: ConstraintLayout
    private lateinit var miniPlayerAlbumArt: ImageView
    private lateinit var fullPlayerAlbumArt: ImageView
    private lateinit var collapsePlayerBtn: ImageView
    private lateinit var toolBarCancel: TextView
    private lateinit var rewindPlayer: ImageView
    private lateinit var forwardPlayer: ImageView
    private lateinit var adAlbumArt: ImageView
    private lateinit var playerInfo: LinearLayout
    private lateinit var playBarScroll: SmoothNestedScrollView
    private lateinit var playerTitle: TextView
    private lateinit var subPlayer: ConstraintLayout
    private lateinit var playType: TextView
    private lateinit var toolBarLogo: ImageView
    private lateinit var toolBarIcon: ImageView
    private lateinit var tvMiniPlayerStreamTitle: TextView
    private lateinit var rlMiniPlayStreamLarge: RelativeLayout
    private lateinit var llMiniPlayerPlayBtn: LinearLayout
    private lateinit var llMiniPlayerPlayBtnDefault: LinearLayout
    private lateinit var tvMiniPlayerBtnLargeTitle: TextView
    private lateinit var toolBarIconUser: LinearLayout

    private lateinit var podcastPlayerDuration: ConstraintLayout
    private lateinit var tvSleeperCountDown: TextView
    private lateinit var actionButtonList: RecyclerView
    private lateinit var playerAdView: LinearLayout

    private lateinit var ivUserLogged: ImageView
    private lateinit var ivSleepTimer: ImageView
    private lateinit var playerMoreAction: ImageView
    private lateinit var llcPodcastControls: LinearLayoutCompat
    private lateinit var tvPlaybackRate: TextView
    private lateinit var llPlayerBottom: LinearLayout
    private lateinit var playerLayout: CoordinatorLayout
    private lateinit var llPlayer: LinearLayout
    private lateinit var miniPlayerAlbumArtFull: ImageView
    internal lateinit var miniPlayerTrackTitleFull: TextView
    internal lateinit var miniPlayerTrackInfoFull: TextView
    private lateinit var progressLineViewFull: LinearProgressIndicator
    private lateinit var miniPlayerPlayBtnDefaultFull: ImageButton

    private lateinit var fullPlayerMiniPlayer: LinearLayout
    private lateinit var playerTab: TabLayout
    private lateinit var playerTranscriptFragment: FragmentContainerView
    private lateinit var emptyPlayerTranscriptFragment:LinearLayout

    /**
     * Stays null until a stream list is assigned. Readers here pass it on without a null check.
     */
    private var streams: List<AppSettings.Streams>? = null
    /**
     * Internal so module-level helpers, such as the reaction functions that receive this activity,
     * can reach it.
     */
    internal lateinit var musicPlayerViewModel: MusicPlayerViewModel
    private lateinit var recentlyPlayedViewModel: RecentlyPlayedViewModel
    internal lateinit var loginHelperViewModel: LoginHelperViewModel
    private lateinit var itunesSongViewModel: ItunesSongViewModel
    private lateinit var podcastDashboardViewModel: PodcastDashboardViewModel
    private lateinit var episodeDetailViewModel: EpisodeDetailViewModel
    private lateinit var onAirNowViewModel: OnAirNowViewModel

    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Used only on the signed-in path of the reaction handlers. It must be initialised before a
     * signed-in user can tap thumb up or down, or lateinit access throws.
     */
    private lateinit var firebaseLogin: FirebaseLogin
    /**
     * The current song reaction is stored on this object rather than in activity fields, so it
     * outlives a single handler call.
     */
    internal val oneTimeRunUtil: OneTimeRunUtil = OneTimeRunUtil.getInstance()

    /**
     * Must run after the layout is set and before any view field is read, or lateinit access
     * throws. It assigns every view field declared above, and every id used here must exist in the
     * inflated layout.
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
     * Every provider is scoped to this activity, so the same instances survive a configuration
     * change. Most use the injected viewModelFactory, which must be injected before this runs.
     */
    private fun initViewModal() {

        mainActivityViewModel =
            ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel::class.java)
        podcastDashboardViewModel =
            ViewModelProvider(this, viewModelFactory).get(PodcastDashboardViewModel::class.java)
        episodeDetailViewModel =
            ViewModelProvider(this, viewModelFactory).get(EpisodeDetailViewModel::class.java)
        // The music player model uses its own factory built from this activity. The cast throws if
        // the returned object is not a ViewModelProvider.Factory.
        val factory: ViewModelProvider.Factory =
            InjectorUtils.provideMusicPlayerViewModel(this) as ViewModelProvider.Factory
        musicPlayerViewModel = ViewModelProvider(this, factory).get(
            MusicPlayerViewModel::class.java
        )
        // The now-playing model is built from applicationContext rather than the activity. It is
        // handed to setNowPlayingViewModel instead of being kept in a field here.
        setNowPlayingViewModel(
            ViewModelProvider(
                this,
                InjectorUtils.provideNowPlayingViewModel(applicationContext) as ViewModelProvider.Factory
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

    private fun thumbDownActionFun() {

        // Thumb up and thumb down are exclusive: choosing one always disables the other. Both
        // calls pass false as the third argument.
        thumpsUpReaction(this, "disabled", false)
        thumpsDownReaction(this, "enabled", false)

        // streams is nullable and is passed through as is. The helper must cope with null when no
        // stream list has been set yet.
        RecentlyPlayedStationsHelper.getInstance().setTopRecentlyPlayedStationReaction(streams, 0)

        // Reaction codes: 0 is a thumb down and 1 a thumb up. An existing record keeps its other
        // fields and only has its reaction replaced. With no record yet, one is created with empty
        // fields and this reaction, so the choice is never dropped.
        if (oneTimeRunUtil.songReactionData != null) {
            oneTimeRunUtil.songReactionData?.reaction = 0
        } else {
            oneTimeRunUtil.songReactionData = SongReactionData("", "", "", 0, "")
        }
        // Only a signed-in user gets the token refresh and the follow-up call, tagged with this
        // activity's string resource. A signed-out user's reaction changes only the local state
        // set above.
        if (isUserLogged()) {
            firebaseLogin.refreshIdToken()
            firebaseLogin.setSubCall(
                getString(
                    R.string.mainactivity
                )
            )
        }
    }

    private fun thumbUpActionFun() {
        // Mirror of the thumb down handler: enables up and disables down, so at most one reaction
        // shows as active.
        thumpsUpReaction(this, "enabled", false)
        thumpsDownReaction(this, "disabled", false)
        // Passes 0 here, the same argument as the thumb down handler.
        RecentlyPlayedStationsHelper.getInstance().setTopRecentlyPlayedStationReaction(streams, 0)

        // Same pattern as the thumb down handler, with 1 marking a thumb up. An existing record
        // keeps its other fields; otherwise a new one holds just the reaction.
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
}
