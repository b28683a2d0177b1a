/*
 * Declares handler entry points for a cart row's CartItem2: binding its quantity text, spinner and
 * image views, and reacting to clicks and long clicks.
 */
package lorvilia.opencart.mobikul.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import lorvilia.opencart.mobikul.datamodel.CartItem2;

public final class ItemViewHandlers {
    public final void bindLoadingViews(View sender, CartItem2 cartItem, TextView quantityView, SpinKitView decreaseView, ImageView increaseView) {
        throw null;
    }

    public final void onItemClick(View view, CartItem2 cartItem) {
        throw null;
    }

    public final void onItemLongClick(View view, CartItem2 cartItem) {
        throw null;
    }
}
