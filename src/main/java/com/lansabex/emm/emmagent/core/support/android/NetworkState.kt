package com.lansabex.emm.emmagent.core.support.android

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.event.EventDispatcher
import com.lansabex.emm.emmagent.core.event.internal.message.EMMConnectivityEventListener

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

    private var listened: ConnectivityManager? = null

    /** From now on, each network that comes up raises the agent's connectivity event (held messages go out). */
    @Synchronized
    fun listen() {
        val manager = ContextHolder.getContext().getSystemService(ConnectivityManager::class.java) ?: return
        if (manager === listened) return
        listened = manager
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) =
                EventDispatcher.proxy(EMMConnectivityEventListener::class.java).onConnectivityChangedWithAppTunnel(true, true)
        })
    }

    companion object {
        @JvmField
        val INSTANCE = NetworkState()

        fun current(): String = INSTANCE.describe()
    }
}
