/*
 * Extension functions on MainActivity that lay out, style and drive the full-screen player sheet:
 * segment heights, the tabbed pager, bottom-sheet menus, reaction icons, playback speed and
 * colours taken from artwork. Setup runs in order: playerBarInit sizes the segments and installs a
 * scroll listener, and initialLoadPlayerTabs builds the radio tabs, which updatePlayerUITabs later
 * swaps for episode tabs. On each scroll the listener fades the top gradient and either shows the
 * mini bar at the bottom or restores the controls. The file-level displayTranscript flag, set by
 * showTranscript and cleared on reset, decides whether the mini-bar state shows transcript panes
 * or the tab pages. Screen metrics are cached in OneTimeRunUtil, which also holds the playback
 * speed and player background colour shared with other code.
 */
package com.taltenor.vanilla.radioapp.player.utils

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.common.utils.getHaxColor
import com.taltenor.vanilla.radioapp.common.utils.redirectToRecordAudio
import com.taltenor.vanilla.radioapp.common.utils.setGradientBackground
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.presentation.DetailsFragment
import com.taltenor.vanilla.radioapp.player.presentation.ListenNowFragment
import com.taltenor.vanilla.radioapp.player.presentation.PlayHistoryFragment
import com.taltenor.vanilla.radioapp.player.presentation.PlayerEpisodesFragment
import com.taltenor.vanilla.radioapp.player.presentation.PlayerPodcastFragment
import com.taltenor.vanilla.radioapp.player.presentation.adapter.BottomSheetOptionAdapter
import com.taltenor.vanilla.radioapp.player.presentation.adapter.FullPlayerTabAdapter
import com.taltenor.vanilla.radioapp.player.presentation.adapter.SocialMediaPlayerAdapter
import com.taltenor.vanilla.radioapp.utils.KeyConst
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.SmoothNestedScrollView
import com.taltenor.vanilla.radioapp.utils.callSocialLinkUrl
import com.taltenor.vanilla.radioapp.utils.convertDPToPixel
import com.taltenor.vanilla.radioapp.utils.convertSPToPixel
import com.taltenor.vanilla.radioapp.utils.getListSocialIconsForRecentStation
import com.taltenor.vanilla.radioapp.utils.isLargeTablet
import com.taltenor.vanilla.radioapp.utils.renderFacebookFromSocialMedia
import com.taltenor.vanilla.radioapp.utils.renderInstagram
import com.taltenor.vanilla.radioapp.utils.shareLink
import com.taltenor.vanilla.radioapp.vo.AppSettings

import java.util.Locale

import timber.log.Timber

/*
    Whether the transcript is shown in the full player
     */
private var displayTranscript = false

/**
 * Fade-in time in milliseconds for the mini player in displayMiniPlayer.
 */
private const val durationTransition = 200L

/**
 * Returns the sheet's scroll view to the top and clears the transcript flag, so the next time the
 * player opens it shows the tab pages rather than the transcript.
 */
fun MainActivity.onPlayerEnded() {
    playBarScroll?.scrollTo(0, 0)
    displayTranscript = false
}

/**
 * Replaced by a new dialog each time showOptionsBottomSheet runs; read only inside that function
 * and its click callback, so it is always assigned before use.
 */
private lateinit var playerOptionMenuSheet: BottomSheetDialog

/**
 * The four colours are spaced evenly from top to bottom, so the background fades from transparent
 * at the top to black_transp_80 by one third of the height and stays that colour below.
 */
fun View.setGradient() {
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            Color.TRANSPARENT,
            ContextCompat.getColor(context, R.color.black_transp_80),
            ContextCompat.getColor(context, R.color.black_transp_80),
            ContextCompat.getColor(context, R.color.black_transp_80)
        )
    )
    gradientDrawable.cornerRadius = 0f
    background = gradientDrawable
}

/**
 * Makes the toolbar tall enough to sit under the status bar. For example, a toolbar_height of 150
 * px and a status bar of 72 px give a toolbar 222 px tall with 72 px of top padding. A null
 * toolbar makes every step a no-op.
 */
fun MainActivity.setToolbarHeightAndPadding(toolbar: Toolbar?) {
    // Get status bar height
    val statusBarHeight = getStatusBarHeight()
    // Get standard action bar height
    val actionBarHeight = resources.getDimensionPixelSize(R.dimen.toolbar_height)

    // Set toolbar height to action bar height + status bar height
    toolbar?.layoutParams?.height = actionBarHeight + statusBarHeight

    // Apply changes to the toolbar
    toolbar?.layoutParams = toolbar?.layoutParams

    // Set padding to push content down by status bar height
    toolbar?.setPadding(
        0,                   // left padding
        statusBarHeight,     // top padding = status bar height
        0,                   // right padding
        0                    // bottom padding
    )
}

/**
 * The result is cached in OneTimeRunUtil. Zero means nothing has been cached yet, so a device with
 * no status_bar_height resource repeats the lookup on every call.
 */
fun MainActivity.getStatusBarHeight(): Int {

    val oneTimeRunUtil = OneTimeRunUtil.getInstance()

    if (oneTimeRunUtil.statusBarHeight != 0) {
        return oneTimeRunUtil.statusBarHeight
    }
    var result = 0
    // Looks up the platform dimension by name; getIdentifier returns 0 when it does not exist, and
    // the height then stays 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    oneTimeRunUtil.statusBarHeight = result

    return result
}

fun MainActivity.getActionBarHeight(): Int {
    // This is the measured height, so it is 0 if the call comes before the toolbar has been laid
    // out.
    return findViewById<Toolbar>(R.id.toolbar).height
}

/**
 * Same caching pattern as getStatusBarHeight, using the platform navigation_bar_height dimension;
 * zero again means "not cached".
 */
fun MainActivity.getBottomSystemActionBarHeight(): Int {

    val oneTimeRunUtil = OneTimeRunUtil.getInstance()

    if (oneTimeRunUtil.bottomSystemActionHeight != 0) {
        return oneTimeRunUtil.bottomSystemActionHeight
    }
    val result: Int
    val resourceId =
        resources.getIdentifier("navigation_bar_height", "dimen", "android")
    result = if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
    oneTimeRunUtil.bottomSystemActionHeight = result
    return result
}

fun MainActivity.fullPageHeight(
    includeStatusBar: Boolean = false,
    includeBottomActionBar: Boolean = false
): Int {
    // The flags add the system bars to the display height. Example: heightPixels 2000, status bar
    // 80 and navigation bar 120 give 2200 with both flags, 2080 with only includeStatusBar, and
    // 2000 with neither.
    val screenHeight = resources.displayMetrics.heightPixels
    return when {
        includeStatusBar && includeBottomActionBar -> {
            screenHeight + getStatusBarHeight() + getBottomSystemActionBarHeight()
        }

        includeStatusBar -> {
            screenHeight + getStatusBarHeight()
        }

        includeBottomActionBar -> {
            screenHeight + getBottomSystemActionBarHeight()
        }

        else -> screenHeight
    }
}

