/*
 * A base bottom-sheet dialog that runs sign-in through a FirebaseLogin helper, shows or swaps a
 * sign-in view inside llMainContainer, and reports each auth event to subclasses by passing a
 * string-resource key to the abstract notifyFirebaseUpdate. initLoginBaseDialogFragment must run
 * before any method that uses firebaseLogin, and onViewCreated must build loginHelperViewModel
 * before onSignInSuccess reaches the newsletter check. After sign-in, an optional subscriber check
 * reports back through LiveData observers on the view model, and then mainView is shown again. The
 * hosting MainActivity keeps a reference to this fragment from onResume until onStop or onDestroy.
 */
package com.taltenor.vanilla.radioapp.common.presentation

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseUser
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.account.utils.FirebaseLogin
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.account.utils.SignInOutView
import com.taltenor.vanilla.radioapp.common.data.appendURLParam
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.utils.isUserLogged
import com.taltenor.vanilla.radioapp.utils.subscriberJoinDialog
import javax.inject.Inject
import timber.log.Timber

abstract class LoginHelperBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), FirebaseOperationsListener,
    UserSignInInterface {

    private lateinit var loginHelperViewModel: LoginHelperViewModel
    private lateinit var firebaseLogin: FirebaseLogin
    /**
     * Holds Screen.value; loadSignUp compares it with "Settings" and onSignInSuccess with the
     * title_settings string.
     */
    private var callbackScreen = ""
    /**
     * Kept so that onForceLogout can rebuild the sign-in view with the same flag.
     */
    private var featuredIsEnabled: Boolean? = false
    private var mainView: View? = null
    /**
     * errorMessage and errorCode are filled by onVerifyAccountFail before the verify-fail key is
     * sent.
     */
    private var errorMessage = ""
    private var errorCode = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Passed to firebaseLogin.subCall and handed back through idTokenUpdated.
     */
    private var callbackFeature = ""
    fun setCallbackFeature(value: String) {
        callbackFeature = value
    }
    /**
     * Stays empty until idTokenUpdated runs; a null token is also stored as "".
     */
    private var fbAccessToken = ""
    fun getFbAccessToken() = fbAccessToken

    /*
    Initialize the Login Helper View Model
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginHelperViewModel = ViewModelProvider(this, viewModelFactory).get(LoginHelperViewModel::class.java)
        (activity as MainActivity?)?.setUserSignInInterfaceListener(this)
    }

    /**
     * Must run before refreshIdToken, loadSignUp or any provider call, because using firebaseLogin
     * before this throws UninitializedPropertyAccessException.
     */
    fun initLoginBaseDialogFragment(screen: Screen) {
        callbackScreen = screen.value
        firebaseLogin = FirebaseLogin(callbackScreen, this)
    }

    fun refreshIdToken() {
        // Set before the refresh so that idTokenUpdated can return the same value as subCall.
        firebaseLogin.subCall = callbackFeature
        firebaseLogin.refreshIdToken()
    }

    override fun idTokenUpdated(accessToken: String?, subCall: String?) {
        // Null values become empty strings before subclasses are notified with key_fb_idToken.
        fbAccessToken = accessToken ?: ""
        callbackFeature = subCall ?: ""
        notifyFirebaseUpdate(resources.getString(R.string.key_fb_idToken))
    }

    fun loadSignUp(featuredIsEnabled: Boolean? = true, mainView: View?, isForceLogout: Boolean = false) {

        this.mainView = mainView
        this.featuredIsEnabled = featuredIsEnabled

        // The Settings layout already holds a SignInOutView (settingSignInOutView), so it is
        // re-themed in place. The !! throws if featuredIsEnabled is null.
        if (callbackScreen == "Settings") {
            val signInOutView = (view?.findViewById<LinearLayout>(R.id.settingSignInOutView) as SignInOutView)
            signInOutView.updateTheme(firebaseLogin, featuredIsEnabled!!)
        } else {
            /*
            Unless forced out, a logged-in user with the feature enabled gets the main view back.
            Otherwise the sign-in view is added to the container.
             */
            if (!isForceLogout && isUserLogged() && featuredIsEnabled == true) {
                mainView?.visibility = View.VISIBLE
                notifyFirebaseUpdate(resources.getString(R.string.key_fb_already_login))
                return
            }

            // Every view created here is tagged "Settings" whatever the screen; fromScreen carries
            // the real screen value.
            val linearLayout = SignInOutView(requireContext()).apply {
                tag = "Settings"
                fromScreen = callbackScreen
                updateTheme(firebaseLogin, featuredIsEnabled!!)
            }
            // While the feature subview is visible, the child at index 1 is removed first, so a
            // container of [A, old] becomes [A] and then [A, new], not [A, old, new].
            view?.findViewById<LinearLayout>(R.id.llLoginFeatureSubview)?.let {
                if (it.visibility == View.VISIBLE) {
                    view?.findViewById<LinearLayout>(R.id.llMainContainer)?.apply {
                        removeViewAt(1)
                    }
                }
            }

            view?.findViewById<LinearLayout>(R.id.llMainContainer)?.apply {
                addView(linearLayout)
            }
        }
    }

    override fun onSignInSuccess(returnTitle: String?) {

        (activity as MainActivity).loginSuccessMessage(returnTitle)

        (activity as MainActivity).recentlyClosedSubscription = false

        // Check if newsletter subscription is enabled
        val newsletterSubscription =  OneTimeRunUtil.getInstance().appSettings?.firebaseLogin?.newsletterSubscription
        val subscriberAPI = OneTimeRunUtil.getInstance().appSettings?.firebaseLogin?.newsletterSubscription?.subscriberAPI
        // Without an enabled newsletter config and a subscriber API, sign-in finishes at once.
        // Otherwise the result waits for the subscriber check.
        if (newsletterSubscription?.enable != true || subscriberAPI == null) {
            notifyFirebaseUpdate(resources.getString(R.string.key_fb_signIn_success))
            // On Settings the sign-in view stays in place, so only other screens drop the index-1
            // child and show mainView.
            if (callbackScreen != getString(R.string.title_settings)) {
                view?.findViewById<LinearLayout>(R.id.llMainContainer)?.apply {
                    removeViewAt(1)
                }
                mainView?.visibility = View.VISIBLE
            }
        } else {
            // Observers are attached before the check starts, so an emission from the check is not
            // missed.
            subscriberCallBack()
            loginHelperViewModel.checkVIPSignupNeeded(OneTimeRunUtil.getInstance().appSettings?.firebaseLogin?.newsletterSubscription?.subscriberAPI!!, OneTimeRunUtil.getInstance().currentUser?.email ?: "")
        }

    }

    private fun subscriberCallBack() {
        // Each handler removes both observers on its first emission, so each sign-in handles one
        // result and later sign-ins do not stack handlers.
        loginHelperViewModel.successSubscriber.observe(this) {
            loginHelperViewModel.errorSubscriber.removeObservers(this)
            loginHelperViewModel.successSubscriber.removeObservers(this)
            OneTimeRunUtil.getInstance().currentUser?.subscriber = true
            (activity as MainActivity).recentlyClosedSubscription = false
            notifyFirebaseUpdate(resources.getString(R.string.key_fb_signIn_success))

            Timber.e("errorSubscriber - false ${it.code}")
            view?.findViewById<LinearLayout>(R.id.llMainContainer)?.apply {
                removeViewAt(1)
            }
            mainView?.visibility = View.VISIBLE
        }

        loginHelperViewModel.errorSubscriber.observe(this) {
            loginHelperViewModel.errorSubscriber.removeObservers(this)
            loginHelperViewModel.successSubscriber.removeObservers(this)

            (activity as MainActivity).recentlyClosedSubscription = false
            // Code -1 is treated as no network. Any other error marks the current user as a
            // non-subscriber.
            if (it.code == -1) {
                (activity as MainActivity).forceNetworkNotAvailableResult()
            } else {
                OneTimeRunUtil.getInstance().currentUser?.subscriber = false

                //check if the subscription redirection is a requirement to the user
                val newsletterSubscription =
                    OneTimeRunUtil.getInstance().appSettings?.firebaseLogin?.newsletterSubscription
                if (newsletterSubscription?.required == true) {
                    (activity as MainActivity).redirectUsingCustomTab(
                        OneTimeRunUtil.getInstance().appSettings?.firebaseLogin?.newsletterSubscription?.signUpUrl.appendURLParam(
                            "email=${Uri.encode(OneTimeRunUtil.getInstance().currentUser?.email ?: "", "@")}"
                        ),
                        true
                    )
                } else {
                    (activity as MainActivity).subscriberJoinDialog()
                }
            }
            // Sent on both error branches, so subclasses still receive sign-in success after a
            // failed subscriber check.
            notifyFirebaseUpdate(resources.getString(R.string.key_fb_signIn_success))
        }
    }


    /**
     * Passes isForceLogout = true so that loadSignUp skips its already-logged-in shortcut and
     * shows the sign-in view again.
     */
    fun onForceLogout() {
        mainView?.visibility = View.GONE
        loadSignUp(featuredIsEnabled, mainView, true)
        notifyFirebaseUpdate(resources.getString(R.string.key_fb_force_logout))
    }

    /**
     * Keys are resource strings. fbUpdateSubKey defaults to empty, and only
     * getUiBasedOnLoginProvider passes one.
     */
    abstract fun notifyFirebaseUpdate(fbUpdateKey: String, fbUpdateSubKey: String = "")

    override fun onVerifyAccountFail(errorCode: Int, errorMessage: String?) {
        this.errorCode = errorCode
        this.errorMessage = errorMessage ?: ""
        notifyFirebaseUpdate(resources.getString(R.string.key_fb_account_verify_fail))
    }

    override fun onVerifyAccountSuccess() {
        notifyFirebaseUpdate(resources.getString(R.string.key_fb_account_verify_success))
    }

    fun getUiBasedOnLoginProvider() {
        // The provider-specific result from firebaseLogin goes out as the sub key under
        // key_fb_login_provider.
        notifyFirebaseUpdate(
            resources.getString(R.string.key_fb_login_provider),
            firebaseLogin.getUiBasedOnLoginProvider()
        )
    }

    fun reloadFirebase(): FirebaseUser? = firebaseLogin.reloadFirebase()

    fun updateOnLogoutSuccess() {
        firebaseLogin.updateOnLogoutSuccess()
    }

    fun getProviderName() = firebaseLogin.getProviderName()

    override fun onResume() {
        // MainActivity points at this fragment only while it is resumed; onStop and onDestroy
        // clear the reference.
        super.onResume()
        (activity as MainActivity).loginHelperBottomSheetDialogFragment = this
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).loginHelperBottomSheetDialogFragment = null
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).loginHelperBottomSheetDialogFragment = null
    }

    override fun onSuccess() {
        // Restores the screen the same way as the subscriber-success path: the index-1 sign-in
        // view is removed and mainView is shown.
        view?.findViewById<LinearLayout>(R.id.llMainContainer)?.apply {
            removeViewAt(1)
        }
        mainView?.visibility = View.VISIBLE
    }

    override fun onFail() {
        // A failure is handled as a forced logout: mainView is hidden and the sign-in view is
        // rebuilt.
        onForceLogout()
    }
}
