/*
 * Declares the data-binding holder for a category screen. It exposes a Lottie loading animation,
 * an app bar, a root layout, title text, a spinner progress view, a bottom layout, an empty-state
 * view and a RecyclerView of items as non-null fields. A bindable CategoryActivityHandler is set
 * through the abstract setHandler that a subclass implements and is read back with getHandler.
 * Views without a field are reached through the root view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvilia.opencart.mobikul.handlers.CategoryActivityHandler;

public abstract class CategoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SpinKitView progressView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Protected so the subclass's setHandler can store it; getHandler reads this same field.
   */
  @Bindable
  protected CategoryActivityHandler handler;

  protected CategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, AppBarLayout appBar, LinearLayout rootLayout,
      TextView addingProductToCart, FloatingActionButton fab, TextView filterLabel,
      LinearLayout toolbarShopcartBtn, ImageView cartHighlight, SpinKitView progressView,
      LinearLayout myAccountContainer, RelativeLayout mainContent, ImageView feedbackViewIcon,
      LinearLayout layoutBottomNavigationView, TextView feedbackViewCount, LinearLayout bottomLayout,
      RecyclerView leftNavRightRv, View backgroundOverlay, View rightSideDrawerLayout,
      View rootLeftNavLayout, RecyclerView itemList, ImageView img, LinearLayout bottomLayout2) {
    // Must precede the field assignments because it initialises the ViewDataBinding base with the
    // root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.titleText = filterLabel;
    this.progressView = progressView;
    this.bottomLayout = bottomLayout;
    this.emptyView = backgroundOverlay;
    this.itemList = itemList;
  }

  public abstract void setHandler(@Nullable CategoryActivityHandler handler);

  /**
   * Returns the field directly, so the result is whatever a subclass last stored, or null before
   * that.
   */
  @Nullable
  public CategoryActivityHandler getHandler() {
    return handler;
  }
}
