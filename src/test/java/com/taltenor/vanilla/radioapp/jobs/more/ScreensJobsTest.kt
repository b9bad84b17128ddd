/*
 * Tests the weather screen opened from the bottom navigation: the forecast for the device's
 * location, the °C/°F menu, pull-to-refresh, the messages shown when there is no forecast, and the
 * narration that plays an episode. It also tests that the post settings screen keeps the
 * screen-awake choice across reopening. The location helpers share one LocationManager shadow, and
 * their order matters. Permissions are granted and GPS enabled first, the screen is opened, and
 * only then is a fix simulated. moveDeviceTo waits for the app's MyLocation listener before
 * sending, because a fix sent earlier reaches no listener.
 */
package com.taltenor.vanilla.radioapp.jobs.more

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ListPopupWindow
import androidx.appcompat.widget.SwitchCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.exoplayer2.Player
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.ui.settings.PostSettingsFragment
import com.taltenor.vanilla.radioapp.utils.MyLocation
import com.taltenor.vanilla.radioapp.utils.isPostSettingLockAwake
import com.taltenor.vanilla.radioapp.weather.presentation.WeatherFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowLog

/** The weather screen, its narration, and the post settings screen. */
@RunWith(RobolectricTestRunner::class)
class ScreensJobsTest {
    private val host = AppHost()
    /**
     * The application's location manager; its shadow records registered listeners and delivers
     * simulated fixes to them.
     */
    private val locations = host.app.getSystemService(LocationManager::class.java)

    init {
        ShadowLog.stream = System.out
    }

    @After
    fun tearDown() = host.stop()


    /** Taps the bottom-navigation tab titled Weather and waits for the weather screen. */
    private fun openWeather(activity: MainActivity): WeatherFragment {
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        // Finds the tab by its title rather than its position. first throws NoSuchElementException
        // if no tab is titled "Weather".
        val tab = (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }.first { it.title == "Weather" }
        navigation.findViewById<View>(tab.itemId).performClick()
        // The click only starts a fragment transaction, so this waits for both the fragment type
        // and its resumed state before casting.
        host.idleUntil { host.screen(activity) is WeatherFragment && host.screen(activity)!!.isResumed }
        return host.screen(activity) as WeatherFragment
    }

    /** Once the app asks for the device's location (MyLocation), the device is found there. */
    private fun moveDeviceTo(latitude: Double, longitude: Double) {
        // Matches by class-name prefix, so inner or anonymous listener classes declared in
        // MyLocation also count.
        host.idleUntil {
            shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER)
                .any { it.javaClass.name.startsWith(MyLocation::class.java.name) }
        }
        // Sends one GPS fix, stamped with the current time, to every registered GPS listener.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }

