/*
 * Puts a count into the badge layer of a layered menu icon, reusing that layer's existing badge
 * drawable when it has one. It also sets a positive numeric count on the launcher icon through
 * ShortcutBadger and removes it for zero or less.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import com.marsil.app.R
import me.leolin.shortcutbadger.ShortcutBadger

class BadgeUpdater{
    companion object {
        fun setBadgeCount(context: Context, icon: LayerDrawable, count: String?) {

            val badge: BadgeDrawable
            // Reuse drawable if possible
            val reuse:Drawable? = icon.findDrawableByLayerId(R.id.ic_badge)

            if (reuse != null && reuse is BadgeDrawable) {
                badge = reuse
            } else {
                badge = BadgeDrawable(context)
            }

            // A null count throws here, before any launcher badge update.
            badge.setCount(count!!)
            icon.mutate()
            icon.setDrawableByLayerId(R.id.ic_badge, badge)


                // Empty text or the literal "null" leaves the launcher badge alone; for example,
                // "3" applies 3 and "0" removes it.
                if(ShortcutBadger.isBadgeCounterSupported(context) && !count.equals("") && !count.equals("null")) {
                    if (Integer.parseInt(count) > 0)
                        ShortcutBadger.applyCount(context, Integer.parseInt(count))
                    else
                        ShortcutBadger.removeCount(context)
                }


        }
    }
}