/*
This method is used to adjust height of different segments of player bottom sheet
 */
private fun MainActivity.adjustPlayerSegmentHeights() {
    // This must run first: on large tablets it changes the mini player's height, and that height
    // is subtracted below.
    setDimensionsForTablet()

    // Fetch the screen height
    val fullPageHeight = fullPageHeight(false, false)
    val screenInches = getScreenInches()
    // calculatePlayerHeight also resizes the artwork and padding as a side effect. Example: a
    // 5.8-inch, 2000 px screen gives 0.92 × 2000 = 1840, plus an 80 px status bar = 1920 px for
    // the top player section.
    val calculatedHeight = calculatePlayerHeight(
        screenInches,
        getScreenHeight()
    ) + getStatusBarHeight()
    llPlayer?.layoutParams?.height = calculatedHeight

    // Adjust heights for other components
    if (fullPlayerMiniPlayer != null) {
        // Below 5 inches the bottom section also gets the status bar height, beyond full page
        // height minus the mini player.
        if (getScreenInches() < 5.0) {
            llPlayerBottom?.layoutParams?.height =
                fullPageHeight - fullPlayerMiniPlayer!!.layoutParams.height + getStatusBarHeight()
        } else {
            llPlayerBottom?.layoutParams?.height =
                fullPageHeight - fullPlayerMiniPlayer!!.layoutParams.height
        }
    }
    // The gradient covers the whole page plus the player section, minus the mini player. Example:
    // 2000 + 1920 − 150 = 3770 px. This line dereferences fullPlayerMiniPlayer with !!, so it
    // needs the view to be present.
    playerFullTopGradientLayout?.layoutParams?.height =
        fullPageHeight + calculatedHeight - fullPlayerMiniPlayer!!.layoutParams.height

    playerFullTopGradientLayout?.setGradient()
    // Both transcript containers take the same height as llPlayerBottom. Swapping between them in
    // showTranscript or showFullPlayerMiniPlayerStub then leaves the scroll content height, and so
    // the bottom-scroll test, unchanged.
    playerTranscriptFragment?.layoutParams?.height =
        llPlayerBottom?.layoutParams?.height!!
    emptyPlayerTranscriptFragment?.layoutParams?.height =
        llPlayerBottom?.layoutParams?.height!!
}

fun MainActivity.setDimensionsForTablet() {
    // Only on large tablets: the mini player becomes 100 sp tall with 25 sp top and bottom
    // padding, converted to pixels through displayMetrics, and its left and right padding are
    // kept. At a scaled density of 2 that is 200 px and 50 px.
    if (isLargeTablet()) {
        val sixtyDp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            100f,
            resources.displayMetrics
        ).toInt()
        val twentyDp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            25f,
            resources.displayMetrics
        ).toInt()
        // The chain runs only when layoutParams is non-null: apply edits the height, the first
        // also re-assigns the params to request layout, and the second sets the padding.
        fullPlayerMiniPlayer?.layoutParams?.apply {
            height = sixtyDp // Adjust height
        }?.also {
            fullPlayerMiniPlayer?.layoutParams = it // Apply the updated layout params
        }?.also {
            fullPlayerMiniPlayer?.setPadding(
                fullPlayerMiniPlayer!!.paddingLeft,
                twentyDp,
                fullPlayerMiniPlayer!!.paddingRight,
                twentyDp
            )
        }
    }
}

fun MainActivity.playerBarInit() {
    /*
    Managing the mini player
     */
    adjustPlayerSegmentHeights()
    // The mini player starts transparent; displayMiniPlayer fades it in and resetToOriginalState
    // hides it again.
    fullPlayerMiniPlayer?.alpha = 0f
    // Each scroll event updates both the gradient fade and the mini-bar state from the new
    // scrollY.
    playBarScroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
        fadeInOutPlayerBackgroundGradient(scrollY)
        showHideFullPlayerMiniBar(v, scrollY)
    })
}

fun MainActivity.displayMiniPlayer() {
    // The full controls are hidden while the compact bar is visible; resetToOriginalState shows
    // them again.
    llControls?.visibility = View.GONE
    fullPlayerMiniPlayer?.animate()?.alpha(1f)
        ?.setDuration(durationTransition)?.start()
}

fun MainActivity.showHideFullPlayerMiniBar(v: NestedScrollView, scrollY: Int = 0) {
    // get the height of the scroll content
    val maxScroll =
        v.getChildAt(0).height
    // show the mini player once scrolled to the bottom
    if (scrollY + v.height >= maxScroll) {
        showFullPlayerMiniPlayerStub()
    } else {
        resetToOriginalState()
    }
}

fun MainActivity.fadeInOutPlayerBackgroundGradient(scrollY: Int) {
    llPlayer?.let {
        // Opacity drops linearly until scrollY reaches two thirds of llPlayer's height. Example:
        // height 1800 gives a divisor of 1200, so scrollY 600 gives alpha 0.5, and 1200 or more
        // gives 0, clamped by coerceIn.
        var alpha = 1 - (scrollY / (it.height / 1.5f))
        alpha = alpha.coerceIn(0f, 1f)
        playerFullTopGradientLayout?.alpha = alpha
    }
}

fun MainActivity.showFullPlayerMiniPlayerStub() {

    // The transcript flag picks which content fills the bottom: transcript panes when true, the
    // tab strip and llPlayerBottom when false. The two sets are always given opposite visibility.
    displayMiniPlayer()
    playerTranscriptFragment?.visibility = if (displayTranscript) View.VISIBLE else View.GONE
    emptyPlayerTranscriptFragment?.visibility = if (displayTranscript) View.VISIBLE else View.GONE
    llPlayerBottom?.visibility = if (displayTranscript) View.GONE else View.VISIBLE
    playerTab?.visibility = if (displayTranscript) View.GONE else View.VISIBLE
}

// Resetting to show title and description again after swipe up
private fun MainActivity.resetToOriginalState() {
    // Runs whenever the sheet is scrolled away from the bottom. It brings back the controls, hides
    // the mini player and transcript panes, and clears displayTranscript, so leaving the bottom
    // also leaves transcript mode.
    llControls?.visibility = View.VISIBLE
    fullPlayerMiniPlayer?.alpha = 0f
    // Resetting transcript display flag
    displayTranscript = false
    // Resetting tab and fragment visibility
    playerTab?.visibility = View.VISIBLE
    playerTranscriptFragment?.visibility = View.GONE
    emptyPlayerTranscriptFragment?.visibility = View.GONE
    llPlayerBottom?.visibility = View.VISIBLE
}

