package com.taltenor.vanilla.radioapp.podcast.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.api.AppBackendService
import com.taltenor.vanilla.radioapp.common.data.ApiServices
import com.taltenor.vanilla.radioapp.common.data.ErrorResult
import com.taltenor.vanilla.radioapp.common.data.Result
import com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode
import com.taltenor.vanilla.radioapp.repository.PodcastFeedRepository
import com.taltenor.vanilla.radioapp.viewmodel.loadAppSettings
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.PodcastFeedItem
import com.taltenor.vanilla.radioapp.vo.Resource
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

/**
 * The podcast dashboard's data: the latest episodes of all podcasts (kept for the whole app, so
 * the player's podcast tab and the dashboard share one load) and the list of podcasts.
 */
class PodcastDashboardViewModel @Inject constructor(
    private val appExecutors: AppExecutors,
    private val appBackendService: AppBackendService,
    private val apiServices: ApiServices,
    private val podcastFeedRepository: PodcastFeedRepository
) : ViewModel() {

    private val _latestEpisode = MutableLiveData<Result<Episode>>()
    val latestEpisode: LiveData<Result<Episode>> = _latestEpisode

    private val _error = MutableLiveData<ErrorResult>()
    val error: LiveData<ErrorResult> = _error

    private val podcastFeedsRequest = MutableLiveData<Boolean>()
    val podcastFeeds: LiveData<Resource<List<PodcastFeedItem>>> = podcastFeedsRequest.switchMap {
        podcastFeedRepository.loadPodcastFeed(PODCAST_COUNT, it)
    }

    fun getAppSettings(): LiveData<Resource<AppSettings>> =
        loadAppSettings(appExecutors, appBackendService)

    /**
     * Serves the latest episodes held for these excludeIds, or fetches them (always with
     * isResetCache). Offline gives error code -1, a server error its HTTP status.
     */
    fun getAllLatestEpisodeList(isResetCache: Boolean, excludeIds: String?) {
        val cached = latestEpisodesCache
        if (!isResetCache && cached != null && cached.first == excludeIds) {
            _latestEpisode.value = Result(listObject = cached.second)
            return
        }
        viewModelScope.launch {
            try {
                val response = apiServices.getLatestEpisodes(excludeIds)
                val episodes = response.body()
                if (response.isSuccessful && episodes != null) {
                    latestEpisodesCache = Pair(excludeIds, episodes)
                    _latestEpisode.value = Result(listObject = episodes)
                } else {
                    _error.value = ErrorResult(response.code(), response.message())
                }
            } catch (e: IOException) {
                _error.value = ErrorResult(ErrorResult.NO_CONNECTIVITY, e.message)
            }
        }
    }

    /** Loads the podcast list; reset fetches it again instead of serving the cached one. */
    fun loadPodcastFeeds(reset: Boolean) {
        podcastFeedsRequest.value = reset
    }

    companion object {
        /** How many podcasts the podcast list asks for. */
        private const val PODCAST_COUNT = 100

        /** The last latest-episodes answer, with the excludeIds it was fetched for. */
        @Volatile
        private var latestEpisodesCache: Pair<String?, List<Episode>>? = null
    }
}
