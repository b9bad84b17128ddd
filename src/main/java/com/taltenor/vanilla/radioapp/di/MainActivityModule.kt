/*
 * Gives MainActivity its own injector subcomponent and installs FragmentBuildersModule in it, so
 * fragment injectors live under the activity's.
 */
package com.taltenor.vanilla.radioapp.di

import com.taltenor.vanilla.radioapp.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("unused")
@Module
abstract class MainActivityModule {
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeMainActivity(): MainActivity
}
