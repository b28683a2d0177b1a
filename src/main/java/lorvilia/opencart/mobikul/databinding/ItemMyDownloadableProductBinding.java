/*
 * Declares the typed handle for one row of downloadable products. It extends
 * DownloadableProductBinding, passing up the seven views that class takes, and keeps four more for
 * the order number, date, file size and download button. There are no binding variables, so all
 * content is written by whoever holds the binding.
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

/**
 * The item_my_downloadable_product row with the views the downloads screen fills: order number, date, file size and the download button.
 */
public abstract class ItemMyDownloadableProductBinding extends DownloadableProductBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView size;

  /**
   * Argument order must match the implementation's casts from the bindings array; the first seven
   * go to the superclass in its own order.
   */
  protected ItemMyDownloadableProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      ImageView thumbnail,
      LinearLayout container,
      MaterialCardView materialCardView,
      TextView priceText,
      TextView statusText,
      TextView downloadText,
      TextView date,
      ImageView downloadBtn,
      TextView orderNo,
      TextView size) {
    super(_bindingComponent, _root, _localFieldCount, title, thumbnail, container, materialCardView, priceText, statusText, downloadText);
    this.date = date;
    this.downloadBtn = downloadBtn;
    this.orderNo = orderNo;
    this.size = size;
  }

  @NonNull
  public static ItemMyDownloadableProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDownloadableProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This inflater takes the parent, so layout parameters can come from it; attachToRoot decides
    // whether the row is added at once, and a RecyclerView adapter needs false there.
    return ViewDataBinding.<ItemMyDownloadableProductBinding>inflateInternal(inflater, R.layout.item_my_downloadable_product, root, attachToRoot, component);
  }
}
