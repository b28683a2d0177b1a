/*
 * Binds a CategoryModel and a CategoryIntentHandler to the subcategory tile. setModel and
 * setHandler each store a value, set a dirty bit and request a rebind, and executeBindings turns
 * the model into an image load and the error text. The container's click listener is set only on a
 * full rebind and reads both variables when tapped, so a new handler takes effect without a
 * rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.CategoryModel;
import lorvilia.opencart.mobikul.handlers.CategoryIntentHandler;
import lorvilia.opencart.mobikul.utils.ImageLoader;

/**
 * Binds subcategory_v3theme_layout: the category icon, with the category name in the error text; a tap on the container opens the category.
 */
public class SubcategoryV3ThemeLayoutBindingImpl extends SubcategoryV3ThemeLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.errorLayout, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.errorText, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x4L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SubcategoryV3ThemeLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five views that sViewsWithIds maps, read back in slot order by
    // the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SubcategoryV3ThemeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SpinKitView) bindings[1]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x4, so the first pass loads the image and attaches
    // the listener.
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
  public void setModel(@Nullable CategoryModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable CategoryIntentHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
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
      // Snapshot and clear under the lock, so a setter running during the pass keeps its bit for
      // the next one.
      mDirtyFlags = 0;
    }
    CategoryModel v = this.mModel;
    String icon = null;
    String dominant = null;
    String name = null;
    // 0x5 is the model bit or the full-rebind bit. After only setHandler the flags are 0x2, and
    // 0x2 & 0x5 is 0, so no image reload happens. With a null model, all three strings stay null
    // and are passed on as null.
    if ((dirtyFlags & 0x5L) != 0 && v != null) {
      icon = v.getIcon();
      dominant = v.getDominantColor();
      name = v.getCategoryName();
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ImageLoader.loadImage(this.imageView, icon, dominant);
      TextViewBindingAdapter.setText(this.errorText, name);
    }
    // Set only on a full rebind, so it is attached once; a tap does nothing while either the
    // handler or the model is null.
    if ((dirtyFlags & 0x4L) != 0) {
      this.container.setOnClickListener(view -> {
        CategoryIntentHandler handler = this.mHandler;
        CategoryModel model = this.mModel;
        if (handler != null && model != null) {
          handler.openCategory(view, model);
        }
      });
    }
  }
}
