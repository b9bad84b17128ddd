/*
 * Ties PlayHistoryFragment into dagger.android injection. The @Binds method maps the fragment
 * class to the factory of the nested subcomponent, which builds the subcomponent for each fragment
 * passed in and injects it.
 */
package com.taltenor.vanilla.radioapp.di;

import com.taltenor.vanilla.radioapp.player.presentation.PlayHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the AndroidInjector.Factory for PlayHistoryFragment in the
 * multibound injector map, keyed by the fragment class.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_PlayHistoryFragment.PlayHistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_PlayHistoryFragment {

    private FragmentBuildersModule_PlayHistoryFragment() {
    }

    /**
     * A second entry under the same class key in one component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PlayHistoryFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PlayHistoryFragmentSubcomponent extends AndroidInjector<PlayHistoryFragment> {

        /**
         * Dagger implements its create method.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayHistoryFragment> {
        }
    }

}
