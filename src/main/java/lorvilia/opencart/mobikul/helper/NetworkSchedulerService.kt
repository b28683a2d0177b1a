/*
 * Job service that listens for connectivity broadcasts only while its job runs and shows a short
 * toast whenever the connection changes. onCreate builds the receiver with the service itself as
 * its listener, onStartJob registers it and onStopJob unregisters it, so a stop must follow a
 * start.
 */
package lorvilia.opencart.mobikul.helper

import android.annotation.TargetApi
import android.app.Service
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build.VERSION_CODES
import android.widget.Toast

@TargetApi(VERSION_CODES.LOLLIPOP)
class NetworkSchedulerService : JobService(), ConnectivityReceiver.ConnectivityListener {

    private lateinit var checkConnectivityBroadcastReceiver: ConnectivityReceiver

    override fun onCreate() {
        super.onCreate()
        checkConnectivityBroadcastReceiver = ConnectivityReceiver(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return Service.START_NOT_STICKY
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        registerReceiver(checkConnectivityBroadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Returning true keeps the job running after this method returns, so the receiver stays
        // registered.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        unregisterReceiver(checkConnectivityBroadcastReceiver)
        // Returning true asks the scheduler to run the job again later.
        return true
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        Toast.makeText(applicationContext, if (isConnected) "Connected" else "Not Connected", Toast.LENGTH_SHORT).show()
    }
}
