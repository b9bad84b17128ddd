package com.taltenor.vanilla.radioapp.utils

import android.util.Xml
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber
import java.io.StringReader

/**
 * Fetches a VAST ad tag off the main thread and reports on the main thread whether it holds an
 * ad: an <Ad> element with an <InLine> or <Wrapper>. An empty VAST (no ad to fill the slot), a
 * missing URL or a failed request all report false.
 */
class VastTagXMLChecker(
    private val listener: VastTagXMLCheckerInterface
) : CoroutinesAsyncTask<String?, Void, Boolean>() {

    private val client = OkHttpClient()

    override fun doInBackground(vararg params: String?): Boolean {
        val url = params.firstOrNull()
        if (url.isNullOrBlank()) return false
        return try {
            val request = Request.Builder().url(url).build()
            val body = client.newCall(request).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
            body != null && containsAd(body)
        } catch (e: Exception) {
            Timber.d("VAST tag not loaded: ${e.message}")
            false
        }
    }

    override fun onPostExecute(result: Boolean?) {
        listener.onActionSuccess(result == true)
    }

    private fun containsAd(xml: String): Boolean {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        var insideAd = false
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "Ad" -> insideAd = true
                    "InLine", "Wrapper" -> if (insideAd) return true
                }
            } else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "Ad") {
                insideAd = false
            }
        }
        return false
    }
}
