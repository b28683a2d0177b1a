/*
 * Holds the two text views as public fields and a TextPair variable that subclasses set through
 * the abstract setViewModel; getViewModel returns the stored field, or null until it is set.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.datamodel.TextPair;

/**
 * Two texts bound to a TextPair.
 */
public abstract class TextPairBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Nullable
  protected TextPair viewModel;

  /**
   * The views are stored in the order given, first then second, so a subclass must pass them in
   * that order.
   */
  protected TextPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setViewModel(@Nullable TextPair viewModel);

  @Nullable
  public TextPair getViewModel() {
    return viewModel;
  }
}
