/*
 * Gives the carousel row of the home page a second type name over MainPageCarouselBinding. It
 * inflates item_main_page_carousel without a parent and accepts the home page data under the name
 * setData.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

/**
 * The item_main_page_carousel row under the names the home page uses.
 */
public abstract class ItemMainPageCarouselBinding extends MainPageCarouselBinding {
  protected ItemMainPageCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carousel,
      LinearLayout contentLayout,
      RecyclerView carouselRoot,
      TextView homedata,
      TextView main) {
    // All five views go to MainPageCarouselBinding unchanged; this class keeps none of its own.
    super(_bindingComponent, _root, _localFieldCount, carousel, contentLayout, carouselRoot, homedata, main);
  }

  @NonNull
  public static ItemMainPageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPageCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any parent; the caller places the returned root.
    return ViewDataBinding.<ItemMainPageCarouselBinding>inflateInternal(inflater, R.layout.item_main_page_carousel, null, false, component);
  }

  /** The home page data, under the name the home page uses. */
  public void setData(@Nullable HomeDataModel data) {
    // Forwards to setHomedata; in ItemMainPageCarouselBindingImpl that sets bit 0x2, so the next
    // pass redraws the carousels.
    setHomedata(data);
  }
}
