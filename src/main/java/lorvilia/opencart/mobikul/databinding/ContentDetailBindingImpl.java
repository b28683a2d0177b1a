/*
 * Holds the confirm-order layout's 48 views for the fragment and binds nothing into them except
 * one click listener. Every view but the root is found through its id in sViewsWithIds and handed
 * to the superclass constructor in slot order, so the casts there must match the layout's view
 * types. A new payment handler only sets a dirty bit; executeBindings then installs a listener
 * that looks the handler up at click time, so a tap with no handler bound does nothing.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.PaymentHandler;

/**
 * Binds fragment_confirm_order. The payment handler is held for the fragment, which fills the views.
 */
public class ContentDetailBindingImpl extends ContentDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the bindings slot of the same number cast in the super call below; slot 0,
    // the root, has no entry and is found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llManufacturer, 1);
    sViewsWithIds.put(R.id.llVendor, 2);
    sViewsWithIds.put(R.id.btnProductCompare, 3);
    sViewsWithIds.put(R.id.customerList, 4);
    sViewsWithIds.put(R.id.ivTitleArrow, 5);
    sViewsWithIds.put(R.id.ivPriceArrow, 6);
    sViewsWithIds.put(R.id.ivQtyArrow, 7);
    sViewsWithIds.put(R.id.ivStockArrow, 8);
    sViewsWithIds.put(R.id.ivBrandArrow, 9);
    sViewsWithIds.put(R.id.ivRatingArrow, 10);
    sViewsWithIds.put(R.id.ivCustomerArrow, 11);
    sViewsWithIds.put(R.id.ivProductDownloadArrow, 12);
    sViewsWithIds.put(R.id.ivProductReturnArrow, 13);
    sViewsWithIds.put(R.id.llImage, 14);
    sViewsWithIds.put(R.id.llTitle, 15);
    sViewsWithIds.put(R.id.flProductDescriptions, 16);
    sViewsWithIds.put(R.id.flProductPrice, 17);
    sViewsWithIds.put(R.id.llStock, 18);
    sViewsWithIds.put(R.id.llRating, 19);
    sViewsWithIds.put(R.id.llProductBtn, 20);
    sViewsWithIds.put(R.id.btnTagCloudSubmit, 21);
    sViewsWithIds.put(R.id.llVerticalCard, 22);
    sViewsWithIds.put(R.id.llChildContainer, 23);
    sViewsWithIds.put(R.id.cbInterested, 24);
    sViewsWithIds.put(R.id.rvCustomerList, 25);
    sViewsWithIds.put(R.id.tvTitleLabel, 26);
    sViewsWithIds.put(R.id.tvPriceLabel, 27);
    sViewsWithIds.put(R.id.wvDescription, 28);
    sViewsWithIds.put(R.id.tvPrice, 29);
    sViewsWithIds.put(R.id.tvDiscountPrice, 30);
    sViewsWithIds.put(R.id.tvDiscount, 31);
    sViewsWithIds.put(R.id.tvQty, 32);
    sViewsWithIds.put(R.id.tvStock, 33);
    sViewsWithIds.put(R.id.tvBrand, 34);
    sViewsWithIds.put(R.id.tvReward, 35);
    sViewsWithIds.put(R.id.tvProductName, 36);
    sViewsWithIds.put(R.id.tvOldPrice, 37);
    sViewsWithIds.put(R.id.tvReviewCount, 38);
    sViewsWithIds.put(R.id.tvInfo, 39);
    sViewsWithIds.put(R.id.tvNote, 40);
    sViewsWithIds.put(R.id.tvSummary, 41);
    sViewsWithIds.put(R.id.tvStatus, 42);
    sViewsWithIds.put(R.id.tvHeading, 43);
    sViewsWithIds.put(R.id.tvRating, 44);
    sViewsWithIds.put(R.id.lineTop, 45);
    sViewsWithIds.put(R.id.lineMiddle, 46);
    sViewsWithIds.put(R.id.lineBottom, 47);
    sViewsWithIds.put(R.id.divider, 48);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x2L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ContentDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 49 is the slot count: the root plus the 48 id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }

  private ContentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields are registered, which is why onFieldChange can return false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (AppCompatButton) bindings[3]
        , (RecyclerView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[15]
        , (FrameLayout) bindings[16]
        , (FrameLayout) bindings[17]
        , (FrameLayout) bindings[18]
        , (FrameLayout) bindings[19]
        , (FrameLayout) bindings[20]
        , (AppCompatButton) bindings[21]
        , (LinearLayout) bindings[22]
        , (NestedScrollView) bindings[23]
        , (CheckBox) bindings[24]
        , (LinearLayout) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (WebView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[39]
        , (TextView) bindings[40]
        , (TextView) bindings[41]
        , (TextView) bindings[42]
        , (TextView) bindings[43]
        , (TextView) bindings[44]
        , (View) bindings[45]
        , (View) bindings[46]
        , (View) bindings[47]
        , (View) bindings[48]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's binding tag once it has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit; it passes the 0x3 mask, so the first pass installs the
      // listener even before any handler is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings has run, since the flags start with every bit
      // set and invalidateAll leaves 0x2.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setHandler(@Nullable PaymentHandler handler) {
    this.handler = handler;
    synchronized (this) {
      // Bit 0x1 also passes the 0x3 mask, so each new handler causes the listener to be installed
      // again.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a handler set during binding leaves its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The place-order button goes to the payment handler, read at click time.
    if ((dirtyFlags & 0x3L) != 0) {
      // Reads the handler field at tap time rather than a copy, so the listener calls whichever
      // handler is bound at that moment.
      this.actionButton.setOnClickListener(v -> { if (handler != null) handler.onClickedContinue(v); });
    }
  }
}
