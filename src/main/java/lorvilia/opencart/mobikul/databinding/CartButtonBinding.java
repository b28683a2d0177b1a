/*
 * Binds a cart item image with a loading spinner and routes taps on that image to a product detail
 * handler. setModel and setHandler store their value, set a dirty bit and request a rebind.
 * executeBindings loads the model's image and icon through ImageLoader and attaches the click
 * listener only on the full pass. The handler is read when the image is tapped, so a handler
 * change needs no view update.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.CartItemModel;
import lorvilia.opencart.mobikul.handlers.ProductDetailHandler;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.utils.ImageLoader;

public class CartButtonBinding extends SpinKitImageBinding implements PositionClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final android.view.View.OnClickListener mClickListener;
    private long mDirtyFlags;

    public CartButtonBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is cast to the root layout, slot 1 to the image, and slot 2, found
        // by its id, to the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CartButtonBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (SpinKitView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.image.setTag((Object) null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.setRootTag(root);
        // A single listener, built once with this binding and the id 1; executeBindings attaches
        // it to the image.
        this.mClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable CartItemModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 marks a model change, which makes the bind pass reload the image.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ProductDetailHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 1 marks a handler change; no bind step tests it alone, because onItemClick reads
            // the handler at tap time.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int item, View view) {
        ProductDetailHandler handler = this.handler;
        CartItemModel model = this.model;
        // The id argument is ignored because this binding has a single listener. Without a handler
        // the tap does nothing, but a null model is still passed to onImageClick.
        boolean handlerIsNull = handler == null;
        if (!handlerIsNull) {
            handler.onImageClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CartItemModel model = this.model;
        String icon = null;
        String iconProgress = null;
        // Mask 6 means a model change or a full pass; a null model leaves both strings null, and
        // they are still passed to ImageLoader.
        if ((dirtyFlags & 6L) != 0L && model != null) {
            icon = model.getIcon();
            iconProgress = model.getImage();
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on the full pass, since the listener object is final and never
            // replaced.
            this.image.setOnClickListener(this.mClickListener);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The URL from getImage goes in as the second argument and the value from getIcon as
            // the third, along with the spinner.
            ImageLoader.loadImage(this.image, iconProgress, icon, this.spinner);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies both the listener check and the mask 6 image check.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountinfoprogress, 2);
    }
}
