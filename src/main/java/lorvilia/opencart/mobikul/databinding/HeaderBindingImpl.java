/*
 * Concrete binding for a header that styles a toolbar from an AppTheme's HeaderStyle: background
 * colour, title text, and title visibility chosen by whether a logo is set. setTheme stores the
 * theme, sets bit 0 and requests a rebind. executeBindings takes and clears the flags under the
 * lock and applies the style. Only on the initial pass does it also hand the layout, title and
 * logo views to ViewStyler.loadHeaderLogo. Most views are found by tag through mapBindings, and
 * the logo image is found by id.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.model.AppTheme;
import lorvilia.opencart.mobikul.model.HeaderStyle;
import lorvilia.opencart.mobikul.utils.ValidationKt;
import lorvilia.opencart.mobikul.utils.ViewStyler;

public class HeaderBindingImpl extends AppBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the toolbarImv id to slot 3 of the four-slot bindings array. That slot becomes the
        // logo view passed to the superclass.
        sViewsWithIds.put(R.id.toolbarImv, 3);
    }
    private final LinearLayout linearLayout;

    // bit 0: theme, bit 1: initial binding
    private long mDirtyFlags = -1L;

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.toolbar.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The theme is copied into a local once, so every value applied in this pass comes from
        // the same theme object, even if setTheme runs during the pass.
        AppTheme theme = this.theme;
        HeaderStyle themeHeaderStyle = null;
        String themeHeaderStyleBackgroundColor = null;
        int titleVisibility = 0;
        String themeHeaderStyleTitle = null;
        String themeHeaderStyleLogo = null;
        boolean logoIsBlank = false;

        // Mask 0x3 covers both the theme bit and the initial bit, so either a first pass or a
        // setTheme call rereads every header value. A null theme or null header style leaves the
        // colour, title and logo all null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (theme != null) {
                themeHeaderStyle = theme.getHeaderStyle();
            }
            if (themeHeaderStyle != null) {
                themeHeaderStyleBackgroundColor = themeHeaderStyle.getBackgroundColor();
                themeHeaderStyleTitle = themeHeaderStyle.getTitle();
                themeHeaderStyleLogo = themeHeaderStyle.getLogo();
            }
            logoIsBlank = ValidationKt.isBlank(themeHeaderStyleLogo);

            if((dirtyFlags & 0x3L) != 0) {
                if(logoIsBlank) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A blank logo shows the text title. A logo that is present hides the title with GONE,
            // so it then takes no space in the layout.
            titleVisibility = logoIsBlank ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewStyler.setBackgroundColorFromHex(this.toolbar, themeHeaderStyleBackgroundColor);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.titleView, themeHeaderStyleTitle);
        }
        // loadHeaderLogo runs only on the initial pass. A later setTheme does not restyle the layout.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewStyler.loadHeaderLogo(this.linearLayout, this.titleView, this.logoView);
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
    public void setTheme(AppTheme theme) {
        this.theme = theme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

}
