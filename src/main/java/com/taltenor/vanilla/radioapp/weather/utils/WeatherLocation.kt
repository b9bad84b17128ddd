/*
 * Drives the location steps of a weather screen and reports each outcome through the fragment's
 * WeatherLocationOperationsListener callbacks. requestLocationPermission comes first and ends in
 * onLocationPermission or onLocationError; getLocation then looks up a fix. A fix is stored in the
 * OneTimeRunUtil singleton and in the preferences, which are where WeatherViewModel reads its
 * coordinates. With no fix, the last saved location decides between success and error.
 */
package com.taltenor.vanilla.radioapp.weather.utils

import android.Manifest
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.taltenor.vanilla.radioapp.utils.MyLocation
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.PermissionResult
import com.taltenor.vanilla.radioapp.utils.PermissionsManager
import com.taltenor.vanilla.radioapp.utils.getSavedLocation
import com.taltenor.vanilla.radioapp.utils.hasLocationPermission
import com.taltenor.vanilla.radioapp.utils.saveLatitudePreferences
import com.taltenor.vanilla.radioapp.utils.saveLocationPreferences
import com.taltenor.vanilla.radioapp.utils.saveLongitudePreferences
import kotlinx.coroutines.launch
import timber.log.Timber

private const val WEATHER_LOCATION_REQUEST_CODE = 1002

/**
 * Asks for the location permission for the screen; granted → onLocationPermission, refused →
 * onLocationError.
 */
fun <T> requestLocationPermission(fragment: T, screen: String) where T : Fragment, T : WeatherLocationOperationsListener {
    // Runs in the fragment's lifecycle scope, so the wait ends without a callback if the fragment
    // is destroyed first.
    fragment.lifecycleScope.launch {
        val result = PermissionsManager.requestPermissions(
            fragment, WEATHER_LOCATION_REQUEST_CODE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        Timber.d("location permission for $screen: $result")
        // Any result other than PermissionGranted is treated as refusal.
        if (result is PermissionResult.PermissionGranted) fragment.onLocationPermission() else fragment.onLocationError()
    }
}

/**
 * Looks up the device location for the screen and saves it, then onLocationSuccess. Without the
 * permission or a fix, the last saved location is used; with none saved, onLocationError.
 */
fun <T> getLocation(fragment: T, screen: String) where T : Fragment, T : WeatherLocationOperationsListener {
    // A fragment with no context gets no callback at all.
    val context = fragment.context ?: return
    val useSaved = {
        if (getSavedLocation(context).isNullOrEmpty()) fragment.onLocationError() else fragment.onLocationSuccess()
    }
    if (!hasLocationPermission(context)) {
        Timber.d("no location permission for $screen")
        useSaved()
        return
    }
    // A false return means no lookup could start, and the saved location is checked right away.
    val found = MyLocation().getLocation(context, object : MyLocation.LocationResult() {
        override fun gotLocation(location: Location?) {
            // A fragment that is gone when the answer comes gets no callback; a fragment that is
            // still attached but got no fix falls back to the saved location.
            if (location == null || !fragment.isAdded) {
                if (fragment.isAdded) useSaved()
                return
            }
            // Set before the preferences are written, so WeatherViewModel prefers this in-memory
            // fix over the saved values.
            OneTimeRunUtil.getInstance().location = location
            saveLatitudePreferences(context, location.latitude.toString())
            saveLongitudePreferences(context, location.longitude.toString())
            saveLocationPreferences(context, setOf(location.longitude.toString(), location.latitude.toString()))
            fragment.onLocationSuccess()
        }
    })
    if (!found) useSaved()
}
