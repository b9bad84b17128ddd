/*
 * Sets PlayerTranscriptFragment's executors, view-model factory and network connectivity fields
 * from three providers. injectMembers calls each provider once and hands the result to a static
 * setter that writes the fragment's field directly.
 */
package com.taltenor.vanilla.radioapp.player.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.taltenor.vanilla.radioapp.AppExecutors;
import com.taltenor.vanilla.radioapp.common.utils.NetworkConnectivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerTranscriptFragment_MembersInjector implements MembersInjector<PlayerTranscriptFragment> {
  /**
   * The constructor and create take the executors provider first. The three provider types differ,
   * so passing them in the wrong order fails to compile rather than mixing values.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  public PlayerTranscriptFragment_MembersInjector(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  /**
   * Returns a fresh injector; the providers are stored, not called.
   */
  public static MembersInjector<PlayerTranscriptFragment> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    return new PlayerTranscriptFragment_MembersInjector(appExecutorsProvider, viewModelFactoryProvider, networkConnectivityProvider);
  }

  @Override
  public void injectMembers(PlayerTranscriptFragment instance) {
    // Order here is executors, then view-model factory, then network connectivity. If one provider
    // throws, the fields set before it keep their new values.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkConnectivity(instance, networkConnectivityProvider.get());
  }

  public static void injectAppExecutors(PlayerTranscriptFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(PlayerTranscriptFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * No null check: the argument replaces the field as given.
   */
  public static void injectNetworkConnectivity(PlayerTranscriptFragment instance,
      NetworkConnectivity networkConnectivity) {
    instance.networkConnectivity = networkConnectivity;
  }
}
