package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.RightNavAdapterModel;
import lorvilia.opencart.mobikul.handlers.LinkHandler;

/**
 * One social link of item_social: its icon; a tap opens the link through a LinkHandler. count is the display mode.
 */
public abstract class ItemSocialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout itemLayout;

  @Nullable
  protected RightNavAdapterModel item;

  @Nullable
  protected LinkHandler linkHandler;

  @Nullable
  protected Integer count;

  protected ItemSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemLayout = itemLayout;
  }

  public abstract void setItem(@Nullable RightNavAdapterModel item);

  @Nullable
  public RightNavAdapterModel getItem() {
    return item;
  }

  public abstract void setHandler(@Nullable LinkHandler handler);

  @Nullable
  public LinkHandler getHandler() {
    return linkHandler;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return count;
  }

  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialBinding>inflateInternal(inflater, R.layout.item_social, null, false, component);
  }

  /** The link, under the name the social links adapter uses. */
  public void setModel(@Nullable RightNavAdapterModel model) {
    setItem(model);
  }

  @Nullable
  public RightNavAdapterModel getModel() {
    return item;
  }

  /** The display mode, under the name the social links adapter uses. */
  public void setDisplayMode(@Nullable Integer displayMode) {
    setCount(displayMode);
  }

  @Nullable
  public Integer getDisplayMode() {
    return count;
  }

  /** The icon, under the name the social links adapter uses. */
  @NonNull
  public ImageView getImgSocial() {
    return imageView;
  }
}
