package com.taltenor.vanilla.radioapp.common.presentation

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.ui.base.BaseFragment

/**
 * A [BaseFragment] with the shared error view (`llErrorMessage` with `tvError` and `btnRetry`,
 * from fragment_error_message). While the error shows, the content view given to
 * initErrorMessage is hidden; Retry hides the error again and calls onRetry with this screen's
 * name.
 */
open class MainFragment : BaseFragment() {

    private var contentView: View? = null
    private var currentScreen: String? = null

    /**
     * Called with the screen name when the user taps Retry; subclasses reload there.
     */
    open fun onRetry(currentScreen: String?) {}

    fun initErrorMessage(contentView: View) {
        this.contentView = contentView
    }

    /**
     * Shows msg in the error view instead of the content. A layout without the error view shows
     * msg as a toast.
     */
    fun displayErrorMessage(code: Int, msg: String) {
        val errorLayout = view?.findViewById<View>(R.id.llErrorMessage)
        if (errorLayout == null) {
            context?.let { Toast.makeText(it, msg, Toast.LENGTH_LONG).show() }
            return
        }
        currentScreen = screenName()
        contentView?.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        errorLayout.findViewById<TextView>(R.id.tvError)?.text = msg
        errorLayout.findViewById<View>(R.id.btnRetry)?.setOnClickListener {
            hideErrorMessage()
            onRetry(currentScreen)
        }
    }

    fun hideErrorMessage() {
        view?.findViewById<View>(R.id.llErrorMessage)?.visibility = View.GONE
        contentView?.visibility = View.VISIBLE
    }
}
