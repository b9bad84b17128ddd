/*
 * Shows the recently played songs of one radio station in a list on the player tab. The fragment
 * asks a RecentlyPlayedViewModel for a feed, using the now playing info URL from the app settings
 * joined with the slug of a station. It then shows either the list or a "no songs" message, based
 * on two LiveData observers. MainActivity calls back into the fragment through
 * RecentlyPlayedUpdate and NowPlayingInfoUpdate to refresh the list when the station or the now
 * playing info changes. Requests go out in three cases: at once if settings are already loaded,
 * after a 2 second delay once the settings observer is attached, and on each station callback.
 */
package com.taltenor.vanilla.radioapp.player.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.common.data.Result
import com.taltenor.vanilla.radioapp.common.utils.NetworkConnectivity
import com.taltenor.vanilla.radioapp.databinding.FragmentPlayHistoryBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.player.presentation.adapter.PlayHistoryAdapter
import com.taltenor.vanilla.radioapp.recentlyplayed.domain.RecentlyPlayedFeed
import com.taltenor.vanilla.radioapp.recentlyplayed.presentation.RecentlyPlayedViewModel
import com.taltenor.vanilla.radioapp.utils.autoCleared
import com.taltenor.vanilla.radioapp.utils.NowPlayingInfoUpdate
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedUpdate
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.utils.getStationById
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Status

import javax.inject.Inject

import timber.log.Timber

/**
 * Must be hosted by MainActivity: onViewCreated casts the activity and registers this fragment as
 * both listeners on it.
 */
