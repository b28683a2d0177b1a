package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.ImageItem;
import lorvilia.opencart.mobikul.handlers.CarouselHandler;

/**
 * One brand card of single_layout_brands: an image bound to an ImageItem, taps handed to a CarouselHandler.
 */
public abstract class SingleLayoutBrandsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Nullable
  protected CarouselHandler handler;

  @Nullable
  protected ImageItem model;

  protected SingleLayoutBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setHandler(@Nullable CarouselHandler handler);

  @Nullable
  public CarouselHandler getHandler() {
    return handler;
  }

  public abstract void setModel(@Nullable ImageItem model);

  @Nullable
  public ImageItem getModel() {
    return model;
  }

  @NonNull
  public static SingleLayoutBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleLayoutBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleLayoutBrandsBinding>inflateInternal(inflater, R.layout.single_layout_brands, root, attachToRoot, component);
  }

  /** The brand image, under the name the brand list adapter uses. */
  @NonNull
  public ImageView getBrandImage() {
    return imageView;
  }

  /** The image item, under the name the brand list adapter uses. */
  public void setImageItem(@Nullable ImageItem imageItem) {
    setModel(imageItem);
  }

  @Nullable
  public ImageItem getImageItem() {
    return model;
  }

  /** The handler, under the name the brand list adapter uses. */
  public void setCarouselHandler(@Nullable CarouselHandler carouselHandler) {
    setHandler(carouselHandler);
  }

  @Nullable
  public CarouselHandler getCarouselHandler() {
    return handler;
  }
}
