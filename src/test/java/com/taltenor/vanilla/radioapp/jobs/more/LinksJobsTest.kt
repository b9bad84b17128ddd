package com.taltenor.vanilla.radioapp.jobs.more

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardFragment
import com.taltenor.vanilla.radioapp.ui.podcast.EpisodeDetailFragment
import com.taltenor.vanilla.radioapp.utils.getRecentlyPlayedStreamId
import com.taltenor.vanilla.radioapp.utils.readMoreWebView
import com.taltenor.vanilla.radioapp.utils.viewPostRouter
import com.taltenor.vanilla.radioapp.vo.NewsFeedItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Routing a tapped post or an itmapp:// link; Custom Tabs and the read-more web view. */
@RunWith(RobolectricTestRunner::class)
class LinksJobsTest {
    private val host = AppHost()

    init {
        ShadowLog.stream = System.out
    }

    @After
    fun tearDown() = host.stop()


    /**
     * Builds a feed item with the given id, type, link and in-browser flag, the title "Post <id>"
     * and every other field null.
     */
    private fun post(id: String, type: String?, link: String? = null, inBrowser: Boolean = false) =
        NewsFeedItem(id, "Post $id", null, null, link, inBrowser, null, type, null, null, null)

    /**
     * Consumes the next started activity and returns its data only if it is a VIEW intent.
     */
    private fun openedPage(activity: MainActivity): String? =
        shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun tappedPostsAndAppLinksOpenTheirScreens() {
        val activity = host.start()
        // The router receives this loading view and must hide it when it is done.
        val loading = LinearLayout(activity)

        // An episode post opens EpisodeDetailFragment with the post id in its arguments.
        activity.viewPostRouter(loading, post("2001", "episode"), params = null)
        assertTrue(host.idleUntil { host.screen(activity) is EpisodeDetailFragment })
        assertEquals(View.GONE, loading.visibility)
        assertEquals("2001", host.screen(activity)!!.requireArguments().getString("id"))

        // A fragment part such as "#top" still routes to the podcast dashboard.
        activity.viewPostRouter(null, null, link = "itmapp://podcast#top")
        assertTrue(host.idleUntil { host.screen(activity) is PodcastDashboardFragment })

        // a station link picks that station (playing it is the station picker's job)
        activity.viewPostRouter(null, null, link = "itmapp://stream/vanilla-jazz")
        assertEquals("vanilla-jazz", activity.getRecentlyPlayedStreamId())
    }

    @Test
    fun postsForBrowserOrForScreensTheAppLacks() {
        val activity = host.start()
        val page = AppHost.standInServer + "/pages/about"
        // A post marked for the browser, and also a plain http link, each open as a VIEW intent.
        activity.viewPostRouter(null, post("5", "post", page, inBrowser = true), "news")
        assertEquals(page, openedPage(activity))
        activity.viewPostRouter(null, null, link = page)
        assertEquals(page, openedPage(activity))

        // A "show" post and the player-settings link must leave the current screen unchanged.
        val before = host.screen(activity)
        val loading = LinearLayout(activity)
        activity.viewPostRouter(loading, post("12", "show"))
        activity.viewPostRouter(null, null, link = "itmapp://player-settings")
        // The condition is never true, so idleUntil waits out its whole limit of 1.
        host.idleUntil(1) { false }
        assertEquals(before, host.screen(activity))
        assertEquals(View.GONE, loading.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun linksOpenInACustomTabAndLongTextsInTheReadMoreView() {
        val activity = host.start()
        val page = AppHost.standInServer + "/pages/about"
        // The Custom Tab is a VIEW intent that carries the session extra.
        activity.redirectUsingCustomTab(page)
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(page, tab.dataString)
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        // A string that is not a URL starts nothing.
        activity.redirectUsingCustomTab("not a link")
        assertNull(shadowOf(activity).nextStartedActivity)

        val webView = WebView(activity)
        val readMore = TextView(activity).apply { text = activity.getString(R.string.read_more) }
        val html = "<p>The station's story, with a <a href=\"$page\">link</a>.</p>"
        activity.readMoreWebView(activity, webView, html, readMore)
        // The HTML is loaded as data exactly as given.
        assertEquals(html, shadowOf(webView).lastLoadDataWithBaseURL.data)
        // Read more expands the view to WRAP_CONTENT, and read less collapses it back to a fixed
        // positive height.
        readMore.performClick()
        assertEquals(activity.getString(R.string.read_less), readMore.text)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, webView.layoutParams.height)
        readMore.performClick()
        assertEquals(activity.getString(R.string.read_more), readMore.text)
        assertTrue(webView.layoutParams.height > 0)

        // a link in the text opens in the browser
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertEquals(page, openedPage(activity))

        val empty = WebView(activity)
        // Empty HTML hides both the web view and the read-more toggle.
        activity.readMoreWebView(activity, empty, "", readMore)
        assertEquals(View.GONE, empty.visibility)
        assertEquals(View.GONE, readMore.visibility)
    }
}
