package com.taltenor.vanilla.radioapp.utils

import android.app.Activity
import android.content.Context
import timber.log.Timber

/*
 * Analytics events of the app. No analytics service is part of this build, so each event is
 * written to the log (tag "Analytics") with its name and parameters.
 */

/** What a contact or selection event is about. */
enum class ContentType(val value: String) {
    SMS("sms"),
    PHONE("phone"),
    STATION("station"),
    EPISODE("episode")
}

private fun logEvent(context: Context, name: String, vararg params: Pair<String, String?>) {
    Timber.tag("Analytics").i(
        "%s %s (%s)", name, params.joinToString(", ") { "${it.first}=${it.second}" }, context.packageName
    )
}

fun trackPageView(activity: Activity, screen: Screen) {
    logEvent(activity, "page_view", "screen_name" to screen.value, "screen_class" to activity.javaClass.simpleName)
}

fun trackUploadAudioEvent(context: Context) {
    logEvent(context, "upload_audio", "content_type" to "audio")
}

fun trackMessageTheStationEvent(context: Context) {
    logEvent(context, "message_the_station")
}

fun trackContactStationUploadEvent(context: Context, contentType: ContentType) {
    logEvent(context, "contact_station", "content_type" to contentType.value)
}

fun trackSelectSocialLinkEvent(context: Context, contentType: ContentType) {
    logEvent(context, "select_social_link", "content_type" to contentType.value)
}

fun trackShareEpisodeEvent(context: Context, episodeId: String?, url: String?, episodeName: String?) {
    logEvent(context, "share", "content_type" to ContentType.EPISODE.value, "item_id" to episodeId, "item_name" to episodeName, "url" to url)
}

/** The sleep timer was set; time is "minutes:00". */
fun Activity.trackSleepModeEvent(time: String) {
    logEvent(this, "sleep_mode", "time" to time)
}
