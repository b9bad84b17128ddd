// Stand-in for Google Mobile Ads (play-services-ads is not served): the ad sizes the app passes around.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    override fun equals(other: Any?) = other is AdSize && other.width == width && other.height == height
    override fun hashCode() = width * 31 + height
    override fun toString() = "${width}x$height"

    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
    }
}