fun MainActivity.scrollToBottom() {
    // Posted so the child and viewport heights are read after layout. The target is content height
    // minus viewport height, which is the largest scrollY the view can reach.
    playBarScroll?.post {
        val maxScrollAmount = (playBarScroll?.getChildAt(0)?.height
            ?: 0) - (playBarScroll?.height ?: 0)
        smoothScrollTo(playBarScroll, maxScrollAmount)
    }
}


// Function to smoothly scroll to a specific position
private fun smoothScrollTo(scrollView: SmoothNestedScrollView?, targetY: Int) {
    // Animates scrollY from its current value to the target over 400 ms, calling scrollTo on every
    // frame. With a null view it starts at 0 and each update does nothing.
    val animator = ValueAnimator.ofInt(scrollView?.scrollY ?: 0, targetY)
    animator.duration = 400
    animator.addUpdateListener { valueAnimator ->
        val scrollY = valueAnimator.animatedValue as Int
        scrollView?.scrollTo(0, scrollY)
    }
    animator.start()
}

fun MainActivity.showTranscript() {
    // The flag is set before scrolling. When the posted fullScroll reaches the bottom, the scroll
    // listener calls showFullPlayerMiniPlayerStub, which keeps the transcript visible instead of
    // the tabs.
    displayTranscript = true
    playerTab?.visibility = View.GONE
    displayMiniPlayer()
    playerTranscriptFragment?.visibility = View.VISIBLE
    emptyPlayerTranscriptFragment?.visibility = View.VISIBLE
    llPlayerBottom?.visibility = View.GONE
    playBarScroll?.post {
        playBarScroll?.fullScroll(View.FOCUS_DOWN)
    }
}

/**
 * Pager, adapter and mediator are shared between initialLoadPlayerTabs and updatePlayerUITabs.
 * Only updatePlayerUITabs stores a mediator here, and it detaches the stored one before attaching
 * a new one.
 */
private var playerViewPager: ViewPager2? = null
private var playerTabAdapter: FullPlayerTabAdapter? = null
private var playerTabMediator: TabLayoutMediator? = null
/**
 * Set to true only for the duration of the programmatic select in updatePlayerUITabs. It is left
 * true afterwards when the settings have no streams or no playable streams.
 */
var isProgrammaticTabSelection = false

fun MainActivity.initialLoadPlayerTabs() {
    // Builds the radio tab set. Titles and fragments come from separate functions and are paired
    // by index, so the two must keep the same order.
    playerTabAdapter = FullPlayerTabAdapter(this)
    playerTab = findViewById(R.id.playerTab)
    playerViewPager = findViewById(R.id.playerViewPager)

    val playerTabsTitles = playerTabsTitleForRadio()

    playerTabAdapter?.apply {
        playerTabsFragmentForRadio().forEachIndexed { index, fragment ->
            addFragment(
                fragment,
                if (index in 0..playerTabsTitles.lastIndex) playerTabsTitles[index] else ""
            )
        }
    }

    playerViewPager?.adapter = playerTabAdapter

    playerTab?.let { tabLayout ->
        playerViewPager?.let { viewPager ->
            TabLayoutMediator(tabLayout, viewPager, false, false) { tab, position ->
                tab.customView = createCustomTabView(
                    if (position in 0..playerTabsTitles.lastIndex) playerTabsTitles[position] else ""
                )
            }.attach()
        }
    }

    // Set custom tab indicator
    playerTab?.setSelectedTabIndicator(R.drawable.custom_tab_indicator)

    // Set tab click listeners to scroll to bottom
    for (i in 0 until 3) {
        playerTab?.getTabAt(i)?.view?.setOnClickListener { scrollToBottom() }
    }

    // The action button adapter must exist before updateActionList fills it; false selects the
    // radio action items.
    setupActionButtonAdapter() // Set up playerActionAdapter
    updateActionList(false)
}

fun MainActivity.updatePlayerUITabs(isEpisode: Boolean) {
    // Autoswiping applies only when switching to radio. The Stations tab must have been selected
    // and recently played must be enabled, so that Stations sits at index 1 after play history.
    var autoSwipeToRecentlyPlayedTab = false
    val previousStationTabTitle = getString(
        if (isEpisode) R.string.up_next else R.string.play_history
    )
    if (!isEpisode) {
        //check if previous tab is station tab and rp enabled for this client
        val tabTitle = playerTab?.run {
            // Tabs built by createCustomTabView have no plain text. The title is then read from
            // the custom view itself, or from its R.id.tabTitle child.
            val previousTab = getTabAt(selectedTabPosition)
            var text = previousTab?.text
            if (previousTab != null && text.isNullOrEmpty()) {
                previousTab.customView?.let { customTabTitle ->
                    text = if (customTabTitle is TextView) {
                        customTabTitle.text
                    } else {
                        customTabTitle.findViewById<TextView>(R.id.tabTitle)?.text
                    }
                }
            }
            text
        }
        val isStationTabTitle = tabTitle == getString(R.string.title_stations)
        val appFeatures = OneTimeRunUtil.getInstance().appSettings?.features
        val isRpEnabled = appFeatures != null && appFeatures.recentlyPlayed
        autoSwipeToRecentlyPlayedTab = isStationTabTitle && isRpEnabled
    }
    playerTabAdapter?.let {
        // If tab 0 already carries the first title of the target mode, it is selected before the
        // fragments are replaced.
        val alreadyUpdated = it.getTabTitle(0) == previousStationTabTitle
        if (alreadyUpdated) {
            playerTab?.getTabAt(0)?.select()
        }
    }

    updateActionList(isEpisode)
    // Fragments and titles are replaced together. Re-assigning the adapter rebuilds the pages, and
    // the old mediator is detached first so that only one mediator drives this tab/pager pair.
    playerTabAdapter?.updateFragments(
        getPlayerTabsFragment(isEpisode),
        getPlayerTabsTitle(isEpisode)
    )
    playerViewPager?.adapter = playerTabAdapter
    playerTabMediator?.detach()
    playerTabMediator = TabLayoutMediator(playerTab!!, playerViewPager!!) { tab, position ->
        tab.customView = playerTabAdapter?.getTabTitle(position)?.let { title ->
            createCustomTabView(title)
        }
    }.also { it.attach() }

    // The flag is raised only for this select call. It selects Stations (index 1) when
    // autoswiping, otherwise the first tab.
    isProgrammaticTabSelection = true
    playerTab?.getTabAt(if (autoSwipeToRecentlyPlayedTab) 1 else 0)?.select()
    isProgrammaticTabSelection = false

    val appSettings = OneTimeRunUtil.getInstance().appSettings
    // With no streams, or no playable streams, the flag stays raised after this function returns.
    if (appSettings?.streams.isNullOrEmpty() || OneTimeRunUtil.getInstance().appSettings?.playableStreams()
            .isNullOrEmpty()
    ) isProgrammaticTabSelection = true
}

