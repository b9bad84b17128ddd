package com.taltenor.vanilla.radioapp.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date helpers for feed dates and player times.
 */
class DateTimeUtitlity {

    /**
     * Parses an ISO-8601 date as the feeds send it ("2024-03-01T10:15:00", with or without a zone
     * or "Z"); a date without a zone is read as UTC. Null when there is no date or it does not
     * parse.
     */
    fun fromISO8601UTC(dateStr: String?): Date? {
        if (dateStr.isNullOrEmpty()) return null
        for (pattern in ISO_PATTERNS) {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.isLenient = false
            try {
                return format.parse(dateStr)
            } catch (e: ParseException) {
                // try the next form
            }
        }
        return null
    }

    /**
     * The time from start to end in words, with at most [level] units, largest first, e.g.
     * "3 days ago" (level 1) or "3 days 4 hours ago" (level 2). Less than a minute is "just now";
     * an end before start counts as no time.
     */
    fun toRelative(start: Date, end: Date, level: Int): String {
        var millis = end.time - start.time
        if (millis < TimeUnit.MINUTES.toMillis(1)) return "just now"
        val parts = ArrayList<String>()
        for ((unitMillis, name) in UNITS) {
            if (parts.size >= level) break
            val count = millis / unitMillis
            if (count > 0) {
                parts.add("$count $name" + if (count > 1) "s" else "")
                millis -= count * unitMillis
            }
        }
        return parts.joinToString(" ") + " ago"
    }

    /**
     * Seconds as a player time: "M:SS", or "H:MM:SS" from one hour on.
     */
    fun secondsToTimeString(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, secs)
        }
    }

    companion object {
        private val ISO_PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss"
        )
        private val UNITS = listOf(
            TimeUnit.DAYS.toMillis(365) to "year",
            TimeUnit.DAYS.toMillis(30) to "month",
            TimeUnit.DAYS.toMillis(7) to "week",
            TimeUnit.DAYS.toMillis(1) to "day",
            TimeUnit.HOURS.toMillis(1) to "hour",
            TimeUnit.MINUTES.toMillis(1) to "minute"
        )
    }
}
