package com.taltenor.vanilla.radioapp.jobs.radio

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.AppHost
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.vo.AutoPlayData

/** The shared host, plus what the live-radio tests ask of the running app. */
class RadioHost(autoPlay: Boolean) {
    val host = AppHost()
    val app = host.app

    init {
        AutoPlayData(app).autoPlay = autoPlay
    }

    fun start(): MainActivity = host.start()

    fun stop() = host.stop()

    fun idle(seconds: Long) = host.idleUntil(seconds) { false }

    /**
     * The player is set to play and is playing or buffering, which the app counts as playing.
     * Robolectric's audio track plays what it is given at once, so a live stream keeps running
     * out of data and isPlaying turns off each time the player buffers the next part.
     */
    fun playing(): Boolean = LocalExoPlayer.getInstance().exoPlayer?.let {
        it.playWhenReady && (it.playbackState == Player.STATE_READY || it.playbackState == Player.STATE_BUFFERING)
    } == true

    /** Waits until the station with this id plays: the player has begun to sound its stream. */
    fun waitForStation(id: String): Boolean = host.idleUntil {
        val player = LocalExoPlayer.getInstance().exoPlayer
        playing() && app.getCurrentTrack()?.trackId == id && player?.currentMediaItem?.mediaId == id && player.currentPosition > 0
    }

    /** Opens the full player on the tab with this title and gives that tab's screen. */
    inline fun <reified T : Fragment> playerTab(activity: MainActivity, title: String): T {
        activity.findViewById<View>(R.id.miniPlayerAlbumArt).performClick()
        val tabs = activity.findViewById<TabLayout>(R.id.playerTab)
        val titles = { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView?.findViewById<TextView>(R.id.tabTitle)?.text?.toString() } }
        host.idleUntil { title in titles() }
        val index = titles().indexOf(title)
        val pager = activity.findViewById<ViewPager2>(R.id.playerViewPager)
        pager.currentItem = index
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1500)
        host.idleUntil { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single { it.view != null }
    }

    /** Texts of a list's rows, laid out as on a screen of the given size. */
    fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
    }

    fun texts(view: View): List<String> = when {
        view is TextView && view.text.isNotBlank() && view.visibility == View.VISIBLE -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the row whose text holds the given text. */
    fun tapRow(list: RecyclerView, text: String) {
        val index = rows(list).indexOfFirst { it.contains(text) }
        check(index >= 0) { "no row with $text in ${rows(list)}" }
        list.getChildAt(index).performClick()
    }
}
