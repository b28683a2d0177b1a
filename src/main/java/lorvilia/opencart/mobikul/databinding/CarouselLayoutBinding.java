/*
 * Abstract binding for the carousal_layout layout that exposes its card and image views. A
 * generated subclass implements the setters for an ImageItem model and a CarouselHandler. Callers
 * get an instance through inflate, which has ViewDataBinding inflate the layout and return the
 * binding created for it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.ImageItem;
import lorvilia.opencart.mobikul.handlers.CarouselHandler;

public abstract class CarouselLayoutBinding extends ViewDataBinding {
	public final CardView card;

	public final ImageView image;

	protected ImageItem carouselModel;
	protected CarouselHandler carouselHandler;

	protected CarouselLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
			CardView card) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.card = card;
	}

	/**
	 * Passes the app-wide default DataBindingComponent, which is null unless one was registered
	 * through DataBindingUtil.
	 */
	public static CarouselLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CarouselLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		// The cast succeeds only if the binding generated for carousal_layout extends this class.
		// When attachToRoot is true, the inflated view is added to root.
		return (CarouselLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carousal_layout, root,
				attachToRoot, component);
	}

	public abstract void setCarouselHandler(CarouselHandler carouselHandler);

	public abstract void setCarouselModel(ImageItem carouselModel);
}
