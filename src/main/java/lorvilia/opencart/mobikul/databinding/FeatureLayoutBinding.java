/*
 * Abstract binding for one feature group row: it holds the featureContainer view and the bound
 * FeatureData, which a generated subclass sets through setItem. setImageItem and getImageItem are
 * aliases for setItem and getItem, so both names reach the same field and the same setter logic.
 * The inflate methods load feature_layout into the given parent, attaching only when asked.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.FeatureData;

/**
 * One feature group of feature_layout: its title, and featureContainer, which takes a row per feature value.
 */
public abstract class FeatureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout featureContainer;

  /**
   * Set through the subclass's setItem; both getters return it, null until an item is set.
   */
  @Nullable
  protected FeatureData mItem;

  protected FeatureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout featureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureContainer = featureContainer;
  }

  public abstract void setItem(@Nullable FeatureData item);

  @Nullable
  public FeatureData getItem() {
    return mItem;
  }

  @NonNull
  public static FeatureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureLayoutBinding>inflateInternal(inflater, R.layout.feature_layout, root, attachToRoot, component);
  }

  /** The feature group, under the name the feature adapter uses. */
  public void setImageItem(@Nullable FeatureData imageItem) {
    // Delegates rather than writing mItem, so whatever the subclass's setItem records or requests
    // also runs.
    setItem(imageItem);
  }

  @Nullable
  public FeatureData getImageItem() {
    return mItem;
  }
}
