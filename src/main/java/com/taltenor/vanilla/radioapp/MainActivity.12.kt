package com.taltenor.vanilla.radioapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.receivers.VolumeKeyReceiver
import com.taltenor.vanilla.radioapp.utils.Banners
import com.taltenor.vanilla.radioapp.utils.MyLocation
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.PermissionsManager
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.utils.changeBottomNavItemsFanOut
import com.taltenor.vanilla.radioapp.utils.setStatusBarColor
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector
import timber.log.Timber
import java.util.Locale

class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback,
    FirebaseOperationsListener, OSPermissionObserver {

    /**
     * represents the layout that holds the player
     */
    private lateinit var playerLayout: CoordinatorLayout

    /**
     * An instance of BottomSheetBehavior used to show and hide the bottom sheet
     */
    private lateinit var playerBehavior: BottomSheetBehavior<View>

    /**
     * An instance of VolumeKeyReceiver used to handle volume change
     */
    private var keyReceiver: BroadcastReceiver? = null

    /**
     * An instance of MusicTrack that represents the currently playing music track
     */
    private lateinit var currentTrack: MusicTrack

    /**
     * Represents a view model used to manage the status of the main activity
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel

    /**
     * represents toolbar text
     */
    private var toolBarTitle: TextView? = null
    private var toolBarCancel: TextView? = null

    /**
     * represents music player view model
     */
    internal lateinit var musicPlayerViewModel: MusicPlayerViewModel

    /**
     * Linear progress indicator of the player
     */
    private var progressLineView: LinearProgressIndicator? = null

    /**
     * full screen progress indicator of the player
     */
    private var progressLineViewFull: LinearProgressIndicator? = null

    /**
     * The mini player bar
     */
    private var playerBar: ConstraintLayout? = null

    /**
     * views of the mini player in the player bar
     */
    private var tvMiniPlayerStreamTitle: TextView? = null
    internal var miniPlayerTrackTitle: TextView?=null
    internal var miniPlayerTrackInfo: TextView?=null
    private var tvMiniPlayerBtnLargeTitle: TextView?=null
    private var rlMiniPlayStreamLarge: RelativeLayout? = null
    private var miniPlayerPlayBtn: ImageButton? = null
    private var miniPlayerPlayBtnDefault: ImageButton? = null
    private var llMiniPlayerPlayBtn: LinearLayout? = null
    private var llMiniPlayerPlayBtnDefault: LinearLayout? = null
    private var thumbDown: ImageView? = null

    private var isStreamLayoutLarge = false

    private var streams: MutableList<AppSettings.Streams>? = null

    /**
     * the last selected bottom navigation item, unless it is the live chat item
     */
    private lateinit var menuItemPrevious: MenuItem
    private var primaryColor: String? = null
    private var isMultiStream: Boolean = false

    private lateinit var playerBannerObj: Banners

    lateinit var oneTimeRunUtil: OneTimeRunUtil

    /**
     * Sets the main theme of the application based on the given appSettings.
     * It sets the primary and text colors of the theme for the status bar,
     * toolbar, mini player, progress bars, custom title and bottom navigation bar.
     * It sets the item icon and text colors for the navigation bar.
     *
     * @param appSettings the AppSettings object containing theme information.
     */
    fun setMainTheme(appSettings: AppSettings) {
        val theme = appSettings.theme
        // Every Color.parseColor call below throws IllegalArgumentException if a theme string is
        // not a recognised colour, so all theme colour values must be valid colour strings.
        primaryColor = theme.primaryColor
        val secondaryColor = theme.primaryTextColor

        val bottomNavigationView: BottomNavigationView = findViewById(R.id.navigation)
        val toolbar: Toolbar = findViewById(R.id.toolbar)

        // Remove the OnApplyWindowInsetsListener of bottom navigation
        bottomNavigationView.setOnApplyWindowInsetsListener(null)
        bottomNavigationView.setPadding(0, 0, 0, 0) // Reset padding if needed

        setStatusBarColor(this, primaryColor)
        // This must run after primaryColor is assigned above, because
        // setPlayerBarColorWhenNotPlaying reads that field and does nothing while it is null.
        setPlayerBarColorWhenNotPlaying()

        toolbar.setBackgroundColor(Color.parseColor(primaryColor))

        miniPlayerTrackTitle?.setTextColor(Color.parseColor(secondaryColor))
        miniPlayerTrackInfo?.setTextColor(Color.parseColor(secondaryColor))
        tvMiniPlayerStreamTitle?.setTextColor(Color.parseColor(primaryColor))

        tvMiniPlayerBtnLargeTitle?.setTextColor(Color.parseColor(primaryColor))
        tvMiniPlayerStreamTitle?.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(secondaryColor))

        // Matching is case-insensitive, so "Large" or "LARGE" selects the large layout; a missing
        // player settings object, missing layout or empty string all give false.
        isStreamLayoutLarge = appSettings.playerSettings?.playerLayout?.let { playerLayout ->
            playerLayout.isNotEmpty() && playerLayout.lowercase(Locale.getDefault()) == "large"
        } ?: false

        // Only the button set of the chosen layout is tinted; the other layout's views keep their
        // existing tints.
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
        // An alpha of 128 out of 255 is about 50% opacity, so an accent of #FF0000 gives a track
        // colour of #80FF0000.
        val trackColor = ColorUtils.setAlphaComponent(Color.parseColor(theme.accentColor), 128)
        progressLineView?.setTrackColor(trackColor)

        progressLineViewFull?.setIndicatorColor(Color.WHITE)

        if (theme.appTheme == getString(R.string.dark_theme)) {
            setTheme(R.style.AppThemeDark)
            // ColorStateList uses the first state set that matches, so unchecked items take the
            // first colour and checked items the second.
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
            // In the light theme the selected item takes the primary colour; the dark branch uses
            // white instead.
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
            // Both states map to the same colour, so the bar tint does not change with the checked
            // state.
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
        if (PermissionsManager.isPermissionsGranted(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // The isInitialized guard lets this run before the bottom sheet behaviour is assigned;
            // the banner is loaded only while the player sheet is expanded.
            if (::playerBehavior.isInitialized && playerBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                loadPlayerBanner()
            }
            Timber.d("Location permission is granted!")
            val context: Context? = applicationContext
            if (context != null) {
                try {
                    MyLocation().getLocation(context, locationResult)
                } catch (e: Exception) {
                    // A failure while requesting the location is shown to the user and logged
                    // instead of being thrown.
                    Toast.makeText(
                        context,
                        "Error while sending location $e",
                        Toast.LENGTH_SHORT
                    ).show()
                    Timber.d("Error while sending location $e")
                }
            }
        } else {
            collapsePlayerBottomSheet()
        }
    }

    /**
     * When false, an episode track skips the stream geo-fence lookup in actionOnCanPlayStream and
     * goes straight to afterGeoFenceCheck.
     */
    private var playRadioGeoFence = false


    private var locationResult: MyLocation.LocationResult? = null

    /**
     * Registers a broadcast receiver to listen for volume key changes
     */
    private fun registerVolumeKeyReceiver() {
        // Repeated calls are no-ops, so the receiver is never registered twice.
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
        // Returning false tells the view not to select the item itself; the item is checked
        // manually above.
        mNavigationItemView.setOnItemSelectedListener {
            it.isChecked = true
            // menuItemPrevious and the fan-out are updated only when navigation labels exist, and
            // the live chat item is never stored as the previous item.
            appSettings.navigationLabels?.let { nav ->
                if (it.title != nav.liveChat) {
                    menuItemPrevious = it
                }
                changeBottomNavItemsFanOut(this, it, appSettings)
            }
            false
        }
    }

    /**
     * stops the player when the volume is muted.
     */
    override fun pausePlayerOnMute() {
        // Muting stops the player rather than pausing it.
        musicPlayerViewModel.stopPlayer()
    }

    /** this method helps to perform operation when activity is in Pause state */
    override fun onPause() {
        super.onPause()
        // playerBannerObj must be assigned before the first onPause, or this lateinit access
        // throws.
        playerBannerObj.destroyBannerRunnable()
    }

    private fun sendSongReaction() {
        val oneTimeRunUtil = oneTimeRunUtil
        // Removing earlier observers first keeps repeated reactions from stacking observers that
        // each log every response.
        mainActivityViewModel.songReactionData.removeObservers(this@MainActivity)
        mainActivityViewModel.sendSongReaction(oneTimeRunUtil.songReactionData)
        // The song name is tagged on thumbDown before the pending data is cleared, so the tag
        // still holds the last reacted song.
        thumbDown?.setTag(R.string.tag_key_1, oneTimeRunUtil.songReactionData?.songName)
        // Clearing the pending reaction ensures the same reaction is sent only once.
        oneTimeRunUtil.songReactionData = null
        mainActivityViewModel.songReactionData.observe(this) { resource ->
            Timber.d("Song reaction response: $resource")
        }
    }

    /** this method check is stream are playable on this location or not, with the help of Geofencing check  */
    private fun actionOnCanPlayStream() {
        // Episodes bypass the stream check unless playRadioGeoFence is set; with no streams the
        // playback check proceeds directly.
        if (::currentTrack.isInitialized && currentTrack.isEpisode && !playRadioGeoFence) {
            afterGeoFenceCheck()
        } else if (!streams.isNullOrEmpty()) {
            RecentlyPlayedStationsHelper.getInstance().apply {
                getTopRecentlyPlayedStation(streams).apply {
                    when (this?.canPlay) {
                        // An unknown canPlay for the top recently played station triggers a
                        // location-based geo-fence lookup.
                        null -> {
                            saveUserLocationGeoFence()
                        }

                        true -> {
                            afterGeoFenceCheck()
                        }

                        false -> {
                            // The comparison ignores case; when the mini player still shows the
                            // listen live label, a multi-stream app offers the station picker
                            // instead of the restriction dialog.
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
            // Only an explicit false shows the dialog; a null station or a null canPlay does
            // nothing.
            if (canPlay == false) {
                showGeoFencingRestrictionDialog()
            }
        }

    }
}
