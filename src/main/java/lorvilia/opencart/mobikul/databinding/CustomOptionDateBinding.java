/*
 * Declares the data-binding holder for the custom_option_date_view layout, exposing a date icon, a
 * date text input and a confirm button. Its inflate helpers build a detached instance.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class CustomOptionDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final EditText dateInput;

  @NonNull
  public final Button confirmButton;

  protected CustomOptionDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dateIcon, EditText dateInput, Button submitDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateIcon = dateIcon;
    this.dateInput = dateInput;
    // confirmButton is filled from the submitDate argument, so field and argument names differ.
    this.confirmButton = submitDate;
  }

  /**
   * Uses DataBindingUtil's default component; callers should prefer this overload over the
   * deprecated two-argument one.
   */
  @NonNull
  public static CustomOptionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomOptionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no container layout params.
    // Callers must add it to a parent themselves.
    return ViewDataBinding.<CustomOptionDateBinding>inflate(inflater, R.layout.custom_option_date_view, null, false, component);
  }
}
