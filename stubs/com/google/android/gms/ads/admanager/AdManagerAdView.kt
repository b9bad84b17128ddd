// Stand-in for Google Mobile Ads (play-services-ads is not served). There is no ad server here: every
// banner request answers "no fill" on the main thread, and the view stays empty.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

class AdManagerAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var adSize: AdSize? = null
        private set
    private var destroyed = false

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun loadAd(request: AdManagerAdRequest) {
        Handler(Looper.getMainLooper()).post {
            if (!destroyed) adListener?.onAdFailedToLoad(LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad (stand-in) for $adUnitId"))
        }
    }

    fun destroy() {
        destroyed = true
        removeAllViews()
    }
}
