/*
 * Hosts a two-tab pager of latest episodes and podcasts; both tabs get this fragment's arguments,
 * and each page change writes a matching label into MusicService.playbackQueue. Once the view
 * exists it loads a banner, builds the pager, sets the action bar title and colours the tabs from
 * app settings. Those settings come from the OneTimeRunUtil singleton when already cached, or else
 * from the view model, and are stored there after the first successful load. While resumed it adds
 * a search action that hides the keyboard and opens the podcast search list.
 */
package com.taltenor.vanilla.radioapp.podcast.presentation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.databinding.FragmentPodcastDashboardBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.podcast.presentation.episode.LatestEpisodeFragment
import com.taltenor.vanilla.radioapp.ui.base.BaseFragment
import com.taltenor.vanilla.radioapp.ui.podcast.PodcastFragment
import com.taltenor.vanilla.radioapp.utils.autoCleared
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Status
import javax.inject.Inject

class PodcastDashboardFragment : BaseFragment(), Injectable, MenuProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Valid only between onCreateView and view destruction, so setupViewPager and setTheme must
     * run inside that window.
     */
    var binding by autoCleared<FragmentPodcastDashboardBinding>()
    var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    private lateinit var podcastDashboardViewModel: PodcastDashboardViewModel

    /**
     * The adapter is filled and assigned before the mediator attaches, because
     * TabLayoutMediator.attach throws when the pager has no adapter.
     */
    private fun setupViewPager() {
        val adapter = PodcastTabAdapter(this)

        val latestEpisodeFragment = LatestEpisodeFragment().apply {
            arguments = this@PodcastDashboardFragment.arguments
        }
        val podcastFragment = PodcastFragment().apply {
            arguments = this@PodcastDashboardFragment.arguments
        }

        adapter.addFragment(latestEpisodeFragment, getString(R.string.latest_episode))
        adapter.addFragment(podcastFragment, getString(R.string.title_podcasts))

        binding.viewpager.adapter = adapter

        // Tab titles come from the adapter in insertion order: position 0 is the latest-episode
        // tab and position 1 is the podcasts tab.
        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            tab.text = adapter.getTabTitle(position)
        }.attach()

        // Only a present redirect_from key set to true selects page 0; a missing key or false
        // leaves the current page untouched.
        arguments?.let { args ->
            if (args.containsKey(getString(R.string.redirect_from))) {
                val redirectFrom = args.getBoolean(getString(R.string.redirect_from))

                if (redirectFrom) {
                    binding.viewpager.setCurrentItem(0)
                }
            }
        }

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Any position other than 0 is treated as the podcasts tab; with two tabs that is only
            // position 1.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    MusicService.playbackQueue.isEpisodeDetailFrom = requireContext().getString(R.string.latest_episode)
                } else {
                    MusicService.playbackQueue.isEpisodeDetailFrom = requireContext().getString(R.string.podcast)
                }
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, since the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_podcast_dashboard,
            container,
            false,
            dataBindingComponent
        )

        // Tied to the view lifecycle, so the search item shows only while RESUMED and is removed
        // when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBaseFragment(
            Screen.PODCASTS, null, getString(R.string.vast_query_string_podcast)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager is built before the theme is applied, because setTheme styles binding.tabs,
        // which the mediator has already populated.
        loadBanner()
        setupViewPager()
        (activity as MainActivity).setActionBarTitle(getString(R.string.title_podcasts))

        podcastDashboardViewModel =
            ViewModelProvider(this, viewModelFactory)[PodcastDashboardViewModel::class.java]

        // Loading states, errors and a SUCCESS with null data are ignored, so the default tab
        // colours stay until a successful result arrives; every later success caches and re-themes
        // again.
        if (OneTimeRunUtil.instance.appSettings == null) {
            podcastDashboardViewModel.getAppSettings().observe(viewLifecycleOwner) {
                if (it.status == Status.SUCCESS) {
                    it.data?.let { appSettings ->
                        OneTimeRunUtil.instance.appSettings = appSettings
                        setTheme(appSettings)
                    }
                }
            }
        } else {
            OneTimeRunUtil.instance.appSettings?.let {
                setTheme(it)
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.action_search, menu)
    }

    /**
     * Returns true only for the search item, marking it handled; any other item returns false so
     * other providers can take it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.search) {
            setHideSoftKeyboard()
            (activity as MainActivity).loadSearchPodcastList()
            return true
        }
        return false
    }

    /**
     * Uses the window token of the activity's focused view; without a focused view or an attached
     * context nothing happens.
     */
    private fun setHideSoftKeyboard() {
        val view: View? = activity?.currentFocus
        if (context != null && view != null) {
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun setTheme(appSettings: AppSettings) {
        // Dark theme is chosen only when appTheme equals the dark_theme string exactly.
        binding.isDarkTheme = appSettings.theme.appTheme == getString(R.string.dark_theme)
        // Color.parseColor throws IllegalArgumentException for an unrecognised value such as an
        // empty string, while "#1E88E5" parses.
        binding.tabs.setBackgroundColor(Color.parseColor(appSettings.theme.primaryColor))
        // A single-colour state list gives selected and unselected tab text the same colour, and
        // the indicator below uses that colour too.
        binding.tabs.setTabTextColors(
            ColorStateList.valueOf(Color.parseColor(appSettings.theme.primaryTextColor))
        )
        binding.tabs.setSelectedTabIndicatorColor(Color.parseColor(appSettings.theme.primaryTextColor))
    }

    fun navController(): NavController = findNavController()
}
