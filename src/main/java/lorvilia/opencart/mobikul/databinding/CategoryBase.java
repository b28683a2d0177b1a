/*
 * Abstract data binding base for a category screen that shows a loading spinner over a list and
 * routes user actions to a CategoryActivityHandler. The static inflate methods build a binding
 * from the layout resource through ViewDataBinding's internal inflation. A concrete subclass
 * supplies setHandler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.CategoryActivityHandler;

public abstract class CategoryBase extends ViewDataBinding {

    @NonNull
    public final SpinKitView loader;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected CategoryActivityHandler handler;

    /**
     * The loader field takes the only SpinKitView argument, and recyclerView takes the second
     * RecyclerView argument. The caller's positional order therefore decides which list the field
     * points at.
     */
    protected CategoryBase(
            Object object,
            View view,
            int localFieldCount,
            TextView fab,
            FloatingActionButton textView,
            SpinKitView linearLayout,
            LinearLayout spinKitView,
            RelativeLayout imageView,
            LinearLayout textView1,
            ImageView spinKitView1,
            RecyclerView collapsingToolbarLayout,
            RecyclerView appBarLayout) {
        super(object, view, localFieldCount);
        this.loader = linearLayout;
        this.recyclerView = appBarLayout;
    }

    /**
     * Uses the default binding component. The boolean is passed on as attachToParent, which adds
     * the inflated root to viewGroup when true.
     */
    @NonNull
    public static CategoryBase inflate(@NonNull LayoutInflater layoutInflater,
                                       @Nullable ViewGroup viewGroup,
                                       boolean z) {
        return CategoryBase.inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryBase inflate(@NonNull LayoutInflater layoutInflater,
                                       @Nullable ViewGroup viewGroup,
                                       boolean z,
                                       @Nullable Object object) {
        return inflateInternal(layoutInflater, R.layout.fragment_beauty_color, viewGroup, z, object);
    }

    /**
     * Returns null until a handler has been assigned.
     */
    @Nullable
    public CategoryActivityHandler getHandler() {
        return handler;
    }

    public abstract void setHandler(@NonNull CategoryActivityHandler var1);
}
