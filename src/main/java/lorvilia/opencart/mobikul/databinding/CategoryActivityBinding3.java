/*
 * Binds the category screen layout, resolving 29 view slots for CategoryActivityBinding2 and
 * wiring five clickable views to a CategoryActivityHandler. Each listener is a
 * PositionClickListener built with this binding and a source id, and each click comes back through
 * onItemClick. onItemClick reads the current mHandler, sending ids 1 and 2 to onClickShopBy and
 * ids 3 to 5 to onClickSortBy. Listeners are attached only in executeBindings, on the pass that
 * invalidateAll schedules. Because the handler is read at click time, setHandler does not need to
 * rebind the listeners.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.CategoryActivityHandler;

public class CategoryActivityBinding3 extends CategoryActivityBinding2 implements PositionClickListener.Callback2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only slots 7 to 28 come from view ids. Slots 0 to 6 are filled from the layout's binding
    // tags, which is why those views have their tags reset to null in the constructor.
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.listCategoryContainer, 8);
    sViewsWithIds.put(R.id.notificationLayout, 9);
    sViewsWithIds.put(R.id.notificationMessage, 10);
    sViewsWithIds.put(R.id.line2, 11);
    sViewsWithIds.put(R.id.tabs_layout, 12);
    sViewsWithIds.put(R.id.funtionBar, 13);
    sViewsWithIds.put(R.id.shop_by_button_layout, 14);
    sViewsWithIds.put(R.id.view_switcher_button_layout, 15);
    sViewsWithIds.put(R.id.viewSwitcher, 16);
    sViewsWithIds.put(R.id.view2, 17);
    sViewsWithIds.put(R.id.animationView, 18);
    sViewsWithIds.put(R.id.lnr_content, 19);
    sViewsWithIds.put(R.id.subCategoryRecyclerView, 20);
    sViewsWithIds.put(R.id.lnr_recycler, 21);
    sViewsWithIds.put(R.id.my_recycler_view, 22);
    sViewsWithIds.put(R.id.viewPager_new_category, 23);
    sViewsWithIds.put(R.id.lnr_error_tv, 24);
    sViewsWithIds.put(R.id.logo, 25);
    sViewsWithIds.put(R.id.error_tv, 26);
    sViewsWithIds.put(R.id.listcategoryRequestBar, 27);
    sViewsWithIds.put(R.id.empty_products, 28);
  }

  // views
  @NonNull
  private final ImageView mboundView3;

  // listeners
  private final View.OnClickListener mCallback7_v3theme;

  private final View.OnClickListener mCallback6_v3theme;

  private final View.OnClickListener mCallback4_v3theme;

  private final View.OnClickListener mCallback3_v3theme;

  private final View.OnClickListener mCallback5_v3theme;

  /**
   * Bit 0x1 marks a handler change and bit 0x2 marks a full invalidation. The start value of -1
   * sets both bits, so work stays pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public CategoryActivityBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private CategoryActivityBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[18], (AppBarLayout) bindings[1],
        (LinearLayout) bindings[28], (TextView) bindings[26], (TextView) bindings[2],
        (LinearLayout) bindings[13], (ImageView) bindings[6], (View) bindings[11], (RelativeLayout) bindings[8],
        (SpinKitView) bindings[27], (LinearLayout) bindings[19], (RelativeLayout) bindings[24],
        (LinearLayout) bindings[21], (ImageView) bindings[25], (RelativeLayout) bindings[0],
        (RecyclerView) bindings[22], (LinearLayout) bindings[9], (TextView) bindings[10],
        (LinearLayout) bindings[14], (TextView) bindings[5], (LinearLayout) bindings[4],
        (RecyclerView) bindings[20], (TabLayout) bindings[12], (View) bindings[7], (View) bindings[17],
        (ViewPager) bindings[23], (ImageView) bindings[16], (LinearLayout) bindings[15]);
    this.appBar.setTag(null);
    this.subtitleText.setTag(null);
    this.iconImage.setTag(null);
    this.errorLayout.setTag(null);
    // Slot 3 is kept here because the parent constructor takes no argument for it, yet this view
    // still needs its own click listener.
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.labelText.setTag(null);
    this.filterLayout.setTag(null);
    setRootTag(root);
    // The second argument is the source id that onItemClick switches on, and it differs from the
    // field's number. For example, mCallback4_v3theme carries id 1 and is set on subtitleText, so
    // a tap there calls onClickShopBy.
    this.mCallback7_v3theme = new PositionClickListener(this, 5);
    this.mCallback6_v3theme = new PositionClickListener(this, 3);
    this.mCallback4_v3theme = new PositionClickListener(this, 1);
    this.mCallback3_v3theme = new PositionClickListener(this, 4);
    this.mCallback5_v3theme = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return (mDirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 is set here, not the handler bit, because executeBindings decides whether to
      // wire listeners from 0x2 alone.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setHandler(@Nullable CategoryActivityHandler Handler) {
    // The field is written before the flag and the notification, so anything that reacts to the
    // change already sees the new handler. The pass that requestRebind schedules sets no
    // listeners, because only bit 0x1 is dirty.
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, View callbackView) {
    // Each case copies mHandler into a local before the null check, so a concurrent setHandler
    // cannot clear it between the check and the call. With no handler set, the click is dropped,
    // and an unknown source id does nothing. For example, a tap on labelText arrives as id 4 and
    // calls onClickSortBy with that view.
    switch(sourceId) {
      case 1:{
        CategoryActivityHandler callbackHandler = mHandler;
        boolean callbackHandlerJavaLangObjectNull = (callbackHandler) != (null);
        if (callbackHandlerJavaLangObjectNull) {
          callbackHandler.onClickShopBy(callbackView);
        }
        break;
      }
      case 2:{
        CategoryActivityHandler callbackHandler_1 = mHandler;
        boolean callbackHandlerJavaLangObjectNull_1 = (callbackHandler_1) != (null);
        if (callbackHandlerJavaLangObjectNull_1) {
          callbackHandler_1.onClickShopBy(callbackView);
        }
        break;
      }
      case 3:{
        CategoryActivityHandler callbackHandler_2 = mHandler;
        boolean callbackHandlerJavaLangObjectNull_2 = (callbackHandler_2) != (null);
        if (callbackHandlerJavaLangObjectNull_2) {
          callbackHandler_2.onClickSortBy(callbackView);
        }
        break;
      }
      case 4:{
        CategoryActivityHandler callbackHandler_3 = mHandler;
        boolean callbackHandlerJavaLangObjectNull_3 = (callbackHandler_3) != (null);
        if (callbackHandlerJavaLangObjectNull_3) {
          callbackHandler_3.onClickSortBy(callbackView);
        }
        break;
      }
      case 5:{
        CategoryActivityHandler callbackHandler_4 = mHandler;
        boolean callbackHandlerJavaLangObjectNull_4 = (callbackHandler_4) != (null);
        if (callbackHandlerJavaLangObjectNull_4) {
          callbackHandler_4.onClickSortBy(callbackView);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, and the views are touched outside it. A
    // setHandler or invalidateAll that arrives during the pass therefore sets fresh bits for the
    // next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation rewires the listeners; a handler-only change (0x1) skips this
    // block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.subtitleText.setOnClickListener(mCallback4_v3theme);
      this.iconImage.setOnClickListener(mCallback7_v3theme);
      this.mboundView3.setOnClickListener(mCallback5_v3theme);
      this.labelText.setOnClickListener(mCallback3_v3theme);
      this.filterLayout.setOnClickListener(mCallback6_v3theme);
    }
  }
}
