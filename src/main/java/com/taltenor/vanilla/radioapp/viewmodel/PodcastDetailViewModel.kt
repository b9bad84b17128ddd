/*
 * Each load() call stores a new Request, and switchMap then points podcastDetails at the
 * repository LiveData for that Request and drops the one before, so observers only see results for
 * the newest request. Setting the value means load() must run on the main thread.
 */
package com.taltenor.vanilla.radioapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltenor.vanilla.radioapp.repository.PodcastFeedRepository
import com.taltenor.vanilla.radioapp.vo.PodcastDetail
import com.taltenor.vanilla.radioapp.vo.Resource
import javax.inject.Inject

/**
 * One podcast with its first episodeCount episodes; force fetches it again instead of serving the
 * cached one.
 */
class PodcastDetailViewModel @Inject constructor(
    private val podcastFeedRepository: PodcastFeedRepository
) : ViewModel() {
    /**
     * This is a data class, so requests with the same arguments are equal, yet each load() still
     * sets a new value and calls the repository again.
     */
    private data class Request(val podcastId: String, val episodeCount: String, val force: Boolean)

    private val request = MutableLiveData<Request>()

    val podcastDetails: LiveData<Resource<PodcastDetail>> = request.switchMap {
        podcastFeedRepository.loadPodcastByID(it.podcastId, it.episodeCount, it.force)
    }

    fun load(podcastId: String, episodeCount: String, force: Boolean) {
        request.value = Request(podcastId, episodeCount, force)
    }
}
