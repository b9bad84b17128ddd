package com.taltenor.vanilla.radioapp.utils

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltenor.vanilla.radioapp.player.utils.TranscriptLine
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.SportFeedItem
import timber.log.Timber
import java.net.URL
import java.util.Date

fun List<AppSettings.Streams>.getColumn(): ArrayList<String> {
    val items = ArrayList<String>()
    for (i in this) {
        // A stream with a null id throws here.
        items.add(i.id!!)
    }
    return items
}

fun getStationById(streams: List<AppSettings.Streams>, mediaId: String): AppSettings.Streams? {
    for (stream in streams) {
        if (mediaId == stream.id) {
            // The first stream with a matching id wins.
            return stream
        }
    }
    return null
}

/**
 * "Hello, World!" becomes "hello--world-" after the join, then "hello-world-". Trailing or leading
 * hyphens are kept.
 */
fun String.toSlug() = lowercase()
    .replace("\n", " ")
    .replace("[^a-z\\d\\s]".toRegex(), " ")
    .split(" ")
    .joinToString("-")
    .replace("-+".toRegex(), "-")

fun appendQueryStringToVastUrl(uri: String?, appendQuery: String): String {
    return uri + "&cust_params=" + appendQuery;
}

fun endcodeQueryString(queryString: String): String {
    // Only these three characters are escaped, and "%" is left alone. "a=1&b=2,3" becomes
    // "a%3D1%26b%3D2%2C3".
    return queryString.replace("=", "%3D").replace("&", "%26").replace(",", "%2C");
}

fun isStreamHasShows(streams: List<AppSettings.Streams>?): Boolean {
    streams?.let {
        for (ss in streams) {
            if (ss.showSchedule.isNullOrEmpty().not())
                return true
        }
    }
    return false
}

fun replaceUriParameter(url: String, key: String, newValue: String): Uri {
    val uri = Uri.parse(url)
    val newUri = uri.buildUpon()
    val queryPars = uri.queryParameterNames
    // Every original name is re-appended, so the order is kept. If the key is absent, it is not
    // added. Repeated names collapse to their first value.
    newUri.clearQuery()
    queryPars.forEach {
        val value = when (it == key) {
            true -> newValue
            else -> uri.getQueryParameter(it)
        }
        newUri.appendQueryParameter(it, value)
    }

    return newUri.build()
}

fun getModeratorList(apiKey: String, data: String): List<String> {
    try {
        // The key is cut to at most 16 characters. With a blog id such as "42", the last two of
        // those become "42", so the length stays the same. A blog id longer than the key makes
        // substring throw, and the catch returns an empty list.
        var newKey = apiKey.substring(0, minOf(apiKey.length, 16));
        // Replace the tail of the key with the blog id when one is configured
        OneTimeRunUtil.getInstance().appSettings?.info?.blogId?.let {
            newKey =
                newKey.substring(0, newKey.length - it.length) + it;
        }
        val decryptValue = AesCipher.decrypt(newKey, data).toString();
        Timber.d("Encrypted emails decrypted");
        return Gson().fromJson(
            decryptValue,
            object : TypeToken<List<String>>() {}.type
        )
    } catch (e: Exception) {
        Timber.e("Error while getting getModeratorList ${e.message}");
        return ArrayList<String>();
    }
}

fun replaceMultipleSpaceWithOne(text: String): String =
    text.trim().replace("\\n{2,}".toRegex(), "\n")
        .replace("\\t{2,}".toRegex(), "\t")
        .replace("\\s{2,}".toRegex(), " ").replace("\n", "<br/>")


fun removeHtmlSpace(text: String): String {
    var desc =
        text.replace("\n", "").replace("\t", "").replace("\\s{2,}".toRegex(), " ").trim()
    Timber.d("text $text")
    Timber.d("desc $desc")
    return desc
}

fun randomizeCorrelator(_path: String): Uri {
    val uri = Uri.parse(_path)
    val newUri = uri.buildUpon().clearQuery()
    val queryNames = uri.queryParameterNames
    val time = Date().time

    // Only an existing correlator is replaced, with epoch milliseconds. If it is missing, none is
    // added.
    queryNames?.forEach {
        val value = when (it == "correlator") {
            true -> time.toString()
            else -> uri.getQueryParameter(it)
        }
        newUri.appendQueryParameter(it, value)
    }

    return newUri.build()
}

fun getSchoolSportItem(
    schoolId: String,
    schoolItems: List<SportFeedItem>,
): SportFeedItem? {
    schoolItems.forEach { schoolItem ->
        if (schoolItem.id == schoolId) {
            return schoolItem
        }
    }
    return null
}