/**
 * Defaults to the radio set. A new list of new fragment instances is built on every call.
 */
fun getPlayerTabsFragment(isEpisode: Boolean = false): ArrayList<Fragment> {
    return if (isEpisode) {
        playerTabsFragmentForEpisode()
    } else {
        playerTabsFragmentForRadio()
    }
}

fun MainActivity.getPlayerTabsTitle(isEpisode: Boolean = false): ArrayList<String> {
    return if (isEpisode) {
        playerTabsTitleForEpisode()
    } else {
        playerTabsTitleForRadio()
    }
}

/**
 * Episode titles are Up next, then Stations only when playable audio streams exist, then Details.
 * This matches playerTabsFragmentForEpisode index by index.
 */
fun MainActivity.playerTabsTitleForEpisode(): ArrayList<String> {
    val result = kotlin.collections.ArrayList<String>()
    result.add(getString(R.string.up_next))
    //check for playable audio streams
    val stations = OneTimeRunUtil.getInstance().appSettings?.playableAudioStreams()
    if (stations != null && stations.isNotEmpty()) {
        result.add(getString(R.string.title_stations))
    }
    result.add(getString(R.string.details))
    return result
}

fun MainActivity.playerTabsTitleForRadio(): ArrayList<String> {
    // Radio titles are Play history when recentlyPlayed is true, then Stations, then the podcast
    // tab, which is always added here. A null setting counts as disabled.
    val result = kotlin.collections.ArrayList<String>()
    //check for RP enabled in app feature
    val isRpEnabled = OneTimeRunUtil.getInstance().appSettings?.features?.recentlyPlayed
    if (isRpEnabled == true) {
        result.add(getString(R.string.play_history))
    }
    result.add(getString(R.string.title_stations))
    result.add(getString(R.string.podcast_tab))
    return result
}

fun playerTabsFragmentForRadio(): ArrayList<Fragment> {
    // The radio fragment order follows playerTabsTitleForRadio. Here the podcast page is added
    // only when the podcasts feature is true.
    val result = kotlin.collections.ArrayList<Fragment>()

    //check for RP enabled in app feature
    val isRpEnabled = OneTimeRunUtil.getInstance().appSettings?.features?.recentlyPlayed
    if (isRpEnabled == true) {
        result.add(PlayHistoryFragment())
    }
    result.add(ListenNowFragment())
    //check for podcast enabled
    val isPodcastEnabled = OneTimeRunUtil.getInstance().appSettings?.features?.podcasts
    if (isPodcastEnabled == true) {
        result.add(PlayerPodcastFragment())
    }
    return result
}

fun playerTabsFragmentForEpisode(): ArrayList<Fragment> {
    // The Stations page is a ListenNowFragment created through newInstance(true), and it appears
    // only when playable audio streams exist, as the Stations title does.
    val result = kotlin.collections.ArrayList<Fragment>()
    result.add(PlayerEpisodesFragment())
    //check for playable audio streams
    val stations = OneTimeRunUtil.getInstance().appSettings?.playableAudioStreams()
    if (stations != null && stations.isNotEmpty()) {
        result.add(ListenNowFragment.newInstance(true))
    }
    result.add(DetailsFragment())
    return result
}

fun MainActivity.showPlaybackRatesBottomSheet(tvPlaybackRate: TextView) {
    // Each entry of R.array.playback_speeds is expected to start with a number followed by "x".
    val playbackSpeeds =
        resources.getStringArray(R.array.playback_speeds)
    val bottomSheetDialog = BottomSheetDialog(
        this,
    )

    val dialogView = View.inflate(this, R.layout.bottomsheet_playback_rate, null)
    bottomSheetDialog.setContentView(dialogView)

    val listView: ListView = dialogView.findViewById(R.id.listItems)
    listView.adapter = CustomArrayAdapter(this, playbackSpeeds)

    listView.setOnItemClickListener { _, _, position, _ ->
        val selectedItem = playbackSpeeds[position]

        try {
            // Splits on "x" and parses the part before it. For example "1.25x" gives 1.25. Any
            // parse failure stores 1.0 instead.
            val playBackVal =
                selectedItem.split("x")[0].trim().toFloat()
            OneTimeRunUtil.getInstance().podcastPlayerSpeed =
                playBackVal
        } catch (e: Exception) {
            e.printStackTrace()
            OneTimeRunUtil.getInstance().podcastPlayerSpeed = 1F
        }

        // If the entry contains the R.string.normal word, the word is removed and the rest
        // trimmed, so the button shows only the rate.
        val btnText = if (selectedItem.contains(getString(R.string.normal))) {
            selectedItem.replace(getString(R.string.normal), "").trim()
        } else selectedItem

        tvPlaybackRate.text = btnText
        if (selectedItem == "1.0x ${getString(R.string.normal)}") {
            // Set the special content description for "1.0x Normal"
            tvPlaybackRate.contentDescription =
                getString(R.string.playback_speed_one_point_zero_times_normal)
        } else {
            // Set the default content description for other playback rates
            tvPlaybackRate.contentDescription = getString(
                R.string.playback_speed,
                OneTimeRunUtil.getInstance().podcastPlayerSpeed.toString() + getString(
                    R.string.times
                )
            )
        }

        // Applies the stored speed to the player. setPlayBackRate then restyles the button and
        // sets its content description again from the new text.
        changePlayerSpeed(true)
        setPlayBackRate(tvPlaybackRate)
        bottomSheetDialog.dismiss()
    }

    bottomSheetDialog.show()
}

fun Int.withAlpha(alpha: Float): Int {
    // Replaces the alpha channel with alpha × KeyConst.MAX_ALPHA and keeps the red, green and blue
    // components.
    return Color.argb(
        (alpha * KeyConst.MAX_ALPHA).toInt(), Color.red(this), Color.green(this),
        Color.blue(this)
    )
}

fun Context.setPlayBackRate(tvPlaybackRate: TextView) {

    // Only the exact text "1.0x" counts as normal speed and has no glow; every other rate gets a
    // white shadow of radius 10.
    if (tvPlaybackRate.text == "1.0x") {
        tvPlaybackRate.contentDescription =
            getString(R.string.playback_speed_one_point_zero_times_normal)
        tvPlaybackRate.setShadowLayer(0f, 0f, 0f, Color.WHITE) // Remove shadow
    } else {
        tvPlaybackRate.contentDescription = getString(
            R.string.playback_speed,
            OneTimeRunUtil.getInstance().podcastPlayerSpeed.toString() + getString(
                R.string.times
            )
        )
        tvPlaybackRate.setShadowLayer(10f, 0f, 0f, Color.WHITE) // Apply a subtle white glow
    }

    // The alpha is set to 0.7 of the maximum rather than multiplied by it, so repeated calls do
    // not keep dimming the text.
    tvPlaybackRate.setTextColor(
        tvPlaybackRate.currentTextColor.withAlpha(0.7f)
    )
}


