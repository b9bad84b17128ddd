package com.taltenor.vanilla.radioapp.jobs.podcasts

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What the podcast tests read off the running app's screens. */
val player get() = LocalExoPlayer.getInstance().exoPlayer!!

/** The episode (not its ad) that the player is on, and the one its queue starts with. */
val playerEpisodeId get() = (player.currentMediaItem?.localConfiguration?.tag as MusicTrack?)?.originalTrackId
val queueStartId get() = if (player.mediaItemCount == 0) null else (player.getMediaItemAt(0).localConfiguration?.tag as MusicTrack?)?.originalTrackId
/** The episodes (not their ads) in the player's queue, in order. */
val queueIds get() = (0 until player.mediaItemCount).map { (player.getMediaItemAt(it).localConfiguration!!.tag as MusicTrack).originalTrackId }.distinct()

/**
 * Runs the main looper's tasks one at a time until condition holds (at most
 * AppHost.PATIENCE_SECONDS). Under Robolectric an episode plays on in leaps of about a second
 * whenever the clock moves, so tests that look at where playback starts, or pause it, look after
 * each task.
 */
fun stepUntil(condition: () -> Boolean): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    return AppHost.waitUntil(AppHost.PATIENCE_SECONDS, condition) {
        if (looper.isIdle && looper.nextScheduledTaskTime == java.time.Duration.ZERO) Thread.sleep(5) else looper.runOneTask()
    }
}

/**
 * Waits out the ad break that starting an episode brings (the station's VAST tag has an ad: an
 * interstitial plays it, then starts the episode again).
 */
fun awaitAdBreak(activity: MainActivity) {
    val shown = { activity.supportFragmentManager.findFragmentByTag("InterstitialAds") != null }
    stepUntil(shown)
    stepUntil { !shown() }
}

/** Pauses the playing episode (not one of its ads) with the full player's button, as a listener does. */
fun pausePlayer(activity: MainActivity) {
    val track = { player.currentMediaItem?.localConfiguration?.tag as MusicTrack? }
    stepUntil { player.isPlaying && activity.getNowPlayingViewModel().isPlaying.value == true && track()?.trackId == track()?.originalTrackId }
    activity.findViewById<View>(R.id.fullPlayerPlayBtn).performClick()
    stepUntil { !player.isPlaying }
}

/** What the stand-in server's data holds for the Morning Talk episodes: name, chapters and transcript lines. */
class StandInEpisode(val name: String, val chapters: List<Pair<String, Int>>, val lines: List<String>)

val morningTalk = mapOf(
    "1001" to StandInEpisode("Coffee and the City", listOf("Welcome" to 0, "The ranking" to 3), listOf(
        "Good morning and welcome to Morning Talk.", "Today we rank the coffee shops downtown.", "Number one has the best croissants.")),
    "1002" to StandInEpisode("The Bridge Festival", listOf("Festival news" to 0), listOf(
        "The Bridge Festival starts on Friday.", "Bring a blanket and come early.")),
    "1003" to StandInEpisode("Listener Mailbag", listOf("Mailbag" to 0, "Vanilla Jazz" to 2), listOf(
        "It is mailbag day on Morning Talk.", "Our first letter asks about the new jazz station."))
)

/** The shown fragment of this class, among the activity's fragments and theirs. */
inline fun <reified F : Fragment> MainActivity.shown(): F? =
    allFragments(supportFragmentManager.fragments).filterIsInstance<F>().firstOrNull { it.view != null }

fun allFragments(fragments: List<Fragment>): List<Fragment> =
    fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

fun MainActivity.playerTabTitles(): List<String> = findViewById<TabLayout>(R.id.playerTab).let { tabs ->
    (0 until tabs.tabCount).map { "" + tabs.getTabAt(it)!!.customView?.findViewById<TextView>(R.id.tabTitle)?.text }
}

/** The texts of the given view in each row the list shows. */
fun RecyclerView.rowTexts(id: Int): List<String> =
    (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

/** Opens the full player (a tap on the player bar), then one of its tabs. */
fun AppHost.openPlayerTab(activity: MainActivity, title: String) {
    activity.findViewById<View>(R.id.playerInfo).performClick()
    // the expanded sheet rebuilds the tabs
    idleUntil { BottomSheetBehavior.from(activity.findViewById<View>(R.id.player_bar)).state == BottomSheetBehavior.STATE_EXPANDED }
    idleUntil { title in activity.playerTabTitles() }
    val tabs = activity.findViewById<TabLayout>(R.id.playerTab)
    tabs.getTabAt(activity.playerTabTitles().indexOf(title))!!.view.performClick()
}

/** A list on the shown fragment of this class, or null while it is not shown. */
inline fun <reified F : Fragment> MainActivity.listOn(id: Int): RecyclerView? =
    shown<F>()?.view?.findViewById(id)

/** How many rows the list shows (0 while it is not shown). */
val RecyclerView?.rows get() = this?.childCount ?: 0

