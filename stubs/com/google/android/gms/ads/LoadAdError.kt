// Stand-in for Google Mobile Ads (play-services-ads is not served): why an ad did not load.
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String) {
    override fun toString() = "LoadAdError($code, $message)"

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
