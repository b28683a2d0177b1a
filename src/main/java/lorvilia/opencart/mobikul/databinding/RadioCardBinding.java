/*
 * Abstract binding for a card with a label, a divider and a RadioGroup holding two radio buttons.
 * It exposes those five views as public final fields set from the subclass's constructor
 * arguments.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RadioCardBinding extends ViewDataBinding {

	@NonNull
	public final View divider;

	@NonNull
	public final RadioButton firstRadio;

	@NonNull
	public final TextView label;

	@NonNull
	public final RadioGroup radioGroup;

	@NonNull
	public final RadioButton secondRadio;


	/**
	 * The order mixes types: RadioGroup, RadioButton, TextView, View, card, RadioButton.
	 * firstRadio is therefore the second view argument and secondRadio the last.
	 */
	protected RadioCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
		                       RadioGroup radioGroup,
		                       RadioButton firstRadio,
		                       TextView label,
		                       View divider,
		                       MaterialCardView cardView11,
		                       RadioButton secondRadio) {
		super(bindingComponent, root, localFieldCount);
		this.radioGroup = radioGroup;
		this.firstRadio = firstRadio;
		this.label = label;
		this.divider = divider;
		this.secondRadio = secondRadio;
	}
}
