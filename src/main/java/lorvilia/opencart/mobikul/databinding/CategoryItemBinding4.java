/*
 * Holds a category card's views (a loading spinner, the category image, its container, the card
 * and the name) plus protected handler and category slots for the concrete subclass to bind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import lorvilia.opencart.mobikul.handlers.CategoryClickHandler;
import lorvilia.opencart.mobikul.model.subcategoryModel.Category;

public abstract class CategoryItemBinding4 extends ViewDataBinding {

    @NonNull
    public final SpinKitView loadingView;

    @NonNull
    public final ImageView categoryImage;

    @Nullable
    protected CategoryClickHandler handler;

    @NonNull
    public final RelativeLayout imageContainer;

    @NonNull
    public final CardView cardView;

    @Nullable
    protected Category category;

    @NonNull
    public final TextView categoryName;

    /**
     * ivRootCat becomes categoryImage, llContent becomes imageContainer and cvChild becomes
     * cardView. Keep this parameter order in step with the subclass that calls it.
     */
    protected CategoryItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        SpinKitView skvLoadingView, ImageView ivRootCat, RelativeLayout llContent, CardView cvChild,
        LinearLayout flView, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = skvLoadingView;
        this.categoryImage = ivRootCat;
        this.imageContainer = llContent;
        this.cardView = cvChild;
        this.categoryName = tvName;
    }

}
