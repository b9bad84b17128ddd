/*
 * Fills PlayHistoryFragment's three injectable fields. create or the constructor stores one
 * provider per field, and injectMembers asks each provider for a value. The matching static setter
 * writes that value straight into the fragment's field, so the field must be non-private and in
 * this package for the assignment to compile.
 */
package com.taltenor.vanilla.radioapp.player.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.taltenor.vanilla.radioapp.AppExecutors;
import com.taltenor.vanilla.radioapp.common.utils.NetworkConnectivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayHistoryFragment_MembersInjector implements MembersInjector<PlayHistoryFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call fetches its own objects.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  public PlayHistoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  public static MembersInjector<PlayHistoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    return new PlayHistoryFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider, networkConnectivityProvider);
  }

  @Override
  public void injectMembers(PlayHistoryFragment instance) {
    // Values are fetched and assigned in this order: view-model factory, executors, network
    // connectivity. If a provider throws, the fields before it are already set and the later ones
    // stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectNetworkConnectivity(instance, networkConnectivityProvider.get());
  }

  public static void injectViewModelFactory(PlayHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(PlayHistoryFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * No check on the argument, so null replaces the field.
   */
  public static void injectNetworkConnectivity(PlayHistoryFragment instance,
      NetworkConnectivity networkConnectivity) {
    instance.networkConnectivity = networkConnectivity;
  }
}
