package com.taltenor.vanilla.radioapp.common.di

import com.taltenor.vanilla.radioapp.common.data.ApiServices
import com.taltenor.vanilla.radioapp.common.data.serverClient
import com.taltenor.vanilla.radioapp.di.ViewModelModule
import com.taltenor.vanilla.radioapp.utils.LiveDataCallAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(
    includes = [ViewModelModule::class]
)
class ApiModule {

    /**
     * One instance is shared app-wide. It uses a plain client (serverClient), so the timeouts and
     * logging from buildOkHttpClient do not apply here.
     */
    @Singleton
    @Provides
    fun provideRecentlyPlayedApi(): ApiServices {
        return Retrofit.Builder()
            .baseUrl("https://radio-app.example/")
            .client(serverClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(ApiServices::class.java)
    }

}
