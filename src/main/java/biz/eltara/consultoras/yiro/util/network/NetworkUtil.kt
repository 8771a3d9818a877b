/*
 * Tracks whether any network matching a request is reachable and holds constants shared by the
 * HTTP layer. registerNetworkCallback attaches a ConnectivityManager callback that keeps a set of
 * available networks. The callback updates hasNetworkConnection, which stays false until the first
 * onAvailable.
 */
package biz.eltara.consultoras.yiro.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.util.Logger

class NetworkUtil {
    /**
     * Volatile so writes from the callback thread are visible to readers on other threads.
     */
    @Volatile
    var hasNetworkConnection = false
        private set

    companion object {
        const val TAG = "NetworkUtil"
        const val STATUS_CODE_UNKNOWN = -1
        /**
         * Inclusive bounds of the success range; for example, 204 falls inside 200..299 and 304
         * does not.
         */
        const val START_RANGE_SUCCESS_HTTP_CODE = 200
        const val END_RANGE_SUCCESS_HTTP_CODE = 299
        /**
         * These are seconds, because buildHttpClient passes them with TimeUnit.SECONDS.
         */
        const val WRITE_TIMEOUT = 50L
        const val CONNECT_TIMEOUT = 50L
        const val READ_TIMEOUT = 50L

        /**
         * Appends the version path straight after the url_yiro string resource, so that resource
         * must not end with a slash or the result has two.
         */
        fun getBaseUrl(context: Context) = "${context.getString(R.string.url_yiro)}/api/v1"
    }

    fun registerNetworkCallback(context: Context, networkRequest: NetworkRequest) {

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Kept per callback, so losing one of several networks does not clear the flag.
            private val availableNetworks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                Logger.d("$TAG: onAvailable()!")
                // A set ignores repeats, so a second onAvailable for the same network changes
                // nothing.
                availableNetworks.add(network)
                hasNetworkConnection = true
            }

            override fun onUnavailable() {
                Logger.d("$TAG: onUnavailable()!")
                // Clears the flag without touching the set.
                hasNetworkConnection = false
            }

            override fun onLost(network: Network) {
                Logger.d("$TAG: onLost()!")
                availableNetworks.remove(network)
                // With Wi-Fi and cellular both up, losing Wi-Fi leaves one entry, so the flag
                // stays true.
                hasNetworkConnection = availableNetworks.isNotEmpty()
            }

            // A network that is about to be lost still counts as available until onLost.
            override fun onLosing(network: Network, maxMsToLive: Int) {
                Logger.d("$TAG: onLosing()!")
                hasNetworkConnection = availableNetworks.isNotEmpty()
            }
        }

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Each call registers a new callback object with its own empty set.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }
}
