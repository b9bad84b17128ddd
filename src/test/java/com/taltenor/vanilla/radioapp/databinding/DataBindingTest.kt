/*
 * These Robolectric tests inflate generated binding classes and check that a variable change
 * reaches the views only after executePendingBindings. The second test binds a Resource to the
 * loading-state layout. It checks which children are visible for the loading and error states, and
 * that the retry button calls the bound RetryCallback.
 */
package com.taltenor.vanilla.radioapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback
import com.taltenor.vanilla.radioapp.vo.PodcastCategory
import com.taltenor.vanilla.radioapp.vo.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())

    @Test
    fun inflatedLayoutShowsTheVariableAfterExecutePendingBindings() {
        // The layout is inflated with no parent and is not attached, so the binding alone owns the
        // view tree.
        val binding = DataBindingUtil.inflate<AdpPodcastCategoryBinding>(
            inflater, R.layout.adp_podcast_category, null, false
        )
        binding.categoryItem = PodcastCategory("Jazz")
        // Setting the variable only schedules the binding, so the text stays empty until the
        // bindings are executed.
        assertEquals("", binding.tvItem.text.toString())

        binding.executePendingBindings()

        assertEquals("Jazz", binding.tvItem.text.toString())
    }

    @Test
    fun loadingStateShowsTheErrorAndItsRetryCallsBack() {
        val binding = DataBindingUtil.inflate<LoadingStateBinding>(inflater, R.layout.loading_state, null, false)
        var retries = 0
        // Counts how many times the layout's retry button calls back.
        binding.callback = object : RetryCallback {
            override fun retry() {
                retries++
            }
        }
        binding.resource = Resource.loading(null)
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        // The child indexes come from the layout: child 0 is visible while loading and gone on
        // error, child 2 shows the error message and child 3 is the retry button.
        val retry = root.getChildAt(3) as Button
        assertEquals(View.VISIBLE, root.getChildAt(0).visibility)
        assertEquals(View.GONE, retry.visibility)

        binding.resource = Resource.error("Feed down", null)
        binding.executePendingBindings()
        // The click comes after the error state is bound, which is when the retry button is shown.
        retry.performClick()

        assertEquals(View.GONE, root.getChildAt(0).visibility)
        assertEquals("Feed down", (root.getChildAt(2) as TextView).text.toString())
        assertEquals(1, retries)
    }
}
