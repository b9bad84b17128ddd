/*
 * Puts each view model class into a Dagger map of ViewModel providers, keyed through ViewModelKey
 * by the class itself. It also binds ViewModelProvider.Factory to ViewModelFactory, which receives
 * that map. The 13 entries match the map built by DaggerAppComponent's viewModelProviders, where
 * each provider makes a new instance on every get. Dagger rejects two bindings with the same key
 * when the graph is built.
 */
package com.taltenor.vanilla.radioapp.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperViewModel
import com.taltenor.vanilla.radioapp.itunesmusic.presentation.ItunesSongViewModel
import com.taltenor.vanilla.radioapp.onairinfo.presentation.OnAirNowViewModel
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardViewModel
import com.taltenor.vanilla.radioapp.recentlyplayed.presentation.RecentlyPlayedViewModel
import com.taltenor.vanilla.radioapp.viewmodel.AlarmRingViewModel
import com.taltenor.vanilla.radioapp.viewmodel.EpisodeDetailViewModel
import com.taltenor.vanilla.radioapp.viewmodel.LiveStreamViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.viewmodel.PodcastDetailViewModel
import com.taltenor.vanilla.radioapp.viewmodel.StationsViewModel
import com.taltenor.vanilla.radioapp.viewmodel.UploadsViewModel
import com.taltenor.vanilla.radioapp.viewmodel.ViewModelFactory
import com.taltenor.vanilla.radioapp.weather.presentation.WeatherViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that the injected ViewModelProvider.Factory creates, keyed by class.
 */
@Suppress("unused")
@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindMainActivityViewModel(viewModel: MainActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EpisodeDetailViewModel::class)
    abstract fun bindEpisodeDetailViewModel(viewModel: EpisodeDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PodcastDashboardViewModel::class)
    abstract fun bindPodcastDashboardViewModel(viewModel: PodcastDashboardViewModel): ViewModel

    /**
     * PodcastDetailViewModel is built from the podcast feed repository alone.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PodcastDetailViewModel::class)
    abstract fun bindPodcastDetailViewModel(viewModel: PodcastDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecentlyPlayedViewModel::class)
    abstract fun bindRecentlyPlayedViewModel(viewModel: RecentlyPlayedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnAirNowViewModel::class)
    abstract fun bindOnAirNowViewModel(viewModel: OnAirNowViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ItunesSongViewModel::class)
    abstract fun bindItunesSongViewModel(viewModel: ItunesSongViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StationsViewModel::class)
    abstract fun bindStationsViewModel(viewModel: StationsViewModel): ViewModel

    /**
     * LiveStreamViewModel has no constructor dependencies, and a new one is built per request.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveStreamViewModel::class)
    abstract fun bindLiveStreamViewModel(viewModel: LiveStreamViewModel): ViewModel

    /**
     * AlarmRingViewModel is given the application, through the Context binding in AppModule.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AlarmRingViewModel::class)
    abstract fun bindAlarmRingViewModel(viewModel: AlarmRingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeatherViewModel::class)
    abstract fun bindWeatherViewModel(viewModel: WeatherViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UploadsViewModel::class)
    abstract fun bindUploadsViewModel(viewModel: UploadsViewModel): ViewModel

    /**
     * LoginHelperViewModel, like LiveStreamViewModel, takes no dependencies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginHelperViewModel::class)
    abstract fun bindLoginHelperViewModel(viewModel: LoginHelperViewModel): ViewModel

    /**
     * Every request for ViewModelProvider.Factory resolves to ViewModelFactory. It is not scoped,
     * so each fragment and the activity get their own factory, all drawing from the same
     * singletons.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
