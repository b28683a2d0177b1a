package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.rishabhharit.roundedimageview.RoundedImageView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.BannerItem;
import lorvilia.opencart.mobikul.handlers.HomePagePagerHandler;

/**
 * One banner of item_view_pager_banner: a rounded image sized from the section height and the banner width, with a progress view while it loads. The banner is the view model, the height the progress value and the view type the quantity.
 */
public abstract class ItemViewPagerBannerBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final RoundedImageView image;

  @Nullable
  protected BannerItem viewModel;

  @Nullable
  protected HomePagePagerHandler handler;

  @Nullable
  protected Double progressValue;

  @Nullable
  protected Integer quantity;

  protected ItemViewPagerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView progressBar,
      RoundedImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.image = image;
  }

  public abstract void setViewModel(@Nullable BannerItem viewModel);

  @Nullable
  public BannerItem getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(@Nullable HomePagePagerHandler handler);

  @Nullable
  public HomePagePagerHandler getHandler() {
    return handler;
  }

  public abstract void setProgressValue(@Nullable Double progressValue);

  @Nullable
  public Double getProgressValue() {
    return progressValue;
  }

  public abstract void setQuantity(@Nullable Integer quantity);

  @Nullable
  public Integer getQuantity() {
    return quantity;
  }

  @NonNull
  public static ItemViewPagerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewPagerBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewPagerBannerBinding>inflateInternal(inflater, R.layout.item_view_pager_banner, null, false, component);
  }

  /** The banner. */
  public void setItem(@Nullable BannerItem item) {
    setViewModel(item);
  }

  @Nullable
  public BannerItem getItem() {
    return viewModel;
  }

  /** The section height the image is sized by. */
  public void setHeight(@Nullable Double height) {
    setProgressValue(height);
  }

  @Nullable
  public Double getHeight() {
    return progressValue;
  }

  /** How the banner is laid out. */
  public void setViewType(@Nullable Integer viewType) {
    setQuantity(viewType);
  }

  @Nullable
  public Integer getViewType() {
    return quantity;
  }

  /** The view type, under the name the custom home page uses. */
  public void setLayoutType(@Nullable Integer layoutType) {
    setQuantity(layoutType);
  }

  @Nullable
  public Integer getLayoutType() {
    return quantity;
  }
}
