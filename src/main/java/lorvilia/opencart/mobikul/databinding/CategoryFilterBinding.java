/*
 * Exposes the filter panel's buttons and container as final fields and inflates category_filter
 * without a parent. Nothing in this class fills filterContainer or sets click listeners on the
 * buttons.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

/**
 * The filter panel of category_filter: a close button, filterContainer, which takes a row per filter group, and the clear and apply buttons.
 */
public abstract class CategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout filterContainer;

  protected CategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton,
      Button clearButton,
      ImageView closeButton,
      LinearLayout filterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.filterContainer = filterContainer;
  }

  @NonNull
  public static CategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root comes back detached and the
    // layout params in its XML are not applied; the caller has to add it to a window or view.
    return ViewDataBinding.<CategoryFilterBinding>inflateInternal(inflater, R.layout.category_filter, null, false, component);
  }
}
