/*
 * Shows the list of playable streams and starts playback or a live-video dialog when one is
 * tapped. onViewCreated gets the view models and observes two sources: the updated streams list
 * and the app settings. Each emission goes to loadAdapter, which builds a new ListenNowAdapter,
 * submits only the streams whose dividerStatus is 0, and highlights the track saved as currently
 * playing. A click goes to clickedStationAction. It saves the stream, returns early if that stream
 * is already playing, and otherwise opens a Twitch or YouTube dialog for video streams or hands
 * audio streams to MainActivity. The binding must exist, which onCreateView ensures, before the
 * observers in onViewCreated fire.
 */
package com.taltenor.vanilla.radioapp.player.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.databinding.FragmentListenNowBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.inappreview.AppReviewPreferenceHelper
import com.taltenor.vanilla.radioapp.inappreview.requestReviewIfAppropriate
import com.taltenor.vanilla.radioapp.player.presentation.adapter.ListenNowAdapter
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.player.utils.saveStream
import com.taltenor.vanilla.radioapp.player.utils.updatePlayerUITabs
import com.taltenor.vanilla.radioapp.ui.twitchLive.TwitchLiveFragment
import com.taltenor.vanilla.radioapp.ui.youtubeLive.YoutubeLiveFragment
import com.taltenor.vanilla.radioapp.utils.autoCleared
import com.taltenor.vanilla.radioapp.utils.Events
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.utils.saveRecentlyPlayedStreamId
import com.taltenor.vanilla.radioapp.viewmodel.LiveStreamViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.viewmodel.StationsViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Status
import javax.inject.Inject
import timber.log.Timber

/**
 * The UI Controller for streams list.
 */
class ListenNowFragment : Fragment(), Injectable {
    /**
     * Builds StationsViewModel and LiveStreamViewModel; NowPlayingViewModel uses its own factory
     * from InjectorUtils instead.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: StationsViewModel

    private lateinit var liveVideoStreamViewModel: LiveStreamViewModel
    private lateinit var nowPlayingViewModel: NowPlayingViewModel

    /**
     * Read from ARG_IS_FROM_EPISODE in onCreate and false when no arguments were given.
     */
    private var isFromEpisode = false

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Replaced with a new instance on every loadAdapter call, so it holds the adapter built for
     * the most recent list.
     */
    private var adapter by autoCleared<ListenNowAdapter>()
    var binding by autoCleared<FragmentListenNowBinding>()

