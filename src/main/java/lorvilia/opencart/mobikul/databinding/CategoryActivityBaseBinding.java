/*
 * Holds the category list screen's views as final fields assigned once by the constructor, plus a
 * nullable CategoryActivityHandler. A subclass implements setHandler; getHandler only returns
 * mHandler, which stays null until something assigns it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvilia.opencart.mobikul.handlers.CategoryActivityHandler;

/**
 * The category product list screen: tool bar, function bar, list and loading views; clicks go to a CategoryActivityHandler.
 */
public abstract class CategoryActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView shopByText;

  @NonNull
  public final LinearLayout funtionBar;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout listCategoryContainer;

  @NonNull
  public final SpinKitView listcategoryRequestBar;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView viewSwitcherText;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Nothing here gives viewList an adapter or a layout manager, and a RecyclerView shows no items
   * until it has both.
   */
  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final ImageView viewSwitcherImage;

  @NonNull
  public final LinearLayout viewSwitcherButtonLayout;

  /**
   * Protected so the subclass's setHandler can assign it; null means no handler is bound.
   */
  @Nullable
  protected CategoryActivityHandler mHandler;

  /**
   * Views are stored in the order received; many share a type (View, LinearLayout, TextView), so
   * swapping two arguments still compiles but wires the wrong view to a field.
   */
  protected CategoryActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      FloatingActionButton fab,
      TextView shopByText,
      LinearLayout funtionBar,
      View line2,
      RelativeLayout listCategoryContainer,
      SpinKitView listcategoryRequestBar,
      LinearLayout notificationLayout,
      TextView notificationMessage,
      LinearLayout listContainer,
      TextView viewSwitcherText,
      LinearLayout loadingView,
      View toolbar,
      View view1,
      View view2,
      RecyclerView viewList,
      ImageView viewSwitcherImage,
      LinearLayout viewSwitcherButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.shopByText = shopByText;
    this.funtionBar = funtionBar;
    this.line2 = line2;
    this.listCategoryContainer = listCategoryContainer;
    this.listcategoryRequestBar = listcategoryRequestBar;
    this.notificationLayout = notificationLayout;
    this.notificationMessage = notificationMessage;
    this.listContainer = listContainer;
    this.viewSwitcherText = viewSwitcherText;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
    this.viewList = viewList;
    this.viewSwitcherImage = viewSwitcherImage;
    this.viewSwitcherButtonLayout = viewSwitcherButtonLayout;
  }

  /**
   * Abstract so the layout's binding class decides how the handler reaches its views; nothing in
   * this class stores it.
   */
  public abstract void setHandler(@Nullable CategoryActivityHandler handler);

  @Nullable
  public CategoryActivityHandler getHandler() {
    return mHandler;
  }
}