fun removeSpecialCharFromStart(str: String): String {
    return if (str.startsWith("-")) {
        // Only one leading hyphen is removed, before trimming.
        str.replaceFirst("-", "").trim()
    } else {
        str.trim()
    }
}

/**
 * Parses an SRT-formatted subtitle string into structured transcript lines.
 *
 * Expected SRT format example:
 *
 * 1
 * 00:00:00,840 --> 00:00:01,860
 * SPEAKER_01: Hello, welcome to the podcast.
 *
 * 2
 * 00:00:02,680 --> 00:00:04,120
 * SPEAKER_01: We talk about technology and AI.
 *
 * The function extracts:
 * - Start time (timeInterval)
 * - Spoken text (speaker prefix removed)
 *
 * @param srtContent Full SRT string to be parsed
 * @return List of TranscriptLine objects
 */
fun parseSRT(srtContent: String): List<TranscriptLine> {
    val transcriptLines = mutableListOf<TranscriptLine>()

    // Each SRT entry is separated by blank line
    val blocks = srtContent.replace("\r\n", "\n").split("\n\n")

    for (block in blocks) {

        val lines = block.split("\n")

        // Blocks with fewer than three lines are skipped. The index line is never read.
        if (lines.size >= 3) {

            // timestamp -> 00:00:41,640 --> 00:00:44,620
            val timestamp = lines[1]

            // Combine subtitle lines if multiline
            val text = lines.subList(2, lines.size).joinToString(" ")

            // Remove speaker labels like SPEAKER_01:
            val cleanedText = text.replace(Regex("^(SPEAKER_\\d{2}:|default:)", RegexOption.IGNORE_CASE), "").trim()

            // Parse timestamp into time interval
            val times = timestamp.split(" --> ")

            // startTime is null only when the line has no " --> ". A malformed time gives 0.0.
            val startTime: Double? = if (times.size == 2) {
                timeIntervalFrom(times[0])
            } else null

            transcriptLines.add(
                TranscriptLine(
                    startTime = startTime,
                    text = cleanedText
                )
            )
        }
    }

    return transcriptLines
}

/**
 * Converts SRT timestamp format to seconds.
 *
 * Input format:
 * HH:MM:SS,mmm
 *
 * Example:
 * 00:01:20,500
 *
 * Output:
 * 80.5 seconds
 */
private fun timeIntervalFrom(timeString: String): Double {

    val parts = timeString.split(":")

    // Inputs without exactly two colons count as the start, 0.0 seconds.
    if (parts.size != 3) return 0.0

    val hours = parts[0].toDoubleOrNull() ?: 0.0
    val minutes = parts[1].toDoubleOrNull() ?: 0.0

    val secondsPart = parts[2].replace(",", ".").toDoubleOrNull() ?: 0.0

    // Convert hours + minutes into total seconds
    return (hours * 3600) + (minutes * 60) + secondsPart
}

/**
 * Downloads transcript file from a URL as UTF-8 text.
 *
 * @param url URL of transcript file
 * @return Raw transcript text, or null if the download fails
 */
fun downloadTranscript(url: URL): String? {
    return try {
        // Any I/O or network failure is logged and returned as null.
        url.readText()
    } catch (e: Exception) {
        Timber.e(e, "Failed to download transcript")
        null
    }
}

/**
 * Formats total playback time (in seconds) into two display styles:
 *
 * 1. Short format
 * Example: 3m 5s
 *
 * 2. Long format
 * Example: 3 minutes and 5 seconds
 *
 * Rules:
 * - If minutes > 0 → show minutes
 * - Seconds shown if remaining > 0, or if there are no minutes
 *
 * @param seconds Total duration in seconds
 * @return Pair(shortFormat, longFormat)
 */
fun formatTimeRecord(seconds: Int): Pair<String, String> {

    // Convert total seconds → minutes
    val minutes = seconds / 60

    // Remaining seconds after minutes
    val remainingSeconds = seconds % 60

    // Short format
    val shortText = when {
        minutes > 0 && remainingSeconds > 0 -> "${minutes}m ${remainingSeconds}s"
        // 120 gives "2m", and 0 gives "0s".
        minutes > 0 -> "${minutes}m"
        else -> "${remainingSeconds}s"
    }

    // Long format
    val accessibilityText = when {
        minutes > 0 && remainingSeconds > 0 -> "$minutes minutes and $remainingSeconds seconds"
        minutes > 0 -> "$minutes minutes"
        else -> "$remainingSeconds seconds"
    }

    return Pair(shortText, accessibilityText)
}
