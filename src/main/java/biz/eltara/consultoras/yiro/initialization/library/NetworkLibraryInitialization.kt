/*
 * Chain step that starts network monitoring: it builds a request for Wi-Fi, Ethernet or cellular
 * transports, registers a NetworkUtil callback against the application context, publishes that
 * instance in the shared registry as "NetworkUtil", then continues the chain.
 */
package biz.eltara.consultoras.yiro.initialization.library

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import biz.eltara.consultoras.yiro.model.Initialization
import biz.eltara.consultoras.yiro.util.ProviderHelper
import biz.eltara.consultoras.yiro.util.network.NetworkUtil

internal class NetworkLibraryInitialization : LibraryInitializationAction() {
    override fun execute(initialization: Initialization) {
        // With several transport types on one request, a network that has any one of them matches.
        val networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
        val networkUtil = NetworkUtil()
                .apply {
                    registerNetworkCallback(initialization.applicationContext, networkRequest)
                }

        ProviderHelper.registry["NetworkUtil"] = networkUtil
        executeNext(initialization)
    }
}
