/*
 * Maps visibleGone to visibility. False uses GONE, so the hidden view takes no layout space.
 */
package com.taltenor.vanilla.radioapp.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapters that need no fragment.
 */
object BindingAdapters {
    @JvmStatic
    @BindingAdapter("visibleGone")
    fun showHide(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
