/*
 * Binds an AddressItem2 model's value into a text view and forwards clicks on three image views to
 * an AddressHandler. Each listener is a PositionClickListener that carries a case id (1, 2 or 3)
 * and calls back onItemClick. onItemClick reads the current handler and model at click time, so
 * replacing either later affects the next click without reattaching listeners. Dirty bit 1 marks
 * the handler, bit 2 the model and bit 4 a full rebind. Listeners are attached only on a full
 * rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.AddressItem2;
import lorvilia.opencart.mobikul.handlers.AddressHandler;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;

/**
 * Binding for an item with a text, two action icons and an option image.
 * Clicks are passed on to the handler together with the model.
 */
public class EditOptionBinding extends AddressItemsBinding implements PositionClickListener.Callback2 {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only edit_option is found by id, in slot 5; slots 1 to 4 are found through binding tags,
        // and slot 0 is the CardView root.
        viewsWithIds.put(R.id.edit_option, 5);
    }

    private final CardView cardView;
    private final ImageView optionImage;
    private long dirtyFlags = -1L;
    private final View.OnClickListener listener3;
    private final View.OnClickListener listener1;
    private final View.OnClickListener listener2;

    public EditOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private EditOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the text view, the two icons and the edit_option image; the
        // option image in slot 4 stays in this class.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[5]);
        addressView.setTag(null);
        editIcon.setTag(null);
        deleteIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.optionImage = (ImageView) bindings[4];
        this.optionImage.setTag(null);
        setRootTag(root);

        // Each case id must match a branch of the switch in onItemClick.
        this.listener3 = new PositionClickListener(this, 3);
        this.listener1 = new PositionClickListener(this, 1);
        this.listener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(AddressItem2 Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 2 marks the model; only the text binding depends on it.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(AddressHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 1 marks the handler. No binding reads it, because onItemClick looks the handler
            // up when the click happens.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int caseid, View view) {
        // A null handler drops the click; the model is passed on as it is and may be null.
        switch (caseid) {
            case 1:
                AddressHandler Hand_handler = this.handler;
                AddressItem2 Hand_model = this.model;
                if (Hand_handler != null) {
                    Hand_handler.onEditAddress(view, Hand_model);
                }
                break;
            case 2:
                AddressHandler Hand_handler2 = this.handler;
                AddressItem2 Hand_model2 = this.model;
                if (Hand_handler2 != null) {
                    Hand_handler2.onDeleteAddress(view, Hand_model2);
                    break;
                } else {
                    return;
                }
            case 3:
                AddressHandler Hand_handler3 = this.handler;
                AddressItem2 Hand_model3 = this.model;
                if (Hand_handler3 != null) {
                    Hand_handler3.onDeleteAddress(view, Hand_model3);
                    break;
                } else {
                    break;
                }
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AddressItem2 model = this.model;
        String AI_value = null;
        long dirtyFlags_6L = dirtyFlags & 6;
        // With a null model the text is set to null, which empties the view.
        if (dirtyFlags_6L != 0 && model != null) {
            AI_value = model.getValue();
        }
        if (dirtyFlags_6L != 0) {
            TextViewBindingAdapter.setText(this.addressView, AI_value);
        }
        // Listeners are set only on a full rebind (bit 4), which the constructor's invalidateAll
        // requests; the same listener objects are reused on every later full rebind.
        if ((dirtyFlags & 4L) != 0) {
            this.editIcon.setOnClickListener(this.listener1);
            this.deleteIcon.setOnClickListener(this.listener2);
            this.optionImage.setOnClickListener(this.listener3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit shared by the model mask (6) and the listener check.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }
}
