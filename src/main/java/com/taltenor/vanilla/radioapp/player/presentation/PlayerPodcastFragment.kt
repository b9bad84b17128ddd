/*
 * Shows, inside the player, the episodes that follow the playing one, or the latest episodes when
 * no episode is playing. onViewCreated gets three view models and reads the current track. It then
 * wires the adapter, the LiveData observers and the initial load, in that order. With no episode
 * playing, the latest list is requested from the dashboard view model and each result is written
 * into the static MusicService.playbackQueue; with an episode playing, the list is read back from
 * that queue instead. Tapping play cuts the list at the chosen episode, asks the player view model
 * to load it and switches the player tabs.
 */
package com.taltenor.vanilla.radioapp.player.presentation

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.common.utils.NetworkConnectivity
import com.taltenor.vanilla.radioapp.common.utils.toEpisodeList
import com.taltenor.vanilla.radioapp.databinding.FragmentPlayerPodcastBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.player.presentation.adapter.PlayerPodcastAdapter
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.player.utils.getEpisodeId
import com.taltenor.vanilla.radioapp.player.utils.updatePlayerUITabs
import com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardViewModel
import com.taltenor.vanilla.radioapp.utils.autoCleared
import com.taltenor.vanilla.radioapp.utils.saveEpisodeAdsFrequencyCapValuePref
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.isLargeTablet
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import javax.inject.Inject
import timber.log.Timber

class PlayerPodcastFragment : Fragment(), Injectable {
    private lateinit var podcastDashboardViewModel: PodcastDashboardViewModel
    private lateinit var nowPlayingViewModel: NowPlayingViewModel
    private lateinit var musicPlayerViewModel: MusicPlayerViewModel
    /**
     * Full episode list behind the screen, either fetched or taken from the playback queue;
     * getNextEpisodes slices it.
     */
    private var listOfEpisode: List<Episode>? = null
    /**
     * The slice shown after a play tap or while an episode plays; handleNoEpisodes decides
     * visibility from this field.
     */
    private var nextFourEpisodes: List<Episode>? = null
    /**
     * True when the current track is an episode; it picks which branch checkForInitialLoad takes.
     */
    private var isEpisode: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkConnectivity: NetworkConnectivity

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Created with the fragment and handed to both the layout inflation and the adapter, so both
     * bind through the same component.
     */
    private var dataBindingComponent: DataBindingComponent =
        FragmentDataBindingComponent(this)

