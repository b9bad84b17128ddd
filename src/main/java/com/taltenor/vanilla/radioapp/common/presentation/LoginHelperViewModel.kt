package com.taltenor.vanilla.radioapp.common.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.taltenor.vanilla.radioapp.common.data.appendURLParam
import com.taltenor.vanilla.radioapp.common.data.buildOkHttpClient
import java.io.IOException
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Outcome of a newsletter or logout request: code is the HTTP status, or -1 when the network
 * could not be reached.
 */
data class LoginHelperResult(val code: Int, val message: String? = null)

/**
 * The newsletter subscriber check after a sign-in, and logout.
 */
class LoginHelperViewModel @Inject constructor() : ViewModel() {
    private val client: OkHttpClient by lazy { buildOkHttpClient() }

    private val _successSubscriber = MutableLiveData<LoginHelperResult>()
    val successSubscriber: LiveData<LoginHelperResult> = _successSubscriber
    private val _errorSubscriber = MutableLiveData<LoginHelperResult>()
    val errorSubscriber: LiveData<LoginHelperResult> = _errorSubscriber
    private val _logoutSuccess = MutableLiveData<Boolean>()
    val logoutSuccess: LiveData<Boolean> = _logoutSuccess
    private val _errorLogout = MutableLiveData<LoginHelperResult>()
    val errorLogout: LiveData<LoginHelperResult> = _errorLogout

    /**
     * GET subscriberAPI?email=<email>: a 2xx answer means the user is already a subscriber
     * (successSubscriber); any other status means a sign-up is needed (errorSubscriber with that
     * status), and no connection gives errorSubscriber with code -1.
     */
    fun checkVIPSignupNeeded(subscriberAPI: String, email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val url = subscriberAPI.appendURLParam("email=${URLEncoder.encode(email, "UTF-8")}")
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) {
                        _successSubscriber.postValue(LoginHelperResult(response.code))
                    } else {
                        _errorSubscriber.postValue(LoginHelperResult(response.code, response.message))
                    }
                }
            } catch (e: IOException) {
                Timber.d("Subscriber check failed: $e")
                _errorSubscriber.postValue(LoginHelperResult(-1, e.message))
            } catch (e: IllegalArgumentException) {
                Timber.d("Subscriber check URL: $e")
                _errorSubscriber.postValue(LoginHelperResult(-2, e.message))
            }
        }
    }

    fun logOutUser() {
        try {
            FirebaseAuth.getInstance().signOut()
            _logoutSuccess.value = true
        } catch (e: RuntimeException) {
            _errorLogout.value = LoginHelperResult(-2, e.message)
        }
    }
}
