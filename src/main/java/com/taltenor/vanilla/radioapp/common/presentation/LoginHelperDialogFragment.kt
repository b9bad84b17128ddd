/*
 * Base for dialog fragments that embed a sign-in flow. It owns a FirebaseLogin bound to the
 * calling screen and shows either the protected content or a SignInOutView. Login events reach
 * subclasses through notifyFirebaseUpdate, keyed by string resources. initLoginBaseDialogFragment
 * must run before any method that uses firebaseLogin, because that field is lateinit and throws if
 * read uninitialised.
 */
package com.taltenor.vanilla.radioapp.common.presentation

import android.view.View
import android.widget.LinearLayout
import com.google.firebase.auth.FirebaseUser
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.account.utils.FirebaseLogin
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.account.utils.SignInOutView
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.utils.isUserLogged

abstract class LoginHelperDialogFragment : BaseDialogFragment(), FirebaseOperationsListener {

    private lateinit var firebaseLogin: FirebaseLogin
    private var callbackScreen: String = ""
    /**
     * Round-trips through the refresh: it is sent as the sub-call before refreshIdToken and
     * replaced by the value echoed back in idTokenUpdated.
     */
    var callbackFeature: String = ""
    private var mainView: View? = null
    /**
     * Stays empty until the first token update; a null token is also stored as empty.
     */
    var fbAccessToken: String = ""
        private set

    /**
     * Kept so that onForceLogout can rebuild the sign-in view with the same flag.
     */
    private var featuredIsEnabled: Boolean? = false

    fun initLoginBaseDialogFragment(screen:Screen){
        callbackScreen = screen.value
        firebaseLogin = FirebaseLogin(callbackScreen, this)
    }

    fun refreshIdToken() {
        firebaseLogin.setSubCall(callbackFeature)
        firebaseLogin.refreshIdToken()
    }

    override fun idTokenUpdated(accessToken: String?, subCall: String?) {
        fbAccessToken = accessToken ?: ""
        callbackFeature = subCall ?: ""
        notifyFirebaseUpdate(resources.getString(R.string.key_fb_idToken))
    }

    abstract fun notifyFirebaseUpdate(fbUpdateKey: String, fbUpdateSubKey: String = "")

    /**
     * Three outcomes. The Settings screen refreshes its existing view. A logged-in user with the
     * feature enabled sees mainView. Everyone else gets a SignInOutView, added only once because
     * it is found again by its "Settings" tag. A null featuredIsEnabled throws in the first and
     * third branches.
     */
    fun loadSignUp(featuredIsEnabled: Boolean? = true, mainView: View?, isForceLogout: Boolean = false) {
        this.mainView = mainView
        this.featuredIsEnabled = featuredIsEnabled
        if (callbackScreen == "Settings") {
            (view?.findViewById<LinearLayout>(R.id.settingSignInOutView) as SignInOutView)
                .updateTheme(firebaseLogin, featuredIsEnabled!!)
        } else if (!isForceLogout && isUserLogged() && featuredIsEnabled == true) {
            mainView?.visibility = View.VISIBLE
            notifyFirebaseUpdate(resources.getString(R.string.key_fb_already_login))
        } else {
            val signInOutView = SignInOutView(requireContext())
            signInOutView.run {
                tag = "Settings"
                fromScreen = callbackScreen
                updateTheme(firebaseLogin, featuredIsEnabled!!)
                view?.findViewById<LinearLayout>(R.id.llMainContainer)?.run {
                    if (findViewWithTag<View>("Settings") == null) {
                        addView(signInOutView)
                    }
                }
            }
        }
    }

    override fun onSignInSuccess(returnTitle: String?) {
        if (callbackScreen != getString(R.string.title_settings)) {
            // Relies on the added SignInOutView sitting at index 1 of the container.
            view?.findViewById<LinearLayout>(R.id.llMainContainer)?.removeViewAt(1)
            mainView?.visibility = View.VISIBLE
        }
    }

    /**
     * Hide first, then rebuild with isForceLogout set so the logged-in branch is skipped, and only
     * then tell the subclass.
     */
    fun onForceLogout() {
        mainView?.visibility = View.GONE
        loadSignUp(featuredIsEnabled, mainView, true)
        notifyFirebaseUpdate(resources.getString(R.string.key_fb_force_logout))
    }

    fun reloadFirebase(): FirebaseUser? {
        return firebaseLogin.reloadFirebase()
    }

    fun updateOnLogoutSuccess() {
        firebaseLogin.updateOnLogoutSuccess()
    }

    fun getProviderName(): String {
        return firebaseLogin.getProviderName()
    }

    /**
     * Account-verification results are ignored at this level.
     */
    override fun onVerifyAccountFail(errorCode: Int, errorMessage: String?) {}

    override fun onVerifyAccountSuccess() {}
}
