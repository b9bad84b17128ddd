package com.taltenor.vanilla.radioapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.getStationById
import com.taltenor.vanilla.radioapp.vo.AppSettings
import javax.inject.Inject

/**
 * The video station a live dialog plays, looked up by id in the loaded app settings (null when
 * the settings are not loaded or hold no such station).
 */
class LiveStreamViewModel @Inject constructor() : ViewModel() {
    private val streamId = MutableLiveData<String>()

    val liveStream: LiveData<AppSettings.Streams?> = streamId.map { id ->
        OneTimeRunUtil.instance.appSettings?.streams?.let { getStationById(it, id) }
    }

    fun setStreamId(id: String) {
        streamId.value = id
    }
}
