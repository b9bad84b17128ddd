package com.taltenor.vanilla.radioapp.utils

import timber.log.Timber

/**
 * Result of a VastTagXMLChecker run. A caller that only wants the ad request made keeps the
 * default, which logs the result.
 */
interface VastTagXMLCheckerInterface {
    fun onActionSuccess(isContainAds: Boolean) {
        Timber.d("VAST tag holds an ad: $isContainAds")
    }
}
