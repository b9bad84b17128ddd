@file:JvmName("MainActivityRequests")

package com.taltenor.vanilla.radioapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltenor.vanilla.radioapp.account.domain.entity.UserRole
import com.taltenor.vanilla.radioapp.common.data.ApiServices
import com.taltenor.vanilla.radioapp.common.data.ErrorResult
import com.taltenor.vanilla.radioapp.common.data.Result
import com.taltenor.vanilla.radioapp.vo.Resource
import com.taltenor.vanilla.radioapp.vo.SongReactionData
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

/*
 * The requests of MainActivityViewModel (a Java class, which cannot call ApiServices' suspend
 * functions itself). Each runs on the view model's scope and posts its outcome: the HTTP status,
 * or ErrorResult.NO_CONNECTIVITY (-1) when the server cannot be reached.
 */

private suspend fun status(request: suspend () -> Response<*>): ErrorResult = try {
    val response = request()
    ErrorResult(response.code(), response.message())
} catch (e: IOException) {
    ErrorResult(ErrorResult.NO_CONNECTIVITY, e.message)
}

private fun ErrorResult.isSuccessful() = code in 200..299

private fun ErrorResult.toResource(): Resource<Int> =
    if (isSuccessful()) Resource.success(code) else Resource.error(message ?: "", code)

fun sendNotificationStats(
    viewModel: ViewModel,
    apiServices: ApiServices,
    notificationId: String,
    deviceId: String,
    accessToken: String?,
    result: MutableLiveData<Resource<Int>>
) {
    viewModel.viewModelScope.launch {
        result.value = status {
            apiServices.sendNotificationStats(notificationId, deviceId, accessToken)
        }.toResource()
    }
}

fun sendSongReaction(
    viewModel: ViewModel,
    apiServices: ApiServices,
    songReactionData: SongReactionData,
    result: MutableLiveData<Resource<Int>>
) {
    viewModel.viewModelScope.launch {
        result.value = status {
            apiServices.sendSongReaction(songReactionData.accessToken, songReactionData)
        }.toResource()
    }
}

/** A 2xx answer means the email is a subscriber (success); anything else goes to error. */
fun checkSubscriber(
    viewModel: ViewModel,
    apiServices: ApiServices,
    subscriberApi: String,
    email: String,
    success: MutableLiveData<ErrorResult>,
    error: MutableLiveData<ErrorResult>
) {
    viewModel.viewModelScope.launch {
        val outcome = status { apiServices.checkSubscriber(subscriberApi, email) }
        if (outcome.isSuccessful()) success.value = outcome else error.value = outcome
    }
}

/** Only a successful answer is posted; the role stays as it was otherwise. */
fun getUserRole(
    viewModel: ViewModel,
    apiServices: ApiServices,
    accessToken: String,
    success: MutableLiveData<Result<UserRole>>
) {
    viewModel.viewModelScope.launch {
        try {
            val response = apiServices.getUserRole(accessToken)
            if (response.isSuccessful) success.value = Result(objResult = response.body())
        } catch (e: IOException) {
            Timber.e(e, "User role not loaded")
        }
    }
}
