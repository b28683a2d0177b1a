/*
 * Holds the eleven views of a home page product section, the section it shows and the context it
 * is shown in. It inflates item_main_page_product without a parent. The concrete binding supplies
 * setContext and setSection, and setActivity and setProductSection forward to them. The paired
 * getters read the same two fields, so the old and new names share a single state.
 */
package lorvilia.opencart.mobikul.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.model.gethomepage.ProductSection;

/**
 * A home page product section of item_main_page_product: title, promotion count-down, view-all and the product list or grid.
 */
public abstract class ItemMainPageProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout productCard;

  @NonNull
  public final RecyclerView featuredGridRecycler;

  @NonNull
  public final RecyclerView featuredListRecycler;

  @NonNull
  public final ImageView viewAllIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView promotionResetText;

  @NonNull
  public final LinearLayout viewAllLayout;

  /**
   * Read by both getContext and getActivity.
   */
  @Nullable
  protected Context boundContext;

  /**
   * Read by both getSection and getProductSection.
   */
  @Nullable
  protected ProductSection boundSection;

  protected ItemMainPageProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout productCard,
      RecyclerView featuredGridRecycler,
      RecyclerView featuredListRecycler,
      ImageView viewAllIcon,
      TextView titleText,
      TextView hourText,
      TextView minuteText,
      TextView secondText,
      TextView periodText,
      TextView promotionResetText,
      LinearLayout viewAllLayout) {
    // Each view is assigned once here; the fields are final, so the same objects serve for the
    // binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
    this.featuredGridRecycler = featuredGridRecycler;
    this.featuredListRecycler = featuredListRecycler;
    this.viewAllIcon = viewAllIcon;
    this.titleText = titleText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.periodText = periodText;
    this.promotionResetText = promotionResetText;
    this.viewAllLayout = viewAllLayout;
  }

  /**
   * Abstract, so the concrete binding decides how a new context reaches the views.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return boundContext;
  }

  public abstract void setSection(@Nullable ProductSection section);

  @Nullable
  public ProductSection getSection() {
    return boundSection;
  }

  @NonNull
  public static ItemMainPageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPageProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to a parent; the caller must add the returned root to its container.
    return ViewDataBinding.<ItemMainPageProductBinding>inflateInternal(inflater, R.layout.item_main_page_product, null, false, component);
  }

  /** The screen the section is shown in. */
  public void setActivity(@Nullable Context activity) {
    // Forwards to the abstract setContext, so the concrete binding's handling of a new value runs
    // under this name too.
    setContext(activity);
  }

  @Nullable
  public Context getActivity() {
    return boundContext;
  }

  /** The section, under the name the custom home page uses. */
  public void setProductSection(@Nullable ProductSection productSection) {
    // Same forwarding to setSection.
    setSection(productSection);
  }

  @Nullable
  public ProductSection getProductSection() {
    return boundSection;
  }

  /** The view-all control. */
  @NonNull
  public LinearLayout getViewAll() {
    // Returns viewAllLayout, the layout, not viewAllIcon.
    return viewAllLayout;
  }
}
