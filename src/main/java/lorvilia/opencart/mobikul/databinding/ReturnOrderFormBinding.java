/*
 * Abstract binding for the return-order form that exposes the name, contact, order, product,
 * quantity and comment fields. It also exposes the date button, reason spinner, yes radio, submit
 * button, toolbar and app bar. Setters for a ReturnOrderRequest and a ReturnOrderHandler are left
 * to a subclass. ReturnOrderRequestBinding extends it, casts mapped views into this constructor
 * and fills the fields from the request.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import lorvilia.opencart.mobikul.handlers.ReturnOrderHandler;
import lorvilia.opencart.mobikul.model.returnorderrequestmodel.ReturnOrderRequest;

public abstract class ReturnOrderFormBinding extends ViewDataBinding {
	public final AppBarLayout appBarLayout;
	public final EditText commentField;
	public final TextView dateOrderedText;
	public final EditText emailField;
	public final EditText firstnameField;
	public final EditText lastnameField;
	public final EditText orderIdField;
	public final EditText productNameField;
	public final EditText quantityField;
	public final Spinner reasonSpinner;
	public final ImageView selectDateButton;
	public final AppCompatButton submitButton;
	public final EditText telephoneField;
	public final View toolbar;
	public final RadioButton yesRadio;
	/**
	 * Protected so a subclass's setters can store these values and its binding code can read them.
	 */
	protected ReturnOrderRequest request;
	protected ReturnOrderHandler handler;

	/**
	 * The TextInputLayout wrappers, the no radio button and the scroll view are accepted but not
	 * stored. yesRadio holds the yes button, so the no button can only be found through the root
	 * view.
	 */
	protected ReturnOrderFormBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
			final AppBarLayout appBarLayout, final EditText commentField, final TextInputLayout commentTV,
			final TextView dateOrderedText, final EditText emailField, final TextInputLayout emailTV,
			final EditText firstnameField, final TextInputLayout firstnameTV, final EditText lastnameField,
			final TextInputLayout lastnameTV, final RadioButton no, final EditText orderIdField,
			final TextInputLayout orderIdTV, final EditText productNameField, final TextInputLayout productNameTV,
			final EditText quantityField, final TextInputLayout productQtyTV, final Spinner reasonSpinner,
			final ScrollView scrollView, final ImageView selectDateButton, final AppCompatButton submitButton,
			final EditText telephoneField, final TextInputLayout telephoneTV, final View toolbar, final RadioButton yes) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.commentField = commentField;
		this.dateOrderedText = dateOrderedText;
		this.emailField = emailField;
		this.firstnameField = firstnameField;
		this.lastnameField = lastnameField;
		this.orderIdField = orderIdField;
		this.productNameField = productNameField;
		this.quantityField = quantityField;
		this.reasonSpinner = reasonSpinner;
		this.selectDateButton = selectDateButton;
		this.submitButton = submitButton;
		this.telephoneField = telephoneField;
		this.toolbar = toolbar;
		this.yesRadio = yes;
	}

	public abstract void setHandler(ReturnOrderHandler handler);

	public abstract void setRequest(ReturnOrderRequest request);
}
