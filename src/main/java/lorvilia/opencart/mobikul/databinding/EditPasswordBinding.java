/*
 * Abstract data binding base for a password form. It exposes two password inputs, a divider and a
 * save button as final fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EditPasswordBinding extends ViewDataBinding {

    public final EditText oldPassword;
    public final EditText newPassword;
    public final View divider;
    public final AppCompatButton saveButton;

    /**
     * Fields come from position. saveButton is the second AppCompatButton, oldPassword and
     * newPassword are the EditTexts placed before each TextInputLayout, and divider is the last
     * View.
     */
    protected EditPasswordBinding(
            Object object,
            View view,
            int localFieldCount,
            LinearLayout linearLayout,
            AppCompatButton appCompatButton,
            AppCompatButton appCompatButton1,
            EditText editText,
            TextInputLayout textInputLayout,
            EditText editText1,
            TextInputLayout textInputLayout1,
            LinearLayout linearLayout1,
            View view1) {
        super(object, view, localFieldCount);
        this.saveButton = appCompatButton1;
        this.oldPassword = editText;
        this.newPassword = editText1;
        this.divider = view1;
    }
}
