/*
 * Sets up the HTTP layer for server calls: an OkHttp client with 20-second connect and read
 * timeouts and basic request logging, a Gson-backed Retrofit built on a client the caller passes
 * in, and a helper that appends a query parameter to a URL.
 */
package com.taltenor.vanilla.radioapp.common.data

import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun buildRetrofit(httpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .baseUrl(serverUrl("https://radio-app.example/"))
        .addConverterFactory(GsonConverterFactory.create())
        .client(httpClient)
        .build()
}
fun buildOkHttpClient(): OkHttpClient {
    val interceptor = HttpLoggingInterceptor()
    interceptor.level = HttpLoggingInterceptor.Level.BASIC
    return OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .build()
}

fun String?.appendURLParam(appendQuery: String): String {
    val oldURI = URI(this)
    var newQuery = oldURI.rawQuery
    newQuery = if (newQuery == null) {
        appendQuery
    } else {
        "$newQuery&$appendQuery"
    }
    // The URI is rebuilt without query or fragment, and both are appended raw afterwards, so
    // already-encoded query text is not encoded a second time.
    val newURI = URI(
        oldURI.scheme, oldURI.authority,
        oldURI.path, null, null
    )
    return newURI.toString() + "?" + newQuery + (oldURI.rawFragment?.let { "#$it" } ?: "")
}
