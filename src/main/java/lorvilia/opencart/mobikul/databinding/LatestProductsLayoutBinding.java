/*
 * Abstract binding for a latest-products layout. It exposes only its RecyclerView as a field and
 * reserves mHomeData as the HomeDataModel variable for a concrete subclass to fill.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

public abstract class LatestProductsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Protected, so a subclass's binding code can read the model it was given.
     */
    protected HomeDataModel mHomeData;

    protected LatestProductsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llMain, androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView showAll, android.widget.TextView title
        , android.widget.LinearLayout viewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
