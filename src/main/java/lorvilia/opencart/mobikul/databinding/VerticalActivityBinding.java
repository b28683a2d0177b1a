/*
 * Binding base for vertical_activity. It exposes a Lottie loader, a container, two RecyclerViews,
 * a card, a ListView and a rounded image, plus a SubCategory and a CategoryClickHandler that a
 * concrete subclass receives through the abstract setters. The constructor takes fourteen views
 * and keeps seven. The bottom-sheet card, both linear layouts, the three search views and the view
 * pager are not stored. inflate hands off to the data binding runtime for this layout.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.marsil.app.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import lorvilia.opencart.mobikul.handlers.CategoryClickHandler;
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory;
import lorvilia.opencart.mobikul.verticalviewpager.view.VerticalViewPager;

public abstract class VerticalActivityBinding extends ViewDataBinding {

    public final LottieAnimationView loader;
    public final RelativeLayout container;
    public final RecyclerView rvViewResult;
    public final CardView verticalCard;
    public final ListView listView;
    public final RoundedImageView rimvCategoryImage;
    public final RecyclerView rvViewCategories;
    protected SubCategory subCategory;
    protected CategoryClickHandler handler;

    public abstract void setSubCategory(SubCategory subCategory);
    public abstract void setHandler(CategoryClickHandler handler);

    /**
     * includeBottomSheet and verticalCard are both CardViews, and llView and rvViewCategories are
     * both RecyclerViews. Argument order alone therefore decides which view lands in which field.
     */
    protected VerticalActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , LottieAnimationView loader
        , RelativeLayout container
        , CardView includeBottomSheet
        , RecyclerView llView
        , CardView verticalCard
        , LinearLayout linearLayout
        , LinearLayout linearLayout2
        , ListView listView
        , RoundedImageView rimvCategoryImage
        , RecyclerView rvViewCategories
        , AutoCompleteTextView searchAutoCompleteTextView
        , ImageButton searchIconBtn
        , TextView searchTextListTxv
        , VerticalViewPager verticalViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.container = container;
        // The rvViewResult field is filled from the llView argument, so code that reads
        // rvViewResult gets whichever RecyclerView the concrete binding passed in that position.
        this.rvViewResult = llView;
        this.verticalCard = verticalCard;
        this.listView = listView;
        this.rimvCategoryImage = rimvCategoryImage;
        this.rvViewCategories = rvViewCategories;
    }

    public static VerticalActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerticalActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VerticalActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vertical_activity, root, attachToRoot, component);
    }

}
