/*
 * Fetches hourly and daily weather through a Retrofit service and publishes the outcome on two
 * separate LiveData streams, one for a parsed feed and one for errors. getHourlyDailyWeather picks
 * the coordinates, runs the request on the IO dispatcher and sets the result back on the main
 * thread through viewModelScope. App settings load on their own when the view model is created. An
 * observer needs both streams to see every outcome.
 */
package com.taltenor.vanilla.radioapp.weather.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.api.AppBackendService
import com.taltenor.vanilla.radioapp.common.data.ErrorResult
import com.taltenor.vanilla.radioapp.common.data.Result
import com.taltenor.vanilla.radioapp.common.data.buildOkHttpClient
import com.taltenor.vanilla.radioapp.common.data.buildRetrofit
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.getLatitudePreferences
import com.taltenor.vanilla.radioapp.utils.getLongitudePreferences
import com.taltenor.vanilla.radioapp.viewmodel.loadAppSettings
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Resource
import com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The weather feed of the app's API for a place.
 */
interface WeatherService {
    /**
     * Coordinates are sent as strings in the query parameters lat and long.
     */
    @GET("wp-json/wpb/v2/weather")
    suspend fun getHourlyDailyWeather(
        @Query("lat") latitude: String,
        @Query("long") longitude: String
    ): Response<WeatherFeed>
}

/**
 * Loads the hourly and daily weather for the device location: the last known location, else the
 * one saved in the preferences.
 */
class WeatherViewModel @Inject constructor(
    appExecutors: AppExecutors,
    appBackendService: AppBackendService
) : ViewModel() {

    val appSettings: LiveData<Resource<AppSettings>> = loadAppSettings(appExecutors, appBackendService)

    private val weatherHourlyDaily = MutableLiveData<Result<WeatherFeed>>()
    private val errorWeatherHourlyDaily = MutableLiveData<ErrorResult>()
    /**
     * Built on first use, so creating the view model sets up no HTTP client.
     */
    private val weatherService: WeatherService by lazy {
        buildRetrofit(buildOkHttpClient()).create(WeatherService::class.java)
    }

    fun getWeatherHourlyDaily(): LiveData<Result<WeatherFeed>> = weatherHourlyDaily

    fun getErrorWeatherHourlyDaily(): LiveData<ErrorResult> = errorWeatherHourlyDaily

    /**
     * Each call launches a separate request; two calls in a row can post results in whichever
     * order they complete.
     */
    fun getHourlyDailyWeather(context: Context) {
        val location = OneTimeRunUtil.getInstance().location
        // Each coordinate falls back to the saved preference on its own; both are read on the
        // calling thread before the coroutine starts.
        val latitude = location?.latitude?.toString() ?: getLatitudePreferences(context)
        val longitude = location?.longitude?.toString() ?: getLongitudePreferences(context)
        viewModelScope.launch {
            try {
                // Only the network call moves to IO; the code after it runs on viewModelScope's
                // main dispatcher, which assigning LiveData.value requires.
                val response = withContext(Dispatchers.IO) {
                    weatherService.getHourlyDailyWeather(latitude, longitude)
                }
                val feed = response.body()
                // A successful status with an empty body is also reported as an error, carrying
                // the response's code and message.
                if (response.isSuccessful && feed != null) {
                    weatherHourlyDaily.value = Result(objResult = feed)
                } else {
                    errorWeatherHourlyDaily.value = ErrorResult(response.code(), response.message())
                }
            } catch (e: IOException) {
                // A network or I/O failure goes out with the NO_CONNECTIVITY code and the
                // exception's message, which may be null.
                errorWeatherHourlyDaily.value = ErrorResult(ErrorResult.NO_CONNECTIVITY, e.message)
            }
        }
    }
}
