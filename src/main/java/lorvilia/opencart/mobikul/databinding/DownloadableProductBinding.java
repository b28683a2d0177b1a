/*
 * Abstract binding for a downloadable product row. It keeps the title, price, status and download
 * TextViews and a thumbnail ImageView. Static inflate methods build it from
 * item_my_downloadable_product, and the shorter one fills in the default binding component.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.marsil.app.R;

public abstract class DownloadableProductBinding extends ViewDataBinding {

	@NonNull
	public final TextView priceText;

	@NonNull
	public final TextView statusText;

	@NonNull
	public final TextView title;

	@NonNull
	public final TextView downloadText;

	@NonNull
	public final ImageView thumbnail;

	/**
	 * The subclass supplies views in this order: title, thumbnail, container, card, then the
	 * price, status and download texts. Four of these share the TextView type, so their order must
	 * be kept exactly.
	 */
	protected DownloadableProductBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
										 TextView title,
										 ImageView thumbnail,
										 LinearLayout container,
		                                 MaterialCardView materialCardView,
		                                 TextView priceText,
		                                 TextView statusText,
		                                 TextView downloadText) {
		super(bindingComponent, root, localFieldCount);
		this.title = title;
		this.thumbnail = thumbnail;
		this.priceText = priceText;
		this.statusText = statusText;
		this.downloadText = downloadText;
	}

	@NonNull
	public static DownloadableProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
		                                          boolean attachToRoot) {
		// Delegates with DataBindingUtil's default component, so callers need not pass one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DownloadableProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
		                                          boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot true, the new view is added to root. With false, a non-null root only
		// supplies layout parameters, as with LayoutInflater.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_downloadable_product, root, attachToRoot,
				bindingComponent);
	}
}
