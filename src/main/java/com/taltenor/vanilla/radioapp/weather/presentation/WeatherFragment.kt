/*
 * Shows a location-based weather screen with current conditions, a horizontal strip of hourly
 * forecasts, a vertical daily list, an optional narrated-audio card and a temperature-unit menu.
 * Control runs from onResume through getLocation to the WeatherLocationOperationsListener
 * callbacks. onLocationSuccess re-registers the result and error observers and then asks
 * WeatherViewModel to fetch. Each success redraws the views, rebuilds both adapters, installs the
 * menu and schedules a refresh at the start of the next hour on a Handler. Shared state lives in
 * the OneTimeRunUtil singleton (background key, city name, app settings and Celsius flag), which
 * setTheme, the popup menu and the error paths read and overwrite. A queued refresh is cancelled
 * in onResume, onPause and onDestroy, and before each new post.
 */
package com.taltenor.vanilla.radioapp.weather.presentation

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import android.widget.TextClock

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdSize
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.common.data.ErrorResult
import com.taltenor.vanilla.radioapp.common.data.Result
import com.taltenor.vanilla.radioapp.common.presentation.MainFragment
import com.taltenor.vanilla.radioapp.databinding.FragmentWeatherBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.utils.Banners
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.utils.autoCleared
import com.taltenor.vanilla.radioapp.utils.setSwipeLayoutHeight
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.viewmodel.PodcastDetailViewModel
import com.taltenor.vanilla.radioapp.vo.PodcastDetail
import com.taltenor.vanilla.radioapp.vo.Status
import com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed
import com.taltenor.vanilla.radioapp.weather.utils.ItemWeatherMenu
import com.taltenor.vanilla.radioapp.weather.utils.WeatherLocationOperationsListener
import com.taltenor.vanilla.radioapp.weather.utils.changeTimeFormat
import com.taltenor.vanilla.radioapp.weather.utils.getLocation
import com.taltenor.vanilla.radioapp.weather.utils.getNextWeatherHourTimestamp
import com.taltenor.vanilla.radioapp.weather.utils.requestLocationPermission
import com.taltenor.vanilla.radioapp.weather.utils.saveNextWeatherHourTimestamp
import com.taltenor.vanilla.radioapp.weather.utils.saveWeatherTemperatureUnitValuePref

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.ArrayList

import javax.inject.Inject

/**
 * Acts as its own MenuProvider for the unit menu and as the listener passed to getLocation and
 * requestLocationPermission, so those helpers call back into onLocationSuccess,
 * onLocationPermission and onLocationError on this instance.
 */
class WeatherFragment : MainFragment(), Injectable, MenuProvider, WeatherLocationOperationsListener {

    /**
     * Supplies both WeatherViewModel and PodcastDetailViewModel, so it must be set before
     * onViewCreated reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set once per view in onCreateView; the setter is private, so only this fragment replaces it,
     * and every view access in the class goes through it.
     */
    var binding by autoCleared<FragmentWeatherBinding>()
        private set
    /**
     * Both adapter fields hold the instances last built by setupHourlyAdapter and
     * setupDailyAdapter, and each successful fetch replaces them with new ones.
     */
    private var weatherHourlyAdapter: WeatherHourlyAdapter? = null
    private var weatherDailyAdapter: WeatherDailyAdapter? = null
    private lateinit var weatherViewModel: WeatherViewModel
    private lateinit var podcastDetailViewModel: PodcastDetailViewModel
    private lateinit var musicPlayerViewModel: MusicPlayerViewModel
    private lateinit var nowPlayingViewModel: NowPlayingViewModel

