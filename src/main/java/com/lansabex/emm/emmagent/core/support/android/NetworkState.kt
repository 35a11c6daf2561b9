package com.lansabex.emm.emmagent.core.support.android

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import appcontext.ContextHolder

/**
 * The device's network as the server messaging sees it: whether it is connected, and a short
 * description (transport, validated) for the log.
 */
class NetworkState private constructor() {

    private val capabilities: NetworkCapabilities?
        get() {
            val manager = ContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return manager?.getNetworkCapabilities(manager.activeNetwork)
        }

    fun isConnected(): Boolean = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun describe(): String {
        val caps = capabilities ?: return "None"
        val transport = when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
            else -> "Other"
        }
        return transport + if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) "" else " (not validated)"
    }

    fun getNetworkInfo(): String = describe()

    companion object {
        @JvmField
        val INSTANCE = NetworkState()

        fun current(): String = INSTANCE.describe()
    }
}
