/*
 * Shows the two strings of a TextPair in two text views inside a linear layout. setViewModel
 * stores the pair, sets dirty bit 0x1 and requests a rebind. executeBindings then copies firstText
 * and secondText into their views. Bit 0x2 marks a full invalidate, which the constructor sets
 * once.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TextPairBinding extends TextPairBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id. All three slots, the root and both text views, are located by
        // tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is found.
        this.mboundView0.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass runs with 0x2, which matches mask 0x3, so both texts are set even
                // before a view model is given.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(lorvilia.opencart.mobikul.datamodel.TextPair ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough for the next pass to copy both strings again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel call during the pass
        // raises a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstText = null;
        lorvilia.opencart.mobikul.datamodel.TextPair viewModel = this.viewModel;
        java.lang.String viewModelSecondText = null;

        // Mask 0x3 is a new view model or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, so both text views are set to
                // null.
                if (viewModel != null) {
                    // read viewModel.firstText
                    viewModelFirstText = viewModel.getFirstText();
                    // read viewModel.secondText
                    viewModelSecondText = viewModel.getSecondText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelSecondText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelFirstText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
