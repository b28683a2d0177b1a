/*
 * Gives the carousel card binding its own type, with inflate factories for carousal_layout and
 * getters that return views and variables held by CarouselLayoutBinding under other names.
 * Inflating goes through the data binding library, which looks up the binding class registered for
 * that layout. The getters only read fields and bind nothing.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.ImageItem;
import lorvilia.opencart.mobikul.handlers.CarouselHandler;

/**
 * The carousal_layout card under the names the carousel adapter uses.
 */
public abstract class CarousalLayoutBinding extends CarouselLayoutBinding {
  protected CarousalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      CardView card) {
    super(_bindingComponent, _root, _localFieldCount, image, card);
  }

  /**
   * Uses the app-wide default binding component, so callers that need none can skip the deprecated
   * overload.
   */
  @NonNull
  public static CarousalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarousalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while carousal_layout is bound by a subclass of this type.
    return ViewDataBinding.<CarousalLayoutBinding>inflateInternal(inflater, R.layout.carousal_layout, root, attachToRoot, component);
  }

  /** The image, under the name the carousel adapter uses. */
  @NonNull
  public ImageView getBrandImage() {
    return image;
  }

  /** The bound image item. */
  @Nullable
  public ImageItem getCarouselModel() {
    return carouselModel;
  }

  /** The bound handler. */
  @Nullable
  public CarouselHandler getCarouselHandler() {
    return carouselHandler;
  }
}
