/*
 * Launches the main activity through AppHost and checks that it reaches RESUMED. It also checks
 * that the player bar is visible and the bottom navigation shows more than one entry; the host is
 * stopped after each test.
 */
package com.taltenor.vanilla.radioapp.start

import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = AppHost()

    init {
        // This is set in init, so it is in place before the activity starts. Robolectric's Log
        // output then goes to stdout next to the printed screen text.
        ShadowLog.stream = System.out
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun mainActivityStartsWithPlayerBarAndBottomNavigation() {
        val activity = host.start()
        // Prints the screen text to help diagnose failures; no assertion reads it.
        println(host.screenText(activity))
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.player_bar).visibility)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        assertEquals(View.VISIBLE, navigation.visibility)
        assertTrue(navigation.menu.size() > 1)
    }
}
