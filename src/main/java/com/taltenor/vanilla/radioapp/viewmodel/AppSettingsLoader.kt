package com.taltenor.vanilla.radioapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.api.AppBackendService
import com.taltenor.vanilla.radioapp.repository.NetworkBoundResource
import com.taltenor.vanilla.radioapp.utils.AbsentLiveData
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Resource

/**
 * The app settings (the app-config feed) for the view models that show them. The feed is fetched
 * while OneTimeRunUtil holds no settings and kept there; otherwise the held settings are served.
 */
fun loadAppSettings(
    appExecutors: AppExecutors,
    appBackendService: AppBackendService
): LiveData<Resource<AppSettings>> {
    return object : NetworkBoundResource<AppSettings, AppSettings>(appExecutors) {
        override fun saveCallResult(item: AppSettings) {
            OneTimeRunUtil.instance.appSettings = item
        }

        override fun shouldFetch(data: AppSettings?): Boolean = data == null

        override fun loadFromDb(): LiveData<AppSettings> {
            val appSettings = OneTimeRunUtil.instance.appSettings
            return if (appSettings == null) AbsentLiveData.create() else MutableLiveData(appSettings)
        }

        override fun createCall() = appBackendService.getAppSettings()
    }.asLiveData()
}
