/*
 * Abstract binding for a contact screen. It keeps an app bar, a card, a container and a divider,
 * and holds three @Bindable inputs: a ContactForm, a StoreInfo stored as handler, and a
 * ContactUsViewModel. The concrete subclass sets these through the three abstract setters.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import lorvilia.opencart.mobikul.contact.ContactForm;
import lorvilia.opencart.mobikul.contact.StoreInfo;
import lorvilia.opencart.mobikul.contactus.viewmodel.ContactUsViewModel;

public abstract class ContactUsBinding extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final CardView cardView;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final View divider;

	@Bindable
	protected ContactForm contact;

	/**
	 * Typed StoreInfo, and setHandler takes the same type, so anything passed as the handler must
	 * be a StoreInfo.
	 */
	@Bindable
	protected StoreInfo handler;

	@Bindable
	protected ContactUsViewModel viewModel;

	/**
	 * Views arrive in the order appBar, cardView, container, divider, and each is kept in the
	 * field of the same name.
	 */
	protected ContactUsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
							   AppBarLayout appBar,
							   CardView cardView,
							   LinearLayout container,
							   View divider) {
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.cardView = cardView;
		this.container = container;
		this.divider = divider;
	}

	public abstract void setContact(@Nullable ContactForm contact);

	public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

	public abstract void setHandler(@Nullable StoreInfo handler);
}
