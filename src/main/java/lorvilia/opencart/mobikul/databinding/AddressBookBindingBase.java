/*
 * Abstract data binding base for an address book screen. It exposes an app bar, a container, a
 * loading spinner, a list and a divider as final fields, so subclasses and callers can reach them
 * without looking views up.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AddressBookBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final LinearLayout container;

    public final SpinKitView loader;

    public final RecyclerView recyclerView;

    public final View divider;

    /**
     * Each field takes its argument by position, not by parameter name: container is the second
     * LinearLayout argument and recyclerView is the only RecyclerView. Callers must therefore pass
     * the views in slot order.
     */
    protected AddressBookBindingBase(
            Object object,
            View view,
            int localFieldCount,
            LinearLayout ordersLayout,
            LinearLayout orderslayout,
            LinearLayout container2,
            LinearLayout progressSummaryOrderid,
            SpinKitView progressorderid,
            RecyclerView collapsingToolbarLayoutTitle,
            AppBarLayout appBarLayout,
            LinearLayout appBarLayoutid,
            TextView summaryOrderSubtotal,
            View subtotal) {
        super(object, view, localFieldCount);
        this.container = orderslayout;
        this.loader = progressorderid;
        this.recyclerView = collapsingToolbarLayoutTitle;
        this.appBar = appBarLayout;
        this.divider = subtotal;
    }
}
