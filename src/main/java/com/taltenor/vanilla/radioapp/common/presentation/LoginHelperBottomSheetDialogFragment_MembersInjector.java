/*
 * Dagger members injector that gives a LoginHelperBottomSheetDialogFragment its viewModelFactory
 * field. injectMembers asks the held Provider for a factory at call time and passes it to the
 * static injectViewModelFactory, which assigns the field directly. That is why the field cannot be
 * private.
 */
package com.taltenor.vanilla.radioapp.common.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginHelperBottomSheetDialogFragment_MembersInjector implements MembersInjector<LoginHelperBottomSheetDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginHelperBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginHelperBottomSheetDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginHelperBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginHelperBottomSheetDialogFragment instance) {
    // Provider.get runs on each injection, so the factory is not cached by this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginHelperBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Static, so a caller already holding a factory can set it without building an injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
