/*
 * Declares the data-binding holder for a layout with an app bar, a content section, a header
 * section, title and subtitle text and a divider view, each exposed as a non-null final field. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding
 * and stores the views. The class is abstract, so a concrete subclass completes it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerView;

  protected AppBarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout appBar1, LinearLayout contentLayout,
      RelativeLayout headerLayout, TextView titleText, TextView subtitleText, View dividerView) {
    // Must run before the view fields are stored. ViewDataBinding uses _localFieldCount to size
    // its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = appBar1;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }
}
