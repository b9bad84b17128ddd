/*
 * Ties LoginHelperBottomSheetDialogFragment into dagger.android injection. The @Binds method maps
 * its class to the factory of the nested subcomponent. That factory's create call takes the
 * fragment and returns a subcomponent whose inject method fills the fragment's injectable members.
 */
package com.taltenor.vanilla.radioapp.di;

import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the AndroidInjector.Factory for LoginHelperBottomSheetDialogFragment in the
 * multibound injector map, keyed by the fragment class.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeLoginHelperBottomSheetDialogFragment.LoginHelperBottomSheetDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLoginHelperBottomSheetDialogFragment {

    /**
     * Private so the module is never instantiated.
     */
    private FragmentBuildersModule_ContributeLoginHelperBottomSheetDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoginHelperBottomSheetDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginHelperBottomSheetDialogFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules, so it resolves the fragment's dependencies only from bindings in its
     * parent component.
     */
    @Subcomponent
    public interface LoginHelperBottomSheetDialogFragmentSubcomponent
            extends AndroidInjector<LoginHelperBottomSheetDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginHelperBottomSheetDialogFragment> {
        }
    }

}
