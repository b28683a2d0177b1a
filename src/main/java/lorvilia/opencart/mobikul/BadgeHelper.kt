package lorvilia.opencart.mobikul

import android.content.Context
import android.graphics.drawable.LayerDrawable

/**
 * Sets the count badge on a toolbar icon; an unknown (null) count shows as "0".
 */
object BadgeHelper {
    fun setBadgeCount(context: Context, icon: LayerDrawable, count: String?) {
        BadgeUpdater.setBadgeCount(context, icon, count ?: "0")
    }
}
