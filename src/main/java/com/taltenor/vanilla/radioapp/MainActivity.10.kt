package com.taltenor.vanilla.radioapp

import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdSize
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.player.utils.updatePlayerUITabs
import com.taltenor.vanilla.radioapp.utils.Banners
import com.taltenor.vanilla.radioapp.utils.convertSPToPixel
import com.taltenor.vanilla.radioapp.utils.loadImageWithoutFlicker
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.PermissionsManager
import com.taltenor.vanilla.radioapp.utils.SmoothNestedScrollView
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.onesignal.OSPermissionObserver
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import timber.log.Timber

class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback,
    FirebaseOperationsListener, OSPermissionObserver {


    companion object {
        /**
         * Matched in onRequestPermissionsResult to route results to the location handling.
         */
        private const val LOCATION_REQUEST_CODE = 1001
    }

    private var isRecentlyClosedSubscription = false

    private lateinit var playerBannerObj: Banners
    private lateinit var playerBannerQueryString: String
    private var playBarScroll: SmoothNestedScrollView? = null
    private var currentTrack: MusicTrack? = null
    private var streams: List<AppSettings.Streams>? = null
    private var playerLayout: CoordinatorLayout? = null
    private var playerTranscriptFragment: FragmentContainerView? = null
    private var playerAdView: LinearLayout? = null
    private var adAlbumArt: ImageView? = null
    private var fromStream = false

    private var fullPlayerAlbumArt: ImageView? = null


    // Toolbar
    private var toolbar: Toolbar? = null
    private var toolBarLogo: ImageView? = null
    private var toolBarTitle: TextView? = null
    private var toolBarIcon: ImageView? = null
    private var toolBarIconUser: LinearLayout? = null
    private var toolBarCancel: TextView? = null


    fun scrollToDown() {
        playBarScroll?.smoothScrollToTop()
    }

    fun disablePlayerBar() {
        (findViewById<LinearLayout>(R.id.fragmentLineaLayout)?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
            bottomMargin = convertSPToPixel(this@MainActivity, 50)
        }
        playerLayout?.visibility = View.GONE
        updatePlayerUITabs(this, true)
    }

    fun enablePlayerBar() {
        (findViewById<LinearLayout>(R.id.fragmentLineaLayout)?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
            bottomMargin = convertSPToPixel(this@MainActivity, 100)
        }
        playerLayout?.visibility = View.VISIBLE
    }

    fun disableBottomNavigation() {
        (findViewById<LinearLayout>(R.id.fragmentLineaLayout)?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
            bottomMargin = convertSPToPixel(this@MainActivity, 50)
        }
        findViewById<BottomNavigationView>(R.id.navigation)?.visibility = View.GONE
    }

    fun enableBottomNavigation() {
        (findViewById<LinearLayout>(R.id.fragmentLineaLayout)?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
            bottomMargin = convertSPToPixel(this@MainActivity, 100)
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

    fun hideActionBarWithBottomLayout(isActionbarHide: Boolean = true) {
        if (isActionbarHide)
            supportActionBar?.hide()
        else supportActionBar?.show()
        findViewById<LinearLayout>(R.id.bottomMainLayout).visibility = View.GONE
        // The bottom margin is always cleared. The top margin is cleared only when the action bar
        // is hidden, which keeps content below a visible toolbar.
        val params = (findViewById<LinearLayout>(R.id.fragmentLineaLayout)?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
            bottomMargin = 0
        }

        if (isActionbarHide)
            params?.apply {
                params?.topMargin = 0
            }

    }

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
        // Reading this lateinit property throws if it is read before it is assigned.
        val oneTimeRunUtil: OneTimeRunUtil = oneTimeRunUtil
        supportActionBar?.show()
        findViewById<LinearLayout>(R.id.bottomMainLayout).visibility = LinearLayout.VISIBLE

        val params = (findViewById<LinearLayout>(R.id.fragmentLineaLayout)?.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
            val bottomValue: Int =
                if ((streams?.isNotEmpty() == true) || oneTimeRunUtil.podcastPlayed) {
                    100
                } else {
                    50
                }
            bottomMargin = convertSPToPixel(this@MainActivity, bottomValue)
        }

        params?.apply {
            // Pushes content below the toolbar. An unknown toolbar height gives a top margin of 0.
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

    private fun loadPlayerAlbumArtIfNotBanner(originalImage: String, fallBackImage: String) {
        // Only the "noBanner" setting puts album art in the ad slot. Any other type, or no
        // settings, leaves both views unchanged.
        if (oneTimeRunUtil.appSettings?.adBanner?.bannerType == "noBanner") {
            // Throws if adAlbumArt has not been bound.
            loadImageWithoutFlicker(originalImage, adAlbumArt!!)
            fullPlayerAlbumArt?.visibility = View.GONE
        }
    }

    private fun loadPlayerBanner() {
        val bannerType = oneTimeRunUtil.appSettings?.adBanner?.bannerType
        // A null banner type loads no ad, just as "noBanner" does.
        if (bannerType != null && bannerType != "noBanner") {
            currentTrack?.let {track ->

                playerBannerQueryString = if(track.isEpisode) getString(R.string.vast_query_string_podcast, track.slug, track.podcastId)
                else getString(R.string.vast_query_string_stream, track.slug,
                    track.trackId)

                Timber.d("slug stream podcast $playerBannerQueryString")
                // playerBannerObj must be initialized and playerAdView bound before this runs, or
                // it throws.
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

    private fun sendNotificationStats(notificationId: String, accessToken: String) {
        applicationContext?.let {
            mainActivityViewModel.apply {
                // An empty observer bound to this activity's lifecycle is registered before every
                // send. Each call adds one more.
                notificationStatsResult.observe(this@MainActivity) { }
                sendNotificationStats(notificationId, it, accessToken)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The cast throws if the nav host fragment is missing.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        return navController.navigateUp()
    }


    lateinit var oneTimeRunUtil: OneTimeRunUtil
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // An empty result array returns here without calling super or any callback, so neither the
        // location handling nor PermissionsManager runs.
        if (grantResults.isEmpty()) {
            return
        }

        // Any permission listed in the view model's permissionList is passed straight to super,
        // and the request-code handling below is skipped for the whole result.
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
                // Location is saved only when every requested permission is granted. A single
                // denial shows the geo-fencing restriction dialog.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    saveUserLocation()
                    saveUserLocationGeoFence()
                } else {
                    showGeoFencingRestrictionDialog(true)
                }
            }
            else -> {
                // The first denied result returns without calling super.
                for (it in grantResults) {
                    if (it != PackageManager.PERMISSION_GRANTED) {
                        return
                    }
                    PermissionsManager.runCallback(requestCode)
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }


    fun redirectUsingCustomTab(link: String?, isFromSubscriber: Boolean = false) {

        // Null or invalid URLs are dropped silently, with no tab opened.
        if (link == null || !URLUtil.isValidUrl(link)) {
            return
        }
        if (isFromSubscriber) {
            // The flag is set before the tab launches and is never cleared here.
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

        // The brand colors apply only to the dark color scheme. The light scheme keeps the default
        // toolbar colors.
        intentBuilder.setColorSchemeParams(
            CustomTabsIntent.COLOR_SCHEME_DARK,
            params
        )

        val customTabsIntent = intentBuilder.build()
        customTabsIntent.launchUrl(this, uri)
    }

    private lateinit var mainActivityViewModel: MainActivityViewModel
}
