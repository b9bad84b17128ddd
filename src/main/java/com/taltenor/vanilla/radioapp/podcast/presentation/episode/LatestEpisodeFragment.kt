/*
 * Shows the latest episodes in a list fed by PodcastDashboardViewModel. The load is requested only
 * when MainActivityViewModel's settings arrive successfully. Each result fills the list and also
 * gives the episodes to the player, and errors and empty results share one message view. The
 * now-playing episode id marks the playing row. Row taps go through openEpisode and playEpisode,
 * which first store the list shown at that moment as the playback queue.
 */
package com.taltenor.vanilla.radioapp.podcast.presentation.episode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.common.data.ErrorResult
import com.taltenor.vanilla.radioapp.databinding.LatestEpisodeItemBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardViewModel
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.vo.Status
import com.taltenor.vanilla.radioapp.vo.setLatestEpisodePlaybackQueue
import javax.inject.Inject

/**
 * The podcast dashboard's first tab: the latest episodes of every podcast. A tap on a row opens
 * the episode, play starts it with the latest episodes as its queue, pause stops it.
 */
class LatestEpisodeFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    private val dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    private lateinit var podcastDashboardViewModel: PodcastDashboardViewModel
    /**
     * Assigned in onViewCreated before the adapter exists, and the row listeners read it.
     */
    private lateinit var musicPlayerViewModel: MusicPlayerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_latest_episode, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Scoped to this fragment, but the latest-episodes cache lives in the view model's
        // companion object, so a new instance still serves an earlier load.
        podcastDashboardViewModel =
            ViewModelProvider(this, viewModelFactory)[PodcastDashboardViewModel::class.java]
        musicPlayerViewModel = ViewModelProvider(
            this, InjectorUtils.provideMusicPlayerViewModel(context)
        )[MusicPlayerViewModel::class.java]
        val nowPlayingViewModel = ViewModelProvider(
            this, InjectorUtils.provideNowPlayingViewModel(context)
        )[NowPlayingViewModel::class.java]

        val appSettings = OneTimeRunUtil.instance.appSettings
        // False when no settings are held yet, so the rows bind in the light style.
        val isDarkTheme = appSettings?.theme?.appTheme == getString(R.string.dark_theme)
        val adapter = LatestEpisodeAdapter(dataBindingComponent, appExecutors, isDarkTheme)
        view.findViewById<RecyclerView>(R.id.latestEpisode_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // May be null, hence the safe calls below.
        val message = view.findViewById<TextView>(R.id.tvMessage)

        nowPlayingViewModel.playingEpisodeId.observe(viewLifecycleOwner) {
            adapter.setPlayingEpisodeId(it)
        }
        podcastDashboardViewModel.latestEpisode.observe(viewLifecycleOwner) { result ->
            val episodes = result.listObject
            // Shown only for a null or empty list. The text is set again each time because an
            // error may have replaced it.
            message?.visibility = if (episodes.isNullOrEmpty()) View.VISIBLE else View.GONE
            message?.setText(R.string.latest_episode_notfound)
            // The player's media source gets the list, so that its episodes can be played
            episodes?.let { musicPlayerViewModel.loadMediaMetaDataForLatestEpisodes(context, it) }
            adapter.submitList(episodes)
        }
        podcastDashboardViewModel.error.observe(viewLifecycleOwner) { error ->
            message?.visibility = View.VISIBLE
            // Offline (code -1 from the view model) shows the no-connection text, and any HTTP
            // error shows the not-found text.
            message?.text = getString(
                if (error.code == ErrorResult.NO_CONNECTIVITY) R.string.no_internet_connection else R.string.latest_episode_notfound
            )
        }
        // Asked once the app's settings are there, with their excluded podcasts
        val mainActivityViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[MainActivityViewModel::class.java]
        mainActivityViewModel.getSettings().observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // Passes false, so a repeated settings emission with the same excludeIds is served
                // from the cache instead of being fetched again.
                podcastDashboardViewModel.getAllLatestEpisodeList(false, it.data?.podcasts?.excludeIds)
            }
        }
    }

    /**
     * Stores a copy of the list shown at tap time, then asks MainActivity to open the episode by
     * its id.
     */
    private fun openEpisode(episode: Episode, queue: List<Episode>) {
        // the episode screen's Play queues the latest episodes after it
        activity?.setLatestEpisodePlaybackQueue(ArrayList(queue))
        (activity as? MainActivity)?.loadEpisodeDetail(episode.id, getString(R.string.latest_episode), "")
    }

    private fun playEpisode(episode: Episode, queue: List<Episode>) {
        // Returns without playing when the fragment is detached or hosted by another activity.
        val activity = activity as? MainActivity ?: return
        activity.setLatestEpisodePlaybackQueue(ArrayList(queue))
        // Missing podcast fields are passed as empty strings.
        musicPlayerViewModel.loadEpisode(
            activity,
            episode.id,
            episode.podcast?.id.orEmpty(),
            episode.podcast?.slug.orEmpty(),
            episode.podcast?.vastUrl.orEmpty()
        )
    }

    /**
     * Inner, so its row listeners can call the fragment's openEpisode, playEpisode and
     * musicPlayerViewModel.
     */
    private inner class LatestEpisodeAdapter(
        private val dataBindingComponent: DataBindingComponent,
        appExecutors: AppExecutors,
        private val isDarkTheme: Boolean
    ) : DataBoundListAdapter<Episode, LatestEpisodeItemBinding>(
        appExecutors,
        object : DiffUtil.ItemCallback<Episode>() {
            /**
             * Rows match by episode id, and a changed field of the same episode rebinds the row.
             */
            override fun areItemsTheSame(oldItem: Episode, newItem: Episode) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Episode, newItem: Episode) = oldItem == newItem
        }
    ) {
        // At most one row shows as playing: the one whose id equals this.
        private var playingEpisodeId: String? = null

        fun setPlayingEpisodeId(id: String?) {
            playingEpisodeId = id
            // Rebinds every row, since both the previously playing row and the newly playing row
            // must change.
            notifyDataSetChanged()
        }

        override fun createBinding(parent: ViewGroup): LatestEpisodeItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.latest_episode_item,
                parent,
                false,
                dataBindingComponent
            )

        override fun bind(binding: LatestEpisodeItemBinding, item: Episode, position: Int) {
            binding.feedItem = item
            binding.isDarkTheme = isDarkTheme
            binding.itemPosition = position
            binding.isPlaying = item.id == playingEpisodeId
            // currentList is read when the row is clicked, so the queue is the list shown at that
            // moment.
            binding.episodeMainLayout.setOnClickListener { openEpisode(item, currentList) }
            binding.playPodcast.setOnClickListener { playEpisode(item, currentList) }
            // Pause stops the player no matter which row was tapped.
            binding.pausePodcast.setOnClickListener { musicPlayerViewModel.stopPlayer() }
        }
    }
}
