/*
 * Ties DetailsFragment into dagger.android injection. The @Binds method puts the factory of the
 * nested subcomponent into the class-keyed injector map, so a lookup by DetailsFragment.class
 * builds that subcomponent and injects the fragment.
 */
package com.taltenor.vanilla.radioapp.di;

import com.taltenor.vanilla.radioapp.player.presentation.DetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the AndroidInjector.Factory for DetailsFragment in the
 * multibound injector map, keyed by the fragment class.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDetailsFragment.DetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDetailsFragment {

    /**
     * Never instantiated; the class only holds binding declarations.
     */
    private FragmentBuildersModule_ContributeDetailsFragment() {
    }

    /**
     * Two map entries with the same class key in one component fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(DetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface DetailsFragmentSubcomponent extends AndroidInjector<DetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetailsFragment> {
        }
    }

}