/*
Pass specified playback speed to ExoPlayer
 */
fun changePlayerSpeed(shouldChange: Boolean = false) {
    // false resets the player to 1.0; true applies the speed stored in OneTimeRunUtil. Nothing
    // happens when the ExoPlayer instance is null.
    val playbackSpeed = if (shouldChange) OneTimeRunUtil.getInstance().podcastPlayerSpeed else 1.0f
    LocalExoPlayer.getInstance().exoPlayer?.setPlaybackSpeed(playbackSpeed)
}

fun Context.getScreenInches(): Float {
    // Get the DisplayMetrics
    val displayMetrics = resources.displayMetrics

    // Calculate the screen height in inches
    return displayMetrics.heightPixels / (displayMetrics.density * 160f)
}

fun MainActivity.getScreenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

private fun MainActivity.calculatePlayerHeight(
    screenInches: Float,
    screenHeight: Int
): Int {
    // The buckets are tested in ascending order, so each screen falls into the first bound it is
    // below. Example: 5.0 inches skips "< 5.0" and lands in "< 5.5", giving 85 sp artwork, 10 sp
    // padding and 0.88 × height. Each bucket also resizes the artwork.
    val height = when {
        screenInches < 4.0 -> {
            Timber.e("screenInches < 4.0")
            val artWorkSize = convertSPToPixel(48)
            setCardViewSize(
                artWorkSize,
                artWorkSize
            )
            // Only the smallest bucket shrinks text and the ad area. Only the last bucket adjusts
            // the tab frame, and that only has an effect on large tablets.
            smallDeviceSetup()
            screenHeight * 0.87
        }

        screenInches < 5.0 -> {
            Timber.e("screenInches < 5.0")
            val artWorkSize = convertSPToPixel(80)
            setCardViewSize(
                artWorkSize,
                artWorkSize
            )
            setMarginsForLayout(10)
            screenHeight * 0.91
        }

        screenInches < 5.5 -> {
            Timber.e("screenInches < 5.5")
            val artWorkSize = convertSPToPixel(85)
            setCardViewSize(
                artWorkSize,
                artWorkSize
            )
            setMarginsForLayout(10)
            screenHeight * 0.88
        }

        screenInches < 6.0 -> {
            Timber.e("screenInches < 6.0")
            val artWorkSize = convertSPToPixel(90)
            setCardViewSize(
                artWorkSize,
                artWorkSize
            )
            setMarginsForLayout(30)
            screenHeight * 0.92
        }

        else -> {
            Timber.e("screenInches < else")
            val artWorkSize = convertSPToPixel(150)
            setCardViewSize(
                artWorkSize,
                artWorkSize
            )
            setMarginsForLayout(40)
            setTabLayoutDimensionsForTablet()
            screenHeight * 0.87
        }
    }
    return height.toInt()
}

fun MainActivity.setMarginsForLayout(marginInDp: Int) {
    // Convert the margin to pixels
    val statusBarHeight = convertSPToPixel(marginInDp)
    //We need to apply this margin in player Bottom Sheet Layout.
    val llTrackInfo = findViewById<LinearLayout>(R.id.llTrackInfo)
    llTrackInfo?.let {
        it.setPadding(
            it.paddingLeft,
            statusBarHeight,
            it.paddingRight,
            statusBarHeight
        )
    }
}

fun MainActivity.smallDeviceSetup() {
    val playerAdView = findViewById<LinearLayout>(R.id.playerAdView)
    // The safe cast turns a missing view into null, so these edits are skipped instead of failing.
    val playerAdLayoutParams = playerAdView?.layoutParams as LinearLayout.LayoutParams?

    val clController = findViewById<ConstraintLayout>(R.id.clController)
    val clControllerLayoutParams =
        clController?.layoutParams as LinearLayout.LayoutParams?

    val playType = findViewById<TextView>(R.id.playType)
    // TextView.setTextSize(float) takes sp, so each size set here is the pixel count returned by
    // convertSPToPixel, used as sp.
    playType?.textSize = convertSPToPixel(5).toFloat()
    val playerTitle = findViewById<TextView>(R.id.playerTitle)
    playerTitle?.textSize = convertSPToPixel(6).toFloat()
    val fullPlayerTrackTitle = findViewById<TextView>(R.id.fullPlayerTrackTitle)
    fullPlayerTrackTitle?.textSize = convertSPToPixel(10).toFloat()
    val fullPlayerTrackInfo = findViewById<TextView>(R.id.fullPlayerTrackInfo)
    fullPlayerTrackInfo?.textSize = convertSPToPixel(8).toFloat()

    val playerTabFrame = findViewById<FrameLayout>(R.id.playerTabFrame)
    playerTabFrame?.setPadding(0, 0, 0, 0)
    playerAdLayoutParams?.topMargin = 0
    playerAdLayoutParams?.height =
        convertDPToPixel(230) // Set desired size in pixels

    findViewById<ImageView>(R.id.adAlbumArt)?.layoutParams?.width = convertDPToPixel(230)


    clControllerLayoutParams?.topMargin = 0 //constraint layout
}

fun MainActivity.setCardViewSize(widthInPixels: Int, heightInPixels: Int) {
    // fullPlayerAlbumArt is not null-checked, so the layout must contain it when
    // calculatePlayerHeight runs.
    val cardView = findViewById<ImageView>(R.id.fullPlayerAlbumArt)
    val layoutParams = cardView.layoutParams

    layoutParams.width = widthInPixels
    layoutParams.height = heightInPixels

    // Set the updated layout parameters to the album art view
    cardView.layoutParams = layoutParams
}

fun MainActivity.extractStringAfterDash(inputString: String): String {
    // With no " - " in the input, substringAfter returns the whole input, and the check below
    // returns it unchanged. Example: "Show - Live" gives "Live".
    var afterDash = inputString.substringAfter(" - ", inputString)
    val language =
        resources.configuration.locales[0].language
    val isSpanishLanguage = language == "es"
    if (afterDash == inputString)
        return inputString
    // When the part after the dash equals R.string.on_air and the locale language is not Spanish,
    // the character at index 2 is replaced by a dash. For example, "abcde" would become "ab-de".
    if (afterDash == getString(R.string.on_air)) {
        if (afterDash.isNotEmpty() && !isSpanishLanguage) {
            val lastTwoChars = afterDash.substring(0, 2)
            val remainderAfterLastTwoChars = afterDash.substring(3)
            afterDash = "$lastTwoChars-$remainderAfterLastTwoChars"
        }
    }
    return afterDash
}

