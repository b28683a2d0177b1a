/*
 * Binds a MainActivityHandler and a HomeDataModel to the carousel row. Each setter stores its
 * value, sets its bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock. It then wires the view-all click to the handler and hands the data's carousels to
 * HomePageLayoutBinder for carouselRoot.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.MainActivityHandler;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder;

/**
 * Binds item_main_page_carousel: the carousel of the home page data fills carouselRoot.
 */
public class ItemMainPageCarouselBindingImpl extends ItemMainPageCarouselBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.carouselRoot, 2);
    sViewsWithIds.put(R.id.homedata, 3);
    sViewsWithIds.put(R.id.main, 4);
  }

  // bit per variable in declaration order, then the full-rebind bit 0x4L
  private long mDirtyFlags = 0xffffffffffffffffL;
  // the "view all" of the carousel's brands
  private final TextView viewAll;

  public ItemMainPageCarouselBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root carousel at 0 and the four mapped views at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMainPageCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    this.carousel.setTag(null);
    // Slot 4 is also passed to the parent as main, so viewAll and main are the same TextView.
    this.viewAll = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setHandler(@Nullable MainActivityHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Bit 0x1 is the handler and 0x2 the data; 0x4, set by invalidateAll, redraws both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setHomedata(@Nullable HomeDataModel homedata) {
    this.mHomedata = homedata;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Cleared together with the read, so a setter that runs during this pass keeps its bit for
      // the next one.
      mDirtyFlags = 0;
    }
    HomeDataModel data = this.mHomedata;
    MainActivityHandler handler = this.mHandler;
    // Example: setHandler alone leaves 0x1, which matches 0x5 but not 0x6, so only the listener is
    // reset and the carousels are not redrawn. A null handler removes the listener.
    if ((dirtyFlags & 0x5L) != 0) {
      this.viewAll.setOnClickListener(handler == null ? null : handler::onClickViewAllBrands);
    }
    // With null data this step is skipped and carouselRoot keeps whatever it showed before.
    if ((dirtyFlags & 0x6L) != 0 && data != null) {
      HomePageLayoutBinder.showCarousels(this.carouselRoot, data.getCarousel());
    }
  }
}
