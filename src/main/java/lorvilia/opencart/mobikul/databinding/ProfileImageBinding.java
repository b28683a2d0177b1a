/*
 * Binds a banner image inside a frame and reports clicks on it. A BannerItem supplies the image
 * URL and the ratio, and these go with a progress value and a quantity to
 * ImageLoader.loadBannerImage. A click on the image is passed to a HomePagePagerHandler. Each of
 * the four setters stores its value, sets its own dirty bit (handler 0x1, progress 0x2, quantity
 * 0x4, view model 0x8) and requests a rebind. 0x10 marks a full invalidate.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;

/**
 * Implements Callback2 so a click on the image comes back into onItemClick.
 */
public class ProfileImageBinding extends ProfileImageBindingBase implements PositionClickListener.Callback2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the spinner is mapped by id, into slot 2. The root frame in slot 0 and the image in
        // slot 1 are located by tag.
        sViewsWithIds.put(com.marsil.app.R.id.accountinfoprogress, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ProfileImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the image and the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (com.rishabhharit.roundedimageview.RoundedImageView) bindings[1]
            );
        // The image and the root were found by tag, so their tags are cleared once mapped.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // This runs after mCallback1 exists. The 0x10 bit it sets both attaches the listener and
        // loads the image on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(lorvilia.opencart.mobikul.datamodel.BannerItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x1e, so a new view model reloads the image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandler(lorvilia.opencart.mobikul.handlers.HomePagePagerHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 lies outside mask 0x1e, so a new handler triggers a pass that changes no
            // view. The handler is read only when the image is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setProgressValue(java.lang.Double ProgressValue) {
        this.progressValue = ProgressValue;
        synchronized(this) {
            // Bit 0x2, like 0x4 for the quantity, reloads the image with every current input.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setQuantity(java.lang.Integer Quantity) {
        this.quantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call during this pass
            // raises new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double progressValue = this.progressValue;
        java.lang.Integer quantity = this.quantity;
        lorvilia.opencart.mobikul.datamodel.BannerItem viewModel = this.viewModel;
        java.lang.String viewModelImage = null;
        double viewModelRatio = 0.0;

        // Mask 0x1e covers the view model, progress, quantity and a full invalidate. A null view
        // model leaves the image null and the ratio 0.0.
        if ((dirtyFlags & 0x1eL) != 0 && viewModel != null) {
            // read viewModel.image
            viewModelImage = viewModel.getImage();
            // read viewModel.ratio
            viewModelRatio = viewModel.getRatio();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full invalidate. It never needs rebinding,
            // because it reads the handler and the view model at click time.
            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // All inputs go to the loader on any of these changes. For example, a new quantity
            // alone reloads the image with the current URL, ratio and progress.
            lorvilia.opencart.mobikul.utils.ImageLoader.loadBannerImage(this.imageView, viewModelImage, this.progressBar, progressValue, viewModelRatio, quantity);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        lorvilia.opencart.mobikul.handlers.HomePagePagerHandler handler = null;
        // viewModel
        lorvilia.opencart.mobikul.datamodel.BannerItem viewModel = null;



        // Both values are read at click time. A null handler drops the click, and a null view
        // model is passed to onBannerClick as it is.
        handler = this.handler;
        viewModel = this.viewModel;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onBannerClick(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
