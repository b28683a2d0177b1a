/*
 * Concrete binding for a card that shows one ImageItem's picture and reports clicks to a
 * CarouselHandler. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the instance lock and reapplies only what
 * those bits cover. Clicks reach onItemClick through a PositionClickListener built once in the
 * constructor, and the current handler and model are read at click time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.datamodel.ImageItem;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.CarouselHandler;
import lorvilia.opencart.mobikul.utils.ImageLoader;

public class CardItemBindingImpl extends CardItemBinding implements PositionClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private final View.OnClickListener clickListener;

    // bit 0: handler, bit 1: model, bit 2: initial binding
    private long mDirtyFlags = -1L;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array. Slot 0 is the root CardView and slot 1 the image
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);

        // The 1 is the position argument passed back to onItemClick, which ignores it.
        this.clickListener = new PositionClickListener(this, 1);
        // Resets the flags to the initial-binding bit alone, so the first pass loads the image and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setter that runs after this
        // point sets its bit for the next pass, and that bit is not wiped by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageItem model = this.model;

        String modelImageUrl = null;
        // Mask 0x6 is the model bit or the initial bit. For example, setModel after the first pass
        // leaves the flags at 0x2. Then 0x2 & 0x6 is nonzero, so the image reloads, while 0x2 &
        // 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                modelImageUrl = model.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoader.loadImage(this.imageView, modelImageUrl, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            cardView.setOnClickListener(clickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(ImageItem model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(CarouselHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int postion, View v) {
        CarouselHandler handler = this.handler;
        ImageItem model = this.model;

        if (handler != null) {
            handler.onItemClick(model);
        }
    }

}
