/*
 * Ties PlayerPodcastFragment into dagger.android injection by mapping its class to the factory of
 * the nested subcomponent. Injecting a fragment of that class goes through this factory to build
 * the subcomponent, which then sets the fragment's members.
 */
package com.taltenor.vanilla.radioapp.di;

import com.taltenor.vanilla.radioapp.player.presentation.PlayerPodcastFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the AndroidInjector.Factory for PlayerPodcastFragment in the
 * multibound injector map, keyed by the fragment class.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePlayerPodcastFragment.PlayerPodcastFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlayerPodcastFragment {

    private FragmentBuildersModule_ContributePlayerPodcastFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PlayerPodcastFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PlayerPodcastFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PlayerPodcastFragmentSubcomponent extends AndroidInjector<PlayerPodcastFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayerPodcastFragment> {
        }
    }

}
