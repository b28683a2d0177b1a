/*
 * Binds one category image cell: it loads an item's image with its dominant color and routes
 * clicks on the cell to a link handler. Setters record which input changed in dirtyFlags and
 * request a rebind. executeBindings then redoes only the work those bits call for.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.datamodel.RightNavAdapterModel;
import lorvilia.opencart.mobikul.generated.callback.OnItemClickListener;
import lorvilia.opencart.mobikul.handlers.LinkHandler;
import lorvilia.opencart.mobikul.utils.ImageLoader;

public class CategoryItemBinding5 extends CategoryItemBinding5Base
        implements OnItemClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public CategoryItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        imageView.setTag(null);
        itemLayout.setTag(null);
        setRootTag(root);
        // The shared listener calls back into onItemClick with source id 1. It is built before
        // invalidateAll so the first full bind can attach it.
        clickListener = new OnItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable RightNavAdapterModel Item) {
        this.item = Item;
        synchronized (this) {
            // The bit is set under the lock so it is not lost while executeBindings is copying and
            // clearing the flags; the next pass then reloads the image.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable LinkHandler Handler) {
        this.linkHandler = Handler;
        synchronized (this) {
            // Bit 0x1 causes no view work in executeBindings, because onItemClick reads the
            // handler field at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer Count) {

    }


    /**
     * Reads the current handler and item when the click happens and opens the link only when a
     * handler is set; a null item is still passed through.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        final LinkHandler linkHandler = this.linkHandler;
        final RightNavAdapterModel item = this.item;
        boolean flag = false;
        if (linkHandler != null) {
            flag = true;
        }
        if (flag) {
            linkHandler.openLink(view, item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = null;
        String dominant = null;
        RightNavAdapterModel item = this.item;

        // 0x4 marks a changed item, 0x8 a full rebind
        if ((dirtyFlags & 0xcL) != 0) {
            if (item != null) {
                imageUrl = item.getImageUrl();
                dominant = item.getDominantColor();
            }

        }
        // Example: after setItem alone the flags are 0x4. Since 0x4 & 0xc is nonzero the image
        // reloads, while 0x4 & 0x8 is zero so the listener is not set again. A null item still
        // calls loadImage with a null URL and color.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageLoader.loadImage(this.imageView, imageUrl, dominant);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8, which executeBindings treats as covering both
            // image loading and the click listener.
            dirtyFlags = 8;
        }
        requestRebind();
    }

}
