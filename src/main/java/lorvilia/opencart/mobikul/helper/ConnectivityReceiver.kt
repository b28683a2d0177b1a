/*
 * Reports each connectivity broadcast to a listener as connected or not. On every receive it asks
 * ConnectivityManager for the active network.
 */
package lorvilia.opencart.mobikul.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Reports every connectivity broadcast to the listener as connected or not.
 */
class ConnectivityReceiver(private val listener: ConnectivityListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // Reports false when there is no active network or when the active network isn't
        // connected.
        listener.onConnectionChanged(activeNetwork != null && activeNetwork.isConnected)
    }

    interface ConnectivityListener {
        fun onConnectionChanged(isConnected: Boolean)
    }
}
