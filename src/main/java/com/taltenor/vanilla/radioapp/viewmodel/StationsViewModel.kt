/*
 * load() sets loadTrigger, whose switchMap calls loadAppSettings and follows the LiveData it
 * returns. updatesStreamsList watches that result and keeps only the stream list of a successful
 * load. Nothing loads until something observes appSettings or the stream list.
 */
package com.taltenor.vanilla.radioapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.api.AppBackendService
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Resource
import com.taltenor.vanilla.radioapp.vo.Status
import javax.inject.Inject

/**
 * The stations of the Stations tab, from the app settings; load() starts loading them.
 */
class StationsViewModel @Inject constructor(
    appExecutors: AppExecutors,
    appBackendService: AppBackendService
) : ViewModel() {
    private val loadTrigger = MutableLiveData<Boolean>()

    val appSettings: LiveData<Resource<AppSettings>> = loadTrigger.switchMap {
        loadAppSettings(appExecutors, appBackendService)
    }

    /** The streams of every successful settings load. */
    private val updatesStreamsList = MediatorLiveData<List<AppSettings.Streams>>().apply {
        // A loading or error result leaves the last list in place, and so does a success without
        // streams.
        addSource(appSettings) { settings ->
            if (settings.status == Status.SUCCESS) {
                settings.data?.streams?.let { value = it }
            }
        }
    }

    fun getUpdatesStreamsList(): LiveData<List<AppSettings.Streams>> = updatesStreamsList

    fun load() {
        // The Boolean is never read. Each set reruns the switchMap, so a later call loads again.
        loadTrigger.value = true
    }
}
