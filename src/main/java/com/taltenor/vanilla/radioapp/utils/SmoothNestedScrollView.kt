package com.taltenor.vanilla.radioapp.utils

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The player sheet's scroll view (player_bar's playBarScroll), with an animated scroll back to
 * the top.
 */
class SmoothNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    fun smoothScrollToTop() {
        fling(0)
        smoothScrollTo(0, 0)
    }
}
