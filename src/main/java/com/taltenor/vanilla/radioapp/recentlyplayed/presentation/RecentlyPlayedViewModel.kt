package com.taltenor.vanilla.radioapp.recentlyplayed.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.api.AppBackendService
import com.taltenor.vanilla.radioapp.common.data.ApiServices
import com.taltenor.vanilla.radioapp.common.data.ErrorResult
import com.taltenor.vanilla.radioapp.common.data.Result
import com.taltenor.vanilla.radioapp.recentlyplayed.domain.RecentlyPlayedFeed
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.viewmodel.loadAppSettings
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Resource
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * The songs recently played on a stream, from the now-playing feed
 * (contentTemplateUrls.nowPlayingInfoUrl followed by the stream's nowPlayingInfoSlug).
 */
class RecentlyPlayedViewModel @Inject constructor(
    appExecutors: AppExecutors,
    appBackendService: AppBackendService,
    private val apiServices: ApiServices
) : ViewModel() {

    val appSettings: LiveData<Resource<AppSettings>> = loadAppSettings(appExecutors, appBackendService)

    private val _recentlyPlayed = MutableLiveData<Result<RecentlyPlayedFeed>>()
    val recentlyPlayed: LiveData<Result<RecentlyPlayedFeed>> = _recentlyPlayed

    private val _error = MutableLiveData<ErrorResult>()
    val error: LiveData<ErrorResult> = _error

    /**
     * Loads the list from url, the feed URL with the slug already appended. A stream without a
     * slug has no list: that gives an error (404) without a request. fromApiSettings tells whether
     * the stream was picked from the settings at load rather than by the player.
     */
    fun getRecentlyPlayedList(url: String?, fromApiSettings: Boolean, slug: String?) {
        if (url.isNullOrEmpty() || slug.isNullOrEmpty()) {
            _error.value = ErrorResult(HttpURLConnection.HTTP_NOT_FOUND, "The stream has no now-playing feed")
            return
        }
        Timber.d("Recently played for $slug (from settings: $fromApiSettings)")
        viewModelScope.launch {
            try {
                val response = apiServices.getRecentlyPlayed(url)
                val songs = response.body()
                if (response.isSuccessful && songs != null) {
                    _recentlyPlayed.value = Result(listObject = songs)
                } else {
                    _error.value = ErrorResult(response.code(), response.message())
                }
            } catch (e: IOException) {
                _error.value = ErrorResult(ErrorResult.NO_CONNECTIVITY, e.message)
            }
        }
    }

    /**
     * Reloads the list of the listener's top recently played station of these settings.
     */
    fun updateNowPlayingInfo(appSettings: AppSettings?) {
        val station = RecentlyPlayedStationsHelper.getInstance()
            .getTopRecentlyPlayedStation(appSettings?.playableAudioStreams())
        val slug = station?.nowPlayingInfoSlug
        val nowPlayingInfoUrl = appSettings?.contentTemplateUrls?.nowPlayingInfoUrl
        getRecentlyPlayedList(nowPlayingInfoUrl?.let { it + (slug ?: "") }, false, slug)
    }
}
