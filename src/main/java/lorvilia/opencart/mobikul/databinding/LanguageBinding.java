/*
 * Maps the language picker card's views into base class fields: two radio buttons, a continue
 * button and the layout holding them. No data is bound, so executeBindings only clears the flags,
 * and hasPendingBindings is true only between invalidateAll and the next pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

public class LanguageBinding extends LanguageBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The radio buttons, the continue button and their layout carry no expressions, so they
        // take slots 1 to 4 by id.
        sViewsWithIds.put(com.marsil.app.R.id.ll_langauge, 1);
        sViewsWithIds.put(com.marsil.app.R.id.english_rb, 2);
        sViewsWithIds.put(com.marsil.app.R.id.arabic_rb, 3);
        sViewsWithIds.put(com.marsil.app.R.id.continue_btn, 4);
    }

    public LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the card at 0 and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Only the card at slot 0 was located by tag, so only its tag is cleared.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to set; taking and clearing the flags under the lock is all it does.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
