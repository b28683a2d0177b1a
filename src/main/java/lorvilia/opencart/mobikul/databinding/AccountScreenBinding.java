/*
 * Holds direct references to the views of an account-style screen so callers can reach them
 * without findViewById. It binds no variables and only stores views. A concrete subclass maps the
 * inflated layout and hands each view to the protected constructor. That constructor forwards the
 * binding component, root view and local field count to ViewDataBinding before filling the fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AccountScreenBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView progressView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Callers must pass the views in exactly this parameter order. Several neighbours share a
     * widget type, such as the LinearLayouts, so a swapped pair would still compile and would
     * silently point contentLayout at the footer.
     */
    protected AccountScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, android.widget.LinearLayout contentLayout
        , android.widget.TextView titleText, android.widget.RelativeLayout headerLayout
        , com.google.android.material.button.MaterialButton actionButton, android.widget.LinearLayout footerLayout
        , android.widget.LinearLayout emptyLayout, android.widget.TextView subtitleText
        , com.github.ybq.android.spinkit.SpinKitView progressView, android.widget.ScrollView scrollView
        , android.view.View divider, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.progressView = progressView;
        this.scrollView = scrollView;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
}
