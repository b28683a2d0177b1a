/*
 * Declares a binding with a single MapView reference and no variables or inflate method of its
 * own.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

/**
 * A map filling the fragment; no variables.
 */
public abstract class MapFragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final MapView map;

  /**
   * The local field count goes to ViewDataBinding unchanged.
   */
  protected MapFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }
}
