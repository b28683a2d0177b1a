/*
 * Abstract data binding base for a list row bound to a Category2. It exposes the list, two text
 * views and a container as final fields, inflates from its layout resource through
 * ViewDataBinding's internal inflation, and leaves setCategory to a concrete subclass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.Category2;

public abstract class CategoryBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final LinearLayout container;
    public final TextView titleText;

    @Nullable
    protected Category2 category;

    /**
     * Fields take their arguments by position, so the last TextView argument becomes titleText
     * whatever its parameter is called.
     */
    protected CategoryBindingBase(
            Object object,
            View view,
            int localFieldCount,
            RecyclerView recyclerView,
            TextView textView,
            LinearLayout linearLayout,
            TextView mailIcon) {
        super(object, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = textView;
        this.container = linearLayout;
        this.titleText = mailIcon;
    }

    /**
     * Delegates to the four-argument form with the default binding component. The boolean is
     * handed on as attachToParent.
     */
    @NonNull
    public static CategoryBindingBase inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup viewGroup,
                                              boolean z) {
        return CategoryBindingBase.inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryBindingBase inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup viewGroup,
                                              boolean z,
                                              @Nullable Object object) {
        return inflateInternal(layoutInflater, R.layout.search_child_item, viewGroup, z, object);
    }

    /**
     * Accepts null, so the row's category can be cleared.
     */
    public abstract void setCategory(@Nullable Category2 arg1);
}
