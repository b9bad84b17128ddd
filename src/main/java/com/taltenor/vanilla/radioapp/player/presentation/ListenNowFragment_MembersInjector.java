/*
 * Fills ListenNowFragment's view-model factory and executor fields. injectMembers takes one value
 * from each stored provider, in field order, and passes it to a static setter that assigns the
 * field on the fragment.
 */
package com.taltenor.vanilla.radioapp.player.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.taltenor.vanilla.radioapp.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenNowFragment_MembersInjector implements MembersInjector<ListenNowFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Queried once per injectMembers call.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public ListenNowFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Returns a new injector each time; the providers are held, not queried, until injectMembers
   * runs.
   */
  public static MembersInjector<ListenNowFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ListenNowFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ListenNowFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectViewModelFactory(ListenNowFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Public and static, so a caller can set this field alone; nothing here checks for null.
   */
  public static void injectAppExecutors(ListenNowFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