    /**
     * Holds the popup last built by showListPopupWindow; every tap on the menu item creates a new
     * popup.
     */
    private var popupWindowMenu: ListPopupWindow? = null
    /**
     * The same component is passed to the layout inflation and to each adapter, so binding
     * adapters in the screen layout and in list rows resolve through this fragment.
     */
    private var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    /**
     * Set when app settings arrive. Adapters read it only when they are constructed, so lists
     * built before settings load use false.
     */
    private var isDarkTheme = false

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Bound to the looper of the thread that constructs the fragment, so the scheduled refresh
     * runs on that thread.
     */
    private var onUpdateWeatherHandler = Handler(Looper.myLooper()!!)
    /**
     * A single runnable instance, so hasCallbacks and removeCallbacks can find and cancel the
     * refresh posted by the success observer.
     */
    private val updateWeatherHandlerCall = Runnable {
        onWeatherUpdate()
    }
    /**
     * Filled from app settings when narration is enabled, then used to load podcast details and
     * media metadata and to play the episode.
     */
    private var podcastId = ""
    /**
     * Latest podcast details. The narration card click plays its first episode and does nothing
     * while this is null or has no episodes.
     */
    private var podcastDetail: PodcastDetail? = null

    private var noLoader: Boolean = false
    /**
     * Shared singleton that carries the background key, city name, app settings and temperature
     * unit between this fragment's callbacks.
     */
    private val oneTimeRunUtil = OneTimeRunUtil.getInstance()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with dataBindingComponent so custom binding adapters in fragment_weather
        // resolve through this fragment. attachToParent is false because the fragment framework
        // attaches the returned root itself.
        val dataBinding: FragmentWeatherBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_weather, container, false, dataBindingComponent
        )
        binding = dataBinding
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the screen with the base fragment, together with the weather ad query string,
        // before any view exists.
        initBaseFragment(Screen.WEATHER, null, getString(R.string.vast_query_string_weather))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBanner()

        // Everything below runs only while a context is attached. The player view models are
        // created only when arguments are present, so the fragment must be opened with arguments:
        // the narration observers and the click handler use them without a check.
        context?.let { context ->
            arguments?.let {
                (activity as MainActivity).setActionBarTitle(
                    it.getString(
                        resources.getString(R.string.key_city_name), ""
                    )
                )
                //get background currently used
                oneTimeRunUtil.setBackgroundForWeather(
                    it.getString(
                        resources.getString(R.string.key_background_for), ""
                    )
                )

                //set weather background
                setTheme()

                //initialize player view models for the narrated audio track
                musicPlayerViewModel = ViewModelProvider(
                    this,
                    InjectorUtils.provideMusicPlayerViewModel(context)
                )[MusicPlayerViewModel::class.java]
                // Both player view models are scoped to this fragment through
                // ViewModelProvider(this), so they live as long as the fragment does.
                nowPlayingViewModel = ViewModelProvider(
                    this,
                    InjectorUtils.provideNowPlayingViewModel(context)
                )[NowPlayingViewModel::class.java]
            }

            // The hourly strip sits inside the swipe layout, so its own nested scrolling is turned
            // off. A fixed size and a 20-row view cache suit a list that always holds 24 entries.
            binding.rvHourlyWeather.isNestedScrollingEnabled = false
            binding.rvHourlyWeather.setHasFixedSize(true)
            binding.rvHourlyWeather.setItemViewCacheSize(20)

            //initialize view models with the injected viewModelFactory
            weatherViewModel =
                ViewModelProvider(this, viewModelFactory)[WeatherViewModel::class.java]

            // Shares the injected factory with WeatherViewModel, and both are scoped to this
            // fragment.
            podcastDetailViewModel =
                ViewModelProvider(this, viewModelFactory)[PodcastDetailViewModel::class.java]
            // The spinner stays visible until the first success or error observer hides it.
            binding.pbWeather.visibility = View.VISIBLE
            // On successful settings, this flags dark theme by comparing the theme name with the
            // dark_theme string and saves the settings in the singleton for the menu and the error
            // paths. It then either starts the narration flow or hides the card. Non-success
            // statuses and null data leave the screen as it is.
            weatherViewModel.appSettings.observe(viewLifecycleOwner) { appSettings ->
                if (appSettings?.status == Status.SUCCESS) {
                    if (appSettings.data != null) {
                        appSettings.data.let {
                            isDarkTheme =
                                it.theme.appTheme == getString(R.string.dark_theme)
                            oneTimeRunUtil.setAppSettings(it)
                            binding.isDarkTheme = isDarkTheme
                            // With narration enabled, the card is shown with its label and the
                            // narrated podcast's episodes are requested, using the count string
                            // from resources. The podcast detail observer below then decides
                            // whether the card stays visible.
                            if (it.weather.enableNarration) {
                                binding.clWeatherNarration.visibility = View.VISIBLE

                                binding.tvWeatherNarration.text =
                                    it.weather.textForPlayNarration

                                podcastId = it.weather.narratedPodcastId
                                val count = getString(R.string.narrated_episode_count)
                                podcastDetailViewModel.load(podcastId, count, true)
                            } else {
                                binding.clWeatherNarration.visibility = View.GONE
                            }
                        }

                    }
                }
            }
            // Fires after podcastDetailViewModel.load. The card stays only if the podcast has
            // episodes, and the first episode's id drives the play-button state. Media metadata is
            // loaded for the podcast either way, through requireContext, so this must run while
            // attached.
            podcastDetailViewModel.podcastDetails.observe(viewLifecycleOwner) { resource ->
                resource.data?.let {
                    podcastDetail = it
                    if (podcastDetail?.episodes?.isNotEmpty()!!) {
                        binding.clWeatherNarration.visibility = View.VISIBLE
                        updatePlayerImages(podcastDetail?.episodes?.get(0)!!.id)
                    } else {
                        binding.clWeatherNarration.visibility = View.GONE
                    }
                    musicPlayerViewModel.loadMediaMetaDataForPodcast(
                        podcastId,
                        requireContext(),
                        it
                    )
                }
            }
            // Reads settings only at this moment, so if they have not arrived yet the accent
            // colour passed is null.
            setSwipeLayoutHeight(
                binding.swlWeather,
                weatherViewModel.appSettings.value?.data?.theme?.accentColor
            )
            // Pull-to-refresh and the settings link both restart from the permission request
            // rather than calling getLocation directly.
            binding.swlWeather.setOnRefreshListener {
                noLoader = true
                requestLocationPermission(this, Screen.WEATHER.value)
            }

            binding.tvLocationSettings.setOnClickListener {
                requestLocationPermission(this, Screen.WEATHER.value)
            }

            // Clears the two playback-queue flags on MusicService, then loads the narrated
            // podcast's first episode with its slug and VAST URL, using an empty string when the
            // URL is absent.
            binding.clWeatherNarration.setOnClickListener {
                MusicService.playbackQueue.isEpisodeFromQueue = false
                MusicService.playbackQueue.isMidRollPlayed = false
                binding.ivPlay.contentDescription = getString(R.string.label_play)
                (activity as MainActivity?)?.let { activity ->
                    podcastDetail?.let {
                        if (it.episodes.isNotEmpty()) {
                            val episode = it.episodes[0]
                            musicPlayerViewModel.loadEpisode(
                                activity,
                                episode.id,
                                podcastId,
                                episode.podcast_slug,
                                it.podcast_vast_url.orEmpty()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Called for each podcast detail emission that has at least one episode, with the first
     * episode's id.
     */
    private fun updatePlayerImages(episodeId: String) {
        val playingEpisodeIdTracker = nowPlayingViewModel.playingEpisodeId
        // Earlier observers are dropped first, which keeps one observer per call, so the selected
        // state always compares against the latest episode id.
        playingEpisodeIdTracker.removeObservers(viewLifecycleOwner)
        playingEpisodeIdTracker.observe(viewLifecycleOwner) { playingEpisodeId ->
            // mark the play button while the narrated episode is the one playing
            binding.ivPlay.isSelected = playingEpisodeId == episodeId
        }
    }

    override fun onResume() {
        super.onResume()
        // Cancels any queued refresh before asking for a fresh location; the next success
        // schedules a new one.
        if (onUpdateWeatherHandler.hasCallbacks(updateWeatherHandlerCall)) {
            onUpdateWeatherHandler.removeCallbacks(updateWeatherHandlerCall)
        }
        getLocation(this, Screen.WEATHER.value)
    }

    /**
     * Picks one of three drawable sets by the background key in OneTimeRunUtil: cloudy, night, or
     * the day set for anything else. The empty key stored by the loading and error paths also gets
     * the day set. showListPopupWindow chooses its background by the same key, so both sets of
     * branches must stay in step.
     */
    private fun setTheme() {
        if (oneTimeRunUtil.getBackgroundForWeather() == resources.getString(R.string.key_cloudy)) {
            binding.swlWeather.setBackgroundResource(R.drawable.weather_bg_cloudy)
            binding.rvDailyWeather.setBackgroundResource(R.drawable.weather_bg_cloudy_box)
            binding.rvHourlyWeather.setBackgroundResource(R.drawable.weather_bg_cloudy_box)
            binding.clWindSpeed.setBackgroundResource(R.drawable.weather_bg_cloudy_box)
            binding.clRainChance.setBackgroundResource(R.drawable.weather_bg_cloudy_box)
            binding.clHumidity.setBackgroundResource(R.drawable.weather_bg_cloudy_box)
            binding.clDewPoint.setBackgroundResource(R.drawable.weather_bg_cloudy_box)
            binding.llBannerBig.setBackgroundResource(R.drawable.weather_bg_cloudy_box)
            binding.clWeatherNarration.setBackgroundResource(R.drawable.weather_bg_cloudy_box)
        } else if (oneTimeRunUtil.getBackgroundForWeather() == resources.getString(R.string.key_night)) {
            binding.swlWeather.setBackgroundResource(R.drawable.weather_bg_night)
            binding.rvDailyWeather.setBackgroundResource(R.drawable.weather_bg_night_box)
            binding.rvHourlyWeather.setBackgroundResource(R.drawable.weather_bg_night_box)
            binding.clWindSpeed.setBackgroundResource(R.drawable.weather_bg_night_box)
            binding.clRainChance.setBackgroundResource(R.drawable.weather_bg_night_box)
            binding.clHumidity.setBackgroundResource(R.drawable.weather_bg_night_box)
            binding.clDewPoint.setBackgroundResource(R.drawable.weather_bg_night_box)
            binding.llBannerBig.setBackgroundResource(R.drawable.weather_bg_night_box)
            binding.clWeatherNarration.setBackgroundResource(R.drawable.weather_bg_night_box)
        } else {
            binding.swlWeather.setBackgroundResource(R.drawable.weather_bg_day)
            binding.rvDailyWeather.setBackgroundResource(R.drawable.weather_bg_day_box)
            binding.rvHourlyWeather.setBackgroundResource(R.drawable.weather_bg_day_box)
            binding.clWindSpeed.setBackgroundResource(R.drawable.weather_bg_day_box)
            binding.clRainChance.setBackgroundResource(R.drawable.weather_bg_day_box)
            binding.clHumidity.setBackgroundResource(R.drawable.weather_bg_day_box)
            binding.clDewPoint.setBackgroundResource(R.drawable.weather_bg_day_box)
            binding.llBannerBig.setBackgroundResource(R.drawable.weather_bg_day_box)
            binding.clWeatherNarration.setBackgroundResource(R.drawable.weather_bg_day_box)
        }

    }

    /**
     * Wires the result and error observers for the hourly and daily fetch. onWeatherAPICall calls
     * this before every fetch, so earlier observers are removed first; without that, each refresh
     * would add another observer and repeat the success work.
     */
    private fun setApiCallWeatherHourlyDailyResponse() {
        weatherViewModel.getWeatherHourlyDaily().removeObservers(viewLifecycleOwner)
        weatherViewModel.getErrorWeatherHourlyDaily().removeObservers(viewLifecycleOwner)
        // On success, this loads the ad, shows the content, hides the spinner, the location panel
        // and the error view, and records the city label (an empty string when absent).
        weatherViewModel.getWeatherHourlyDaily().observe(
            viewLifecycleOwner
        ) { weatherHourlyDailyResources ->
            loadWeatherBanner()

            binding.llWeatherMain.visibility = View.VISIBLE
            binding.pbWeather.visibility = View.GONE
            binding.swlWeather.visibility = View.VISIBLE
            binding.llLocationWidgetAvailability.visibility = View.GONE
            hideErrorMessage()

            oneTimeRunUtil.setCityName(weatherHourlyDailyResources.objResult?.locationLabel ?: "")

            // The first hourly entry becomes the current-conditions card, with its time text
            // replaced by the localised "now" label. Its background key is stored so that setTheme
            // below repaints for the current conditions.
            weatherHourlyDailyResources.objResult?.data?.hourly?.get(0)?.let {
                binding.weatherLiveResource = it
                val timeForHourlyDaily =
                    resources.getString(R.string.now)
                it.time = timeForHourlyDaily
                oneTimeRunUtil.setBackgroundForWeather(it.background_for)
            }
            // The first daily entry likewise gets the localised "today" label before it is bound.
            weatherHourlyDailyResources.objResult?.data?.daily?.get(0)?.let {
                val timeForHourlyDaily =
                    resources.getString(R.string.today)
                it.day = timeForHourlyDaily
                binding.weatherDayResource = it
            }
            (activity as MainActivity).setActionBarTitle(oneTimeRunUtil.getCityName())

            // setTheme must follow the background update above. The adapters are rebuilt after it
            // with the isDarkTheme value in force at this moment.
            setTheme()
            setupHourlyAdapter(weatherHourlyDailyResources)
            setupDailyAdapter(weatherHourlyDailyResources)
            // The unit menu is offered only once data has loaded; the error observer and
            // onLocationError remove it.
            addMenuProvider()
            binding.swlWeather.isRefreshing = false
            // Forces the binding values set above to apply now rather than on the next frame.
            binding.executePendingBindings()

            //update data at the start of the next hour
            val currentTime = ZonedDateTime.now(
                ZoneId.of(
                    weatherHourlyDailyResources.objResult?.time_zone
                )
            )
            // Reaches the top of the next hour in the feed's time zone by subtracting the minutes.
            // At 14:37:25, plusHours gives 15:37:25 and minusMinutes(37) gives 15:00:25; the
            // seconds are kept.
            val nextHour = currentTime.plusHours(1)
            val nextHourStart = nextHour.minusMinutes(nextHour.minute.toLong())
            // The instant is saved in epoch seconds. The value read back from
            // getNextWeatherHourTimestamp is then used directly as the postDelayed delay, which
            // Handler treats as milliseconds.
            requireContext().saveNextWeatherHourTimestamp(
                nextHourStart.toEpochSecond()
            )
            val weatherUpdateTime = requireContext().getNextWeatherHourTimestamp(
                currentTime?.toEpochSecond() ?: System.currentTimeMillis()
            )
            //schedule the next update if the delay is more than 0
            if (weatherUpdateTime > 0) {
                // Cancelling an earlier post first means only one refresh is ever queued.
                if (onUpdateWeatherHandler.hasCallbacks(updateWeatherHandlerCall)) {
                    onUpdateWeatherHandler.removeCallbacks(updateWeatherHandlerCall)
                }
                onUpdateWeatherHandler.postDelayed(
                    updateWeatherHandlerCall, weatherUpdateTime
                )
            }
        }

        // On error, this hides the content and the spinner, ends the refresh indicator and removes
        // the unit menu. When no city is known, the settings' weather navigation label is stored
        // as the city name. The background key is cleared so that later theming falls back to the
        // day set.
        weatherViewModel.getErrorWeatherHourlyDaily().observe(
            viewLifecycleOwner
        ) {
            binding.swlWeather.visibility = View.GONE
            binding.pbWeather.visibility = View.GONE
            binding.swlWeather.isRefreshing = false

            removeMenuProvider()
            if (oneTimeRunUtil.getCityName() == "") {
                oneTimeRunUtil.setCityName(
                    oneTimeRunUtil.getAppSettings()?.navigationLabels?.weather.toString()
                )
            }
            oneTimeRunUtil.setBackgroundForWeather("")
            // A no-connectivity code shows the base fragment's error view over the swipe layout.
            // Any other code reuses the location panel, without its icon and settings link, to say
            // that weather data is unavailable.
            if (it.code == ErrorResult.NO_CONNECTIVITY) {
                binding.llLocationWidgetAvailability.visibility = View.GONE
                initErrorMessage(binding.swlWeather)
                displayErrorMessage(it.code, getString(R.string.no_internet_connection))
            } else {
                hideErrorMessage()
                binding.llLocationWidgetAvailability.visibility = View.VISIBLE
                binding.ivLocationIcon.visibility = View.GONE
                binding.tvLocationSettings.visibility = View.GONE
                binding.message = resources.getString(
                    R.string.weather_data_unavailable
                )
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Removing before adding keeps the activity from holding this provider twice after repeated
     * successes. Tying it to viewLifecycleOwner at RESUMED shows the menu only while the view is
     * resumed and drops it with the view. requireActivity throws when the fragment is detached;
     * that exception is caught and logged.
     */
    private fun addMenuProvider() {
        try {
            requireActivity().let {
                it.removeMenuProvider(this)
                it.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a detached fragment the same way addMenuProvider does.
     */
    private fun removeMenuProvider() {
        try {
            requireActivity().removeMenuProvider(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new vertical adapter on each success with the current theme flag, then submits the
     * whole daily list.
     */
    private fun setupDailyAdapter(weatherDailyResources: Result<WeatherFeed>) {
        val weatherDailyAdapter = WeatherDailyAdapter(
            dataBindingComponent,
            requireContext(),
            appExecutors,
            isDarkTheme
        )
        binding.rvDailyWeather.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvDailyWeather.adapter = weatherDailyAdapter

        this.weatherDailyAdapter = weatherDailyAdapter
        weatherDailyAdapter.submitList(
            weatherDailyResources.objResult?.data?.daily
        )
    }

    /**
     * Builds a horizontal adapter, scrolls back to the start and submits the first 24 hourly
     * entries. When the device uses 24-hour time, changeTimeFormat rewrites each entry's time text
     * in place before submission.
     */
    private fun setupHourlyAdapter(weatherHourlyResources: Result<WeatherFeed>) {
        val weatherHourlyAdapter = WeatherHourlyAdapter(
            dataBindingComponent,
            requireContext(),
            appExecutors,
            isDarkTheme
        )
        binding.rvHourlyWeather.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvHourlyWeather.adapter = weatherHourlyAdapter

        this.weatherHourlyAdapter = weatherHourlyAdapter

        binding.rvHourlyWeather.setHasFixedSize(true)
        binding.rvHourlyWeather.scrollToPosition(0)

        // subList returns a view of the feed's list, so the time rewrites below change the feed
        // entries themselves.
        val weatherList = weatherHourlyResources.objResult?.data?.hourly?.subList(0, 24)

        // A TextClock is created here only to read the system 24-hour setting.
        if (TextClock(requireContext()).is24HourModeEnabled && weatherList != null) {
            for (weatherItem in weatherList) {
                weatherItem.time = changeTimeFormat(weatherItem.time)
            }
        }

        this.weatherHourlyAdapter?.submitList(weatherList)

    }

    /**
     * Loads a medium-rectangle ad into the big banner slot with the weather query string; this
     * runs on every successful fetch.
     */
    private fun loadWeatherBanner() {
        Banners().loadAds(
            requireContext(),
            binding.llBannerBig,
            AdSize.MEDIUM_RECTANGLE,
            getString(R.string.vast_query_string_weather)
        )
    }

    /**
     * Retry hook from the base fragment. Only a retry for the weather screen restarts the location
     * lookup.
     */
    override fun onRetry(currentScreen: String?) {
        if (currentScreen == Screen.WEATHER.value) {
            getLocation(this, Screen.WEATHER.value)
        }
    }

    /**
     * Only the unit icon is handled here. Other items return false so that other menu handlers can
     * take them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.optionsWeather -> {
                // The popup is anchored to a dedicated view in the layout, not to the toolbar
                // item.
                binding.vPopWindowLocation.let { showListPopupWindow(it) }
                true
            }

            else -> false
        }
    }

    /**
     * Tints the unit icon with the theme's primary text colour when settings hold one. The
     * drawable is wrapped first so that DrawableCompat tinting works across platform versions.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.action_weather_menu, menu)
        val drawable = menu.findItem(R.id.optionsWeather).icon
        if (drawable != null) {
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            oneTimeRunUtil.getAppSettings()?.theme?.primaryTextColor?.let {
                DrawableCompat.setTint(wrappedDrawable, Color.parseColor(it))
            }
            menu.findItem(R.id.optionsWeather).icon = wrappedDrawable
        }
    }

    /**
     * Builds a two-row unit picker, styled by the current background key and aligned to the
     * anchor's end. Its width is half the swipe layout's width, so a 1080 px layout gives a 540 px
     * popup.
     */
    private fun showListPopupWindow(anchor: View) {
        val popupWindow = ListPopupWindow(requireContext())
        popupWindowMenu = popupWindow

        //set background color for list view from widget background
        when {
            oneTimeRunUtil.getBackgroundForWeather() == resources.getString(R.string.key_cloudy) -> {
                popupWindowMenu?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.weather_bg_cloudy_box_menu
                    )
                )
            }

            oneTimeRunUtil.getBackgroundForWeather() == resources.getString(R.string.key_night) -> {
                popupWindowMenu?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.weather_bg_night_box_menu
                    )
                )
            }

            else -> {
                popupWindowMenu?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.weather_bg_day_box_menu
                    )
                )
            }
        }

        // This is a colour resource id, not a colour value, and it is handed to the adapter as is.
        val borderLine = R.color.weather_border_line

        popupWindowMenu?.width = binding.swlWeather.width / 2
        // Row order matters: the click handler treats position 0 as Celsius and any other position
        // as Fahrenheit.
        val data: ArrayList<ItemWeatherMenu> = ArrayList()
        data.add(
            ItemWeatherMenu(
                resources.getString(R.string.celsius), R.drawable.weather_bg_cloudy, "\u00B0C"
            )
        )

        data.add(
            ItemWeatherMenu(
                resources.getString(R.string.fahrenheit),
                R.drawable.weather_bg_night,
                "\u00B0F"
            )
        )

        val weatherTemperatureUnitPWAdapter =
            WeatherTemperatureUnitPWAdapter(requireContext(), data, borderLine)
        popupWindowMenu?.setAnchorView(anchor)
        popupWindowMenu?.setDropDownGravity(Gravity.END)
        popupWindowMenu?.setAdapter(weatherTemperatureUnitPWAdapter)

        // Saves the choice both in the singleton and in preferences. It then re-evaluates every
        // screen binding and rebinds all rows of both lists, so bound values are recomputed
        // without a new fetch.
        popupWindowMenu?.setOnItemClickListener { _, _, position, _ ->
            if (position == 0) {
                oneTimeRunUtil.setCelsius(true)
                requireContext().saveWeatherTemperatureUnitValuePref("celsius")
                binding.invalidateAll()
                binding.rvHourlyWeather.adapter?.notifyDataSetChanged()
                binding.rvDailyWeather.adapter?.notifyDataSetChanged()
            } else {

                oneTimeRunUtil.setCelsius(false)
                requireContext().saveWeatherTemperatureUnitValuePref("fahrenheit")
                binding.invalidateAll()
                binding.rvHourlyWeather.adapter?.notifyDataSetChanged()
                binding.rvDailyWeather.adapter?.notifyDataSetChanged()
            }
            popupWindow.dismiss()
        }
        popupWindowMenu?.show()
    }

    /**
     * Public accessor for this fragment's NavController; findNavController throws if the fragment
     * is not inside a navigation host.
     */
    fun navController(): NavController {
        return findNavController()
    }

    /**
     * With a location available, this registers the observers and then requests the forecast.
     */
    override fun onLocationSuccess() {
        onWeatherAPICall()
    }

    /**
     * Shows the loading state before starting the location lookup.
     */
    override fun onLocationPermission() {
        startWeatherWidgetLoading()
        getLocation(this, Screen.WEATHER.value)
    }

    /**
     * Without a location, the content is replaced by the location message. The settings link is
     * tinted with the accent colour when one is set, and the unit menu is removed.
     */
    override fun onLocationError() {
        binding.swlWeather.visibility = View.GONE
        binding.pbWeather.visibility = View.GONE
        binding.llLocationWidgetAvailability.visibility = View.VISIBLE
        binding.message =
            resources.getString(R.string.weather_location_unavailable)

        oneTimeRunUtil.getAppSettings()?.theme?.accentColor?.let {
            binding.tvLocationSettings.setTextColor(
                Color.parseColor(
                    it
                )
            )
        }
        removeMenuProvider()

        // As in the error observer, the weather navigation label becomes the city name when none
        // is known, and the background key is cleared.
        if (oneTimeRunUtil.getCityName() == "") {
            oneTimeRunUtil.setCityName(
                oneTimeRunUtil.getAppSettings()?.navigationLabels?.weather.toString()
            )
        }
        oneTimeRunUtil.setBackgroundForWeather("")
    }

    /**
     * Resets to a pure loading state: every panel and the error view are hidden, then the spinner
     * is shown. The background key is cleared so that later theming falls back to the day set.
     */
    private fun startWeatherWidgetLoading() {
        binding.swlWeather.visibility = View.GONE
        binding.pbWeather.visibility = View.GONE
        binding.llLocationWidgetAvailability.visibility = View.GONE
        hideErrorMessage()

        binding.pbWeather.visibility = View.VISIBLE

        if (oneTimeRunUtil.getCityName() == "") {
            oneTimeRunUtil.setCityName(
                oneTimeRunUtil.getAppSettings()?.navigationLabels?.weather.toString()
            )
        }
        oneTimeRunUtil.setBackgroundForWeather("")
    }

    /**
     * Runs from the handler at the top of the hour and takes the same path as
     * onLocationPermission: a spinner, then a new location lookup.
     */
    private fun onWeatherUpdate() {
        startWeatherWidgetLoading()
        getLocation(this, Screen.WEATHER.value)
    }

    /**
     * Fresh observers are put in place before the fetch is requested.
     */
    private fun onWeatherAPICall() {
        setApiCallWeatherHourlyDailyResponse()
        weatherViewModel.getHourlyDailyWeather(requireContext())

    }

    /**
     * A final cancel, so no refresh stays queued on the handler once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (onUpdateWeatherHandler.hasCallbacks(updateWeatherHandlerCall)) {
            onUpdateWeatherHandler.removeCallbacks(updateWeatherHandlerCall)
        }
    }

    /**
     * Stops a queued top-of-hour refresh while the screen is paused; onResume fetches again in any
     * case.
     */
    override fun onPause() {
        super.onPause()
        if (onUpdateWeatherHandler.hasCallbacks(updateWeatherHandlerCall)) {
            onUpdateWeatherHandler.removeCallbacks(updateWeatherHandlerCall)
        }
    }
}
