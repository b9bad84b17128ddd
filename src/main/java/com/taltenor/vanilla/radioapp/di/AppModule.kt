/*
 * Supplies the application as the Context and one backend service built on the shared Retrofit
 * setup.
 */
package com.taltenor.vanilla.radioapp.di

import android.content.Context
import com.taltenor.vanilla.radioapp.RadioAppApplication
import com.taltenor.vanilla.radioapp.api.AppBackendService
import com.taltenor.vanilla.radioapp.common.data.buildOkHttpClient
import com.taltenor.vanilla.radioapp.common.data.buildRetrofit
import com.taltenor.vanilla.radioapp.utils.LiveDataCallAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    fun provideContext(application: RadioAppApplication): Context = application

    @Singleton
    @Provides
    fun provideAppBackendService(): AppBackendService {
        // newBuilder copies the shared Retrofit settings, so adding the LiveData call adapter
        // leaves the base instance unchanged. @Singleton keeps one service per component.
        return buildRetrofit(buildOkHttpClient()).newBuilder()
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(AppBackendService::class.java)
    }
}
