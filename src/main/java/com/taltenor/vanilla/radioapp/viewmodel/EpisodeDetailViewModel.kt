/*
 * Exposes one episode as LiveData, re-queried through PodcastFeedRepository whenever
 * episodeRequest is set, next to the app settings from loadAppSettings. load asks for an id
 * without forcing a fresh load. retry sends the last id again with force true and does nothing
 * before the first load.
 */
package com.taltenor.vanilla.radioapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.api.AppBackendService
import com.taltenor.vanilla.radioapp.repository.PodcastFeedRepository
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Episode
import com.taltenor.vanilla.radioapp.vo.Resource
import javax.inject.Inject

/**
 * One episode with its details (description, transcript, chapters), loaded by id; retry() fetches
 * it again.
 */
class EpisodeDetailViewModel @Inject constructor(
    appExecutors: AppExecutors,
    appBackendService: AppBackendService,
    private val podcastFeedRepository: PodcastFeedRepository
) : ViewModel() {
    /**
     * Holds the episode id and whether to force a fresh load. Each setValue, even of an equal
     * pair, runs the repository call again.
     */
    private val episodeRequest = MutableLiveData<Pair<String, Boolean>>()

    val appSettings: LiveData<Resource<AppSettings>> = loadAppSettings(appExecutors, appBackendService)

    /**
     * switchMap drops the previous repository LiveData on each request, so only the latest
     * request's result reaches observers.
     */
    val episodeDetails: LiveData<Resource<Episode>> = episodeRequest.switchMap { (id, force) ->
        podcastFeedRepository.loadEpisodeByID(id, force)
    }

    fun load(id: String) {
        episodeRequest.value = Pair(id, false)
    }

    fun retry() {
        episodeRequest.value?.let { (id, _) -> episodeRequest.value = Pair(id, true) }
    }
}
