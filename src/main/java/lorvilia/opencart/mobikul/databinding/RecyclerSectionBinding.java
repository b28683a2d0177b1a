/*
 * Abstract binding for a section built around a RecyclerView with a progress spinner and a footer.
 * It holds no variables and keeps references to the content layout, spinner, list and footer so
 * callers can drive them directly.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView progressView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout footerLayout;

    /**
     * Four of the seven parameters are LinearLayouts in a fixed order, so a call that swaps them
     * still compiles but binds the wrong layout.
     */
    protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionLayout, android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout headerLayout, android.widget.LinearLayout sectionLayout
        , com.github.ybq.android.spinkit.SpinKitView progressView
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
    }
}
