/*
 * Binding for review_layout that exposes three text views and a RatingBar named txtRatingBar for
 * one review entry. All four inflate overloads reach inflateInternal for the same layout, and the
 * two without a component argument use the default binding component.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class ReviewLayoutBinding extends ViewDataBinding {

    public final TextView txtUsername;
    public final TextView txtDate;
    public final RatingBar txtRatingBar;
    public final TextView txtReview;

    protected ReviewLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView txtUsername, TextView txtDate, RatingBar txtRatingBar,
        TextView txtReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtUsername = txtUsername;
        this.txtDate = txtDate;
        this.txtRatingBar = txtRatingBar;
        this.txtReview = txtReview;
    }

    /**
     * This form inflates with no root and attachToRoot false. Layout params from the XML root are
     * therefore not resolved against a parent, and the caller must attach the view itself.
     */
    public static ReviewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a root and attachToRoot false, the root supplies layout params but the view is not
     * added to it. With attachToRoot true, the view is added at once.
     */
    public static ReviewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ReviewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ReviewLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (ReviewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_layout, null, false, component);
    }

}
