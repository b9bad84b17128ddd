package com.taltenor.vanilla.radioapp.ui.base

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdSize
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.utils.Banners
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.utils.trackPageView

/**
 * Base of the screens that show a banner in their `bannerLayout` and report their page view.
 * initBaseFragment names the screen and the banner; it may be called again once more is known
 * (for example an episode's ad query), and the next loadBanner uses the new values.
 */
open class BaseFragment : Fragment() {

    private var screen: Screen? = null
    private var adSize: AdSize? = null
    private var queryString: String? = null

    fun initBaseFragment(screen: Screen, adSize: AdSize? = null, queryString: String? = null) {
        this.screen = screen
        this.adSize = adSize
        this.queryString = queryString
    }

    /** The name of the screen given to initBaseFragment. */
    protected fun screenName(): String? = screen?.value

    /**
     * Loads the banner into the layout's `bannerLayout`; a layout without one shows no banner.
     */
    fun loadBanner() {
        val context = context ?: return
        val bannerLayout = view?.findViewById<LinearLayout>(R.id.bannerLayout) ?: return
        Banners().loadAds(context, bannerLayout, adSize ?: AdSize.BANNER, queryString ?: "")
    }

    override fun onResume() {
        super.onResume()
        val screen = screen ?: return
        activity?.let { trackPageView(it, screen) }
    }
}
