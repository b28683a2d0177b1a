/*
 * Abstract binding for an address or registration form. Its constructor receives the form's views
 * from a concrete subclass and keeps thirteen of them, the text inputs, two spinners and a label,
 * in public final fields. It also declares setters for an AddressFormViewModel and an
 * AddressFormHandler. The subclass must pass the views in this constructor's parameter order and
 * implement both setters, which decide how the two @Bindable fields are stored and rebound.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputLayout;

import lorvilia.opencart.mobikul.handlers.AddressFormHandler;
import lorvilia.opencart.mobikul.viewmodels.AddressFormViewModel;

public abstract class AddressFormBinding3 extends ViewDataBinding {

	/**
	 * Each view field is final and assigned only in the constructor, so the reference stays the
	 * same for the binding's whole life.
	 */
	@NonNull
	public final EditText nameInput;

	@NonNull
	public final EditText emailInput;

	@NonNull
	public final EditText passwordInput;

	@NonNull
	public final EditText phoneInput;

	@NonNull
	public final EditText companyInput;

	@NonNull
	public final TextView labelText;

	/**
	 * Country and region are Spinners, not text inputs. No adapter or selection is set for them in
	 * this class.
	 */
	@NonNull
	public final Spinner countrySpinner;

	@NonNull
	public final EditText address1Input;

	@NonNull
	public final EditText address2Input;

	@NonNull
	public final EditText cityInput;

	@NonNull
	public final EditText postcodeInput;

	@NonNull
	public final Spinner regionSpinner;

	@NonNull
	public final EditText registerTilDobTv;

	@Bindable
	protected AddressFormViewModel viewModel;

	/**
	 * Same pattern as viewModel: it is observable, protected and assigned through the subclass's
	 * setHandler.
	 */
	@Bindable
	protected AddressFormHandler handler;

	/**
	 * Many parameters share a type (EditText, TextInputLayout, RadioGroup, RadioButton, CheckBox),
	 * so a subclass that passes two of them in swapped order still compiles but leaves a field
	 * pointing at the wrong view.
	 */
	protected AddressFormBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
		                          TextInputLayout textInputLayout, EditText nameInput,
		                          TextInputLayout nameInputLayout, EditText emailInput,
		                          TextInputLayout emailInputLayout, EditText passwordInput,
		                          TextInputLayout passwordInputLayout, EditText phoneInput,
		                          TextInputLayout phoneInputLayout, EditText companyInput,
		                          TextView errorText, LinearLayout container, TextView labelText,
		                          TextInputLayout companyInputLayout, EditText vatInput,
		                          Spinner countrySpinner, TextView tvThis, EditText address1Input,
		                          TextInputLayout address1InputLayout, EditText address2Input,
		                          TextInputLayout address2InputLayout, EditText cityInput,
		                          TextInputLayout cityInputLayout, RadioGroup registerRgGender,
		                          RadioGroup radioGroup, EditText postcodeInput,
		                          TextInputLayout postcodeInputLayout, LinearLayout linearLayout,
		                          RadioButton rbFemale, RadioButton rbMale, EditText faxInput,
		                          LinearLayout infoLayout, TextInputLayout faxInputLayout,
		                          SpinKitView registerProgress, Button button, TextView login,
		                          ScrollView viewMain, CheckBox checkBox2, Spinner regionSpinner,
		                          CheckBox checkBox3, EditText registerTilDobTv,
		                          TextInputLayout registerTilDobLayout, RadioButton registerRbFemale,
		                          RadioButton registerRbMale) {
		// super must run first, as Java requires. localFieldCount tells ViewDataBinding how many
		// observable fields to track.
		super(bindingComponent, root, localFieldCount);
		this.nameInput = nameInput;
		this.emailInput = emailInput;
		this.passwordInput = passwordInput;
		this.phoneInput = phoneInput;
		this.companyInput = companyInput;
		this.labelText = labelText;
		this.countrySpinner = countrySpinner;
		this.address1Input = address1Input;
		this.address2Input = address2Input;
		this.cityInput = cityInput;
		this.postcodeInput = postcodeInput;
		this.regionSpinner = regionSpinner;
		this.registerTilDobTv = registerTilDobTv;
	}

	/**
	 * Both setters accept null. Storing the value and requesting a rebind are left to the
	 * implementing subclass.
	 */
	public abstract void setViewModel(@Nullable AddressFormViewModel viewModel);

	public abstract void setHandler(@Nullable AddressFormHandler handler);
}
