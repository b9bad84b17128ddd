package com.taltenor.vanilla.radioapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

/**
 * One location fix from the device's GPS or network provider, whichever answers first. Without
 * an answer within LOCATION_TIMEOUT the newest last-known location is given (or null); the
 * result comes once, on the main thread.
 */
class MyLocation {
    private var locationManager: LocationManager? = null
    private var locationResult: LocationResult? = null
    private val handler = Handler(Looper.getMainLooper())
    private val listener = LocationListener { location -> deliver(location) }
    private val timeout = Runnable { deliver(lastKnownLocation()) }

    abstract class LocationResult {
        abstract fun gotLocation(location: Location?)
    }

    /**
     * Returns false (and gives no result) when no location provider is enabled. Needs a location
     * permission; without one a SecurityException is thrown.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(context: Context, result: LocationResult?): Boolean {
        locationResult = result
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { provider -> runCatching { manager.isProviderEnabled(provider) }.getOrDefault(false) }
        if (providers.isEmpty()) return false
        providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
        handler.postDelayed(timeout, LOCATION_TIMEOUT)
        return true
    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? {
        val manager = locationManager ?: return null
        return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
    }

    private fun deliver(location: Location?) {
        val result = locationResult ?: return
        locationResult = null
        handler.removeCallbacks(timeout)
        locationManager?.removeUpdates(listener)
        result.gotLocation(location)
    }

    companion object {
        const val LOCATION_TIMEOUT = 20_000L
    }
}
