package com.taltenor.vanilla.radioapp.common.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * Base of the home-screen widgets: a LinearLayout that sets itself up in initView, shows a
 * loader while load fills it, and hides the loader again with hideLoader.
 */
abstract class ViewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var loader: ProgressBar? = null

    abstract fun initView()

    abstract fun load()

    /**
     * Shows the loader, then loads the widget's content.
     */
    fun init() {
        val progressBar = loader ?: ProgressBar(context).also {
            loader = it
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        progressBar.visibility = View.VISIBLE
        load()
    }

    fun hideLoader() {
        loader?.visibility = View.GONE
    }
}
