/*
 * Keeps an Android Context in a private field that nothing reads.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context

class ContextHolder (mcontext: Context){
    private val context: Context = mcontext
}
