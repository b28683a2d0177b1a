/*
 * Abstract binding for the sub-category layout, holding its progress bar, image, container and
 * error text views plus slots for a CategoryModel and a CategoryIntentHandler. Concrete bindings
 * implement setModel and setHandler. Callers get an instance from inflate, which picks the layout
 * resource and, in the short overload, the default binding component.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.CategoryModel;
import lorvilia.opencart.mobikul.handlers.CategoryIntentHandler;

public abstract class SubcategoryV3ThemeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView errorText;

  /**
   * Both fields are protected so a subclass can read them during its binding pass; they start as
   * null until the setters assign them.
   */
  protected CategoryModel mModel;

  protected CategoryIntentHandler mHandler;

  protected SubcategoryV3ThemeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinKitView progressBar, ImageView imageView,
      RelativeLayout errorLayout, RelativeLayout container, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.container = container;
    this.errorText = errorText;
  }

  public abstract void setModel(@Nullable CategoryModel model);

  public abstract void setHandler(@Nullable CategoryIntentHandler handler);

  @NonNull
  public static SubcategoryV3ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubcategoryV3ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.subcategory_v3theme_layout, root, attachToRoot, component);
  }
}
