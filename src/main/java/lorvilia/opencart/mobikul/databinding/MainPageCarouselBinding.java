/*
 * Abstract binding for item_main_page_carousel. A carousel container, a content layout and a
 * RecyclerView are kept as public fields. There are protected fields and abstract setters for a
 * MainActivityHandler and a HomeDataModel. The static inflate helpers create the binding without a
 * parent view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.MainActivityHandler;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

public abstract class MainPageCarouselBinding extends ViewDataBinding {
  public final LinearLayout carousel;

  public final LinearLayout contentLayout;

  public final RecyclerView carouselRoot;

  protected MainActivityHandler mHandler;

  protected HomeDataModel mHomedata;

  protected MainPageCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carousel, LinearLayout contentLayout, RecyclerView carouselRoot, TextView homedata,
      TextView main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.contentLayout = contentLayout;
    this.carouselRoot = carouselRoot;
  }

  public static MainPageCarouselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPageCarouselBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated without a parent and not attached, so the adapter or container must add the root
    // itself.
    return inflateInternal(inflater, R.layout.item_main_page_carousel, null, false, component);
  }

  public abstract void setHandler(MainActivityHandler handler);

  /**
   * Only declared here; the concrete class decides how the home data reaches the views.
   */
  public abstract void setHomedata(HomeDataModel homedata);
}
