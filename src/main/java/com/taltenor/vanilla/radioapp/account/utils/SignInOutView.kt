package com.taltenor.vanilla.radioapp.account.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.isUserLogged
import timber.log.Timber

/**
 * The sign-in block shown in place of a gated feature (and on the settings screen): before
 * sign-in a title and a sign-in button, after sign-in the provider the user signed in with.
 */
class SignInOutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The screen that asked for the sign-in; it is told when the sign-in succeeds. */
    var fromScreen: String = ""

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.subview_sign_in_up, this, true)
    }

    /**
     * Shows the part that fits the sign-in state in the app theme's colours. The sign-in button
     * starts firebaseLogin's sign-in, and only while the feature is enabled.
     */
    fun updateTheme(firebaseLogin: FirebaseLogin, featureEnabled: Boolean) {
        val loggedIn = isUserLogged()
        findViewById<View>(R.id.llBeforeLogin)?.visibility = if (loggedIn) View.GONE else View.VISIBLE
        findViewById<View>(R.id.llAfterLogin)?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvUserLoginProvider)?.text =
            if (loggedIn) context.getString(R.string.login_provider, firebaseLogin.getProviderName()) else ""

        findViewById<View>(R.id.btnSignInUp)?.apply {
            isEnabled = featureEnabled
            setOnClickListener { firebaseLogin.setupForLogin(fromScreen) }
        }

        val theme = OneTimeRunUtil.getInstance().appSettings?.theme ?: return
        try {
            theme.primaryTextColor?.let {
                findViewById<TextView>(R.id.tvSignInTitle)?.setTextColor(Color.parseColor(it))
                findViewById<TextView>(R.id.tvUserLoginProvider)?.setTextColor(Color.parseColor(it))
            }
            theme.accentColor?.let {
                findViewById<View>(R.id.btnSignInUp)?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
            }
        } catch (e: IllegalArgumentException) {
            Timber.d("Sign-in view colours: $e")
        }
    }
}
