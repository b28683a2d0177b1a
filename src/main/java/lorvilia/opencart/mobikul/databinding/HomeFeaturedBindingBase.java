/*
 * Holds the views of a featured-products row (an outer layout, a list, a show-all icon, a title
 * and a view-all layout) together with the HomeDataModel they show. The views are fixed when the
 * binding is built. The model can be swapped at any time, and each swap schedules a full rebind
 * through ViewDataBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

/**
 * The featured products row of the home page, filled from a HomeDataModel.
 */
public abstract class HomeFeaturedBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView showAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout viewAll;

  /**
   * Null until setHomeDataModel runs; a null value is accepted and stored as it is.
   */
  @Nullable
  protected HomeDataModel homeDataModel;

  protected HomeFeaturedBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      RecyclerView recyclerView,
      ImageView showAll,
      TextView title,
      LinearLayout viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.showAll = showAll;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Nullable
  public HomeDataModel getHomeDataModel() {
    return homeDataModel;
  }

  /** The concrete binding declares no setter for homeDataModel: a new value rebinds everything. */
  public void setHomeDataModel(@Nullable HomeDataModel homeDataModel) {
    // Stored before invalidateAll so that the rebind it schedules already sees the new model.
    this.homeDataModel = homeDataModel;
    invalidateAll();
  }
}
