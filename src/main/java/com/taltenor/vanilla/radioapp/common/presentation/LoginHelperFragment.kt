package com.taltenor.vanilla.radioapp.common.presentation

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.account.utils.FirebaseLogin
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.account.utils.SignInOutView
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.utils.isUserLogged
import javax.inject.Inject

/**
 * The Fragment counterpart of LoginHelperBottomSheetDialogFragment: a screen whose feature needs
 * a signed-in user. The feature asks for an ID token with setCallbackFeature + refreshIdToken and
 * goes on in notifyFirebaseUpdate(key_fb_idToken).
 */
abstract class LoginHelperFragment : Fragment(), FirebaseOperationsListener, UserSignInInterface {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var firebaseLogin: FirebaseLogin
    private var callbackScreen = ""
    private var callbackFeature = ""
    private var mainView: View? = null
    private var featuredIsEnabled: Boolean? = false
    var fbAccessToken = ""
        private set

    fun getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    /** Must run before any other method here, since firebaseLogin is set by it. */
    fun initLoginBaseFragment(screen: Screen) {
        callbackScreen = screen.value
        firebaseLogin = FirebaseLogin(callbackScreen, this)
    }

    /** The feature the next ID token is for; it comes back with the token. */
    fun setCallbackFeature(callbackFeature: String) {
        this.callbackFeature = callbackFeature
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
     * A signed-in user with the feature enabled gets mainView; otherwise a sign-in view is added
     * to llMainContainer (forced after a logout).
     */
    fun loadSignUp(featuredIsEnabled: Boolean? = true, mainView: View?, isForceLogout: Boolean = false) {
        this.mainView = mainView
        this.featuredIsEnabled = featuredIsEnabled
        if (!isForceLogout && isUserLogged() && featuredIsEnabled == true) {
            mainView?.visibility = View.VISIBLE
            notifyFirebaseUpdate(resources.getString(R.string.key_fb_already_login))
            return
        }
        mainView?.visibility = View.GONE
        val signInOutView = SignInOutView(requireContext()).apply {
            fromScreen = callbackScreen
            updateTheme(firebaseLogin, featuredIsEnabled == true)
        }
        view?.findViewById<LinearLayout>(R.id.llMainContainer)?.addView(signInOutView)
    }

    /** The activity runs the newsletter check and then calls onSuccess or onFail here. */
    override fun onSignInSuccess(returnTitle: String?) {
        (activity as MainActivity?)?.setUserSignInInterfaceListener(this)
        (activity as MainActivity?)?.onSignInSuccess(returnTitle ?: "")
        notifyFirebaseUpdate(resources.getString(R.string.key_fb_signIn_success))
    }

    override fun onSuccess() {
        view?.findViewById<LinearLayout>(R.id.llMainContainer)?.apply {
            for (i in childCount - 1 downTo 0) if (getChildAt(i) is SignInOutView) removeViewAt(i)
        }
        mainView?.visibility = View.VISIBLE
    }

    override fun onFail() {
        onForceLogout()
    }

    fun onForceLogout() {
        mainView?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.llMainContainer)?.apply {
            for (i in childCount - 1 downTo 0) if (getChildAt(i) is SignInOutView) removeViewAt(i)
        }
        loadSignUp(featuredIsEnabled, mainView, true)
        notifyFirebaseUpdate(resources.getString(R.string.key_fb_force_logout))
    }

    override fun onVerifyAccountFail(errorCode: Int, errorMessage: String?) {
        notifyFirebaseUpdate(resources.getString(R.string.key_fb_account_verify_fail), errorMessage ?: "")
    }

    override fun onVerifyAccountSuccess() {
        notifyFirebaseUpdate(resources.getString(R.string.key_fb_account_verify_success))
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setLoginHelperFragment(this)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity?)?.setLoginHelperFragment(null)
    }
}
