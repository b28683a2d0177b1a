/*
 * Holds the three views of a brand tile and the brand and handler they show, and inflates
 * item_grid_brand without a parent. The concrete binding supplies setHandler and setManufacturer.
 * The second-name setters forward to them and the getters read the same two fields, so both names
 * see one state.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.CarouselHandler;
import lorvilia.opencart.mobikul.model.gethomepage.Manufactorer;

/**
 * A brand tile of item_grid_brand: image and name of a Manufactorer; taps go to a CarouselHandler.
 */
public abstract class ItemGridBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView subCategoryImage;

  @NonNull
  public final LinearLayout subCategoryLayout;

  @NonNull
  public final TextView subcategoryTxt;

  @Nullable
  protected CarouselHandler mHandler;

  /**
   * Read by both getManufacturer and getManufactorerModel.
   */
  @Nullable
  protected Manufactorer mManufacturer;

  protected ItemGridBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView subCategoryImage,
      LinearLayout subCategoryLayout,
      TextView subcategoryTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subCategoryImage = subCategoryImage;
    this.subCategoryLayout = subCategoryLayout;
    this.subcategoryTxt = subcategoryTxt;
  }

  public abstract void setHandler(@Nullable CarouselHandler handler);

  @Nullable
  public CarouselHandler getHandler() {
    return mHandler;
  }

  public abstract void setManufacturer(@Nullable Manufactorer manufacturer);

  @Nullable
  public Manufactorer getManufacturer() {
    return mManufacturer;
  }

  @NonNull
  public static ItemGridBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached; the
    // caller must add it to a container.
    return ViewDataBinding.<ItemGridBrandBinding>inflateInternal(inflater, R.layout.item_grid_brand, null, false, component);
  }

  /** The brand, under the name the brand adapter uses. */
  public void setManufactorerModel(@Nullable Manufactorer manufactorerModel) {
    // Forwards to the abstract setter rather than writing the field, so whatever the concrete
    // binding does on a change also runs under this name.
    setManufacturer(manufactorerModel);
  }

  @Nullable
  public Manufactorer getManufactorerModel() {
    return mManufacturer;
  }

  /** The handler, under the name the brand adapter uses. */
  public void setCarouselHandler(@Nullable CarouselHandler carouselHandler) {
    // Same forwarding as setManufactorerModel, so the handler field is written only by the
    // concrete setHandler.
    setHandler(carouselHandler);
  }

  @Nullable
  public CarouselHandler getCarouselHandler() {
    return mHandler;
  }
}
