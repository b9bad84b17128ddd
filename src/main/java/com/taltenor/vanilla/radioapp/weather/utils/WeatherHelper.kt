package com.taltenor.vanilla.radioapp.weather.utils

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

private const val WEATHER_PREFS = "weather_prefs"
private const val NEXT_WEATHER_HOUR_TIMESTAMP = "next_weather_hour_timestamp"
private const val WEATHER_TEMPERATURE_UNIT = "weather_temperature_unit"

/**
 * Turns a 12-hour label of the feed ("3 PM") into the 24-hour form ("15:00"); a label in another
 * form is returned as it is.
 */
fun changeTimeFormat(time: String): String {
    return try {
        val date = SimpleDateFormat("h a", Locale.US).parse(time) ?: return time
        SimpleDateFormat("HH:mm", Locale.US).format(date)
    } catch (e: ParseException) {
        time
    }
}

/**
 * Stores when the next weather hour starts, in epoch seconds.
 */
fun Context.saveNextWeatherHourTimestamp(epochSeconds: Long) {
    getSharedPreferences(WEATHER_PREFS, Context.MODE_PRIVATE).edit()
        .putLong(NEXT_WEATHER_HOUR_TIMESTAMP, epochSeconds).apply()
}

/**
 * Milliseconds from nowEpochSeconds until the stored next weather hour; 0 when it has passed or
 * none is stored.
 */
fun Context.getNextWeatherHourTimestamp(nowEpochSeconds: Long): Long {
    val next = getSharedPreferences(WEATHER_PREFS, Context.MODE_PRIVATE)
        .getLong(NEXT_WEATHER_HOUR_TIMESTAMP, 0L)
    return ((next - nowEpochSeconds) * 1000).coerceAtLeast(0L)
}

/**
 * Stores the temperature unit the user picked: "celsius" or "fahrenheit".
 */
fun Context.saveWeatherTemperatureUnitValuePref(unit: String) {
    getSharedPreferences(WEATHER_PREFS, Context.MODE_PRIVATE).edit()
        .putString(WEATHER_TEMPERATURE_UNIT, unit).apply()
}
