/*
 * Declares the typed handle for the home page's recently viewed row. It exposes the RecyclerView
 * and holds two variables, a Context and a list of CartItem2, whose abstract setters the
 * implementation completes so that setting them rebuilds the row. Callers inflate it through the
 * static methods, set the variables, and read them back through the getters; each getter returns
 * the last value set, or null before any set.
 */
package lorvilia.opencart.mobikul.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.CartItem2;

/**
 * The recently viewed products row of the home page (item_main_page_recent_products).
 */
public abstract class ItemMainPageRecentProductsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recentViewed;

  @Nullable
  protected Context activity;

  @Nullable
  protected ArrayList<CartItem2> productList;

  /**
   * Called by the implementation with views already found in the inflated layout; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected ItemMainPageRecentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recentViewed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentViewed = recentViewed;
  }

  public abstract void setActivity(@Nullable Context activity);

  @Nullable
  public Context getActivity() {
    return activity;
  }

  public abstract void setProductList(@Nullable ArrayList<CartItem2> productList);

  @Nullable
  public ArrayList<CartItem2> getProductList() {
    return productList;
  }

  @NonNull
  public static ItemMainPageRecentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPageRecentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to its
    // container itself.
    return ViewDataBinding.<ItemMainPageRecentProductsBinding>inflateInternal(inflater, R.layout.item_main_page_recent_products, null, false, component);
  }
}
