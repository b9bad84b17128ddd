package com.taltenor.vanilla.radioapp.weather.utils

/**
 * Outcome of asking for the device location for the weather.
 */
interface WeatherLocationOperationsListener {
    /** A location is known; the weather can be loaded. */
    fun onLocationSuccess()

    /** Location permission was granted; the location can be looked up. */
    fun onLocationPermission()

    /** No location: permission refused or location unavailable. */
    fun onLocationError()
}
