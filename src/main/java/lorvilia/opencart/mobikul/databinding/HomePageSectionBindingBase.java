/*
 * Gives the item_main_page_product section binding a second type name. It adds no views or state
 * and leaves all binding logic to ItemMainPageProductBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The product section bound as ItemMainPageProductBinding.
 */
public abstract class HomePageSectionBindingBase extends ItemMainPageProductBinding {
  protected HomePageSectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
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
    // Arguments pass through in the parent's order. Six of them are TextViews, so swapping two
    // would still compile but would put, say, the minute value in the hour view.
    super(_bindingComponent, _root, _localFieldCount, productCard, featuredGridRecycler, featuredListRecycler, viewAllIcon, titleText, hourText, minuteText, secondText, periodText, promotionResetText, viewAllLayout);
  }
}
