/*
 * Answers whether the device's active network has internet capability. A missing connectivity
 * service or missing capabilities both give false.
 */
package com.taltenor.vanilla.radioapp.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells whether the device is online; injected into the player tabs.
 */
@Singleton
class NetworkConnectivity @Inject constructor(private val context: Context) {

    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // With no active network, getNetworkCapabilities yields null, which counts as offline.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
