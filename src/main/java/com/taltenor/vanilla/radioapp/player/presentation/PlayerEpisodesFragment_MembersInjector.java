/*
 * Fills PlayerEpisodesFragment's view-model factory, executors and network connectivity fields.
 * injectMembers draws one value from each stored provider and hands it to the matching static
 * setter, which assigns the field on the fragment directly.
 */
package com.taltenor.vanilla.radioapp.player.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.taltenor.vanilla.radioapp.AppExecutors;
import com.taltenor.vanilla.radioapp.common.utils.NetworkConnectivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerEpisodesFragment_MembersInjector implements MembersInjector<PlayerEpisodesFragment> {
  /**
   * Each of the three providers is held until injection and queried once per injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  public PlayerEpisodesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  /**
   * Builds a new injector around the given providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<PlayerEpisodesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    return new PlayerEpisodesFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider, networkConnectivityProvider);
  }

  @Override
  public void injectMembers(PlayerEpisodesFragment instance) {
    // Order is view-model factory, executors, network connectivity; a failure from a later
    // provider leaves the earlier fields already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectNetworkConnectivity(instance, networkConnectivityProvider.get());
  }

  public static void injectViewModelFactory(PlayerEpisodesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Public and static, so one field can be set without the other providers; the argument is stored
   * as passed, null included.
   */
  public static void injectAppExecutors(PlayerEpisodesFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectNetworkConnectivity(PlayerEpisodesFragment instance,
      NetworkConnectivity networkConnectivity) {
    instance.networkConnectivity = networkConnectivity;
  }
}
