/*
 * Reports whether the device routes traffic through a proxy or a VPN. hasProxySettings reads the
 * JVM proxy system properties. hasVpn walks each network known to ConnectivityManager and flags
 * VPN transport or a missing NOT_VPN capability, and it also includes the proxy check. Any
 * exception in hasVpn falls back to the proxy check alone.
 */
package biz.eltara.consultoras.yiro.validations

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.Locale
import javax.inject.Inject

/**
 * Clase que contiene la lógica para verificar configuración de red
 * */

class NetworkValidations @Inject constructor() {

    fun hasProxySettings(): Boolean {

        try {

            val javaProxy =
                System.getProperty("http.proxyHost") + System.getProperty("http.proxyPort")

            // Lowercasing and then deleting "null" turns the unset case into an empty string,
            // which returns false. Any real host or port leaves text behind and returns true.
            if (javaProxy.lowercase(Locale.getDefault()).replace("null", "").isNotEmpty()) {
                return true
            }
        } catch (e: Exception) {
            // do nothing
        }

        return false
    }

    fun hasVpn(context: Context): Boolean {

        try {
            var vpnInUse = false

            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // With no networks the loop never runs, so the result is false even if a proxy is set,
            // because the proxy check only happens inside the loop.
            val allNetworks = cm.allNetworks
            var i = 0
            while (i < allNetworks.size) {

                val networkCapabilities = cm.getNetworkCapabilities(allNetworks[i])
                // A network whose capabilities can't be read is skipped rather than counted as a
                // VPN.
                if (networkCapabilities == null) {
                    i++
                    continue
                }

                // Once true the flag stays true, and hasProxySettings is evaluated again for every
                // network.
                vpnInUse = vpnInUse
                    .or(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    .or(!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN))
                    .or(hasProxySettings())
                i++
            }

            return vpnInUse
        } catch (e: Exception) {
            return hasProxySettings()
        }
    }
}