fun MainActivity.formatSubTitle(input: String): String {
    val removingText = getString(R.string.on_air)
    val addingText = getString(R.string.on_air_val)
    // Replaces every occurrence of the on_air text with on_air_val, not just the first.
    return input.replace(removingText, addingText)
}

fun MainActivity.setTabLayoutDimensionsForTablet() {
    val tabLayout = findViewById<TabLayout>(R.id.playerTab)
    val frameTabLayout = findViewById<FrameLayout>(R.id.playerTabFrame)
    // Only on large tablets: the tab frame becomes 100 dp, converted with density (200 px at
    // density 2), and the tab strip fills the frame.
    if (isLargeTablet()) {
        // Set the TabLayout mode to AUTO
        tabLayout.tabMode = TabLayout.MODE_AUTO

        // Set the height of the tab frame to 100dp
        val layoutParams = frameTabLayout.layoutParams
        layoutParams.height =
            (100 * resources.displayMetrics.density).toInt()
        frameTabLayout.layoutParams = layoutParams
        tabLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
}

fun MainActivity.showOptionsBottomSheet(theme: AppSettings.Theme) {
    // A new dialog is built on every call; the options depend on whether the current track is an
    // episode, and a null track counts as radio.
    playerOptionMenuSheet = BottomSheetDialog(this)
    val dialogView =
        View.inflate(this, R.layout.player_bottom_sheet_options_menu, null)
    val rvMenuOptions: RecyclerView = dialogView.findViewById(R.id.rvMenuOptions)
    // The shared menu layout's title is hidden here and shown by showSocialBottomSheetDialog.
    dialogView.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE

    playerOptionMenuSheet.setOnDismissListener { }

    val isEpisode = currentTrack?.isEpisode ?: false
    val bottomSheetOptions =
        if (isEpisode) bottomSheetActionForPodcast()
        else bottomSheetActionForRadio()

    val optionAdapter = BottomSheetOptionAdapter(
        bottomSheetOptions
    ) { selectedOption ->
        handleOptionSelection(selectedOption, isEpisode)
        // The option is handled before the sheet is dismissed; handleOptionSelection may collapse
        // the player or start sharing.
        playerOptionMenuSheet.dismiss() // Dismiss the options menu
    }

    rvMenuOptions.layoutManager = LinearLayoutManager(this)
    rvMenuOptions.adapter = optionAdapter

    playerOptionMenuSheet.apply {
        setContentView(dialogView)
        show()
    }
}

private fun MainActivity.bottomSheetActionForPodcast(): List<BottomSheetOption> {

    // Podcast episodes get three options: go to episode, go to podcast and share. Radio gets only
    // share-website.
    return listOf(
        BottomSheetOption(
            key = getString(R.string.key_go_to_episode),
            name = getString(R.string.go_to_episode),
            iconResId = R.drawable.episode
        ),
        BottomSheetOption(
            key = getString(R.string.key_go_to_podcast),
            name = getString(R.string.go_to_podcast_name),
            iconResId = R.mipmap.podcast
        ),
        BottomSheetOption(
            key = getString(R.string.key_share_podcast),
            name = getString(R.string.share),
            iconResId = R.mipmap.share
        )
    )
}


private fun MainActivity.bottomSheetActionForRadio(): List<BottomSheetOption> {
    val options = mutableListOf<BottomSheetOption>()

    options.add(
        BottomSheetOption(
            key = getString(R.string.key_share_website),
            name = getString(R.string.share),
            iconResId = R.mipmap.share,
            null
        )
    )
    return options
}


fun MainActivity.handleOptionSelection(
    option: BottomSheetOption,
    isEpisode: Boolean
) {
    // Options are matched by their key strings against the same resources used to build them; a
    // key that matches no branch does nothing.
    when (option.key) {
        getString(R.string.key_go_to_podcast) -> {
            redirectToPodcast(isEpisode)
        }

        getString(R.string.key_go_to_episode) -> {
            redirectToEpisode(isEpisode)
        }

        getString(R.string.key_share_podcast) -> {
            // Shares the link from the now-playing metadata, which may be null.
            shareLink(
                this,
                getNowPlayingViewModel().mediaMetadata.value?.linkUrl
            )
        }

        getString(R.string.key_share_website) -> {
            OneTimeRunUtil.getInstance().appSettings?.info?.let { shareInfo ->
                shareInfo.website?.let { website ->
                    shareLink(this, website)
                }
            }
        }
    }

}

fun MainActivity.redirectToPodcast(isEpisode: Boolean) {
    // The player sheet collapses for both track types, but the podcast detail opens only for an
    // episode with a current track.
    collapsePlayerBottomSheet()
    if (isEpisode) {
        currentTrack?.let {
            loadPodcastDetailFragment(it.podcastId, it.artist)
        }

    }
}

fun MainActivity.redirectToEpisode(
    isEpisode: Boolean
) {
    // Opens the episode detail by track id, passing empty strings for the other two arguments.
    collapsePlayerBottomSheet()
    if (isEpisode) {
        currentTrack?.let {
            loadEpisodeDetail(
                it.trackId, "",
                ""
            )
        }
    }
}

/**
 * Reaction states passed to thumpsUpReaction and thumpsDownReaction; any other value, including
 * null, leaves the icon image unchanged.
 */
const val DISABLED = "disabled"
const val ENABLED = "enabled"
const val RESET = "reset"


fun MainActivity.thumpsUpReaction(
    reaction: String? = null,
    isEnabled: Boolean = false
) {
    // The reaction is forwarded first, then the icon's enabled state, image, description and tint
    // are updated to match.
    setThumbsUpReaction(reaction, isEnabled)
    val imageView = findViewById<ImageView>(R.id.thumbUp)
    imageView?.isEnabled = isEnabled
    when (reaction) {
        DISABLED -> {
            imageView?.run {
                setImageResource(R.drawable.thumb_up_disable)
                contentDescription = this.getContext().getString(R.string.thumbs_up_disabled)
            }
            setDrawableColorToDefault(imageView, false)
        }

        RESET -> {
            imageView?.run {
                setImageResource(R.drawable.thumb_up)
                contentDescription = this.getContext().getString(R.string.thumbs_up_enabled)
            }
            setDrawableColorToDefault(imageView, true)
        }

        ENABLED -> {
            imageView?.run {
                setImageResource(R.drawable.thumb_up_filled)
                contentDescription = this.getContext().getString(R.string.thumbs_up_enabled)
            }
            setDrawableColorToDefault(imageView, true)
        }
    }
}

fun MainActivity.thumpsDownReaction(
    reaction: String? = null,
    isEnabled: Boolean = false
) {
    // Same state handling as thumpsUpReaction, using the thumb-down drawables and descriptions.
    setThumbsDownReaction(reaction, isEnabled)
    val thumbDowndUI = findViewById<ImageView>(R.id.thumbDown)
    thumbDowndUI?.isEnabled = isEnabled
    when (reaction) {
        DISABLED -> {
            thumbDowndUI?.setImageResource(R.drawable.thumb_down_disable)
            thumbDowndUI?.contentDescription = getString(R.string.thumbs_down_disabled)
            setDrawableColorToDefault(thumbDowndUI, false)
        }

        RESET -> {
            thumbDowndUI?.setImageResource(R.drawable.thumb_down)
            thumbDowndUI?.contentDescription = getString(R.string.thumbs_down_enabled)
            setDrawableColorToDefault(thumbDowndUI, true)
        }

        ENABLED -> {
            thumbDowndUI?.setImageResource(R.drawable.thumb_down_filled)
            thumbDowndUI?.contentDescription = getString(R.string.thumbs_down_enabled)
            setDrawableColorToDefault(thumbDowndUI, true)
        }
    }

}

fun MainActivity.setDrawableColorToDefault(
    view: ImageView?,
    isEnabled: Boolean = false
) {
    // Enabled icons get a white colour filter. Disabled icons have the filter cleared and get a
    // white_trans tint list instead.
    if (isEnabled) {
        val dummyColor = Color.WHITE
        view?.setColorFilter(dummyColor)
    } else {
        // Default color
        view?.clearColorFilter()
        view?.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                R.color.white_trans
            )
        )
    }
}

