/*
 * Reports connectivity by reading the capabilities of the system's active network.
 */
package com.ralrovel.appservice.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkHandler(context: Context) {

    /**
     * This is null if the service lookup yields nothing, and isConnected then reports false.
     */
    private var connectivityManager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    /**
     * Connected when the active network goes over Wi-Fi, cellular or VPN.
     * */
    fun isConnected(): Boolean {
        val activeNetwork: NetworkCapabilities? = connectivityManager?.getNetworkCapabilities(
            connectivityManager?.activeNetwork
        )
        // Only Wi-Fi, cellular and VPN transports count, so any other transport returns false, and
        // so does having no active network.
        return when {
            activeNetwork == null -> false /** No connection */
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
            else -> false
        }
    }

}
