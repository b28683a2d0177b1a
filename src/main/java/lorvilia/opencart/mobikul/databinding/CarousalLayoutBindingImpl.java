/*
 * executeBindings passes the ImageItem's URL and dominant color to ImageLoader for the image view,
 * and gives the card a click listener that reads both variables when tapped. Each setter stores
 * its variable, ORs in its dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then runs only the updates those bits select.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.ImageItem;
import lorvilia.opencart.mobikul.handlers.CarouselHandler;
import lorvilia.opencart.mobikul.utils.ImageLoader;

/**
 * Binds carousal_layout: the image of the ImageItem; a tap on the card goes to the CarouselHandler.
 */
public class CarousalLayoutBindingImpl extends CarousalLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
  }

  // bit per variable in declaration order, then the full-rebind bit 0x4L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CarousalLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CarousalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CardView) bindings[0]);
    // Clears the tag mapBindings used to find the card, tags the root with this binding, then
    // schedules the first full bind.
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with the full-rebind bit alone; 0x4 passes both the
      // image test (0x5) and the listener test (0x4).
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
  public void setCarouselModel(@Nullable ImageItem carouselModel) {
    this.carouselModel = carouselModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setCarouselHandler(@Nullable CarouselHandler carouselHandler) {
    this.carouselHandler = carouselHandler;
    synchronized (this) {
      // Bit 0x2 matches neither test in executeBindings, so a handler change redraws nothing; the
      // card's listener reads carouselHandler when tapped.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (field count 0), so no change callback arrives here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImageItem v = this.carouselModel;
    String url = null;
    String dominant = null;
    // Example: after setCarouselModel alone the flags are 0x1; 0x1 & 0x5 is nonzero, so the image
    // reloads, while 0x1 & 0x4 is zero, so the listener is kept. A null model still reaches
    // loadImage, with a null URL and color.
    if ((dirtyFlags & 0x5L) != 0 && v != null) {
      url = v.getImgUrl();
      dominant = v.getDominantColor();
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ImageLoader.loadImage(this.image, url, dominant);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.card.setOnClickListener(view -> {
        CarouselHandler handler = this.carouselHandler;
        ImageItem item = this.carouselModel;
        if (handler != null && item != null) {
          handler.onItemClick(item);
        }
      });
    }
  }
}
