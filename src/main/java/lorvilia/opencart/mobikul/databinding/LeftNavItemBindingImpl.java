/*
 * Fills one navigation row from a RightNavItem: the category name goes to the label, and the icon
 * URL and dominant color go through ImageLoader into the icon along with the loading indicator.
 * Each setter stores its value, ORs in its own dirty bit (handler 0x1, position 0x2, model 0x4)
 * and requests a rebind; invalidateAll uses 0x8. executeBindings snapshots and clears those bits
 * under the lock, then updates only the views whose inputs changed. Taps on the container reach
 * onItemClick through a PositionClickListener with source id 1 and are passed on to
 * LeftNavHandlers.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.marsil.app.R;
import com.wang.avi.AVLoadingIndicatorView;

import lorvilia.opencart.mobikul.datamodel.RightNavItem;
import lorvilia.opencart.mobikul.handlers.LeftNavHandlers;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.utils.ImageLoader;

public class LeftNavItemBindingImpl extends CustomSubcategoryItemBinding implements PositionClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the loading indicator is mapped by id, to slot 4; slots 1 to 3 are the container,
        // icon and label the constructor receives.
        sViewsWithIds.put(R.id.accountinfoprogress, 4);
    }
    /**
     * Starts with every bit set but is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout layoutRoot;
    /**
     * One listener serves the row for its whole lifetime; it reports source id 1 and is attached
     * during the full-invalidate pass.
     */
    private final View.OnClickListener clickCallback1;

    public LeftNavItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5
                , sIncludes, sViewsWithIds));
    }
    private LeftNavItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (AVLoadingIndicatorView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1]
            , (TextView) bindings[3]);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        // Must exist before the first binding pass, which attaches it under the 0x8 bit that
        // invalidateAll sets next.
        this.clickCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLeftNavModel(RightNavItem LeftNavModel) {
        this.handler = LeftNavModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLeftNavHandler(LeftNavHandlers LeftNavHandler) {
        this.leftNavHandler = LeftNavHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        //localize variables for thread safety
        // LeftNavModel
        RightNavItem handler = this.handler;
        // LeftNavHandler
        LeftNavHandlers leftNavHandler = this.leftNavHandler;
        // LeftNavHandler != null
        boolean leftNavHandlerJavaLangObjectNull = (leftNavHandler) != (null);




        if (leftNavHandlerJavaLangObjectNull) {


            leftNavHandler.onNavItemClick(view, handler);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during this pass keeps its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        // LeftNavModel
        RightNavItem handler = this.handler;
        // LeftNavModel.categoryName
        java.lang.String handlerSubCategoryName = null;
        // position == 0
        boolean androidDatabindingUnboxJavaLangIntegerAndroidApiPpositionint0 = false;
        // LeftNavModel.iconUrl
        java.lang.String handlerIconUrl = null;
        // LeftNavModel.dominantColor
        java.lang.String handlerDominantColor = null;

        // 0xe covers position (0x2), model (0x4) or full invalidate (0x8). For example, after
        // setLeftNavModel alone the flags are 0x4, so this block and both 0xc blocks run.
        if ((dirtyFlags & 0xeL) != 0) {



            // safeUnbox turns a null Integer into 0, so a position of null or 0 gives true.
            androidDatabindingUnboxJavaLangIntegerAndroidApiPpositionint0 = ViewDataBinding.safeUnbox(position) == 0;
                    if (handler != null) {
                        // read LeftNavModel.dominantColor
                        handlerDominantColor = handler.getDominantColor();
                    }


            // Sets 0x20 for position 0 and 0x10 otherwise; either bit passes the 0x30 check below,
            // so the icon URL is read whenever this block ran.
            if ((dirtyFlags & 0xeL) != 0) {
                if (androidDatabindingUnboxJavaLangIntegerAndroidApiPpositionint0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xc means model or full invalidate; a position change alone leaves the label untouched.
        if ((dirtyFlags & 0xcL) != 0) {

                    if (handler != null) {
                        // read LeftNavModel.categoryName
                        handlerSubCategoryName = handler.getCategoryName();
                    }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                    if (handler != null) {
                        // read LeftNavModel.iconUrl
                        handlerIconUrl = handler.getIconUrl();
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model set, the URL and color stay null and are passed to ImageLoader that
            // way.
            ImageLoader.loadImageCentered(this.icon, handlerIconUrl, handlerDominantColor, this.loadingIndicator);
        }
        // The listener is attached only on a full invalidate, since it reads its data at click
        // time and needs no rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(this.clickCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.label, handlerSubCategoryName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

}
