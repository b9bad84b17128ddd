/*
 * Ties PlayerTranscriptFragment into dagger.android injection by mapping its class to the factory
 * of the nested subcomponent. That factory builds a subcomponent for each fragment instance passed
 * to it and injects that instance.
 */
package com.taltenor.vanilla.radioapp.di;

import com.taltenor.vanilla.radioapp.player.presentation.PlayerTranscriptFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the AndroidInjector.Factory for PlayerTranscriptFragment in the
 * multibound injector map, keyed by the fragment class.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePlayerTranscriptFragment.PlayerTranscriptFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlayerTranscriptFragment {

    /**
     * Never instantiated.
     */
    private FragmentBuildersModule_ContributePlayerTranscriptFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PlayerTranscriptFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PlayerTranscriptFragmentSubcomponent.Factory builder);

    /**
     * Its inherited inject method fills the fragment's injectable members.
     */
    @Subcomponent
    public interface PlayerTranscriptFragmentSubcomponent extends AndroidInjector<PlayerTranscriptFragment> {

        /**
         * create takes the fragment instance and returns the subcomponent; Dagger supplies the
         * implementation, so the interface stays empty.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayerTranscriptFragment> {
        }
    }

}
