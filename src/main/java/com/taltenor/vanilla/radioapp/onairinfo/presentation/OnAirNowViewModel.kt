/*
 * Fetches a show schedule feed from a URL the caller passes in. A successful response with a body
 * goes to onAirNowFeed. Any other response, or an I/O failure, goes to the separate error
 * LiveData, so observers of one never see the other's outcome.
 */
package com.taltenor.vanilla.radioapp.onairinfo.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltenor.vanilla.radioapp.common.data.ApiServices
import com.taltenor.vanilla.radioapp.common.data.ErrorResult
import com.taltenor.vanilla.radioapp.common.data.Result
import com.taltenor.vanilla.radioapp.onairinfo.domain.OnAirNowFeed
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

/**
 * The show on air now, from a stream's show schedule feed.
 */
class OnAirNowViewModel @Inject constructor(
    private val apiServices: ApiServices
) : ViewModel() {

    private val _onAirNowFeed = MutableLiveData<Result<OnAirNowFeed>>()
    val onAirNowFeed: LiveData<Result<OnAirNowFeed>> = _onAirNowFeed

    private val error = MutableLiveData<ErrorResult>()

    fun getError(): LiveData<ErrorResult> = error

    /** Loads the show schedule feed at url; offline gives code -1, a server error its status. */
    fun getOnAirFeed(url: String) {
        // The request runs in viewModelScope, so clearing the view model cancels a request still
        // in flight.
        viewModelScope.launch {
            try {
                val response = apiServices.getOnAirNow(url)
                val feed = response.body()
                // A 2xx response with no body also ends in error, carrying its status code and
                // message.
                if (response.isSuccessful && feed != null) {
                    _onAirNowFeed.value = Result(objResult = feed)
                } else {
                    error.value = ErrorResult(response.code(), response.message())
                }
            } catch (e: IOException) {
                error.value = ErrorResult(ErrorResult.NO_CONNECTIVITY, e.message)
            }
        }
    }
}
