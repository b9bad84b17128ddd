package com.taltenor.vanilla.radioapp.common.data

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The one setting that points the servers the code names at another server, such as the stand-in in
 * stubs/server/: the JVM system property radioapp.server, else the environment variable
 * RADIOAPP_SERVER (e.g. http://127.0.0.1:8080). Unset, every URL stays as the code names it. URLs that
 * the settings feed hands out (streams, images, show schedules …) come from that server already.
 */
const val SERVER_SETTING = "radioapp.server"

/** The hosts the code names; the stand-in answers the paths of all of them. */
private val SERVER_HOSTS = listOf(
    "https://radio-cms.example/",
    "https://radio-app.example/",
    "https://itunes.apple.com/"
)

/** The setting's base URL without a trailing slash, or null when it is unset. */
fun serverBase(): String? =
    (System.getProperty(SERVER_SETTING) ?: System.getenv("RADIOAPP_SERVER"))
        ?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

/** url with its host moved to the setting's server when it is one of SERVER_HOSTS and the setting is given. */
fun serverUrl(url: String): String {
    val base = serverBase() ?: return url
    val host = SERVER_HOSTS.firstOrNull { url.startsWith(it) } ?: return url
    return base + "/" + url.substring(host.length)
}

/** An OkHttp client whose requests go through serverUrl, for URLs fixed in Retrofit annotations. */
fun serverClient(): OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(Interceptor { chain ->
        val request = chain.request()
        val url = serverUrl(request.url.toString())
        chain.proceed(if (url == request.url.toString()) request else request.newBuilder().url(url).build())
    })
    .build()
