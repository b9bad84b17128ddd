/*
 * Ties ListenNowFragment into dagger.android injection by mapping its class to the factory of the
 * nested subcomponent. That factory takes the fragment and returns a subcomponent whose inject
 * method sets the fragment's members.
 */
package com.taltenor.vanilla.radioapp.di;

import com.taltenor.vanilla.radioapp.player.presentation.ListenNowFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the AndroidInjector.Factory for ListenNowFragment in the
 * multibound injector map, keyed by the fragment class.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ListenNowFragment.ListenNowFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ListenNowFragment {

    private FragmentBuildersModule_ListenNowFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ListenNowFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ListenNowFragmentSubcomponent.Factory builder);

    /**
     * With no modules of its own, it draws every dependency from its parent component.
     */
    @Subcomponent
    public interface ListenNowFragmentSubcomponent extends AndroidInjector<ListenNowFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListenNowFragment> {
        }
    }

}
