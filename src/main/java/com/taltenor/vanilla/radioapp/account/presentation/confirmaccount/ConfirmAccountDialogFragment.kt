/*
 * Lets the signed-in user type the emailed verification code and applies it through Firebase Auth.
 * Success tells the host activity's listener and closes the dialog. Failure shows the error inside
 * the dialog and also tells the listener. Resend asks Firebase to send the verification email
 * again. Change email hands the isNotFromSettings flag to MainActivity.
 */
package com.taltenor.vanilla.radioapp.account.presentation.confirmaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener

/**
 * Confirms the signed-in user's email with the code sent to it. The result goes to the hosting
 * activity's FirebaseOperationsListener; "change email" opens the email update screen.
 */
class ConfirmAccountDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_fragment_confirm_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both a missing key and missing arguments give true, so only an explicit false marks the
        // dialog as opened from settings.
        val isNotFromSettings = arguments?.getBoolean(getString(R.string.key_NotFromSettings), true) ?: true
        val tvError = view.findViewById<TextView>(R.id.tvError)

        view.findViewById<View>(R.id.ivCancelDialog)?.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tvChangeEmail)?.setOnClickListener {
            (activity as? MainActivity)?.loadEmailUpdateFragment(isNotFromSettings)
            dismiss()
        }
        view.findViewById<View>(R.id.tvResendCode)?.setOnClickListener {
            // Does nothing when no user is signed in, and the outcome of the send is not shown.
            FirebaseAuth.getInstance().currentUser?.sendEmailVerification()
        }
        view.findViewById<EditText>(R.id.edtCode)?.setOnEditorActionListener { edit, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
            val code = edit.text.toString().trim()
            if (code.isEmpty()) return@setOnEditorActionListener true
            FirebaseAuth.getInstance().applyActionCode(code).addOnCompleteListener { task ->
                val listener = activity as? FirebaseOperationsListener
                if (task.isSuccessful) {
                    listener?.onVerifyAccountSuccess()
                    dismiss()
                } else {
                    tvError?.text = task.exception?.message
                    tvError?.visibility = View.VISIBLE
                    // The dialog stays open here, so another code can be typed into the same
                    // field.
                    listener?.onVerifyAccountFail(-2, task.exception?.message)
                }
            }
            true
        }
    }
}
