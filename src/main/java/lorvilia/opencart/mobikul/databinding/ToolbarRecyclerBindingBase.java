/*
 * Abstract data-binding base for a layout with a toolbar over a linear container and no binding
 * variables. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then keeps both views as public final fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * A tool bar above a content container; no variables.
 */
public abstract class ToolbarRecyclerBindingBase extends ViewDataBinding {
  /**
   * Typed as a LinearLayout, whatever its name suggests.
   */
  @NonNull
  public final LinearLayout recyclerview;

  @NonNull
  public final Toolbar toolbar;

  protected ToolbarRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recyclerview,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }
}
