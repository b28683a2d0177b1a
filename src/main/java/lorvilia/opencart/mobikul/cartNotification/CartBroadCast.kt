/*
 * Receives a broadcast and starts CartService with the received context only when
 * AppUtils.canStartCartService allows it.
 */
package lorvilia.opencart.mobikul.cartNotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import lorvilia.opencart.mobikul.utils.AppUtils

class CartBroadCast : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    if (AppUtils.canStartCartService(context!!)) {
      context.startService(Intent(context, CartService::class.java))
    }
  }
}
