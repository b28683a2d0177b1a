/*
 * Declares the typed handle for one row in a list of languages. It exposes the row container and
 * its title and holds two variables, a SelectOption item and a LanguageHandler. The implementation
 * completes the abstract setters, filling the title and wiring the row's click; the getters return
 * whatever was last set, or null before any set.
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

import lorvilia.opencart.mobikul.datamodel.SelectOption;
import lorvilia.opencart.mobikul.handlers.LanguageHandler;

/**
 * One language of language_layout: its name; a tap switches the store language.
 */
public abstract class LanguageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @Nullable
  protected SelectOption item;

  @Nullable
  protected LanguageHandler handler;

  protected LanguageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  /**
   * Implementations must mark the binding dirty here; assigning the field directly would not
   * update the view.
   */
  public abstract void setItem(@Nullable SelectOption item);

  @Nullable
  public SelectOption getItem() {
    return item;
  }

  public abstract void setHandler(@Nullable LanguageHandler handler);

  @Nullable
  public LanguageHandler getHandler() {
    return handler;
  }

  @NonNull
  public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<LanguageLayoutBinding>inflateInternal(inflater, R.layout.language_layout, null, false, component);
  }
}
