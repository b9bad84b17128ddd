package com.taltenor.vanilla.radioapp

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.player.VideoPlayerManager
import com.taltenor.vanilla.radioapp.receivers.services.ForegroundCommonService
import com.taltenor.vanilla.radioapp.utils.GeoFencingRestrictionDialog
import com.taltenor.vanilla.radioapp.utils.MyLocation
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.getLatitudePreferences
import com.taltenor.vanilla.radioapp.utils.getLongitudePreferences
import com.taltenor.vanilla.radioapp.utils.getSavedLocation
import com.taltenor.vanilla.radioapp.utils.updateGeoFencing
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.onesignal.OSPermissionObserver
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

class MainActivity : AppCompatActivity(), HasAndroidInjector, VolumeChangedCallback, FirebaseOperationsListener, OSPermissionObserver {
    override fun onBackPressed() {
        // Back first collapses an expanded player sheet, and only otherwise leaves the screen.
        if (playerBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapsePlayerBottomSheet()
        } else {
            super.onBackPressed()
        }
    }
    fun showGeoFencingRestrictionDialog(isLocationPermission: Boolean = false) {
        // The dialog is opened only if it is not already showing, but the player is stopped in
        // both cases.
        if (
           !(
                    geoFencingRestrictionDialog.alertDialog != null && geoFencingRestrictionDialog.alertDialog!!.isShowing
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
    private var currentTrack: MusicTrack? = null
    private lateinit var mainActivityViewModel: MainActivityViewModel
    private var streams: List<AppSettings.Streams>? = null
    private var playerBehavior: BottomSheetBehavior<View>? = null
    private var toolbar: Toolbar? = null
    /* Geo Fence Start */
    private lateinit var geoFencingRestrictionDialog: GeoFencingRestrictionDialog
    private var playRadioGeoFence: Boolean = false
    private var locationResultGeoFence: MyLocation.LocationResult? = null
    private fun saveUserLocationGeoFence() {
        // checkSelfPermission returns 0 when granted and -1 when denied, so the sum equals
        // PERMISSION_GRANTED only when both fine and coarse location are granted.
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
            showGeoFencingRestrictionDialog(true)
        }
    }

    private fun initStreamsWithCanPlayGeoFence(
        isSingleStream: Boolean,
        currentStation: AppSettings.Streams? = null,
        isBackGround: Boolean = false
    ) {
        // Both location permissions must be granted, because a granted result is 0 and a denied
        // one is -1, so the sum is 0 only when both are granted.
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
                // The saved set is read by position, with the first entry as latitude and the
                // second as longitude, and only when it holds exactly two entries. Otherwise both
                // stay 0.0.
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
                   currentStation.canPlay = updateGeoFencing(currentStation, latitudePreferences, longitudePreferences)
                } else {
                    currentStation?.canPlay = true
                }
                backGroundCheckOnCanPlayStream(currentStation)
            } else {
                // A stream with no geoFenceConfig is always playable. Fenced streams are checked
                // against the stored coordinates.
                streams?.forEach { streams ->
                    if (streams.geoFenceConfig != null) {
                        streams.canPlay = updateGeoFencing(streams, latitudePreferences, longitudePreferences)
                    } else {
                        streams.canPlay = true
                    }
                }
            }
        } else {
            // A fenced station that is about to play in the background with no location permission
            // gets the permission dialog and the player is stopped.
            if (isBackGround && (currentStation?.geoFenceConfig != null)) {
                showGeoFencingRestrictionDialog(true)
                callPlayerStop()
            } else {
                // Without permission, only streams with no geo-fence are marked playable. Fenced
                // streams keep whatever canPlay they already had.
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

    fun afterGeoFenceCheck() {
        openPlayerBottomSheet()
        var currentMediaId: String? = streams?.let {
            if (it.isNotEmpty()) RecentlyPlayedStationsHelper.getInstance().getTopRecentlyPlayedStationId(streams!!) else null
        }
        // Unless playRadioGeoFence is set, the current track is resumed first and the top recently
        // played station is the fallback. When it is set, the recently played station is always
        // used.
        currentMediaId = if (!playRadioGeoFence) currentTrack?.trackId ?: currentMediaId else currentMediaId
        val isPlaying = nowPlayingViewModel.isPlaying().value
        // A null isPlaying does not count as paused. While an ad is playing, playWhenReady is left
        // unchanged.
        if (isPlaying == false && !VideoPlayerManager.getInstance().isPlayingAds) {
            VideoPlayerManager.getInstance().player?.playWhenReady = false
        }
        currentMediaId?.let { playAfterInterstitialAds(it) }
        updatePlayerUI()
    }

    private fun startService() {
        try {
            var intent = Intent(this, ForegroundCommonService::class.java)
            // ForegroundCommonService tells its commands apart by the intent action, which here is
            // "start", "stop" or "foreground".
            intent.action = "start"
            startService(intent)
            // Binding after starting keeps the service running past the unbind, while mService
            // gives direct access to it.
            bindWithService()
        } catch (e: Exception) {
            Timber.e("Error while start service $e")
        }
    }

    private fun stopService() {
        try {
            var intent = Intent(this, ForegroundCommonService::class.java)
            intent.action = "stop"
            startService(intent)
        } catch (e: Exception) {
            Timber.e("Error while start service $e")
        }
    }

    private var mService: ForegroundCommonService? = null
    private lateinit var connection: ServiceConnection
    private fun bringServiceToForeground() {
        mService?.apply {
         // The service is promoted only once. After startForegroundService, the platform requires
         // the service to enter the foreground soon.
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
    private fun bindWithService() {
        bindService(Intent(this, ForegroundCommonService::class.java), connection, Context.BIND_IMPORTANT)
    }

    private fun changeToolBarPopupTheme(theme: AppSettings.Theme) {
        // The theme is chosen by matching the dark theme string resource. Any other value falls
        // back to the light popup style.
        if (theme.appTheme == getString(R.string.dark_theme)) {
            toolbar?.popupTheme = R.style.ActionBarDarkPopupStyle
        } else {
            toolbar?.popupTheme = R.style.ActionBarLightPopupStyle
        }
    }

    @Inject
    internal lateinit var oneTimeRunUtil: OneTimeRunUtil

    /**
     * Stores the window's original softInputMode in [OneTimeRunUtil], only the first time.
     */
    private fun setSoftInputMode() { // save original soft input mode, only if not already set
        if (oneTimeRunUtil.softInputOriginalMode == null) {
            oneTimeRunUtil.softInputOriginalMode = window?.attributes?.softInputMode
        }
    }

}
