/*
 * Checks how getCustomStreamUrl fills the placeholder tokens of a stream url. It runs once with no
 * saved location and once after a location has been saved.
 */
package com.taltenor.vanilla.radioapp.utils

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamUrlTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * SOURCE_TYPE, DEVICE_ID and BUNDLE_ID are filled in both checks. LONG and LAT stay literal
     * until a location is saved.
     */
    private val url = "https://stream.example/live?src=SOURCE_TYPE&dev=DEVICE_ID&app=BUNDLE_ID&lon=LONG&lat=LAT"

    @Test
    fun streamUrlCarriesSourceDeviceAppAndTheSavedLocation() {
        // Writes ANDROID_ID into Robolectric's settings so DEVICE_ID gets a known value.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "dev42")
        assertEquals(
            "https://stream.example/live?src=android_app&dev=dev42&app=${context.packageName}&lon=LONG&lat=LAT",
            context.getCustomStreamUrl(url)
        )

        // The location is saved as MainActivity saves a fix: longitude first, then latitude.
        saveLocationPreferences(context, linkedSetOf("-73.98", "40.75"))
        // With a saved set, LONG takes the first element and LAT the second. That is why an
        // insertion-ordered linkedSetOf is used.
        assertEquals(
            "https://stream.example/live?src=android_app&dev=dev42&app=${context.packageName}&lon=-73.98&lat=40.75",
            context.getCustomStreamUrl(url)
        )
    }
}
