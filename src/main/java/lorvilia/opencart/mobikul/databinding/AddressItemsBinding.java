/*
 * Binds the address_items row layout. It holds the address text view and the delete and edit
 * icons, plus the AddressItem2 model and AddressHandler fields that a concrete subclass receives
 * through the abstract setters. Callers get an instance through inflate, which hands off to the
 * data binding runtime to build the concrete binding for this layout.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.AddressItem2;
import lorvilia.opencart.mobikul.handlers.AddressHandler;

public abstract class AddressItemsBinding extends ViewDataBinding {

    public final TextView addressView;
    public final ImageView deleteIcon;
    public final ImageView editIcon;
    protected AddressItem2 model;
    protected AddressHandler handler;

    public abstract void setModel(AddressItem2 model);
    public abstract void setHandler(AddressHandler handler);

    /**
     * Four views come in, and removeIcon is the only one not kept in a field. The root view and
     * local field count go straight to ViewDataBinding.
     */
    protected AddressItemsBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , TextView addressView
        , ImageView deleteIcon
        , ImageView editIcon
        , ImageView removeIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
    }

    public static AddressItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AddressItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_items, root, attachToRoot, component);
    }

}