fun iconAlphaChange(view: ImageView?, isEnabled: Boolean = false) {
    // Disabled icons are drawn at half opacity, enabled ones fully opaque.
    if (isEnabled) {
        view?.alpha = 1f
    } else {
        view?.alpha = 0.5f
    }
}

private fun extractAndSetColors(palette: Palette?): Palette.Swatch? {
    palette?.let {
        // Keeps swatches with HSL lightness between 0.002 and 0.39, and widens the range to 0.6 if
        // none qualify.
        var swatchIdealLight =
            it.swatches
                .filter { swatch -> swatch.hsl[2].toDouble() in 0.002..0.39 } // Filter dark colors

        if (swatchIdealLight.isEmpty()) {
            swatchIdealLight =
                it.swatches
                    .filter { swatch -> swatch.hsl[2].toDouble() in 0.002..0.6 } // Filter dark colors

        }
        val sortedSwatches = swatchIdealLight
            .sortedBy { swatch -> swatch.hsl[2] } // Sort by lightness


        if (sortedSwatches.isNotEmpty()) {
            // Pick around the middle swatch
            val selectedMiddleIndex = (sortedSwatches.size / 2)

            val possibleSwatches = listOf(
                selectedMiddleIndex - 1,
                selectedMiddleIndex,
                selectedMiddleIndex + 1,
            ).mapNotNull { sortedSwatches.getOrNull(it) }

            val selectedSwatch =
                possibleSwatches.firstOrNull { swatch -> swatch.hsl[2] > 0.23 } // Filter light colors
                    ?: sortedSwatches[maxOf(selectedMiddleIndex - 1, 0)]

            return selectedSwatch
        } else {
            // With no swatch in range it falls back to the dominant swatch, then the dark muted
            // one, and returns null if neither exists.
            val selectedSwatch = it.dominantSwatch
            if (selectedSwatch != null) {
                Timber.d(
                    "getHaxColor(selectedSwatch.rgb)  " + getHaxColor(
                        selectedSwatch.rgb
                    )
                )
                return selectedSwatch
            }

            val selectedSwatch2 = it.darkMutedSwatch
            if (selectedSwatch2 != null) {
                Timber.d(
                    "getHaxColor(selectedSwatch.rgb)  " + getHaxColor(
                        selectedSwatch2.rgb
                    )
                )
                return selectedSwatch2
            }
        }
    }
    return null
}

fun MainActivity.playerBackgroundGradient() {
    // Applies the theme's primary colour as the solid bar background and the top gradient, and
    // stores it for other code. Nothing changes when it is null; Color.parseColor throws on a
    // string it cannot parse.
    val playerBackgroundColor = OneTimeRunUtil.getInstance().appSettings?.theme?.primaryColor

    playerBackgroundColor?.let { colorString ->


        // Set the background color of player_bar layout
        findViewById<ConstraintLayout>(R.id.player_bar).setBackgroundColor(
            Color.parseColor(colorString)
        )

        // Set the gradient background of FrameLayout1
        val frameLayout1 = findViewById<ConstraintLayout>(R.id.FrameLayout1)
        frameLayout1?.let { layout ->
            setGradientBackground(layout, Color.parseColor(colorString))
        }

        // Set the playerBackgroundColor in OneTimeRunUtil
        OneTimeRunUtil.getInstance().playerBackgroundColor = Color.parseColor(colorString)
    }

}

fun MainActivity.playerBackgroundGradient(resource: Bitmap) {

    /*
    Get the background view of the player
     */
    val background: ConstraintLayout = findViewById(R.id.player_bar)

    // Get calculated colors
    Palette.from(resource)
        .generate { palette ->
            extractAndSetColors(palette)?.let {
                val backgroundColor: Int =
                    it.rgb

                run {
                    /*
                    Set the gradient for top part where we have art work and track info.
                     */
                    findViewById<ConstraintLayout>(R.id.FrameLayout1)?.let { layout ->
                        setGradientBackground(
                            layout,
                            backgroundColor
                        )
                    }
                    // Set background color
                    background.setBackgroundColor(backgroundColor)
                }

                OneTimeRunUtil.getInstance().playerBackgroundColor = backgroundColor
            }
        }
}

fun MainActivity.setMoreOptionIconSizeForTablet() {
    // Only on large tablets: horizontal padding is removed, vertical padding kept, and size and
    // margins are set from sdp dimensions, but only when the parent is a LinearLayoutCompat.
    val moreIcon = playerMoreAction
    if (moreIcon != null && isLargeTablet()) {
        val paddingTopPx = moreIcon.paddingTop
        moreIcon.setPadding(
            // Change left padding
            0,
            paddingTopPx,
            // Change right padding
            0,
            moreIcon.paddingBottom
        )

        val layoutParams = moreIcon.layoutParams
        if (layoutParams is LinearLayoutCompat.LayoutParams) {
            layoutParams.width = resources.getDimension(com.intuit.sdp.R.dimen._3sdp).toInt()
            layoutParams.height = resources.getDimension(com.intuit.sdp.R.dimen._8sdp).toInt()
            layoutParams.marginEnd = resources.getDimension(com.intuit.sdp.R.dimen._5sdp).toInt()
            layoutParams.marginStart = resources.getDimension(com.intuit.sdp.R.dimen._5sdp).toInt()
            moreIcon.layoutParams = layoutParams
        }
    }
}