    private fun grantLocation() {
        // Grants both fine and coarse location and enables the GPS provider. Without the provider
        // enabled, a granted permission still gives the app no fixes.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @Test
    fun weatherTabShowsForecastForDeviceLocationInChosenUnitAndRefreshes() {
        val activity = host.start()
        grantLocation()
        openWeather(activity)
        moveDeviceTo(39.95, -83.0)
        // At first the forecast for this fix names Columbus and shows speeds in km/h.
        assertTrue(host.idleUntil { host.screenText(activity).let { it.contains("Columbus") && it.contains("km/h") } })

        // °C/°F menu → Fahrenheit: the labels change without a new request
        assertTrue(shadowOf(activity).clickMenuItem(R.id.optionsWeather))
        // The unit menu appears as a ListPopupWindow; the shadow keeps the most recent one. Item 1
        // is Fahrenheit here and item 0 Celsius below.
        val popup: ListPopupWindow = ShadowListPopupWindow.getLatestListPopupWindow()
        assertTrue(popup.isShowing)
        popup.performItemClick(1)
        // The wait's result is not asserted; the two asserts that follow check the labels after
        // it.
        host.idleUntil { host.screenText(activity).contains("mph") }
        assertTrue(host.screenText(activity).contains("mph"))
        assertFalse(host.screenText(activity).contains("km/h"))

        // pull to refresh somewhere else
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swlWeather)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh (started above by calling the private mListener, as a finished swipe would)
        // asks for the location again. This fix should therefore show Cleveland, still in mph.
        moveDeviceTo(41.5, -81.7)
        assertTrue(host.idleUntil { host.screenText(activity).let { it.contains("Cleveland") && it.contains("mph") } })

        // and back to Celsius
        assertTrue(shadowOf(activity).clickMenuItem(R.id.optionsWeather))
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0)
        host.idleUntil { host.screenText(activity).contains("km/h") }
        assertTrue(host.screenText(activity).contains("km/h"))
    }

    @Test
    fun weatherScreenSaysWhyItHasNoForecast() {
        val activity = host.start()
        openWeather(activity)
        // No permission has been granted in this test, so the screen shows the
        // location-unavailable text.
        assertTrue(host.idleUntil { host.screenText(activity).contains(activity.getString(R.string.weather_location_unavailable)) })

        // "Location settings" asks for the permission; the user grants it, but there is no forecast here
        activity.findViewById<View>(R.id.tvLocationSettings).performClick()
        // The shadow records a permission request once the activity makes it; this waits for that
        // record.
        host.idleUntil { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        grantLocation()
        // The shadow only records the request, so the answer is delivered to the activity by hand,
        // with every requested permission granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // With permission and a fix in place, this location gets a forecast failure, shown as the
        // data-unavailable message.
        moveDeviceTo(0.0, 0.0)
        assertTrue(host.idleUntil { host.screenText(activity).contains(activity.getString(R.string.weather_data_unavailable)) })
    }

    @Test
    fun weatherNarrationPlaysTheNarratedEpisode() {
        val activity = host.start()
        grantLocation()
        openWeather(activity)
        moveDeviceTo(39.95, -83.0)
        val narration = activity.findViewById<View>(R.id.clWeatherNarration)
        // The narration row appears only after the forecast for the fix has loaded.
        assertTrue(host.idleUntil { narration.isShown })
        assertTrue(host.screenText(activity).contains("Play the weather"))
        narration.performClick()
        // the first episode of the narrated podcast (202, "Storm Watch" in the stand-in data) plays after its pre-roll
        assertTrue(host.idleUntil {
            // Passes when the current track is episode 2002 and the player is set to play its wav
            // file. The player must be playing or already ended, since idling can run past the end
            // of a short file.
            val player = LocalExoPlayer.getInstance().exoPlayer
            host.app.getCurrentTrack()?.trackId == "2002" && player?.playWhenReady == true &&
                player.currentMediaItem?.localConfiguration?.uri.toString().endsWith("/episode-2002.wav") &&
                (player.isPlaying || player.playbackState == Player.STATE_ENDED)
        })
    }

    @Test
    fun postSettingsKeepsTheScreenAwakeChoice() {
        val activity = host.start()
        activity.loadPostSettingsFragment()
        // loadPostSettingsFragment only starts the transaction, so this waits for the resumed
        // fragment before reading its views.
        host.idleUntil { host.screen(activity) is PostSettingsFragment && host.screen(activity)!!.isResumed }
        val awake = activity.findViewById<SwitchCompat>(R.id.swcScreenAwake)
        // The switch starts off on a fresh install.
        assertFalse(awake.isChecked)
        awake.performClick()
        // The click alone must store the choice; no save step follows.
        assertTrue(isPostSettingLockAwake(activity))

        // Going back and reloading builds a new fragment. Its switch can only be checked if the
        // fragment reads the stored choice.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.loadPostSettingsFragment()
        host.idleUntil { host.screen(activity) is PostSettingsFragment && host.screen(activity)!!.isResumed }
        assertTrue(activity.findViewById<SwitchCompat>(R.id.swcScreenAwake).isChecked)
    }
}
