/*
 * Downloads a banner description as JSON from mUrl and turns it into one view inside mContainer.
 * That view is either a WebView loading an HTML template or a Glide-loaded ImageView that opens a
 * link when tapped. doInBackground returns the raw response body, and onPostExecute parses it, so
 * all view work happens in that callback. mSize chooses a 300 by 50 dp or a 300 by 250 dp banner.
 * The atomic fields record which callbacks ran and what values they received.
 */
package com.taltenor.vanilla.radioapp.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdSize
import com.taltenor.vanilla.radioapp.R

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

import timber.log.Timber

class WpbBannerHandler(
    private val mContext: Context?, private val mUrl: String?, private val mContainer: LinearLayout?, private val mSize: AdSize
) : CoroutinesAsyncTask<String, String, String>() {


    /**
     * Each field is set by its matching callback; atomic types make a write from the background
     * callback visible to reads on another thread.
     */
    private val onPreExecuteInvoked = AtomicBoolean()
    private val doInBackgroundInvoked = AtomicBoolean()
    private val onPostExecuteInvoked = AtomicBoolean()
    private val onCancelledInvoked = AtomicBoolean()
    private val capturedResult = AtomicReference<String?>()
    private val capturedProgress = AtomicReference(mutableListOf<String>())
    private val capturedCancellationResult = AtomicReference<String?>()
    /**
     * The request is executed synchronously, so the worker blocks until the body has been read.
     */
    private var client: OkHttpClient = OkHttpClient()

    // Define the doInBackground method
    override fun doInBackground(vararg params: String): String? {
        doInBackgroundInvoked.set(true)
        // A null URL or any exception yields null, which onPostExecute treats like an empty body,
        // leaving the container untouched.
        if (mUrl != null) {
            val request = Request.Builder()
                .url(mUrl)
                .build()
            try {
                return client.newCall(request).execute().body?.string()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }


    override fun onPreExecute() {
        onPreExecuteInvoked.set(true)
    }

    // Invoked on the UI thread after the background computation finishes.
    override fun onPostExecute(result: String?) {
        onPostExecuteInvoked.set(true)
        capturedResult.set(result)
        try {
            Timber.d("Banner onPostExecute")
            Timber.d(result)
            // The JSON is parsed before removeAllViews, so a body that is not a JSON object keeps
            // the old banner. A missing "bannerType", "htmlTemplateUrl" or "image" key throws
            // after the clear, which leaves the container empty; the exception is only logged.
            if (mContext != null && mContainer != null && !result.isNullOrEmpty()) {
                val jsonObject = JSONObject(result!!)
                val oneTimeRunUtil: OneTimeRunUtil = OneTimeRunUtil.getInstance()

                // Remove any previous banner views
                mContainer.removeAllViews()

                // Height in dp: 50 by default and 250 for MEDIUM_RECTANGLE, which gives 300 by 250
                // dp after convertDPToPixel.
                var bannerType =  50
                // Medium Banner Size is used or not
                if (mSize == AdSize.MEDIUM_RECTANGLE) {
                   bannerType= 250
                }

                // Build the banner view based on the api response
                if (jsonObject.getString("bannerType") == "html") {
                    val htmlTemplateUrlVar: String? = jsonObject.getString("htmlTemplateUrl")
                    // A blank template URL adds nothing, so the container stays empty.
                    if (!htmlTemplateUrlVar.isNullOrBlank()) {
                        // The "html" key is optional and only logged; a missing key logs empty.
                        Timber.d("Banner html " + jsonObject.optString("html"))
                        Timber.d("Banner html url " + jsonObject.getString("htmlTemplateUrl"))
                        val params = LinearLayout.LayoutParams(
                            mContext.convertDPToPixel(300),
                            mContext.convertDPToPixel(bannerType)
                        )
                        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
                        val webView = WebView(mContext)
                        val htmlTemplateUrl = jsonObject.getString("htmlTemplateUrl")
                        webView.webViewClient = object : WebViewClient() {
                            // Links leaving the banner template open outside the app
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): Boolean {
                                val url = request?.url?.toString()
                                // Loading the template URL itself returns false and stays in the
                                // WebView; any other link goes to an external ACTION_VIEW handler.
                                // FLAG_ACTIVITY_NEW_TASK allows starting it from a non-Activity
                                // context.
                                if (url != null && url != htmlTemplateUrl) {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    mContext.startActivity(intent)
                                    return true
                                }
                                return false
                            }
                        }
                        webView.settings.javaScriptEnabled = true
                        webView.settings.javaScriptCanOpenWindowsAutomatically = true
                        webView.settings.domStorageEnabled = true
                        webView.layoutParams = params

                        // Dark theme background, except for the medium rectangle banner
                        if (mSize != AdSize.MEDIUM_RECTANGLE) {
                            if (oneTimeRunUtil.appSettings?.theme != null) {
                                // The background turns black only when appTheme exactly equals the
                                // dark_theme string resource.
                                if (oneTimeRunUtil.appSettings!!.theme!!.appTheme == mContext.getString(
                                        R.string.dark_theme
                                    )
                                ) {
                                    webView.setBackgroundColor(
                                        ContextCompat.getColor(
                                            mContext,
                                            R.color.black
                                        )
                                    )
                                }
                            }
                        }

                        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                        webView.setPadding(0, 0, 0, 0)
                        webView.loadUrl("" + htmlTemplateUrl);
                        mContainer.addView(webView)

                    }
                } else {

                    // Any bannerType other than "html" is treated as an image; the literal "{}"
                    // means there is no image, and nothing is added.
                    if (jsonObject.getString("image") != "{}") {
                        // Creating the ImageView
                        val imageView = ImageView(mContext)
                        Glide.with(mContext.applicationContext).load(jsonObject.getString("image")).into(imageView)
                        // Setting the LayoutParams
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
                        imageView.layoutParams = params
                        // Setting the width and height
                        imageView.layoutParams.width = mContext.convertDPToPixel(300)
                        imageView.layoutParams.height = mContext.convertDPToPixel(bannerType)

                        //Adding the imageView to layout object
                        mContainer.addView(imageView)
                        imageView.contentDescription = mContext.getString(R.string.advertisement_title)

                        //Set click listener
                        imageView.setOnClickListener {
                            // "url" is read at tap time; an empty string or "{}" means the banner
                            // has no link, and the tap does nothing.
                            val urlToRedirect = jsonObject.getString("url")
                            if (urlToRedirect != null && urlToRedirect != "" && urlToRedirect != "{}") {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.getString("url")))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                mContext.startActivity(intent)
                            }

                        }
                    }


                }
            }

        } catch (e: java.lang.Exception) {
            Timber.d("Banner Error " + e.message)
        }
    }

    override fun onProgressUpdate(vararg progress: String) {
        // Progress strings are appended to the held list in arrival order.
        capturedProgress.get().addAll(progress.asList())
    }

    override fun onCancelled() {

    }

    /**
     * Records the cancellation result; the no-argument overload above does nothing.
     */
    override fun onCancelled(result: String?) {
        onCancelledInvoked.set(true)
        capturedCancellationResult.set(result)
    }


}
