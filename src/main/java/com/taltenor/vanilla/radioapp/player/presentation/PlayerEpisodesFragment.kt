/*
 * Shows the episodes of the current playback queue inside the player and keeps that list in step
 * with what is playing. On view creation it reads the podcast id argument, gets one
 * activity-scoped view model and two fragment-scoped view models, and builds the list once. After
 * that, each change of the playing episode id from the now-playing view model rebuilds the list. A
 * repeated id also rebuilds it when MusicService flags a forward/back action. Each rebuild takes
 * its episodes from MusicService's shared playback queue, highlights and scrolls to the current
 * track, and a tapped row asks the music player view model to load that episode.
 */
package com.taltenor.vanilla.radioapp.player.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.common.utils.NetworkConnectivity
import com.taltenor.vanilla.radioapp.common.utils.toEpisodeList
import com.taltenor.vanilla.radioapp.databinding.FragmentEpisodeBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.player.presentation.adapter.PlayerEpisodeAdapter
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode
import com.taltenor.vanilla.radioapp.utils.autoCleared
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.viewmodel.EpisodeDetailViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import javax.inject.Inject
import timber.log.Timber

class PlayerEpisodesFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var episodeDetailViewModel: EpisodeDetailViewModel
    private lateinit var nowPlayingViewModel: NowPlayingViewModel
    private lateinit var musicPlayerViewModel: MusicPlayerViewModel

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var networkConnectivity: NetworkConnectivity

    /**
     * Shared by the inflated layout and by every adapter built in loadAdapterWithData.
     */
    var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    var binding by autoCleared<FragmentEpisodeBinding>()
    private var adapter by autoCleared<PlayerEpisodeAdapter>()

    /**
     * Starts empty, so the first id the observer receives differs from it and triggers a second
     * build after the one made in onViewCreated.
     */
    private var previousEpisodeId = ""
    private var podcastID = ""


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val dataBinding = DataBindingUtil.inflate<FragmentEpisodeBinding>(
                inflater, R.layout.fragment_episode, container, false, dataBindingComponent
        )
        binding = dataBinding
        return dataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached activity and context none of the setup runs, so the view models and
        // observer stay unset.
        if(activity!=null && context!=null) {
            val args = arguments
            if (args != null) {
                // The string template turns a missing "id" into the text "null" rather than an
                // empty string.
                podcastID = "${args.getString("id")}"
                Timber.d("podcastID->$podcastID")
            }
            episodeDetailViewModel = ViewModelProvider(requireActivity()).get(
                EpisodeDetailViewModel::class.java)
            // These two view models are scoped to this fragment, while episodeDetailViewModel
            // above is shared through the activity.
            val nowPlayingViewModelFactory = InjectorUtils.provideNowPlayingViewModel(requireContext())
            nowPlayingViewModel = ViewModelProvider(
                this, nowPlayingViewModelFactory
            ).get(
                NowPlayingViewModel::class.java
            )
            val musicPlayerViewModelFactory = InjectorUtils.provideMusicPlayerViewModel(requireContext())
            musicPlayerViewModel = ViewModelProvider(
                this, musicPlayerViewModelFactory
            ).get(
                MusicPlayerViewModel::class.java
            )


            loadAdapter()

            // Applies pending binding changes now instead of on the next frame.
            binding.executePendingBindings()

            // Reload the list when the playing episode changes or after a skip forward/back
            nowPlayingViewModel.playingEpisodeId.observe(viewLifecycleOwner) { episodeId ->
                if(previousEpisodeId!=episodeId){
                    previousEpisodeId = episodeId
                    Timber.d("episode id-?$previousEpisodeId")
                    loadAdapter()
                }else if(MusicService.forwardBackAction){
                    Timber.d("episode id else if-?$previousEpisodeId")
                    loadAdapter()
                }
                // Cleared after every emission, so one skip causes at most one extra rebuild.
                MusicService.forwardBackAction = false
            }
        }
    }


    /**
     * Limits the automatic scroll to the first rebuild that finds the current track, so later
     * rebuilds leave the user's scroll position alone.
     */
    private var isFirstLoad = true

    private fun loadAdapter() {
        val currentTrack: MusicTrack? = context?.getCurrentTrack()

        // The latest-episodes list is used as is with a fixed title, while podcast episodes are
        // converted and titled with the current track's artist (blank when there is no track).
        val episodes = if (MusicService.playbackQueue.isEpisodeFromLatest) {
            binding.tvTitle.setText(R.string.latest_episodes)
            MusicService.playbackQueue.latestEpisodes
        } else {
            binding.tvTitle.text = currentTrack?.artist
            MusicService.playbackQueue.podcastEpisodes?.toEpisodeList()
        }
        Timber.d("loadEpisodeDetailChecking loadAdapter")
        loadAdapterWithData(episodes)
    }

    private fun loadAdapterWithData(episodes: List<Episode>?) {
        val currentTrack: MusicTrack? = context?.getCurrentTrack()
        // On a null or empty list only the message shows, but an adapter is still built and given
        // the list below.
        if (episodes.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
            binding.tvMessage.visibility = View.VISIBLE
            binding.rvEpisode.visibility = View.GONE
            binding.tvMessage.setText(R.string.no_more_episodes)
        } else {
            binding.tvMessage.visibility = View.GONE
            binding.rvEpisode.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
        }

        // A new adapter is made on every rebuild and is given the playing id as text, which is
        // "null" when the LiveData has no value yet.
        val adapter = PlayerEpisodeAdapter(context, dataBindingComponent, appExecutors,"${nowPlayingViewModel.playingEpisodeId.value}",
            repoClickCallback = { episode, position ->
                Timber.d("Play triggered")
                val main = (this@PlayerEpisodesFragment.activity as MainActivity?)
                main?.let {
                    // Missing podcast fields are passed as empty strings.
                    musicPlayerViewModel.loadEpisode(it, episode.id, episode.podcast?.id.orEmpty(), episode.podcast?.slug.orEmpty(), episode.podcast?.vastUrl.orEmpty())
                }
                this.adapter.updateCurrentIndex(position)
            })
        binding.rvEpisode.adapter = adapter
        this.adapter = adapter
        adapter.submitList(episodes)

        // Without a current track nothing is highlighted or scrolled.
        if (currentTrack == null) return
        val originalTrackId = currentTrack.originalTrackId
        if (originalTrackId != null) {
            if (episodes != null) {
                // indexOfFirst gives -1 when the track is not in the list and that value is passed
                // on unchanged; for ids [a, b, c] and original track b the index is 1.
                val index = episodes.indexOfFirst { it.id == originalTrackId }
                adapter.updateCurrentIndex(index)
                // Scroll to the current episode once, after the list is laid out. The list is
                // taken now: the fragment's view may be gone by the time the post runs.
                val recyclerView = binding.rvEpisode
                recyclerView.post {
                    if (episodes != null) {
                        val index = episodes.indexOfFirst { it.id == originalTrackId }
                        if (isFirstLoad && index >= 0) {
                                (recyclerView.layoutManager as LinearLayoutManager)
                                    .scrollToPositionWithOffset(index, 0)
                                // After one successful scroll, no later rebuild scrolls again,
                                // even when the current track moves.
                                isFirstLoad = false
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns the NavController that hosts this fragment.
     */
    fun navController() = findNavController()
}
