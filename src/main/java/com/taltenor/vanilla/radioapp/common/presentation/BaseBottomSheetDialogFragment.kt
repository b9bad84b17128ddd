/*
 * Gives bottom sheet dialogs one shared way to turn an error code into a short toast, preferring a
 * dedicated string resource for known codes over the message passed in.
 */
package com.taltenor.vanilla.radioapp.common.presentation

import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.account.utils.FirebaseLogin
import com.taltenor.vanilla.radioapp.common.data.ErrorResult

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Shows a toast for the given error code; codes without a
     * dedicated text fall back to the passed message.
     */
    fun displayErrorMessageToast(
        code: Int,
        message: String? = context?.resources?.getString(R.string.unexpected_error_heading)
    ) {
        // Known codes ignore the message argument. If the fragment has no context, every branch
        // except the last resolves to null.
        val msg = when (code) {
            ErrorResult.NO_CONNECTIVITY -> {
                context?.resources?.getString(R.string.no_internet_connection)
            }
            -2 -> {
                context?.resources?.getString(R.string.unexpected_error_body)
            }
            FirebaseLogin.ERROR_SESSION_EXPIRED -> {
                context?.resources?.getString(R.string.fb_session_expired)
            }
            else -> {
                message
            }
        }
        // The host activity is the toast's context, so call this only while the fragment is
        // attached.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }
}