    private var binding by autoCleared<FragmentPlayerPodcastBinding>()
    private var adapter by autoCleared<PlayerPodcastAdapter>()
    private var podcastID = ""
    var currentTrack: MusicTrack? = null
    private var autoPlayLatestEpisodes: ArrayList<Episode>? = ArrayList()
    private var autoPlayPodcastEpisodes: ArrayList<com.taltenor.vanilla.radioapp.vo.Episode>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentPlayerPodcastBinding>(
            inflater,
            R.layout.fragment_player_podcast,
            container,
            false,
            dataBindingComponent
        )
        binding = dataBinding
        // The loading state starts on and is cleared by a result, an error or the episode-playing
        // branch.
        binding.loading = true
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both are null once the fragment is detached, and then the whole setup is skipped.
        if (activity != null && context != null) {
            // Retrieve podcast ID from arguments if available
            arguments?.let {
                podcastID = "${it.getString("id")}"
                Timber.d("podcastID->$podcastID")
            }
            // Initialize ViewModels
            val context = requireContext()
            val owner: ViewModelStoreOwner = this@PlayerPodcastFragment
            nowPlayingViewModel = ViewModelProvider(
                owner,
                InjectorUtils.provideNowPlayingViewModel(context)
            )[NowPlayingViewModel::class.java]

            musicPlayerViewModel = ViewModelProvider(
                owner,
                InjectorUtils.provideMusicPlayerViewModel(context)
            )[MusicPlayerViewModel::class.java]

            // This one comes from the injected factory, while the other two use InjectorUtils
            // factories; all three are scoped to this fragment.
            podcastDashboardViewModel = ViewModelProvider(
                owner, viewModelFactory
            )[PodcastDashboardViewModel::class.java]
            currentTrack = context.applicationContext?.getCurrentTrack()
            isEpisode = currentTrack?.isEpisode
                ?: false
            // setupAdapter must run first, because the observers and the initial load both call
            // adapter, which is only assigned there.
            setupAdapter()
            observeViewModel()
            checkForInitialLoad()
            setTvTitleTextSizeForTablet()
        }
    }

    private fun setTvTitleTextSizeForTablet() {
        context?.let { ctx ->
            if (ctx.isLargeTablet()) {
                // On large tablets the title is forced to 25sp; other devices keep the size from
                // the layout.
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)
            }
        }
    }

    private fun setupAdapter() {
        adapter = PlayerPodcastAdapter(
            context,
            dataBindingComponent,
            appExecutors,
            "${nowPlayingViewModel.playingEpisodeId.value}",
        ) { episode, type ->
            if (type == "play") {
                // On play the list is cut to start at the tapped episode; for example, ids [a, b,
                // c] and a tap on b give [b, c].
                nextFourEpisodes = listOfEpisode?.getNextEpisodes(episode.id)
                // Submitted before loading: the tab change below replaces this fragment and clears
                // its adapter.
                nextFourEpisodes?.let { adapter.submitList(it) }
                (activity as MainActivity?)?.let {
                    // Missing podcast fields are passed as empty strings rather than null.
                    musicPlayerViewModel.loadEpisode(
                        activity = it,
                        episodeId = episode.id,
                        podcastId = episode.podcast?.id.orEmpty(),
                        podcastSlug = episode.podcast?.slug.orEmpty(),
                        vastUrl = episode.podcast?.vastUrl.orEmpty()
                    )
                    (activity as MainActivity).updatePlayerUITabs(true)
                }
            } else {
                Timber.d("Opening ELSE")
            }
        }
        binding.rvEpisode.adapter = adapter
    }

    private fun observeViewModel() {
        // Observe playing status for adapter highlight
        nowPlayingViewModel.playingEpisodeId.observe(viewLifecycleOwner) {
            // Re-highlights the row that matches the playing episode id whenever that id changes.
            adapter.updateHighlight(it)
        }

        // Observe latest episodes
        podcastDashboardViewModel.latestEpisode.observe(viewLifecycleOwner) { result ->
            binding.loading = false
            Timber.e("result.listObject->${result.listObject?.size}")
            listOfEpisode = result.listObject?.apply {}
            listOfEpisode?.let {
                // The shared queue list is cleared and refilled in place, so every holder of that
                // list object sees the new episodes; if latestEpisodes is null, nothing is stored.
                MusicService.playbackQueue.latestEpisodes?.clear()
                MusicService.playbackQueue.latestEpisodes?.addAll(ArrayList(it))
            }
            adapter.submitList(result.listObject)
            handleNoEpisodes()
        }

        podcastDashboardViewModel.error.observe(viewLifecycleOwner) { result ->
            handleNetworkError(result.code)
        }
    }

    private fun checkForInitialLoad() {
        if (!isEpisode) {
            // Without loaded app settings no request is made. A missing audio ad frequency cap
            // counts as 0, and toInt throws on text that is not a number.
            OneTimeRunUtil.getInstance().appSettings?.let {
                callLatestEpisodeList(
                    false,
                    it.podcasts.excludeIds,
                    (it.podcasts.audioAdFrequencyCap ?: "0").toInt()
                )
            }

            // Adds a second latestEpisode observer on top of the one from observeViewModel, so
            // every emission reaches both.
            setApiCallEpisodeResponse()
        } else {
            binding.tvMessage.visibility = View.GONE
            binding.rvEpisode.visibility = View.VISIBLE
            binding.loading = false
            // Determine episode type and list
            if (MusicService.playbackQueue.isEpisodeFromLatest) {
                // This branch runs when the shared queue marks the episode as coming from the
                // latest list; those items are already the domain Episode type and are used as
                // they are.
                binding.tvTitle.text = getString(R.string.latest_episodes)
                autoPlayLatestEpisodes = MusicService.playbackQueue.latestEpisodes
                listOfEpisode = autoPlayLatestEpisodes
            } else {
                binding.tvTitle.text = currentTrack?.artist
                autoPlayPodcastEpisodes = MusicService.playbackQueue.podcastEpisodes
                // Items from the podcast queue are vo.Episode and are mapped to the domain Episode
                // type that the adapter takes.
                listOfEpisode = autoPlayPodcastEpisodes?.toEpisodeList()
            }
            Timber.e("listOfEpisode ->${listOfEpisode?.size}")
            val episodeId = context?.getEpisodeId()
            Timber.e("listOfEpisode episodeId->$episodeId")
            // A null stored episode id leaves nextFourEpisodes null and the adapter unchanged; an
            // id that is not in the list gives an empty slice.
            nextFourEpisodes = episodeId?.let { listOfEpisode?.getNextEpisodes(it) }
            Timber.e("listOfEpisode nextFourEpisodes->$nextFourEpisodes")
            nextFourEpisodes?.let { adapter.submitList(ArrayList(it)) }
        }
    }

    private fun handleNoEpisodes() {
        binding.loading = false
        // The decision uses the sliced list, not the fetched one; a null or empty slice hides the
        // list and the title and shows the no-more-episodes text.
        if (nextFourEpisodes.isNullOrEmpty()) {
            binding.tvMessage.visibility = View.VISIBLE
            binding.rvEpisode.visibility = View.GONE
            binding.tvMessage.text = getString(R.string.no_more_episodes)
            binding.tvTitle.visibility = View.GONE

        } else {
            binding.tvMessage.visibility = View.GONE
            binding.rvEpisode.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
        }
    }

    private fun callLatestEpisodeList(
        isResetCache: Boolean,
        exclude_ids: String?,
        frequencyCap: Int
    ) {
        // Without a context, neither the cap is saved nor the request made; the cap is saved
        // before the request.
        context?.let { ctx ->
            saveEpisodeAdsFrequencyCapValuePref(ctx, frequencyCap)
            podcastDashboardViewModel.getAllLatestEpisodeList(isResetCache, exclude_ids)
        }
    }

    private fun setApiCallEpisodeResponse() {
        // Cleared before the fetch so that the field only reflects the coming result.
        listOfEpisode = null
        podcastDashboardViewModel.latestEpisode.observe(viewLifecycleOwner) { result ->
            binding.loading = false
            binding.tvMessage.visibility = View.GONE
            binding.rvEpisode.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            Timber.e("result.listObject->${result.listObject?.size}")
            result.listObject?.let {
                // Metadata for the whole fetched list is loaded before the list is stored in the
                // queue; requireContext throws if the fragment is detached by then.
                musicPlayerViewModel.loadMediaMetaDataForLatestEpisodes(
                    requireContext(),
                    it
                )
            }
            listOfEpisode = result.listObject?.apply {}
            listOfEpisode?.let {
                // Unlike observeViewModel, which refills the existing list, this passes a fresh
                // copy to setLatestEpisodePlaybackQueue.
                MusicService.playbackQueue.setLatestEpisodePlaybackQueue(ArrayList(it))
            }
            adapter.submitList(result.listObject)
        }
        // Drops the error observer added in observeViewModel, so each error reaches a single
        // handler.
        podcastDashboardViewModel.error.removeObservers(viewLifecycleOwner)
        podcastDashboardViewModel.error.observe(viewLifecycleOwner) { result ->
            handleNetworkError(result.code)
        }
    }

    private fun handleNetworkError(resultCode: Int) {
        binding.loading = false
        // Code -1 is treated as no connectivity: only a long toast appears and the current list
        // stays on screen. Any other code replaces the list and the title with the
        // no-more-episodes message.
        if (resultCode == -1) {
            Toast.makeText(
                requireContext(),
                getString(R.string.no_internet_connection),
                Toast.LENGTH_LONG
            ).show()
        } else {
            Timber.e("Error occurred: $resultCode")
            binding.tvMessage.visibility = View.VISIBLE
            binding.rvEpisode.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
            binding.tvMessage.text = getString(R.string.no_more_episodes)
        }
    }

    private fun List<Episode>.getNextEpisodes(currentEpisodeId: String): List<Episode> {
        // Returns the tail that starts at the first episode with a matching id, current one
        // included; for example, 5 episodes with the match at index 2 give the 3 at indexes 2 to
        // 4. With no match the result is an empty list. subList returns a view backed by this
        // list, not a copy.
        val index = indexOfFirst { it.id == currentEpisodeId }
        return if (index != -1 && index < this.size) {
            this.subList(index, this.size)
        } else {
            emptyList()
        }
    }

    /**
     * Lets callers reach the navigation controller that hosts this fragment.
     */
    fun navController(): NavController = findNavController()
}