fun MainActivity.getActionItemsBasedOnType(
    isEpisode: Boolean
): List<ActionItem> {
    // Episodes get a single item. Radio gets send-audio only when ugc is true, followed by social
    // media and message show. Ids are strings, and "2" is used by both episode and radio items.
    val ugcEnable = OneTimeRunUtil.getInstance().appSettings?.features?.ugc == true
    return if (isEpisode) {
        listOf(
            ActionItem(
                "2",
                getString(R.string.message_podcast),
                R.drawable.ic_message_podcast
            )
        )
    } else {
        val list = mutableListOf<ActionItem>()
        if (ugcEnable) list.add(
            ActionItem(
                "1",
                getString(R.string.send_audio),
                R.drawable.ic_sendaudio
            )
        )
        list.add(ActionItem("2", getString(R.string.social_media), R.drawable.ic_social))
        list.add(
            ActionItem(
                "3",
                getString(R.string.message_show),
                R.drawable.ic_message_podcast
            )
        )
        list
    }
}

fun MainActivity.handleActionItemClick(title: String, itemView: View) {
    // Matching is on the localized title, so titles must equal these string resources. The two
    // message branches do nothing.
    when (title) {
        getString(R.string.send_audio) -> {
            redirectToRecordAudio(false)
        }

        getString(R.string.transcript) -> {
            showTranscript()
        }

        getString(R.string.message_podcast) -> {
        }

        getString(R.string.social_media) -> {
            showSocialBottomSheetDialog()
        }

        getString(R.string.message_show) -> {
        }
    }
}

fun MainActivity.showSocialBottomSheetDialog() {
    val appSettings = OneTimeRunUtil.getInstance().appSettings
    // The social bottom sheet uses the same layout as the options menu but shows a title.
    val listRecentSocialData =
        getListSocialIconsForRecentStation(appSettings?.playableAudioStreams())
    val context: Context = this
    val dialog = BottomSheetDialog(context)
    @SuppressLint("InflateParams") val dialogView =
        layoutInflater.inflate(R.layout.player_bottom_sheet_options_menu, null)

    dialogView.findViewById<TextView>(R.id.tvTitle).apply {
        visibility = View.VISIBLE
        text = getString(R.string.title_social_links)
    }

    // Initialize RecyclerView
    dialogView.findViewById<RecyclerView>(R.id.rvMenuOptions).apply {
        layoutManager = LinearLayoutManager(context)
        // If the social data is null the adapter is null and the list shows nothing; a click opens
        // the link and then dismisses the dialog.
        adapter = listRecentSocialData?.let {
            SocialMediaPlayerAdapter(it) { item ->
                handleSocialItemClick(item)
                dialog.dismiss() // Dismiss the dialog when an item is clicked
            }
        }
    }

    // Create and show the bottom sheet dialog

    dialog.apply {
        setContentView(dialogView)
        show()
    }
}

fun MainActivity.handleSocialItemClick(socialItem: SocialMedia) {
    // Items are matched by localized name. Facebook and Instagram get dedicated handlers, the
    // other three share the generic URL opener, and items with no link or an unknown name are
    // ignored.
    when (socialItem.name) {
        getString(R.string.facebook) -> {
            socialItem.link?.let { socialLink ->
                renderFacebookFromSocialMedia(socialLink)
            }
        }

        getString(R.string.twitter_name),
        getString(R.string.youtube),
        getString(R.string.twitch) -> {
            socialItem.link?.let { socialLink ->
                callSocialLinkUrl(socialLink)
            }
        }

        getString(R.string.instagram) -> {
            socialItem.link?.let { socialLink ->
                renderInstagram(socialLink)
            }
        }
    }
}

fun MainActivity.getTrackPositionString(
    currentPositionDynamic: String,
    totalDurationDynamic: String
): String {
    // Each value must have two ("3:07") or three ("1:02:03") colon-separated parts; anything else
    // reaches the three-part branch and fails when indexing. Example: "3:07" becomes "3 <minutes>
    // 07 <seconds>", using the time string resources.
    val currentPositionComponents = currentPositionDynamic.split(":")
    val totalDurationComponents = totalDurationDynamic.split(":")

    // Grammatically and contextually correct details
    val formattedCurrentPosition = if (currentPositionComponents.size == 2) {
        // If the current position is in minutes and seconds
        "${currentPositionComponents[0]} ${getString(R.string.time_minutes)} ${currentPositionComponents[1]} ${
            getString(R.string.time_seconds)
        }"
    } else {
        // If the current position is in hours, minutes, and seconds
        "${currentPositionComponents[0]} ${getString(R.string.time_hours)} ${currentPositionComponents[1]} ${
            getString(R.string.time_minutes)
        } ${currentPositionComponents[2]} ${getString(R.string.time_seconds)}"
    }

    val formattedTotalDuration = if (totalDurationComponents.size == 2) {
        // If the total duration is in minutes and seconds
        "${totalDurationComponents[0]} ${getString(R.string.time_minutes)} ${totalDurationComponents[1]} ${
            getString(R.string.time_seconds)
        }"
    } else {
        // If the total duration is in hours, minutes, and seconds
        "${totalDurationComponents[0]} ${getString(R.string.time_hours)} ${totalDurationComponents[1]} ${
            getString(R.string.time_minutes)
        } ${totalDurationComponents[2]} ${getString(R.string.time_seconds)}"
    }

    // Both spoken phrases are inserted into the track_position_of_adjustable format string.
    return String.format(
        getString(R.string.track_position_of_adjustable),
        formattedCurrentPosition,
        formattedTotalDuration
    )
}

fun MainActivity.updateTrackPosition(
    currentPositionDynamic: String,
    totalDurationDynamic: String
) {
    // Only the seek bar's content description changes; its progress is not touched.
    val contentDescription =
        getTrackPositionString(
            currentPositionDynamic, totalDurationDynamic
        )
    // Update the SeekBar content description
    seekBarPlayer?.contentDescription = contentDescription
}

// Function to create custom tab layout
fun MainActivity.createCustomTabView(title: String): View {
    // Inflated with no parent, so the tab layout supplies its layout params. Under a Spanish
    // default locale the title uses the _11sdp size in pixels; otherwise it keeps the layout's
    // size.
    val customTabView =
        LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null)
    customTabView.findViewById<TextView>(R.id.tabTitle).apply {
        text = title
        if (Locale.getDefault().language == "es") {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(com.intuit.sdp.R.dimen._11sdp)
            )
        }
    }
    return customTabView
}
