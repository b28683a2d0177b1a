package lorvilia.opencart.mobikul.cartNotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.marsil.app.R

import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.utils.AppUtils

/**
 * The abandoned-cart reminder: a notification with the number of items left in the cart, which
 * opens the cart. It runs once per start and stops.
 */
class CartService : Service() {

    companion object {
        private const val CHANNEL_ID = "cart_reminder"
        private const val NOTIFICATION_ID = 1001
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The count is read again here, as the cart may have been emptied since the broadcast.
        val count = AppUtils.getString(this, AppConfig.cartItemsKey)?.toIntOrNull() ?: 0
        if (count > 0) {
            notifyCart(count)
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    private fun notifyCart(count: Int) {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.cart_reminder), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val openCart = PendingIntent.getActivity(
            this, 0, Intent(this, Cart::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_cart_light)
            .setContentTitle(getString(R.string.cart_reminder))
            .setContentText(getString(R.string.total_products) + ": " + count)
            .setContentIntent(openCart)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
