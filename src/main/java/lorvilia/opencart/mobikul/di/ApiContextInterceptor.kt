/*
 * Holds only a Context, exposed as mContext, with no behavior.
 */
package lorvilia.opencart.mobikul.di

import android.content.Context

class ApiContextInterceptor(val mContext:Context )
