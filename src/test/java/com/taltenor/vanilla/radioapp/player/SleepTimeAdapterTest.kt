/*
 * Checks SleepTimeAdapter under Robolectric. It creates and binds view holders into a bare
 * FrameLayout, then clicks their item views. The shared items list and the picked log record what
 * each click did: which callback ran, with what argument, and which item ended up selected.
 */
package com.taltenor.vanilla.radioapp.player

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.presentation.adapter.SleepTimeAdapter
import com.taltenor.vanilla.radioapp.player.utils.SleepTimeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SleepTimeAdapterTest {
    /**
     * The first item has 0 minutes and starts selected. The adapter changes isSelected on these
     * objects, and JUnit makes a new test instance per method, so each test starts from this
     * state.
     */
    private val items = listOf(SleepTimeItem("Off", 0, true), SleepTimeItem("15 minutes", 15), SleepTimeItem("30 minutes", 30))
    private val picked = mutableListOf<String>()
    /**
     * The first lambda logs "time" plus the minutes it is given, and the second logs "off". Picked
     * therefore shows both which callback fired and the order of the calls.
     */
    private val adapter = SleepTimeAdapter(items, { picked.add("time $it") }, { picked.add("off") })
    private val parent = FrameLayout(ApplicationProvider.getApplicationContext())

    /**
     * Every holder is created with view type 0. Binding again after a click rereads the items, so
     * the check mark shows the selection at that moment.
     */
    private fun bound(position: Int) = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }

    @Test
    fun tappingATimeSelectsItAloneAndHandsOnItsMinutes() {
        bound(2).itemView.performClick()
        assertEquals(listOf("time 30"), picked)
        // Only the tapped item stays selected, so the item that started selected has been cleared.
        assertEquals(listOf(false, false, true), items.map { it.isSelected })
        assertEquals(View.VISIBLE, bound(2).itemView.findViewById<ImageView>(R.id.ivCheck).visibility)
        // Unselected rows hide the check mark with INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, bound(0).itemView.findViewById<ImageView>(R.id.ivCheck).visibility)
    }

    @Test
    fun tappingOffTurnsTheTimerOff() {
        bound(1).itemView.performClick()
        // The 0-minute item goes to the off callback rather than to the time callback with 0.
        bound(0).itemView.performClick()
        assertEquals(listOf("time 15", "off"), picked)
        assertTrue(items[0].isSelected)
        assertFalse(items[1].isSelected)
    }
}
