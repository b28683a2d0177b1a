/*
 * Binding base for fragment_new_category. It exposes two Lottie-backed loader slots (one stored),
 * a SpinKit spinner, several LinearLayout containers, a title, an image view and a RecyclerView.
 * The constructor receives seventeen views from the concrete binding and keeps eight of them as
 * public fields. inflate hands off to the data binding runtime, which builds the concrete class
 * for this layout and casts it to this type.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentNewCategoryBinding extends ViewDataBinding {

    public final LottieAnimationView loader;
    public final LinearLayout container;
    public final android.widget.TextView title;
    public final SpinKitView lorviliaCategory2Spinner;
    public final LinearLayout lorviliaCategoryListContainer;
    public final LinearLayout lorviliaCategoryLlListDivContainer;
    public final androidx.recyclerview.widget.RecyclerView lorviliaCategoryalList;
    public final android.widget.ImageView lorviliaCategorylBanner;

    /**
     * The argument order must match the order in which the concrete binding passes its mapped
     * views. Several parameters share a type, such as the two LottieAnimationView arguments or the
     * several LinearLayouts, so swapping them would compile but bind the wrong view to a field.
     */
    protected FragmentNewCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LottieAnimationView loader, LottieAnimationView loader2, LinearLayout container,
        android.widget.TextView title, android.widget.TextView titleText, CircleImageView drawer, LinearLayout divBanner,
        android.widget.ImageView ivBag, SpinKitView lorviliaCategory2Spinner, LinearLayout lorviliaCategoryListContainer,
        android.widget.TextView lorviliaCategoryTv, LinearLayout lorviliaCategoryLlListDivContainer,
        RecyclerView lorviliaCategoryalList, View lorviliaCategoryLine, View lorviliaCategoryLl2, android.widget.ImageView lorviliaCategorylBanner, LinearLayout lorviliaCategoryLl) {
        super(_bindingComponent, _root, _localFieldCount);
        // loader holds the second loader argument, loader2, not the first. Also not stored:
        // titleText, drawer, divBanner, ivBag, lorviliaCategoryTv, lorviliaCategoryLine,
        // lorviliaCategoryLl2 and lorviliaCategoryLl.
        this.loader = loader2;
        this.container = container;
        this.title = title;
        this.lorviliaCategory2Spinner = lorviliaCategory2Spinner;
        this.lorviliaCategoryListContainer = lorviliaCategoryListContainer;
        this.lorviliaCategoryLlListDivContainer = lorviliaCategoryLlListDivContainer;
        this.lorviliaCategoryalList = lorviliaCategoryalList;
        this.lorviliaCategorylBanner = lorviliaCategorylBanner;
    }

    /**
     * Uses the default binding component. The four-argument form is deprecated and casts whatever
     * inflateInternal returns for this layout to this type.
     */
    public static FragmentNewCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentNewCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_category, root, attachToRoot, component);
    }

}
