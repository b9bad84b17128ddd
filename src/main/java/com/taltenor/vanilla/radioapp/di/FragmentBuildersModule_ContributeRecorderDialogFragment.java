/*
 * Ties RecorderDialogFragment into dagger.android injection. The class key
 * RecorderDialogFragment.class selects the factory of the nested subcomponent, which builds that
 * subcomponent for the dialog fragment and injects it.
 */
package com.taltenor.vanilla.radioapp.di;

import com.taltenor.vanilla.radioapp.record.presentation.RecorderDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the AndroidInjector.Factory for RecorderDialogFragment in the
 * multibound injector map, keyed by the fragment class.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRecorderDialogFragment.RecorderDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRecorderDialogFragment {

    /**
     * Private constructor; the module is never instantiated.
     */
    private FragmentBuildersModule_ContributeRecorderDialogFragment() {
    }

    /**
     * The map key must match the fragment's runtime class exactly for the lookup to find this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RecorderDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RecorderDialogFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface RecorderDialogFragmentSubcomponent extends AndroidInjector<RecorderDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecorderDialogFragment> {
        }
    }

}
