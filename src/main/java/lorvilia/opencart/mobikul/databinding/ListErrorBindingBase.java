/*
 * Declares a binding that holds only view references for a list screen: the RecyclerView and an
 * error layout with a logo and a message. It has no variables, so switching between the list and
 * the error view is left to the code holding the binding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with an error view (logo and text) shown in its place when it is empty.
 */
public abstract class ListErrorBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RelativeLayout lnrErrorTv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Views are stored exactly as passed.
   */
  protected ListErrorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTv,
      RelativeLayout lnrErrorTv,
      ImageView logo,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTv = errorTv;
    this.lnrErrorTv = lnrErrorTv;
    this.logo = logo;
    this.recyclerview = recyclerview;
  }
}
