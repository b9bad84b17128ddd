/*
 * Sets PlayerPodcastFragment's three injectable fields. The injector stores one provider per
 * field, and injectMembers takes a value from each and passes it to a static setter. Each setter
 * assigns the value straight to the fragment, so the fields must be reachable from this package.
 */
package com.taltenor.vanilla.radioapp.player.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.taltenor.vanilla.radioapp.AppExecutors;
import com.taltenor.vanilla.radioapp.common.utils.NetworkConnectivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerPodcastFragment_MembersInjector implements MembersInjector<PlayerPodcastFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  /**
   * Only stores the providers; calling get is deferred to injectMembers.
   */
  public PlayerPodcastFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  public static MembersInjector<PlayerPodcastFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    return new PlayerPodcastFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider, networkConnectivityProvider);
  }

  @Override
  public void injectMembers(PlayerPodcastFragment instance) {
    // Each get runs anew on every call, so a fragment injected twice may receive different objects
    // unless a provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectNetworkConnectivity(instance, networkConnectivityProvider.get());
  }

  /**
   * Can be called alone to set only this field.
   */
  public static void injectViewModelFactory(PlayerPodcastFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(PlayerPodcastFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Assigns whatever is passed, null included, replacing any earlier value.
   */
  public static void injectNetworkConnectivity(PlayerPodcastFragment instance,
      NetworkConnectivity networkConnectivity) {
    instance.networkConnectivity = networkConnectivity;
  }
}
