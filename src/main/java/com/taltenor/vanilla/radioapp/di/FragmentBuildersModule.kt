/*
 * Declares one injector subcomponent per fragment type. Each is a child of MainActivity's
 * subcomponent, because MainActivityModule installs this module. The 16 declarations match the 16
 * entries of DaggerAppComponent's fragment map; a fragment type missing from both has no factory
 * in the injector MainActivity receives.
 */
package com.taltenor.vanilla.radioapp.di

import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperBottomSheetDialogFragment
import com.taltenor.vanilla.radioapp.player.presentation.DetailsFragment
import com.taltenor.vanilla.radioapp.player.presentation.ListenNowFragment
import com.taltenor.vanilla.radioapp.player.presentation.PlayHistoryFragment
import com.taltenor.vanilla.radioapp.player.presentation.PlayerEpisodesFragment
import com.taltenor.vanilla.radioapp.player.presentation.PlayerPodcastFragment
import com.taltenor.vanilla.radioapp.player.presentation.PlayerTranscriptFragment
import com.taltenor.vanilla.radioapp.player.presentation.SocialMediaFragment
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardFragment
import com.taltenor.vanilla.radioapp.podcast.presentation.episode.LatestEpisodeFragment
import com.taltenor.vanilla.radioapp.record.presentation.RecorderDialogFragment
import com.taltenor.vanilla.radioapp.ui.podcast.EpisodeDetailFragment
import com.taltenor.vanilla.radioapp.ui.podcast.PodcastFragment
import com.taltenor.vanilla.radioapp.ui.settings.PostSettingsFragment
import com.taltenor.vanilla.radioapp.ui.uploads.UploadAudioFragment
import com.taltenor.vanilla.radioapp.weather.presentation.WeatherFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The fragments MainActivity injects (each Injectable fragment, see AppInjector).
 */
@Suppress("unused")
@Module
abstract class FragmentBuildersModule {
    /**
     * DetailsFragment receives the shared executors and a view model factory.
     */
    @ContributesAndroidInjector
    abstract fun contributeDetailsFragment(): DetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeLoginHelperBottomSheetDialogFragment(): LoginHelperBottomSheetDialogFragment

    /**
     * PlayerPodcastFragment also gets a NetworkConnectivity, as do the transcript, play history,
     * episodes and social media fragments.
     */
    @ContributesAndroidInjector
    abstract fun contributePlayerPodcastFragment(): PlayerPodcastFragment

    @ContributesAndroidInjector
    abstract fun contributePlayerTranscriptFragment(): PlayerTranscriptFragment

    /**
     * The recorder dialog gets a view model factory and the shared executors.
     */
    @ContributesAndroidInjector
    abstract fun contributeRecorderDialogFragment(): RecorderDialogFragment

    /**
     * ListenNowFragment gets a view model factory and executors, like the podcast, weather,
     * episode detail and latest episode fragments.
     */
    @ContributesAndroidInjector
    abstract fun listenNowFragment(): ListenNowFragment

    @ContributesAndroidInjector
    abstract fun playHistoryFragment(): PlayHistoryFragment

    @ContributesAndroidInjector
    abstract fun playerEpisodesFragment(): PlayerEpisodesFragment

    @ContributesAndroidInjector
    abstract fun socialMediaFragment(): SocialMediaFragment

    @ContributesAndroidInjector
    abstract fun contributeEpisodeDetailFragment(): EpisodeDetailFragment

    /**
     * PodcastDashboardFragment and UploadAudioFragment receive only a view model factory.
     */
    @ContributesAndroidInjector
    abstract fun contributePodcastDashboardFragment(): PodcastDashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeLatestEpisodeFragment(): LatestEpisodeFragment

    @ContributesAndroidInjector
    abstract fun contributePodcastFragment(): PodcastFragment

    @ContributesAndroidInjector
    abstract fun contributeWeatherFragment(): WeatherFragment

    /**
     * PostSettingsFragment's injector sets no fields, so injecting it only has to find its
     * factory.
     */
    @ContributesAndroidInjector
    abstract fun contributePostSettingsFragment(): PostSettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeUploadAudioFragment(): UploadAudioFragment
}
