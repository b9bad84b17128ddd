/*
 * Ties PlayerEpisodesFragment into dagger.android injection by placing the factory of the nested
 * subcomponent in the class-keyed injector map. Looking up PlayerEpisodesFragment.class yields
 * that factory, which builds the subcomponent and injects the fragment.
 */
package com.taltenor.vanilla.radioapp.di;

import com.taltenor.vanilla.radioapp.player.presentation.PlayerEpisodesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the AndroidInjector.Factory for PlayerEpisodesFragment in the
 * multibound injector map, keyed by the fragment class.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_PlayerEpisodesFragment.PlayerEpisodesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_PlayerEpisodesFragment {

    private FragmentBuildersModule_PlayerEpisodesFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PlayerEpisodesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PlayerEpisodesFragmentSubcomponent.Factory builder);

    /**
     * Extends AndroidInjector, so its single inject method fills the fragment's injectable members
     * using bindings from the parent component.
     */
    @Subcomponent
    public interface PlayerEpisodesFragmentSubcomponent extends AndroidInjector<PlayerEpisodesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayerEpisodesFragment> {
        }
    }

}
