package com.taltenor.vanilla.radioapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.api.AppBackendService
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Resource
import javax.inject.Inject

/**
 * Settings for the upload screens: the app settings MainActivity loaded at start, fetched here
 * while there are none yet.
 */
class UploadsViewModel @Inject constructor(
    appExecutors: AppExecutors,
    appBackendService: AppBackendService
) : ViewModel() {

    val appSettings: LiveData<Resource<AppSettings>> = loadAppSettings(appExecutors, appBackendService)
}
