/*
 * Gives typed access to the form's four views, each set once by the constructor from views a
 * subclass found in its inflated layout. Callers read the country and state pickers, the post code
 * field and the submit button straight from the binding without looking them up.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Country and state pickers, a post code field and a submit button; no variables.
 */
public abstract class AddressFormBinding2Base extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final AppCompatSpinner stateSpinner;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final AppCompatEditText zip;

  /**
   * A subclass must pass the views in this order: country picker, state picker, button, post code.
   */
  protected AddressFormBinding2Base(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner countrySpinner,
      AppCompatSpinner stateSpinner,
      MaterialButton submit,
      AppCompatEditText zip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.submit = submit;
    this.zip = zip;
  }
}
