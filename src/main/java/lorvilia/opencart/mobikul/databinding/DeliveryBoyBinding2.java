/*
 * Binds a CardView-rooted layout of one circular image and five text views for DeliveryBoyBinding.
 * The public constructor maps the seven slots, and the private one casts them, registers the
 * binding on the root and triggers the first pass. No data is bound through expressions, so the
 * class only keeps the pending-binding flag in step with invalidateAll and executeBindings.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeliveryBoyBinding2 extends DeliveryBoyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dboy_image, 1);
    sViewsWithIds.put(R.id.dboy_name, 2);
    sViewsWithIds.put(R.id.dboy_vehicle, 3);
    sViewsWithIds.put(R.id.dboy_contact, 4);
    sViewsWithIds.put(R.id.dboy_otp, 5);
    sViewsWithIds.put(R.id.track, 6);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  private long mDirtyFlags = -1L;

  public DeliveryBoyBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DeliveryBoyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: slot 4 comes first and
    // slot 1, the image, comes second.
    super(bindingComponent, root, 0, (TextView) bindings[4], (CircleImageView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings, since the flag starts at -1
    // and invalidateAll then sets it to 1.
    synchronized(this) {
      return (mDirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
