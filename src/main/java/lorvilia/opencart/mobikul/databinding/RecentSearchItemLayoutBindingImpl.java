/*
 * Turns a WordEntity and a RecentSearchHandler into the row's state. Each setter stores its value,
 * sets a dirty bit, notifies property listeners and requests a rebind. executeBindings later
 * writes the word into wordText and attaches the root click listener only on a full rebind.
 * onItemClick reads the handler and entity when it runs, not at bind time, so a new handler needs
 * no rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.RecentSearchHandler;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.roomdatabase.WordEntity;

/**
 * Binds recent_search_item_layout: the searched word of the WordEntity; a tap on the row hands
 * the word to the handler.
 */
public class RecentSearchItemLayoutBindingImpl extends RecentSearchItemLayoutBinding
    implements PositionClickListener.Callback2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 of the mapBindings array is the root, so slots 1 to 3 here must match the casts in
    // the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView7Image, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.wordText, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final View.OnClickListener mCallback1;
  // bit per variable in declaration order, then the full-rebind bit 0x4L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RecentSearchItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RecentSearchItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Built once, with this binding as callback and source id 1, which onItemClick ignores.
    mCallback1 = new PositionClickListener(this, 1);
    // Replaces the all-ones start value with the full-rebind bit 0x4, so the first pass sets both
    // the text and the listener.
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
  public void setRecentSearch(@Nullable WordEntity recentSearch) {
    this.recentSearch = recentSearch;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable RecentSearchHandler handler) {
    this.handler = handler;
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
  public final void onItemClick(int sourceId, View callbackView) {
    RecentSearchHandler h = this.handler;
    if (h != null) {
      h.onClickRecentSearch(callbackView, this.recentSearch);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear in one locked step, so a setter that runs after this keeps its bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    WordEntity v = this.recentSearch;
    String t0 = null;
    // 0x5 is the entity bit or the full-rebind bit. After only setHandler the flags are 0x2, and
    // 0x2 & 0x5 is 0, so the text is left alone. A null entity leaves t0 null, and the text is
    // cleared.
    if ((dirtyFlags & 0x5L) != 0 && v != null) {
      t0 = v.getWord();
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.wordText, t0);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
}