    /**
     * Shared by the layout inflation and every adapter that loadAdapter creates.
     */
    var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromEpisode = it.getBoolean(ARG_IS_FROM_EPISODE, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        (DataBindingUtil.inflate<FragmentListenNowBinding>(inflater,
                R.layout.fragment_listen_now,
                container,
                false,
                dataBindingComponent
        ).also { binding = it }).apply {
            // Nested scrolling stays off until loadAdapter attaches an adapter and turns it back
            // on.
            rvStream.isNestedScrollingEnabled = false

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view models are created only when both an activity and a context are available;
        // otherwise nothing is observed or loaded.
        activity?.let {
            context?.let { ctx ->
                viewModel = ViewModelProvider(this, viewModelFactory)
                        .get(StationsViewModel::class.java)

                liveVideoStreamViewModel = ViewModelProvider(this, viewModelFactory)
                        .get(LiveStreamViewModel::class.java)



                nowPlayingViewModel = ViewModelProvider(this,
                        InjectorUtils.provideNowPlayingViewModel(ctx))
                        .get(NowPlayingViewModel::class.java)
                binding.executePendingBindings()
                // This source and the settings source below both feed loadAdapter, so whichever
                // emits last decides the adapter shown.
                val updatesStreamsList = viewModel.getUpdatesStreamsList();
                updatesStreamsList.observe(getViewLifecycleOwner(),{ streams ->
                    loadAdapter(streams)
                })

                viewModel.appSettings.observe(viewLifecycleOwner, Observer { settings ->
                    Timber.d(settings.toString())
                    // Only SUCCESS changes the screen; loading or error states leave the current
                    // list as it is.
                    when (settings?.status) {
                        Status.SUCCESS -> {
                            settings.data?.let {
                                // The song-reaction feature flag is pushed to MainActivity before
                                // the list is rebuilt from the same settings.
                                MainActivity.setSettingSongReactionConst(it.features.songReaction)
                                loadAdapter(it.streams)
                            }
                        }
                        else -> Unit
                    }
                })

                // Called after both observers are registered, so results produced by the load
                // reach them.
                viewModel.load()
            }

        }
    }

    /**
     * The click lambda captures streamListing, so a click always uses the list from the load that
     * built this adapter. When the list is null, the adapter is still attached but stays empty,
     * the message view is not updated, and clicks do nothing.
     */
    fun loadAdapter(streamListing: List<AppSettings.Streams>?) {
        context?.let { ctx ->
            adapter = ListenNowAdapter(
                    dataBindingComponent = dataBindingComponent,
                    appExecutors = appExecutors,
                    mContext = ctx
            ) {
                streamListing?.let { rlist ->
                    clickedStationAction(it, rlist)
                }
            }
            binding.rvStream.adapter = adapter
            binding.rvStream.isNestedScrollingEnabled = true

            streamListing?.let {
                limitAndSetItems(it)
            }

            // Marks the saved current track as selected by matching its trackId.
            val nowPlaying = ctx.getCurrentTrack()
            nowPlaying?.let {
                adapter.setSelectedStream(it.trackId)
            }

        }
    }

    /**
     * Returns 0 whenever reading the adapter's item count throws.
     */
    fun getCountListenLiveList(): Int {
        var returnValue = 0
        try {
            returnValue = adapter.itemCount
        } catch (e: Exception) {
        }
        return returnValue
    }

    /**
     * On station click
     *
     * @param feedItem the feed item
     */
    internal fun clickedStationAction(feedItem: AppSettings.Streams,
                                      streamListing: List<AppSettings.Streams>
    ) {
        // These run before the early return, so tapping the stream that is already playing still
        // records it as recent and saved.
        saveRecentlyPlayedStreamId(requireContext(), feedItem.id)
        requireContext().saveStream(feedItem)

        // Leaves early when the tapped stream is already the playing one, which skips the review
        // counter and all navigation. feedItem.id must be non-null whenever a playing id exists.
        if(nowPlayingViewModel.getPlayingEpisodeId().value != null && nowPlayingViewModel.getPlayingEpisodeId().value == feedItem.id!!) {
            return
        }

        AppReviewPreferenceHelper.incrementCount(requireContext(), Events.PLAY)
        Timber.e("type->" + feedItem.type)

        // The stream type and platform are compared with string resources. Twitch opens
        // TwitchLiveFragment; any other video platform opens YoutubeLiveFragment. Both get the
        // stream id and an empty url or videoId.
        if (feedItem.type == getString(R.string.stream_video_type)) {
            requireActivity().requestReviewIfAppropriate();
           if(feedItem.videoPlatform == getString(R.string.stream_twitch_platform)){
               val bundle = Bundle()

               val dialogFragment = TwitchLiveFragment()
               bundle.putString("streamId", feedItem.id.toString())
               bundle.putString("url", "")
               dialogFragment.arguments = bundle
               activity?.supportFragmentManager?.let { dialogFragment.show(it, "YoutubeLiveStream") }
           } else {
               val bundle = Bundle()

               val dialogFragment = YoutubeLiveFragment()
               bundle.putString("streamId", feedItem.id.toString())
               bundle.putString("videoId", "")
               dialogFragment.arguments = bundle
               activity?.supportFragmentManager?.let { dialogFragment.show(it, "YoutubeLiveStream") }
           }


        } else {
            (activity as? MainActivity)?.let {
                // Audio path: start playback by id, then tell the activity the station and list
                // changed.
                it.callPlayerPlayById(feedItem.id!!, fromNotification = false, isFromListenNow = true)

                it.stationChanged(streamListing, feedItem.id)
                // Posting delays the tab update until the root view's message queue runs, after
                // the current layout pass.
                binding.root.post {
                    it.updatePlayerUITabs(false)
                }
            }
            // Moves the highlight to the tapped stream right away, without waiting for a reload.
            feedItem.id?.let {
                    adapter.setSelectedStream(it)
            }
        }

        (activity as MainActivity).streamChanged(streamListing, feedItem.id)

    }

    /**
     * Keeps only the items whose dividerStatus is 0. For example, items with statuses 0, 1 and 0
     * leave two; a null list gives null.
     */
    fun playableStreams(streamListing: List<AppSettings.Streams>?): List<AppSettings.Streams>? {
        var playableStream: List<AppSettings.Streams>? = null
        playableStream = streamListing?.filter { it.dividerStatus == 0 }

        return playableStream
    }

    /**
     * Limit and set all items.
     */
    private fun limitAndSetItems(allItems: List<AppSettings.Streams>) {
        val playable = playableStreams(allItems)
        // A null or empty playable list shows the stations_notfound message, but submitList still
        // runs and clears the adapter.
        if (playable != null && playable.size > 0) {
            binding.tvMessage.visibility = View.GONE
        } else {
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessage.text = getString(R.string.stations_notfound)
        }
        adapter.submitList( playableStreams(allItems)?.toMutableList())

    }

    companion object {
        private const val ARG_IS_FROM_EPISODE = "is_from_episode"

        /**
         * Stores the flag in the arguments bundle, so onCreate reads it back even after the
         * fragment is recreated.
         */
        fun newInstance(isFromEpisode: Boolean): ListenNowFragment {
            val fragment = ListenNowFragment()
            val bundle = Bundle().apply {
                putBoolean(ARG_IS_FROM_EPISODE, isFromEpisode)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
