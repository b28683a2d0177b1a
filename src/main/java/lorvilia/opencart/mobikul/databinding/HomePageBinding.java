/*
 * Abstract binding for the home page layout. Of the five views it receives, only the home
 * RecyclerView is kept, as recyclerView, alongside the home data model that subclasses bind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

public abstract class HomePageBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected HomeDataModel homeDataModel;

  protected HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnrHome, RecyclerView homeRecycler, ImageView imvCart, TextView txtSearch,
      LinearLayout lnrSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = homeRecycler;
  }

}
