/*
 * Ties SocialMediaFragment into dagger.android injection by mapping its class to the factory of
 * the nested subcomponent. Injecting a SocialMediaFragment builds that subcomponent and lets it
 * set the fragment's members.
 */
package com.taltenor.vanilla.radioapp.di;

import com.taltenor.vanilla.radioapp.player.presentation.SocialMediaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the AndroidInjector.Factory for SocialMediaFragment in the
 * multibound injector map, keyed by the fragment class.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_SocialMediaFragment.SocialMediaFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_SocialMediaFragment {

    private FragmentBuildersModule_SocialMediaFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SocialMediaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SocialMediaFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SocialMediaFragmentSubcomponent extends AndroidInjector<SocialMediaFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialMediaFragment> {
        }
    }

}
