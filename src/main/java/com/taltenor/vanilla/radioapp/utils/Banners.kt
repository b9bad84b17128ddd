/*
 * loadAds stops any earlier refresh cycle and then starts a Runnable that loads one banner and
 * reposts itself on the main-looper handler. bannerRunnable and adView are the state shared
 * between loadAds, loadAdManagerBanner and destroyBannerRunnable, and destroyBannerRunnable is the
 * only place the cycle ends apart from a new loadAds call. Ad Manager banner and interstitial
 * failures each fall back to the secondary unit once, because the retry passes null as its own
 * secondary. The interstitial path keeps no state here.
 */
package com.taltenor.vanilla.radioapp.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.common.data.appendURLParam
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import timber.log.Timber

/**
 * Screen and player banners, and the DFP interstitial. The banner type comes from the app
 * settings' adBanner: "noBanner" hides the banner place, the house ("WPB") type loads the banner
 * JSON at adUnitId, any other type asks Ad Manager (primary unit, then the secondary one).
 * Banners are reloaded every BANNER_REFRESH_RATE until destroyBannerRunnable.
 */
class Banners {
    private val handler = Handler(Looper.getMainLooper())
    private var bannerRunnable: Runnable? = null
    private var adView: AdManagerAdView? = null

    fun loadAds(
        context: Context,
        container: LinearLayout,
        adSize: AdSize,
        queryString: String,
        isFullPlayer: Boolean = false
    ) {
        // The old cycle is cancelled before the hide check, so a hidden banner also stops
        // refreshing and no two cycles repost at once.
        destroyBannerRunnable()
        if (shouldHideBanner(container, adSize, isFullPlayer)) return
        // Without settings, an adBanner or an adUnitId, nothing loads and no refresh is scheduled.
        val adBanner = OneTimeRunUtil.getInstance().appSettings?.adBanner ?: return
        val adUnitId = adBanner.adUnitId
        if (adUnitId.isNullOrBlank()) return

        val load = object : Runnable {
            override fun run() {
                if (adBanner.bannerType == context.getString(R.string.add_banner_type_wpb)) {
                    WpbBannerHandler(context, adUnitId.appendURLParam(queryString), container, adSize).execute()
                } else {
                    loadAdManagerBanner(context, container, adSize, queryString, adUnitId, adBanner.secondaryAdUnitId)
                }
                // The next load is scheduled one refresh period later whether or not this load
                // worked.
                handler.postDelayed(this, BANNER_REFRESH_RATE)
            }
        }
        // Kept so that destroyBannerRunnable can remove the pending repost.
        bannerRunnable = load
        // The first load runs at once on the caller's thread, not through the handler.
        load.run()
    }

    private fun loadAdManagerBanner(
        context: Context,
        container: LinearLayout,
        adSize: AdSize,
        queryString: String,
        adUnitId: String,
        secondaryAdUnitId: String?
    ) {
        // Each refresh or fallback frees the previous Ad Manager view before making a new one.
        adView?.destroy()
        val view = AdManagerAdView(context).apply {
            setAdSize(adSize)
            this.adUnitId = adUnitId
        }
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                container.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Timber.d("Banner $adUnitId not loaded: $error")
                // Example: primary "A" and secondary "B". If A fails, B is tried with no
                // secondary. If B fails too, the view is removed. A secondary equal to the primary
                // is not retried.
                if (!secondaryAdUnitId.isNullOrBlank() && secondaryAdUnitId != adUnitId) {
                    loadAdManagerBanner(context, container, adSize, queryString, secondaryAdUnitId, null)
                } else {
                    // The container's visibility is left as it was.
                    container.removeView(view)
                }
            }
        }
        // Recorded before loading, so destroyBannerRunnable can free it even while a load is still
        // running.
        adView = view
        // Whatever the container held is cleared, so only this banner view remains.
        container.removeAllViews()
        container.addView(view)
        view.loadAd(adRequest(queryString))
    }

    /** Stops the banner refresh and frees the current Ad Manager view. */
    fun destroyBannerRunnable() {
        bannerRunnable?.let { handler.removeCallbacks(it) }
        bannerRunnable = null
        adView?.destroy()
        adView = null
    }

    /**
     * Loads an Ad Manager interstitial (primary unit, then the secondary one) and shows it over
     * the activity. Playback is not held for it: when the ad is closed and resumePlayerWithId is
     * set, mediaId is resumed (or started) again.
     */
    fun showInterstitialAdDFP(
        musicPlayerViewModel: MusicPlayerViewModel,
        context: Context,
        adUnitId: String?,
        secondaryAdUnitId: String?,
        fragmentManager: FragmentManager,
        mediaId: String,
        resumePlayerWithId: Boolean,
        queryString: String
    ) {
        // Nothing is loaded once the fragment manager has saved its state, or when there is no
        // unit.
        if (adUnitId.isNullOrBlank() || fragmentManager.isStateSaved) return
        AdManagerInterstitialAd.load(context, adUnitId, adRequest(queryString), object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                // An ad loaded with a non-Activity context is dropped without being shown.
                val activity = context as? Activity ?: return
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        if (resumePlayerWithId) musicPlayerViewModel.playMediaById(mediaId)
                    }
                }
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Timber.d("Interstitial $adUnitId not loaded: $error")
                if (!secondaryAdUnitId.isNullOrBlank() && secondaryAdUnitId != adUnitId) {
                    // Same single fallback as the banners: the retry passes null, so a second
                    // failure ends here.
                    showInterstitialAdDFP(musicPlayerViewModel, context, secondaryAdUnitId, null, fragmentManager, mediaId, resumePlayerWithId, queryString)
                }
            }
        })
    }

    /** The query string ("key=value&key2=value2") becomes the request's custom targeting. */
    private fun adRequest(queryString: String): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()
        // Example: "genre=rock&city=" gives genre→rock and city→"". A pair without "=", such as
        // "abc", has an empty key and is skipped, as is the empty string that an empty query
        // splits into. "a=b=c" gives a→"b=c".
        queryString.split("&").forEach { pair ->
            val key = pair.substringBefore("=", "")
            if (key.isNotEmpty()) builder.addCustomTargeting(key, pair.substringAfter("="))
        }
        return builder.build()
    }

    companion object {
        /**
         * 60,000 ms, so one minute between banner loads.
         */
        const val BANNER_REFRESH_RATE = 60_000L
    }
}
