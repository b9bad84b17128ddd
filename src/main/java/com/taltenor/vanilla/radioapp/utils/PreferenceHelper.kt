package com.taltenor.vanilla.radioapp.utils

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.taltenor.vanilla.radioapp.vo.EpisodePreferences
import java.time.OffsetDateTime

/*
 * Small values the app keeps in SharedPreferences between runs: the user's location, episode
 * resume points, the next on-air show time, ad and Android Auto settings, the last station.
 */

private const val LOCATION_PREFS = "location_prefs"
private const val KEY_LATITUDE = "latitude"
private const val KEY_LONGITUDE = "longitude"
private const val KEY_LOCATION = "location"
private const val EPISODE_RESUME_PREFS = "episode_resume_prefs"
private const val SHOW_PREFS = "show_prefs"
private const val KEY_NEXT_SHOW_TIMESTAMP = "next_show_timestamp"
private const val ADS_PREFS = "ads_prefs"
private const val KEY_EPISODE_ADS_FREQUENCY_CAP = "episode_ads_frequency_cap"
private const val AUTOMOTIVE_PREFS = "automotive_prefs"
private const val STREAM_PREFS = "stream_prefs"
private const val KEY_RECENTLY_PLAYED_STREAM_ID = "recently_played_stream_id"
private const val NOTIFICATION_PREFS = "notification_prefs"
private const val KEY_NOTIFICATION_PERMISSION_ASKED = "notification_permission_asked"

private fun Context.prefs(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

fun saveLatitudePreferences(context: Context, latitude: String) {
    context.prefs(LOCATION_PREFS).edit().putString(KEY_LATITUDE, latitude).apply()
}

/** "0.0" until a location has been saved, so callers can always read it as a number. */
fun getLatitudePreferences(context: Context): String =
    context.prefs(LOCATION_PREFS).getString(KEY_LATITUDE, null) ?: "0.0"

fun saveLongitudePreferences(context: Context, longitude: String) {
    context.prefs(LOCATION_PREFS).edit().putString(KEY_LONGITUDE, longitude).apply()
}

/** "0.0" until a location has been saved. */
fun getLongitudePreferences(context: Context): String =
    context.prefs(LOCATION_PREFS).getString(KEY_LONGITUDE, null) ?: "0.0"

/**
 * Saves the location values (longitude, then latitude) in their order; null clears them.
 */
fun saveLocationPreferences(context: Context, location: Set<String>?) {
    val editor = context.prefs(LOCATION_PREFS).edit()
    if (location == null) editor.remove(KEY_LOCATION) else editor.putString(KEY_LOCATION, Gson().toJson(location.toList()))
    editor.apply()
}

/** The values saved by saveLocationPreferences, in the order they were given, or null. */
fun getSavedLocation(context: Context): Set<String>? {
    val json = context.prefs(LOCATION_PREFS).getString(KEY_LOCATION, null) ?: return null
    return Gson().fromJson(json, Array<String>::class.java)?.let { LinkedHashSet(it.asList()) }
}

fun hasLocationPermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

fun saveEpisodeResumePrefValue(context: Context, episodeId: String, value: EpisodePreferences) {
    context.prefs(EPISODE_RESUME_PREFS).edit().putString(episodeId, Gson().toJson(value)).apply()
}

/** The saved resume point of the episode; an episode never played starts at 0. */
fun getEpisodeResumePrefValue(context: Context, episodeId: String): EpisodePreferences {
    val json = context.prefs(EPISODE_RESUME_PREFS).getString(episodeId, null)
    return json?.let { Gson().fromJson(it, EpisodePreferences::class.java) } ?: EpisodePreferences(0L, 0L, false)
}

/**
 * Saves the next on-air show's start as the feed gives it: Unix time (seconds or milliseconds) or
 * an ISO-8601 date-time.
 */
fun saveNextShowTimestamp(context: Context, nextShowTimestamp: String) {
    context.prefs(SHOW_PREFS).edit().putString(KEY_NEXT_SHOW_TIMESTAMP, nextShowTimestamp).apply()
}

/**
 * Milliseconds from now until the saved next show starts; 0 or less when none is saved or it has
 * started.
 */
fun getNextShowTimestamp(context: Context): Long {
    val saved = context.prefs(SHOW_PREFS).getString(KEY_NEXT_SHOW_TIMESTAMP, null)?.trim()
    if (saved.isNullOrEmpty()) return 0L
    val startMillis = saved.toLongOrNull()?.let { if (it < 100_000_000_000L) it * 1000 else it }
        ?: try {
            OffsetDateTime.parse(saved).toInstant().toEpochMilli()
        } catch (e: Exception) {
            return 0L
        }
    return startMillis - System.currentTimeMillis()
}

fun saveEpisodeAdsFrequencyCapValuePref(context: Context, frequencyCap: Int) {
    context.prefs(ADS_PREFS).edit().putInt(KEY_EPISODE_ADS_FREQUENCY_CAP, frequencyCap).apply()
}

fun removeEpisodeAdsFrequencyCapPref(context: Context) {
    context.prefs(ADS_PREFS).edit().remove(KEY_EPISODE_ADS_FREQUENCY_CAP).apply()
}

/** An Android Auto setting, e.g. "radio-visibility-value". */
fun saveAutomotivePrefEnabled(context: Context, key: String, enabled: Boolean) {
    context.prefs(AUTOMOTIVE_PREFS).edit().putBoolean(key, enabled).apply()
}

/** Also puts the station on top of the recently played stations, which the player's checks read. */
fun saveRecentlyPlayedStreamId(context: Context, streamId: String?) {
    context.prefs(STREAM_PREFS).edit().putString(KEY_RECENTLY_PLAYED_STREAM_ID, streamId).apply()
    streamId?.let { RecentlyPlayedStationsHelper.getInstance().addStation(it) }
}

fun Context.getRecentlyPlayedStreamId(): String? =
    prefs(STREAM_PREFS).getString(KEY_RECENTLY_PLAYED_STREAM_ID, null)

fun isNotificationPermissionAsked(context: Context): Boolean =
    context.prefs(NOTIFICATION_PREFS).getBoolean(KEY_NOTIFICATION_PERMISSION_ASKED, false)

fun setIsNotificationPermissionAsked(context: Context) {
    context.prefs(NOTIFICATION_PREFS).edit().putBoolean(KEY_NOTIFICATION_PERMISSION_ASKED, true).apply()
}

fun isUserLogged(): Boolean = FirebaseAuth.getInstance().currentUser != null

/**
 * True when the newsletter is a required part of sign-in and the signed-in user is not a
 * subscriber.
 */
fun isForceSubscribeNeeds(): Boolean {
    val newsletter = OneTimeRunUtil.getInstance().appSettings?.firebaseLogin?.newsletterSubscription ?: return false
    val currentUser = OneTimeRunUtil.getInstance().currentUser ?: return false
    return isUserLogged() && newsletter.enable && newsletter.required && !currentUser.subscriber
}
