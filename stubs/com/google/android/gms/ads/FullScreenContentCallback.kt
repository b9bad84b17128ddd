// Stand-in for Google Mobile Ads (play-services-ads is not served): interstitial show callbacks.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}
