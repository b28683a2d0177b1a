/*
 * Holds the three recent-search row views and two variables, a RecentSearchHandler and a
 * RecentSearchModel, whose setters are abstract and left to subclasses. The getters return the
 * stored fields directly. setRecentSearch and getRecentSearch are aliases that route through
 * setModel and mModel, so both names see the same value.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.RecentSearchHandler;
import lorvilia.opencart.mobikul.model.RecentSearchModel;

/**
 * One recent search of recent_search_layout: image and product name.
 */
public abstract class RecentSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchItemLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameText;

  /**
   * Written only by subclass setters; getHandler returns it as is, and it is null until one is
   * set.
   */
  @Nullable
  protected RecentSearchHandler mHandler;

  @Nullable
  protected RecentSearchModel mModel;

  protected RecentSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchItemLayout,
      ImageView productImage,
      TextView productNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchItemLayout = searchItemLayout;
    this.productImage = productImage;
    this.productNameText = productNameText;
  }

  public abstract void setHandler(@Nullable RecentSearchHandler handler);

  @Nullable
  public RecentSearchHandler getHandler() {
    return mHandler;
  }

  /**
   * Subclasses must store the model in mModel, since getModel and getRecentSearch both read that
   * field.
   */
  public abstract void setModel(@Nullable RecentSearchModel model);

  @Nullable
  public RecentSearchModel getModel() {
    return mModel;
  }

  @NonNull
  public static RecentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates recent_search_layout. When attachToRoot is true the row is added to root; otherwise
   * root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static RecentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentSearchLayoutBinding>inflateInternal(inflater, R.layout.recent_search_layout, root, attachToRoot, component);
  }

  /** The search, under the name the recent search adapter uses. */
  public void setRecentSearch(@Nullable RecentSearchModel recentSearch) {
    setModel(recentSearch);
  }

  @Nullable
  public RecentSearchModel getRecentSearch() {
    return mModel;
  }
}
