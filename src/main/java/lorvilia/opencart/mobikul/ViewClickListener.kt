/*
 * Click listener whose onClick does nothing.
 */
package lorvilia.opencart.mobikul

import android.view.View

class ViewClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }

}
