/*
 * Helpers for the radio app's screens: expandable HTML descriptions in a WebView, placeholder
 * filling in stream URLs, hiding banners based on app settings, status bar and accessibility
 * tweaks, tappable coloured text, colour arithmetic and keyboard inset queries. The functions do
 * not call one another; the state they read lives elsewhere, in OneTimeRunUtil's app settings, the
 * saved location and the host activity's window and toolbar.
 */
package com.taltenor.vanilla.radioapp.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.vo.AppSettings

import java.util.Locale

import timber.log.Timber

/**
 * An empty description hides both views and installs nothing; otherwise the WebView starts
 * collapsed at the 105-unit height. The readMore label's current text is the only
 * expanded/collapsed state, so the two strings must differ.
 */
fun Activity.readMoreWebView(
    context: Context,
    webView: WebView,
    description: String,
    readMore: TextView,
    scrollView: NestedScrollView? = null

) {
    if (description == "") {
        readMore.visibility = View.GONE
        webView.visibility = View.GONE
        return
    }
    var maxHeight = convertSPToPixel(105)
    webView.settings.javaScriptEnabled = true
    webView.webViewClient = MyWebViewClient(maxHeight, readMore, context)
    webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null)
    readMore.setOnClickListener {
        // Expanding sets the height to WRAP_CONTENT; collapsing restores the fixed height and
        // scrolls the optional NestedScrollView back to the top. New LinearLayout params replace
        // the old ones, so the WebView's parent must be a LinearLayout.
        if (readMore.text == getString(R.string.read_more)) {
            readMore.text = getString(R.string.read_less)

            webView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            maxHeight = convertSPToPixel(105)

            readMore.text = getString(R.string.read_more)

            webView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, maxHeight
            )
            if (scrollView != null) {
                scrollView.scrollTo(0, 0)
            }

        }


    }


}

/**
 * textColor goes straight into the CSS, so it needs to be a valid CSS colour such as "#333333";
 * the style block comes before the description so it applies to body and h1.
 */
fun webViewHtml(webView: WebView, description: String, textColor: String) {
    webView.settings.javaScriptEnabled = true
    val htmlCss =
        "<style type=\"text/css\">body, h1 {   color: $textColor !important;   font-family: Source Sans Pro !important;   font-size: 18px !important;   font-weight: 400 !important;   margin: 0px;   padding: 0px;}</style>"
    webView.loadDataWithBaseURL(null, htmlCss + description, "text/html", "UTF-8", null)
}

fun getSecureUrl(url: String): String {
    return (url.replace("http://", "https://"))

}

/**
 * Replaces SOURCE_TYPE, DEVICE_ID, BUNDLE_ID, LONG and LAT in the template; a null input comes
 * back as null.
 */
fun Context.getCustomStreamUrl(urlStr: String?): String? {
    var steamUrl = urlStr

    if (steamUrl != null) {
        steamUrl = steamUrl.replace("SOURCE_TYPE", "android_app")
        val deviceId: String = Settings.Secure.getString(
            this.contentResolver, Settings.Secure.ANDROID_ID
        )

        steamUrl = steamUrl.replace("DEVICE_ID", deviceId)
        val bundleId = this.packageName
        steamUrl = steamUrl.replace("BUNDLE_ID", bundleId)

        val location: Set<String>? = getSavedLocation(this)

        // Location is filled in only when exactly two values are saved: the first value the set
        // yields replaces LONG and the second replaces LAT.
        if ((location != null) && location.size == 2) {
            var index = 0
            for (locValue in location) {
                if (index == 0) { // 0 is long
                    steamUrl = steamUrl?.replace("LONG", locValue)
                } else { // 1 is lat
                    steamUrl = steamUrl?.replace("LAT", locValue)
                }
                index++
            }

        }

        Timber.d("Updated Stream Url : " + steamUrl)

    }

    return steamUrl
}

/**
 * Each touch-down asks the direct parent to stop intercepting. Returning false from
 * onInterceptTouchEvent leaves the RecyclerView's own touch handling unchanged.
 */
fun RecyclerView.ddOnItemTouchListener() {
    class DisableScrollItemTouchListener : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_DOWN) {
                // Prevent the ScrollView from scrolling while scrolling the RecyclerView
                this@ddOnItemTouchListener.parent?.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // No-op
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // No-op
        }
    }

    addOnItemTouchListener(DisableScrollItemTouchListener())
}

/**
 * A medium rectangle in the full player is never hidden, and this is checked before settings are
 * read. Otherwise newView is collapsed to GONE and zero height only when bannerType is "noBanner"
 * and a view was passed. Null settings or a null view return false and change nothing.
 */
