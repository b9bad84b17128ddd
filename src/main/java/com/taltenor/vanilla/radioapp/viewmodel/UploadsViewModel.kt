package com.taltenor.vanilla.radioapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Resource
import javax.inject.Inject

/**
 * Settings for the upload screens: the app settings MainActivity loaded at start, still loading
 * while there are none.
 */
class UploadsViewModel @Inject constructor() : ViewModel() {

    val appSettings: LiveData<Resource<AppSettings>> = MutableLiveData(
        OneTimeRunUtil.getInstance().appSettings?.let { Resource.success(it) } ?: Resource.loading(null)
    )
}