class PlayHistoryFragment : Fragment(), Injectable,
    RecentlyPlayedUpdate,
    NowPlayingInfoUpdate {

    var binding by autoCleared<FragmentPlayHistoryBinding>()

    /**
     * loadAdapter replaces this on every call, so submitList always reaches the adapter currently
     * attached to recentlyPlayedList.
     */
    private var adapter by autoCleared<PlayHistoryAdapter>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var networkConnectivity: NetworkConnectivity

    /**
     * Built once per fragment instance and handed both to the layout inflation and to every
     * adapter that loadAdapter creates.
     */
    var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    private lateinit var recentlyPlayedViewModel: RecentlyPlayedViewModel
    private var noLoader = false

    companion object {
        /**
         * Count of list positions that limitAndSetItems marks as changed after each submit.
         */
        const val MAX_LENGTH = 10
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentPlayHistoryBinding>(
            inflater,
            R.layout.fragment_play_history,
            container,
            false,
            dataBindingComponent
        )

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns early when the fragment is detached, since the MainActivity cast below needs a
        // host.
        val activity = activity ?: return
        val context = context ?: return
        // Relies on binding having been set in onCreateView; the adapter is attached before any
        // data arrives.
        loadAdapter()

        recentlyPlayedViewModel = ViewModelProvider(this, viewModelFactory).get(
            RecentlyPlayedViewModel::class.java
        )

        binding.executePendingBindings()
        binding.recentlyPlayedList.isNestedScrollingEnabled = false
        // Throws ClassCastException if the host is any other activity.
        val mainActivity = activity as MainActivity
        mainActivity.setRecentlyPlayedUpdateListenerForPlayerTab(this)
        mainActivity.setNowPlayingInfoUpdateListenerForPlayerTab(this)

        // The settings observer is attached 2000 ms later on the main thread. The runnable is not
        // cancelled, so setApiCallAppSettingsResponse checks for a view before touching
        // viewLifecycleOwner.
        Handler(Looper.getMainLooper()).postDelayed({
            setApiCallAppSettingsResponse()
        }, 2_000)

        // Attached right away so that the response to the request below, if any, is already
        // observed.
        setApiCallRecentlyPlayedResponse()

        noLoader = true
        // Settings already held by the view model give an immediate request for the top recently
        // played station, without waiting for the delayed observer.
        if (recentlyPlayedViewModel.appSettings.value != null && recentlyPlayedViewModel.appSettings.value!!.data != null) {
            val topRecentlyPlayedStation = RecentlyPlayedStationsHelper.getInstance()
                .getTopRecentlyPlayedStation(
                    (recentlyPlayedViewModel.appSettings.value)?.data?.playableAudioStreams()
                )
            val nowPlayingInfoUrl =
                (recentlyPlayedViewModel.appSettings.value)?.data?.contentTemplateUrls?.nowPlayingInfoUrl
            // A null or empty slug becomes "" with fromApiSettings false; a real slug is sent with
            // fromApiSettings true.
            if (topRecentlyPlayedStation?.nowPlayingInfoSlug.isNullOrEmpty()) {
                callRecentlyPlayed(nowPlayingInfoUrl, "", false)
            } else {
                callRecentlyPlayed(
                    nowPlayingInfoUrl,
                    topRecentlyPlayedStation?.nowPlayingInfoSlug,
                    true
                )
            }
        }
    }

    private fun setApiCallAppSettingsResponse() {
        if (null == this.view) { // We are currently not bound to the view anymore, doing nothing
            return
        }

        // Bound to the view lifecycle, so the observer stops when the view is destroyed. Every
        // SUCCESS emission with data and streams sends a new request.
        recentlyPlayedViewModel.appSettings.observe(viewLifecycleOwner) { appSettingsResource ->
            if (appSettingsResource?.status == Status.SUCCESS) {
                val appSettings = appSettingsResource.data
                if (appSettings != null) {
                    // Copies the songReaction feature flag into MainActivity's static setting
                    // before any list request.
                    MainActivity.setSettingSongReactionConst(appSettings.features.songReaction)

                    val streams = appSettings.streams
                    if (streams != null) {
                        val playableAudioStreams: List<AppSettings.Streams> =
                            appSettings.playableAudioStreams()
                        // Uses the station history lookup here, whereas onViewCreated uses
                        // getTopRecentlyPlayedStation.
                        val topRecentlyPlayedStationHistory =
                            RecentlyPlayedStationsHelper.getInstance()
                                .getTopRecentlyPlayedStationHistory(playableAudioStreams)

                        val nowPlayingInfoUrl =
                            appSettings.contentTemplateUrls?.nowPlayingInfoUrl

                        if (topRecentlyPlayedStationHistory?.nowPlayingInfoSlug.isNullOrEmpty()) {
                            callRecentlyPlayed(nowPlayingInfoUrl, "", false)
                        } else {
                            Timber.d("CURRENT STREAM ID " + topRecentlyPlayedStationHistory?.nowPlayingInfoSlug)
                            // A fresh adapter is attached before the request, so items from an
                            // earlier station are not carried into the new list.
                            loadAdapter()
                            callRecentlyPlayed(
                                nowPlayingInfoUrl,
                                topRecentlyPlayedStationHistory?.nowPlayingInfoSlug,
                                true
                            )
                        }
                    }
                }
            }
        }
    }

    private fun callRecentlyPlayed(
        nowPlayingInfoUrl: String?,
        nowPlayingInfoSlug: String?,
        fromApiSettings: Boolean
    ) {
        // Plain concatenation: a base of "base/" with slug "abc" gives "base/abc"; with slug ""
        // the URL is the base alone.
        val url = nowPlayingInfoUrl + nowPlayingInfoSlug
        // Every caller passes "" when the slug is null or empty and otherwise a checked non-empty
        // slug, so the !! below holds.
        recentlyPlayedViewModel.getRecentlyPlayedList(
            url,
            fromApiSettings,
            nowPlayingInfoSlug!!
        )
    }

    private fun setApiCallRecentlyPlayedResponse() {
        if (null == this.view) { // We are currently not bound to the view anymore, doing nothing
            return
        }

        // Each feed emission hides the message and shows the list; only a non-null listObject is
        // submitted.
        recentlyPlayedViewModel.recentlyPlayed.observe(viewLifecycleOwner) { recentlyPlayedFeeds: Result<RecentlyPlayedFeed> ->
            hideErrorMessage()
            binding.tvMessage.visibility = View.GONE
            binding.recentlyPlayedList.visibility = View.VISIBLE

            recentlyPlayedFeeds.listObject?.let { limitAndSetItems(it) }
        }

        // Any error emission swaps to the "no recently played songs" message and empties the
        // adapter.
        recentlyPlayedViewModel.error.observe(viewLifecycleOwner) {
            binding.tvMessage.visibility = View.VISIBLE
            binding.recentlyPlayedList.visibility = View.GONE
            binding.tvMessage.text = getString(R.string.no_recently_played_songs)
            limitAndSetItems(arrayListOf())
        }
    }

    private fun hideErrorMessage() {

    }

    /**
     * Builds a new adapter each call with a no-op click lambda and attaches it to the list.
     */
    private fun loadAdapter() {
        val context = context ?: return

        // Item clicks are ignored on this screen
        val adapter = PlayHistoryAdapter(
            dataBindingComponent = dataBindingComponent,
            appExecutors = appExecutors, context
        ) { }
        binding.recentlyPlayedList.adapter = adapter
        this.adapter = adapter
        binding.recentlyPlayedList.isNestedScrollingEnabled = false
    }

    /**
     * Called by MainActivity through the listener registered in onViewCreated. A null mediaId is
     * ignored, and fromApiSettings is false on both paths.
     */
    override fun onRecentlyPlayedUpdate(streams: List<AppSettings.Streams>, mediaId: String?) {
        if (mediaId != null) {
            val selectedStream = getStationById(streams, mediaId)

            val nowPlayingInfoUrl =
                (recentlyPlayedViewModel.appSettings.value)?.data?.contentTemplateUrls?.nowPlayingInfoUrl

            // With no slug the current list is cleared before the request; with a slug a new
            // adapter replaces it instead.
            if (selectedStream?.nowPlayingInfoSlug.isNullOrEmpty()) {
                adapter.submitList(null)
                callRecentlyPlayed(nowPlayingInfoUrl, "", false)
            } else {
                loadAdapter()
                callRecentlyPlayed(nowPlayingInfoUrl, selectedStream?.nowPlayingInfoSlug, false)
            }
        }
    }

    /**
     * Acts only when the retry targets this screen, and then attaches both sets of observers
     * again.
     */
    fun onRetry(currentScreen: String?) {
        if (currentScreen == Screen.PLAY_HISTORY.value) {
            setApiCallAppSettingsResponse()
            setApiCallRecentlyPlayedResponse()
        }
    }

    private fun limitAndSetItems(allItems: List<RecentlyPlayedFeed>) {
        // Submits the feed list exactly as received; no items are dropped here.
        adapter.submitList(allItems)
        // Marks positions 0 through 9 (MAX_LENGTH) as changed so the visible rows are bound again
        // after the submit.
        adapter.notifyItemRangeChanged(
            0,
            MAX_LENGTH
        )

    }

    override fun onNowPlayingInfoUpdate() {
        // Passes the settings held by the OneTimeRunUtil singleton, not the view model's own
        // appSettings value.
        recentlyPlayedViewModel.updateNowPlayingInfo(OneTimeRunUtil.getInstance().appSettings)
    }
}
