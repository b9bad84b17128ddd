/*
 * Nests the check-in row type, reached as LocationFeeds.CheckInFeeds.
 */
package com.taltenor.vanilla.radioapp.vo

/**
 * Check-in locations.
 */
class LocationFeeds {
    data class CheckInFeeds(
        val name: String?,
        val address: String?,
        val image_url: String?
    )
}
