/*
 * Memoized providers hold one AppExecutors, backend service, API services object and podcast
 * repository per component, while Context, NetworkConnectivity and the view model factory are
 * built anew on each request. inject gives the application a dispatching injector whose only
 * activity entry is MainActivity. Injecting MainActivity then builds that activity's fragment
 * injector, whose per-class lambdas draw on the same providers. Nothing behind a provider is built
 * until an injection first asks for it, and the component stays reachable through the injectors
 * that capture it.
 */
package com.taltenor.vanilla.radioapp.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.taltenor.vanilla.radioapp.AppExecutors;
import com.taltenor.vanilla.radioapp.MainActivity;
import com.taltenor.vanilla.radioapp.RadioAppApplication;
import com.taltenor.vanilla.radioapp.api.AppBackendService;
import com.taltenor.vanilla.radioapp.common.data.ApiServices;
import com.taltenor.vanilla.radioapp.common.di.ApiModule;
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperBottomSheetDialogFragment;
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperBottomSheetDialogFragment_MembersInjector;
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperViewModel;
import com.taltenor.vanilla.radioapp.common.utils.NetworkConnectivity;
import com.taltenor.vanilla.radioapp.itunesmusic.presentation.ItunesSongViewModel;
import com.taltenor.vanilla.radioapp.onairinfo.presentation.OnAirNowViewModel;
import com.taltenor.vanilla.radioapp.player.presentation.DetailsFragment;
import com.taltenor.vanilla.radioapp.player.presentation.DetailsFragment_MembersInjector;
import com.taltenor.vanilla.radioapp.player.presentation.ListenNowFragment;
import com.taltenor.vanilla.radioapp.player.presentation.ListenNowFragment_MembersInjector;
import com.taltenor.vanilla.radioapp.player.presentation.PlayHistoryFragment;
import com.taltenor.vanilla.radioapp.player.presentation.PlayHistoryFragment_MembersInjector;
import com.taltenor.vanilla.radioapp.player.presentation.PlayerEpisodesFragment;
import com.taltenor.vanilla.radioapp.player.presentation.PlayerEpisodesFragment_MembersInjector;
import com.taltenor.vanilla.radioapp.player.presentation.PlayerPodcastFragment;
import com.taltenor.vanilla.radioapp.player.presentation.PlayerPodcastFragment_MembersInjector;
import com.taltenor.vanilla.radioapp.player.presentation.PlayerTranscriptFragment;
import com.taltenor.vanilla.radioapp.player.presentation.PlayerTranscriptFragment_MembersInjector;
import com.taltenor.vanilla.radioapp.player.presentation.SocialMediaFragment;
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardFragment;
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardViewModel;
import com.taltenor.vanilla.radioapp.podcast.presentation.episode.LatestEpisodeFragment;
import com.taltenor.vanilla.radioapp.recentlyplayed.presentation.RecentlyPlayedViewModel;
import com.taltenor.vanilla.radioapp.record.presentation.RecorderDialogFragment;
import com.taltenor.vanilla.radioapp.repository.PodcastFeedRepository;
import com.taltenor.vanilla.radioapp.ui.podcast.EpisodeDetailFragment;
import com.taltenor.vanilla.radioapp.ui.podcast.PodcastFragment;
import com.taltenor.vanilla.radioapp.ui.settings.PostSettingsFragment;
import com.taltenor.vanilla.radioapp.ui.uploads.UploadAudioFragment;
import com.taltenor.vanilla.radioapp.viewmodel.AlarmRingViewModel;
import com.taltenor.vanilla.radioapp.viewmodel.EpisodeDetailViewModel;
import com.taltenor.vanilla.radioapp.viewmodel.LiveStreamViewModel;
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel;
import com.taltenor.vanilla.radioapp.viewmodel.PodcastDetailViewModel;
import com.taltenor.vanilla.radioapp.viewmodel.StationsViewModel;
import com.taltenor.vanilla.radioapp.viewmodel.UploadsViewModel;
import com.taltenor.vanilla.radioapp.viewmodel.ViewModelFactory;
import com.taltenor.vanilla.radioapp.weather.presentation.WeatherFragment;
import com.taltenor.vanilla.radioapp.weather.presentation.WeatherViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The AppComponent that dagger-compiler would write (no annotation processor runs in this build: the committed
 * FragmentBuildersModule_* and *_MembersInjector classes would be made again under the same names). Singletons are
 * held once per component; MainActivity's subcomponent injects the fragments of FragmentBuildersModule.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Set once by the constructor. provideContextProvider reads it on each get, so every Context
   * handed out is this application.
   */
  private final RadioAppApplication application;

  /**
   * Created along with the component; their provide methods run only when a provider below first
   * needs them.
   */
  private final AppModule appModule = new AppModule();

  private final ApiModule apiModule = new ApiModule();

  /**
   * DoubleCheck runs the wrapped provider on the first get, under a lock, and returns that same
   * object from then on. Every view model and fragment therefore shares one AppExecutors.
   */
  private final Provider<AppExecutors> appExecutorsProvider =
      DoubleCheck.provider((Provider<AppExecutors>) AppExecutors::new);

  /**
   * The Retrofit client behind the backend service is not built until some view model or the
   * repository first asks for it.
   */
  private final Provider<AppBackendService> provideAppBackendServiceProvider =
      DoubleCheck.provider((Provider<AppBackendService>) () -> appModule.provideAppBackendService());

  /**
   * The API services object follows the same pattern; several view models take it alongside the
   * backend service.
   */
  private final Provider<ApiServices> provideRecentlyPlayedApiProvider =
      DoubleCheck.provider((Provider<ApiServices>) () -> apiModule.provideRecentlyPlayedApi());

  /**
   * Its first get also forces the executor and backend singletons, so the repository and the view
   * models given it share one instance of each.
   */
  private final Provider<PodcastFeedRepository> podcastFeedRepositoryProvider = DoubleCheck.provider(
      (Provider<PodcastFeedRepository>) () -> new PodcastFeedRepository(appExecutorsProvider.get(),
          provideAppBackendServiceProvider.get()));

  /**
   * The three providers below are plain lambdas, not memoized, so every get builds a new object.
   */
  private final Provider<Context> provideContextProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private DaggerAppComponent(RadioAppApplication application) {
    this.application = application;
    this.provideContextProvider = () -> appModule.provideContext(this.application);
    // Builds a new NetworkConnectivity for each fragment injected with one, each over the
    // application context.
    this.networkConnectivityProvider = () -> new NetworkConnectivity(provideContextProvider.get());
    // Each get calls viewModelProviders again, so every ViewModelFactory owns a separate map,
    // though the map's entries still reach the shared singletons.
    this.viewModelFactoryProvider = () -> new ViewModelFactory(viewModelProviders());
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a fresh LinkedHashMap, kept in insertion order, from each of the 13 view model classes
   * bound in ViewModelModule. Each class maps to a provider that constructs a new instance on
   * every get, filled with the component's shared dependencies.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    // MainActivityViewModel and PodcastDashboardViewModel take all four shared dependencies, in
    // the same order.
    map.put(MainActivityViewModel.class, () -> new MainActivityViewModel(appExecutorsProvider.get(),
        provideAppBackendServiceProvider.get(), provideRecentlyPlayedApiProvider.get(),
        podcastFeedRepositoryProvider.get()));
    map.put(EpisodeDetailViewModel.class, () -> new EpisodeDetailViewModel(appExecutorsProvider.get(),
        provideAppBackendServiceProvider.get(), podcastFeedRepositoryProvider.get()));
    map.put(PodcastDashboardViewModel.class, () -> new PodcastDashboardViewModel(appExecutorsProvider.get(),
        provideAppBackendServiceProvider.get(), provideRecentlyPlayedApiProvider.get(),
        podcastFeedRepositoryProvider.get()));
    map.put(PodcastDetailViewModel.class, () -> new PodcastDetailViewModel(podcastFeedRepositoryProvider.get()));
    map.put(RecentlyPlayedViewModel.class, () -> new RecentlyPlayedViewModel(appExecutorsProvider.get(),
        provideAppBackendServiceProvider.get(), provideRecentlyPlayedApiProvider.get()));
    map.put(OnAirNowViewModel.class, () -> new OnAirNowViewModel(provideRecentlyPlayedApiProvider.get()));
    map.put(ItunesSongViewModel.class, () -> new ItunesSongViewModel(provideRecentlyPlayedApiProvider.get()));
    map.put(StationsViewModel.class, () -> new StationsViewModel(appExecutorsProvider.get(),
        provideAppBackendServiceProvider.get()));
    // LiveStreamViewModel and LoginHelperViewModel need nothing, so their constructors act as
    // providers directly.
    map.put(LiveStreamViewModel.class, LiveStreamViewModel::new);
    // Its Context is the application and never an activity, since provideContext returns the
    // application.
    map.put(AlarmRingViewModel.class, () -> new AlarmRingViewModel(provideContextProvider.get()));
    map.put(WeatherViewModel.class, () -> new WeatherViewModel(appExecutorsProvider.get(),
        provideAppBackendServiceProvider.get()));
    map.put(UploadsViewModel.class, () -> new UploadsViewModel(appExecutorsProvider.get(),
        provideAppBackendServiceProvider.get()));
    map.put(LoginHelperViewModel.class, LoginHelperViewModel::new);
    return map;
  }

  /**
   * MainActivity is the only activity with a factory. Every get on the stored provider returns a
   * new factory, and every call of that factory builds a new subcomponent.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
    return Collections.singletonMap(MainActivity.class,
        () -> (MainActivityModule_ContributeMainActivityFactory) MainActivitySubcomponentImpl::new);
  }

  @Override
  public void inject(RadioAppApplication radioAppApplication) {
    // The second map, for injectors keyed by class name, is empty. An activity other than
    // MainActivity that reaches AndroidInjection.inject finds no factory, and the dispatching
    // injector throws.
    radioAppApplication.dispatchingAndroidInjector =
        DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(), Collections.emptyMap());
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(RadioAppApplication application) {
      // Each call makes a separate graph with its own singletons; AppInjector.init makes one and
      // injects the application from it.
      return new DaggerAppComponent(application);
    }
  }

  /** What @ContributesAndroidInjector contributeMainActivity() stands for. */
  private interface MainActivityModule_ContributeMainActivityFactory extends AndroidInjector.Factory<MainActivity> {
  }

  /** An AndroidInjector.Factory for fragment class T, keyed by that class. */
  private interface FragmentInjectorFactory<T> extends AndroidInjector.Factory<T> {
  }

  /**
   * An inner class, so the injecting lambdas reach the enclosing component's providers and share
   * its singletons.
   */
  private final class MainActivitySubcomponentImpl implements AndroidInjector<MainActivity> {
    /**
     * The activity passed in is not kept; inject receives it again.
     */
    private MainActivitySubcomponentImpl(MainActivity instance) {
    }

    /**
     * The type parameter ties the key class to an injector of that same class, so a lambda cannot
     * be filed under a different fragment type.
     */
    private <T> void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> key,
        AndroidInjector<T> injector) {
      // The stored provider yields a factory that ignores the fragment given to it and returns the
      // same stateless injector. The cast gives the lambda a functional interface to target.
      map.put(key, () -> (FragmentInjectorFactory<T>) instance -> injector);
    }

    /**
     * Built anew for each MainActivity, with one entry for each of the 16 fragments in
     * FragmentBuildersModule. Lookup goes by the fragment's exact runtime class, so a subclass of
     * a listed fragment has no entry and injecting it throws.
     */
    private DispatchingAndroidInjector<Object> fragmentInjector() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
      // Providers are called when the fragment is injected, not when the map is built, so each
      // fragment gets the shared executors and a ViewModelFactory of its own.
      put(map, DetailsFragment.class, instance -> {
        DetailsFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        DetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      });
      put(map, LoginHelperBottomSheetDialogFragment.class, instance ->
          LoginHelperBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance,
              viewModelFactoryProvider.get()));
      put(map, PlayerPodcastFragment.class, instance -> {
        PlayerPodcastFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        PlayerPodcastFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        PlayerPodcastFragment_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
      });
      put(map, PlayerTranscriptFragment.class, instance -> {
        PlayerTranscriptFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        PlayerTranscriptFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        PlayerTranscriptFragment_MembersInjector.injectNetworkConnectivity(instance,
            networkConnectivityProvider.get());
      });
      put(map, RecorderDialogFragment.class, instance -> {
        LoginHelperBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance,
            viewModelFactoryProvider.get());
        instance.appExecutors = appExecutorsProvider.get();
      });
      put(map, ListenNowFragment.class, instance -> {
        ListenNowFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ListenNowFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      });
      put(map, PlayHistoryFragment.class, instance -> {
        PlayHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        PlayHistoryFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        PlayHistoryFragment_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
      });
      put(map, PlayerEpisodesFragment.class, instance -> {
        PlayerEpisodesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        PlayerEpisodesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        PlayerEpisodesFragment_MembersInjector.injectNetworkConnectivity(instance,
            networkConnectivityProvider.get());
      });
      // SocialMediaFragment's three fields are assigned directly, without a members injector.
      put(map, SocialMediaFragment.class, instance -> {
        instance.networkConnectivity = networkConnectivityProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appExecutors = appExecutorsProvider.get();
      });
      put(map, EpisodeDetailFragment.class, instance -> {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appExecutors = appExecutorsProvider.get();
      });
      put(map, PodcastDashboardFragment.class, instance ->
          instance.viewModelFactory = viewModelFactoryProvider.get());
      put(map, LatestEpisodeFragment.class, instance -> {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appExecutors = appExecutorsProvider.get();
      });
      put(map, PodcastFragment.class, instance -> {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appExecutors = appExecutorsProvider.get();
      });
      put(map, WeatherFragment.class, instance -> {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appExecutors = appExecutorsProvider.get();
      });
      // With this entry, injecting PostSettingsFragment finds a factory and changes no field.
      put(map, PostSettingsFragment.class, instance -> {
      });
      put(map, UploadAudioFragment.class, instance ->
          instance.viewModelFactory = viewModelFactoryProvider.get());
      // Class-name keys are empty here as well, so only the class map above decides which
      // fragments can be injected.
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    @Override
    public void inject(MainActivity instance) {
      // Each MainActivity, including one recreated after a configuration change, gets its own
      // fragment injector and, with it, new ViewModelFactory instances for its fragments.
      instance.dispatchingAndroidInjector = fragmentInjector();
      // This is another new factory, separate from those its fragments receive.
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }
}
