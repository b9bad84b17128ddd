/*
 * Keeps one fused location subscription per process in file-level state. startTrackingLocation
 * creates it once. Each result goes through saveTrackedLocation into OneTimeRunUtil and the
 * preferences, and stopLocationTrackingService removes the subscription. The application context
 * is kept so the callback can write preferences after the caller's context is gone.
 */
package com.taltenor.vanilla.radioapp.locationtracking

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.taltenor.vanilla.radioapp.utils.KeyConst
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.saveLatitudePreferences
import com.taltenor.vanilla.radioapp.utils.saveLocationPreferences
import com.taltenor.vanilla.radioapp.utils.saveLongitudePreferences
import timber.log.Timber

/*
 * Location tracking while the app runs: a fused location fix every
 * KeyConst.LOCATION_TRACKING_INTERVAL is stored where the geo-fence check and the stream URLs
 * read it (OneTimeRunUtil.location and the location preferences).
 */

private var trackingClient: FusedLocationProviderClient? = null
/**
 * Non-null only while tracking runs. When it is null, a fix still updates OneTimeRunUtil but
 * writes no preferences.
 */
private var trackingContext: Context? = null

private val trackingCallback = object : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // lastLocation is the newest fix of the batch; an empty batch saves nothing.
        result.lastLocation?.let { saveTrackedLocation(it) }
    }
}

/** True when the device's location setting is on. */
fun checkLocationSettings(context: Context): Boolean {
    // A missing location service counts as the setting being off.
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return LocationManagerCompat.isLocationEnabled(manager)
}

/** Starts the updates (once); needs a location permission. */
@SuppressLint("MissingPermission")
fun startTrackingLocation(context: Context) {
    // A non-null client marks tracking as running, so a second start does nothing until stop
    // clears it.
    if (trackingClient != null) return
    val client = LocationServices.getFusedLocationProviderClient(context.applicationContext)
    val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, KeyConst.LOCATION_TRACKING_INTERVAL).build()
    try {
        // Results are delivered on the main looper. Client and context are stored only if the
        // request did not throw, so without permission tracking stays stopped and a later call can
        // try again.
        client.requestLocationUpdates(request, trackingCallback, Looper.getMainLooper())
        trackingClient = client
        trackingContext = context.applicationContext
    } catch (e: SecurityException) {
        Timber.d("Location tracking not allowed: $e")
    }
}

fun stopLocationTrackingService(context: Context) {
    // Without a running subscription this only sets the already-null fields again.
    trackingClient?.removeLocationUpdates(trackingCallback)
    trackingClient = null
    trackingContext = null
}

private fun saveTrackedLocation(location: Location) {
    OneTimeRunUtil.getInstance().location = location
    val context = trackingContext ?: return
    saveLatitudePreferences(context, location.latitude.toString())
    saveLongitudePreferences(context, location.longitude.toString())
    // Longitude first, as the stream URL placeholders read them.
    saveLocationPreferences(context, linkedSetOf(location.longitude.toString(), location.latitude.toString()))
}