fun shouldHideBanner(
    newView: LinearLayout?,
    bannerSize: AdSize = AdSize.BANNER,
    isFullPlayer: Boolean = false
): Boolean {
    Timber.d("bannerSize " + bannerSize)
    if (bannerSize == AdSize.MEDIUM_RECTANGLE && isFullPlayer) {
        return false
    }
    val appSettings: AppSettings? = OneTimeRunUtil.getInstance().appSettings
    if (appSettings?.adBanner?.bannerType != null) {
        if (appSettings.adBanner!!.bannerType == "noBanner" && newView != null) {
            newView.visibility = View.GONE
            val params = newView.layoutParams
            params.height = 0
            newView.layoutParams = params
            return true
        }
    }
    return false
}

/**
 * The keyboard is dismissed through the focused view's window token, so nothing happens when no
 * view has focus.
 */
fun MainActivity.setHideSoftKeyboard() {
    val focusedView = this.currentFocus
    focusedView?.let {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // hide the keyboard if is open
        inputManager.hideSoftInputFromWindow(
            focusedView.windowToken, 0
        )
    }
}

fun View.setImportantForAccessibility(isExpanded: Boolean) {
    if (isExpanded) importantForAccessibility =
        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    else importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
}

fun MainActivity.setStatusBarColor(color: Int?) {
    if (color != null) {
        window.statusBarColor = color.toInt()
    }
}

/**
 * Null or empty strings are ignored; anything else goes through Color.parseColor, which throws
 * IllegalArgumentException for an unrecognised format.
 */
fun MainActivity.setStatusBarColor(color: String?){
    if (!color.isNullOrEmpty()) setStatusBarColor(Color.parseColor(color))
}

fun TextView.spannableText(
    fullText: String,
    clickableText: String,
    color: String,
    clickableSpan: ClickableSpan
): Spannable {

    // Both strings are lowercased, so the match is case-insensitive, and only the first occurrence
    // is styled. For "Tap Privacy Policy" and "privacy policy", both spans run from index 4 to 18
    // (end exclusive).
    val startIndexOfLink = fullText.lowercase(Locale.getDefault()).indexOf(
        clickableText.lowercase(Locale.getDefault())
    )
    val strSpannable: Spannable = SpannableString(fullText)
    strSpannable.setSpan(
        ForegroundColorSpan(Color.parseColor(color)),
        startIndexOfLink,
        startIndexOfLink + clickableText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    strSpannable.setSpan(
        clickableSpan,
        startIndexOfLink,
        startIndexOfLink + clickableText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = strSpannable

    // LinkMovementMethod routes taps to the ClickableSpan; the transparent highlight keeps the
    // tapped text from being tinted.
    movementMethod = LinkMovementMethod.getInstance();
    highlightColor = Color.TRANSPARENT;
    return strSpannable
}

fun colorIntToHex(color: Int): String {
    // The mask drops alpha and %06X pads to six digits: 0x800000FF gives "#0000FF".
    return String.format("#%06X", 0xFFFFFF and color)
}

/**
 * Scales the red, green and blue parts of the colour by factor (below 1 darkens), capped at 255;
 * alpha is kept.
 */
fun manipulateColor(color: Int, factor: Float): Int {
    // The product is truncated, then clamped; with factor 0.5, red 200 becomes 100, and with 1.5
    // it becomes 300, clamped to 255.
    val scale = { c: Int -> (c * factor).toInt().coerceIn(0, 255) }
    return Color.argb(Color.alpha(color), scale(Color.red(color)), scale(Color.green(color)), scale(Color.blue(color)))
}

fun Context.isLargeTablet(): Boolean {
    // Only the size-bucket bits are compared, so large and extra-large layouts qualify whatever
    // the orientation or density.
    return (this.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE || (this.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
}

/**
 * The margin takes the toolbar's current height, which is 0 before layout; the container's params
 * must be FrameLayout.LayoutParams or the cast throws.
 */
fun MainActivity.updateMarginForTopActionBar(container: ConstraintLayout) {
    val toolbar: Toolbar? = this.findViewById(R.id.toolbar)
    toolbar?.let {
        val height = it.height // Height of the action bar in pixels
        val layoutParams = container.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = height
    }
}

/**
 * rootWindowInsets is null while the view is detached, and in that case the keyboard is reported
 * as hidden.
 */
val View.keyboardIsVisible: Boolean
    get() {
        if (rootWindowInsets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets)
                .isVisible(WindowInsetsCompat.Type.ime())
        }
        return false
    }

/**
 * The IME's bottom inset is 0 while the keyboard is hidden; a detached view reports the full
 * display height instead.
 */
val View.imeHeight: Int
    get() {
        if (rootWindowInsets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets)
                .getInsets(WindowInsetsCompat.Type.ime()).bottom
        }
        return this.resources.displayMetrics.heightPixels
    }
