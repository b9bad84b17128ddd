/*
 * Declares the singleton-scoped Dagger component over the Android injection, app, API and
 * MainActivity modules. Its factory binds the given application into the graph.
 */
package com.taltenor.vanilla.radioapp.di

import com.taltenor.vanilla.radioapp.RadioAppApplication
import com.taltenor.vanilla.radioapp.common.di.ApiModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        ApiModule::class,
        MainActivityModule::class
    ]
)
interface AppComponent {
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: RadioAppApplication): AppComponent
    }

    /**
     * Sets the application's injection members from this component.
     */
    fun inject(radioAppApplication: RadioAppApplication)
}
