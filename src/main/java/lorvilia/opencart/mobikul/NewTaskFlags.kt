/*
 * Sets the clear-top and single-top flags, so an existing instance of the activity is reused.
 */
package lorvilia.opencart.mobikul

import android.content.Intent

internal fun Intent.applyNewTaskFlags() {
    addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    )
}
