/*
 * Robolectric tests of the app shell: launch and injection, server settings applied to the
 * toolbar, streams and player bar, the bottom navigation built from settings, and the activity's
 * toolbar and navigation helpers. Each test starts the app through AppHost, sometimes with edited
 * settings or with the server address pointed elsewhere, and checks the NavController's
 * destination, the BottomNavigationView's menu and selection, and started activities recorded by
 * the shadow. Expected values come from AppHost.servedSettings or from the app-config JSON fetched
 * from the server and edited in the test. Taps go through performClick and are followed by idling
 * the main looper so navigation completes before the asserts.
 */
package com.taltenor.vanilla.radioapp.jobs.shell

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.common.data.SERVER_SETTING
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardFragment
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.ugc.presentation.widget.ShareMediaWidget
import com.taltenor.vanilla.radioapp.ui.settings.PostSettingsFragment
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.AutoPlayData
import com.taltenor.vanilla.radioapp.weather.presentation.WeatherFragment
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App start, app settings, bottom navigation, toolbar and navigation helpers. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * JUnit creates a new instance per test, so every test gets its own host.
     */
    private val host = AppHost()

    @Before
    fun setUp() {
        // Set before any start so the launch sees auto-play off and no playback interferes.
        AutoPlayData(host.app).autoPlay = false
    }

    @After
    fun tearDown() = host.stop()

    /**
     * The NavController belongs to the NavHostFragment in nav_host_fragment; its
     * currentDestination is the screen shown.
     */
    private fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The item is found inside the bar by its menu id; idling runs the navigation before the
     * caller asserts.
     */
    private fun MainActivity.tap(itemId: Int) {
        findViewById<BottomNavigationView>(R.id.navigation).findViewById<View>(itemId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun appStartsInjectedOnTheFirstScreenOfTheGraph() {
        // start returns the activity already resumed.
        val activity = host.start()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // the Application's injector reached the activity and, through it, the start screen
        assertNotNull(activity.androidInjector())
        // The graph's first screen is the podcast dashboard, and the toolbar shows its title.
        assertEquals(R.id.podcastDashboardFragment, activity.navController().currentDestination?.id)
        val start = host.screen(activity) as PodcastDashboardFragment
        assertEquals(Lifecycle.State.RESUMED, start.lifecycle.currentState)
        assertEquals(host.app.getString(R.string.title_podcasts), activity.findViewById<TextView>(R.id.toolbarTitle).text)
    }

    @Test
    fun settingsFromTheServerThemeTheToolbarAndFillStreamsAndPlayerBar() {
        val activity = host.start()
        val served = AppHost.servedSettings()

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(Color.parseColor(served.theme.primaryColor), (toolbar.background as ColorDrawable).color)
        assertEquals(R.style.ActionBarDarkPopupStyle, toolbar.popupTheme) // appTheme "dark"
        // Only playable audio streams reach the activity, in the served order.
        assertEquals(served.playableAudioStreams().map { it.id }, activity.streams?.map { it.id })
        // The player's station id is the served blogId.
        assertEquals(served.info.blogId, LocalExoPlayer.getInstance().stationId)
        assertEquals(served.info.website, OneTimeRunUtil.getInstance().appSettings?.info?.website)
        // several stations: the mini player offers the station list; song reactions are on
        assertEquals(host.app.getString(R.string.title_stations), activity.findViewById<TextView>(R.id.tvMiniPlayerStreamTitle).text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.thumbUp).visibility)
        assertTrue(activity.findViewById<View>(R.id.rlMiniPlayStreamLarge).isShown) // playerLayout "large"
        // the header logo is loaded from its URL, shown where a screen asks for the logo
        activity.setActionBarLogo()
        // The logo loads from a URL in the background, so the test waits for its drawable.
        assertTrue(host.idleUntil { activity.findViewById<ImageView>(R.id.toolbarLogo).drawable != null })
    }

    @Test
    fun withoutSettingsTheAppStartsWithHomeAndMoreOnly() {
        // Reading AppHost.standInServer first means whatever that getter sets up has run before
        // SERVER_SETTING is saved and overridden.
        AppHost.standInServer
        val server = System.getProperty(SERVER_SETTING)
        System.setProperty(SERVER_SETTING, "http://127.0.0.1:9") // nothing listens on the discard port
        // The property is restored in finally, so later tests reach the server even if start
        // throws.
        val activity = try {
            host.start()
        } finally {
            System.setProperty(SERVER_SETTING, server)
        }
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // With no settings there are no streams and the bar holds only Home and More.
        assertNull(activity.streams)
        val menu = activity.findViewById<BottomNavigationView>(R.id.navigation).menu
        assertEquals(listOf(R.id.navigation_home, R.id.navigation_more), (0 until menu.size()).map { menu.getItem(it).itemId })
    }

    @Test
    fun bottomTabsFollowTheConfiguredOrderAndRouteByTitle() {
        val activity = host.start()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        // Home comes first and More last, with the configured tabs between them in the served
        // order.
        assertEquals(
            listOf("Home", "Podcasts", "Weather", "Contests", "More"),
            (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() }
        )

        activity.tap(R.id.weatherFragment)
        assertEquals(R.id.weatherFragment, activity.navController().currentDestination?.id)
        assertTrue(host.screen(activity) is WeatherFragment)

        // a custom tab set to open in the browser goes to a Custom Tab, and Home is selected again
        activity.tap(R.id.webviewFragment)
        // nextStartedActivity takes the intent the tap started, here a VIEW intent for the
        // contests page.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(AppHost.standInServer + "/pages/contests", intent.dataString)
        assertEquals(R.id.navigation_home, navigation.selectedItemId)
        assertEquals(R.id.navigation_home, activity.navController().currentDestination?.id)

        // Tapping More and then Podcasts moves both the destination and the selected item.
        activity.tap(R.id.navigation_more)
        assertEquals(R.id.navigation_more, activity.navController().currentDestination?.id)
        activity.tap(R.id.podcastDashboardFragment)
        assertEquals(R.id.podcastDashboardFragment, activity.navController().currentDestination?.id)
        assertEquals(R.id.podcastDashboardFragment, navigation.selectedItemId)
    }

    @Test
    fun unknownTabKeysAreLeftOutAndTheBarKeepsItsSize() {
        val activity = host.start()
        // The regex replaces the whole bottomNavTabsOrder array with a list that holds an unknown
        // key, an upper-case key and a repeated weather key.
        val json = URL(AppHost.standInServer + "/wp-json/cms/v4/app-config").readText()
            .replace(Regex("\"bottomNavTabsOrder\":\\s*\\[[^]]*]"),
                "\"bottomNavTabsOrder\": [\"unknown\", \"weather\", \"PODCASTS\", \"customTab1\", \"weather\"]")
        val settings = Gson().fromJson(json, AppSettings::class.java)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        // setBottomNav rebuilds the running bar's menu from these settings without restarting the
        // activity.
        ViewModelProvider(activity, activity.viewModelFactory)[MainActivityViewModel::class.java]
            .setBottomNav(navigation.menu, activity, settings)

        // an unknown key gives no tab, the key's case does not matter, and what passes the bar's
        // five items is dropped
        assertEquals(
            listOf("Home", "Weather", "Podcasts", "Contests", "More"),
            (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() }
        )
    }

    @Test
    fun customTabsKeepTheirTitlesAndTapsToScreensNotInTheAppLeaveTheScreen() {
        val json = JsonParser.parseString(URL(AppHost.standInServer + "/wp-json/cms/v4/app-config").readText()).asJsonObject
        json.add("bottomNavTabsOrder", Gson().toJsonTree(listOf("customTab2", "customTab1", "uploads")))
        json.getAsJsonObject("customTabs").getAsJsonObject("customTab2").apply {
            addProperty("title", "Requests") // opens inside the app
            addProperty("url", AppHost.standInServer + "/pages/about")
        }
        // start takes the edited settings in place of the served ones.
        val activity = host.start(Gson().fromJson(json, AppSettings::class.java))
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        // customTab2 now has the title Requests and customTab1 keeps Contests; Home and More still
        // frame the list.
        assertEquals(
            listOf("Home", "Requests", "Contests", "Uploads", "More"),
            (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() }
        )
        // the in-app web page, the uploads tab and the Share tile lead to screens the app lacks
        // (both custom tabs have one id: they are tapped by their place in the bar)
        val items = navigation.getChildAt(0) as ViewGroup
        // Index 1 is Requests (opened inside the app) and index 3 is Uploads; neither may move the
        // app off the dashboard or start an activity.
        items.getChildAt(1).performClick()
        items.getChildAt(3).performClick()
        // The Share tile is added to the content view so its click runs like any on-screen tap.
        val share = ShareMediaWidget(activity, activity).also { activity.findViewById<ViewGroup>(android.R.id.content).addView(it) }
        share.findViewById<View>(R.id.homeWidgetLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertEquals(R.id.podcastDashboardFragment, activity.navController().currentDestination?.id)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Contests (index 2) still opens its page outside the app.
        items.getChildAt(2).performClick()
        assertEquals(AppHost.standInServer + "/pages/contests", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun toolbarAndNavigationHelpersThatScreensCall() {
        val activity = host.start()
        val title = activity.findViewById<TextView>(R.id.toolbarTitle)
        val bottom = activity.findViewById<View>(R.id.bottomMainLayout)

        // loadPostSettingsFragment navigates to the post settings screen, which sets its own
        // toolbar title and hides the logo.
        activity.loadPostSettingsFragment()
        host.idleUntil { host.screen(activity) is PostSettingsFragment }
        assertTrue(host.screen(activity) is PostSettingsFragment)
        assertEquals(host.app.getString(R.string.title_post_settings), title.text) // the screen's setActionBarTitle
        assertFalse(activity.findViewById<View>(R.id.toolbarLogo).isShown)

        // Hiding and showing the action bar also toggles the bottom layout's visibility.
        activity.hideActionBarWithBottomLayout()
        assertFalse(activity.supportActionBar!!.isShowing)
        assertEquals(View.GONE, bottom.visibility)
        activity.showActionBarWithBottomLayout()
        assertTrue(activity.supportActionBar!!.isShowing)
        assertEquals(View.VISIBLE, bottom.visibility)

        // The bottom navigation and the player bar are each toggled between GONE and VISIBLE.
        activity.disableBottomNavigation()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.navigation).visibility)
        activity.enableBottomNavigation()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.navigation).visibility)
        activity.disablePlayerBar()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.playerLayout).visibility)
        activity.enablePlayerBar()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.playerLayout).visibility)

        // the account icon of the tab screens opens the settings screen, which this app lacks
        activity.findViewById<View>(R.id.ivUserLogged).performClick()
        // The account icon leaves the post settings screen in place.
        assertTrue(host.screen(activity) is PostSettingsFragment)

        // Showing the logo hides the title text.
        activity.setActionBarLogo()
        assertTrue(activity.findViewById<View>(R.id.toolbarLogo).isShown)
        assertFalse(title.isShown)

        // Up returns true while post settings sits above the dashboard and navigates back to it.
        assertTrue(activity.onSupportNavigateUp())
        host.idleUntil { activity.navController().currentDestination?.id == R.id.podcastDashboardFragment }
        assertEquals(R.id.podcastDashboardFragment, activity.navController().currentDestination?.id)
        assertFalse(activity.onSupportNavigateUp()) // nothing above the first screen
    }
}
