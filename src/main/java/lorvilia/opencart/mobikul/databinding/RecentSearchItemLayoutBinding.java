/*
 * Types the recent_search_item_layout row for callers. It keeps the word text view itself and
 * hands the image and container views to RecentSearchItemBinding2. It inflates the layout through
 * ViewDataBinding, so the returned object is the concrete binding for that layout. getMainLayout
 * exposes the inherited container under a second name.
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
import lorvilia.opencart.mobikul.roomdatabase.WordEntity;

/**
 * The recent_search_item_layout tile under the names the recent search adapter uses, with the searched word (wordText).
 */
public abstract class RecentSearchItemLayoutBinding extends RecentSearchItemBinding2 {
  @NonNull
  public final TextView wordText;

  /**
   * Argument order matters: the image and container go to the superclass while wordText is stored
   * here, so subclasses must pass the views in exactly this order.
   */
  protected RecentSearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView7Image,
      LinearLayout container,
      TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount, imageView7Image, container);
    this.wordText = wordText;
  }

  /**
   * Uses the app's default binding component from DataBindingUtil, which is null if none was ever
   * set.
   */
  @NonNull
  public static RecentSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentSearchItemLayoutBinding>inflateInternal(inflater, R.layout.recent_search_item_layout, root, attachToRoot, component);
  }

  /** The tile. */
  @NonNull
  public LinearLayout getMainLayout() {
    return container;
  }
}
