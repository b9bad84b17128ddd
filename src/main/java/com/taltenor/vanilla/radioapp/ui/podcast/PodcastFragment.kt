/*
 * Lists podcast feeds from PodcastDashboardViewModel in a RecyclerView. onCreateView inflates the
 * binding and wires the retry button. onViewCreated creates the view model, observes podcastFeeds,
 * and only then asks for a load, so the first result reaches the observer. Each Resource sets the
 * loader flag and the empty-result text, and its data is passed to the inner adapter. A tapped row
 * asks MainActivity to open that podcast.
 */
package com.taltenor.vanilla.radioapp.ui.podcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.databinding.FragmentPodcastBinding
import com.taltenor.vanilla.radioapp.databinding.PlayerBottomTabItemBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardViewModel
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.autoCleared
import com.taltenor.vanilla.radioapp.utils.roundImagesWithRadius
import com.taltenor.vanilla.radioapp.vo.PodcastFeedItem
import com.taltenor.vanilla.radioapp.vo.Status
import javax.inject.Inject

/**
 * The podcast dashboard's second tab: every podcast of the station. A tap opens the podcast.
 */
class PodcastFragment : Fragment(), Injectable {

    /**
     * Filled by injection; used in onViewCreated to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Given to the page binding and to every row binding, so the layouts' binding adapters run in
     * this fragment's context.
     */
    private val dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    private var binding by autoCleared<FragmentPodcastBinding>()
    private lateinit var podcastDashboardViewModel: PodcastDashboardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = DataBindingUtil.inflate<FragmentPodcastBinding>(
            inflater, R.layout.fragment_podcast, container, false, dataBindingComponent
        )
        // Passing true asks for a fresh load. The view model is set in onViewCreated, before the
        // button can be tapped.
        dataBinding.retryCallback = object : RetryCallback {
            override fun retry() {
                podcastDashboardViewModel.loadPodcastFeeds(true)
            }
        }
        binding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the feeds survive rotation but not leaving the tab.
        podcastDashboardViewModel =
            ViewModelProvider(this, viewModelFactory)[PodcastDashboardViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        // Dark only when the stored theme matches the dark_theme string; missing settings give
        // false.
        binding.isDarkTheme =
            OneTimeRunUtil.instance.appSettings?.theme?.appTheme == getString(R.string.dark_theme)
        // The category row is always hidden on this tab.
        binding.llCategory.visibility = View.GONE

        val adapter = PodcastListAdapter(dataBindingComponent, appExecutors)
        binding.podcastList.layoutManager = LinearLayoutManager(requireContext())
        binding.podcastList.adapter = adapter
        // LOADING shows the loader, and the no-result text appears only for SUCCESS with null or
        // empty data. So an ERROR without data shows neither. Submitting null data empties the
        // list.
        podcastDashboardViewModel.podcastFeeds.observe(viewLifecycleOwner) { resource ->
            binding.podcastFeedsRS = resource
            binding.showLoader = resource?.status == Status.LOADING
            val podcasts = resource?.data
            binding.tvNoPodcastResult.visibility =
                if (resource?.status == Status.SUCCESS && podcasts.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(podcasts)
        }
        // false lets the view model reuse what it has instead of forcing a fetch.
        podcastDashboardViewModel.loadPodcastFeeds(false)
    }

    /**
     * Inner, so bind can reach the hosting activity.
     */
    private inner class PodcastListAdapter(
        private val dataBindingComponent: DataBindingComponent,
        appExecutors: AppExecutors
    ) : DataBoundListAdapter<PodcastFeedItem, PlayerBottomTabItemBinding>(
        appExecutors,
        object : DiffUtil.ItemCallback<PodcastFeedItem>() {
            /**
             * Rows match by id, and they are redrawn when equals reports a change.
             */
            override fun areItemsTheSame(oldItem: PodcastFeedItem, newItem: PodcastFeedItem) =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PodcastFeedItem, newItem: PodcastFeedItem) =
                oldItem == newItem
        }
    ) {
        override fun createBinding(parent: ViewGroup): PlayerBottomTabItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.player_bottom_tab_item,
                parent,
                false,
                dataBindingComponent
            )

        override fun bind(binding: PlayerBottomTabItemBinding, item: PodcastFeedItem, position: Int) {
            binding.playerBottomTabItemTitle.text = item.title
            // This tab never shows a description, and clearing it on every bind leaves no text
            // from a reused row.
            binding.playerBottomTabItemDesc.text = ""
            binding.root.context.roundImagesWithRadius(
                item.image_url, binding.playerBottomTabItemImage, R.dimen.full_player_image_round
            )
            // The click does nothing when the host is not MainActivity.
            binding.root.setOnClickListener {
                (activity as? MainActivity)?.loadPodcastDetailFragment(item.id, item.title)
            }
        }
    }
}
