/*
 * Retrofit asks the factory about each service method's return type. get declines anything that is
 * not LiveData, rejects a LiveData of anything but a parameterized ApiResponse, and otherwise
 * builds a LiveDataCallAdapter for the inner body type. adapt then wraps each Call in a LiveData
 * that sends the request on first activation and posts a single ApiResponse, made from either the
 * response or the failure.
 */
package com.taltenor.vanilla.radioapp.utils

import androidx.lifecycle.LiveData
import com.taltenor.vanilla.radioapp.api.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets Retrofit service methods return LiveData<ApiResponse<T>>.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other call adapter factories for this type.
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        // A raw LiveData without a type argument fails this cast with ClassCastException.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = getRawType(observableType)
        if (rawObservableType != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be a resource")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }
        // Example: LiveData<ApiResponse<List<String>>> gives the body type List<String>.
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}

/**
 * A Retrofit adapter that converts the Call into a LiveData of ApiResponse. The request is sent
 * once, when the LiveData first becomes active.
 * @param <R>
</R> */
class LiveDataCallAdapter<R>(private val responseType: Type) :
    CallAdapter<R, LiveData<ApiResponse<R>>> {

    /**
     * Retrofit picks the body converter from this type.
     */
    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return object : LiveData<ApiResponse<R>>() {
            /**
             * compareAndSet lets only the first activation enqueue the call. Later reactivations
             * and new observers get the posted value without a new request, so this LiveData never
             * retries.
             */
            private var started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // postValue works from whichever thread the callback runs on.
                            postValue(ApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            // A failure is also delivered as an ApiResponse value, so observers
                            // get a value rather than an exception.
                            postValue(ApiResponse.create(throwable))
                        }
                    })
                }
            }
        }
    }
}
