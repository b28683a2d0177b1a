/*
 * Narrows CurrencyBinding to the currency_layout row, passing the title and container views up
 * unchanged and reading the inherited item and handler. Inflation always uses currency_layout with
 * no parent and without attaching, so the adapter must add the returned root itself.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.CurrencyItem;
import lorvilia.opencart.mobikul.handlers.CurrencyHandler;

/**
 * The currency_layout row under the name the currency adapter uses.
 */
public abstract class CurrencyLayoutBinding extends CurrencyBinding {
  /**
   * Forwards both views to CurrencyBinding, which holds them.
   */
  protected CurrencyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount, title, container);
  }

  @NonNull
  public static CurrencyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, if any, set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CurrencyLayoutBinding>inflateInternal(inflater, R.layout.currency_layout, null, false, component);
  }

  /** The bound currency. */
  @Nullable
  public CurrencyItem getItem() {
    return item;
  }

  /** The bound handler. */
  @Nullable
  public CurrencyHandler getHandler() {
    return handler;
  }
}
