// Stand-in for Fossify Commons (not served): the one Int extension the app uses.
package org.fossify.commons.extensions

/**
 * Seconds as "MM:SS", or "H:MM:SS" from one hour on.
 */
fun Int.getFormattedDuration(): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
    else String.format("%02d:%02d", minutes, seconds)
}
