/*
 * Persists player state in SharedPreferences as Gson JSON through Context extensions. The settings
 * file holds the current track, the default radio and the episode id, "playback_prefs" holds the
 * stream order, and "played_stream" holds the last stream. setRadioAsCurrentTrack copies the
 * stored default-radio JSON into the current-track key, so it does nothing until storeDefaultRadio
 * has run. Writes use apply(), so readers in the same process see the value at once while the disk
 * write happens in the background.
 */
package com.taltenor.vanilla.radioapp.player.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import timber.log.Timber

/**
 * This is both the preferences file name and the prefix of the keys below, so changing it leaves
 * values saved earlier unreadable.
 */
const val SETTINGS_PREFERENCES = "SettingsPreferencesNew1"
const val PREFERENCE_CURRENT_TRACK = "$SETTINGS_PREFERENCES.lastPlayedTrack"
const val PREFERENCE_DEFAULT_RADIO = "$SETTINGS_PREFERENCES.default.radio"
const val PREFERENCE_EPISODE_ID = "$SETTINGS_PREFERENCES.episode.id"
private fun Context.getUserPreferences() = this.getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)
private fun Context.editUser() = this.getUserPreferences().edit()

fun Context.setRadioAsCurrentTrack() {
  val defaultRadio = getUserPreferences().getString(PREFERENCE_DEFAULT_RADIO, null)

  // With no default radio stored, the current track is left as it was.
  if(defaultRadio != null) {
    editUser().putString(PREFERENCE_CURRENT_TRACK, defaultRadio).apply()
    Timber.d("Settings Radio As current track $defaultRadio")
  }
}

fun Context.storeDefaultRadio(musicTrack: MusicTrack) {
  val storeDefaultRadio = Gson().toJson(musicTrack)

  editUser().putString(PREFERENCE_DEFAULT_RADIO, storeDefaultRadio).apply()
  Timber.d("Default Radio $storeDefaultRadio")
}

fun Context.getCurrentTrack(): MusicTrack? {
  //return the current track
  val currentTrack = getUserPreferences().getString(PREFERENCE_CURRENT_TRACK, null)

  return if(currentTrack != null) {
    // Parses the JSON written by setCurrentTrack or copied by setRadioAsCurrentTrack.
    Gson().fromJson<MusicTrack>(currentTrack, MusicTrack::class.java)
  } else null
}

fun Context.setCurrentTrack(musicTrack: MusicTrack) {
  //store the current track
  val streamJsonString = Gson().toJson(musicTrack)

  editUser().putString(PREFERENCE_CURRENT_TRACK, streamJsonString).apply()
  Timber.d("Settings Current Track $streamJsonString")
}

fun Context.saveEpisodeId(episodeId: String) {
  val editor = editUser()
  editor.putString(PREFERENCE_EPISODE_ID, episodeId).apply()
  Timber.d("Saved Episode ID: $episodeId")
}

fun Context.getEpisodeId(): String? {
  return getUserPreferences().getString(PREFERENCE_EPISODE_ID, null)
}



fun Context.savePlaybackOrder(playbackOrder: List<AppSettings.Streams>) {
  val playbackPref = getSharedPreferences("playback_prefs", Context.MODE_PRIVATE)
  val editor = playbackPref.edit()
  // distinctBy keeps the first stream for each id, so ids [a, b, a] are saved as [a, b].
  val uniquePlayOrder = playbackOrder.filterNotNull().distinctBy { it.id }
  val gson = Gson()
  val json = gson.toJson(uniquePlayOrder)
  editor.putString("playback_order", json)
  editor.apply()
}

fun Context.loadPlaybackOrder(): List<AppSettings.Streams> {
  val playbackPref = getSharedPreferences("playback_prefs", Context.MODE_PRIVATE)
  val gson = Gson()
  val json = playbackPref.getString("playback_order", null)
  // The TypeToken keeps the generic element type, which erasure would otherwise lose, so Gson
  // builds Streams objects.
  val type = object : TypeToken<List<AppSettings.Streams>>() {}.type

  // The elements are typed nullable because JSON null entries parse to null, and those are
  // filtered out below together with duplicate ids.
  val list: List<AppSettings.Streams?> = if(json != null) gson.fromJson(json, type) else emptyList()
  return list.filterNotNull().distinctBy { it.id }
}



fun Context.saveStream(stream: AppSettings.Streams) {
  val streamPref = getSharedPreferences("played_stream", Context.MODE_PRIVATE)
  val editor = streamPref.edit()
  val gson = Gson()
  val json = gson.toJson(stream)
  editor.putString("played_stream", json)
  editor.apply()
}

fun Context.loadStream(): AppSettings.Streams? {
  val streamPref = getSharedPreferences("played_stream", Context.MODE_PRIVATE)
  val gson = Gson()
  val json = streamPref.getString("played_stream", null)
  // Gson returns null for a null string, so this gives null when nothing has been saved.
  return gson.fromJson(json, AppSettings.Streams::class.java)
}
