/*
 * Holds a card with a product image and name, plus protected handler and product slots for the
 * concrete subclass to bind. productImage comes from the brandImage parameter and productName from
 * brandName2, not from brandName.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.handlers.RecentSearchHandler;
import lorvilia.opencart.mobikul.model.gethomepage.Product;

public abstract class RecentSearchItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @Nullable
    protected RecentSearchHandler handler;

    @Nullable
    protected Product product;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productName;

    /**
     * Two TextView parameters flank the card and image. The later one, brandName2, is stored as
     * productName, so their order matters.
     */
    protected RecentSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView brandName, CardView cardView, ImageView brandImage, TextView brandName2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.productImage = brandImage;
        this.productName = brandName2;
    }
}
