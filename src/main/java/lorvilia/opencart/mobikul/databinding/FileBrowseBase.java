/*
 * Abstract data binding base for a row with an icon and a title, inflated from the custom option
 * file view layout.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class FileBrowseBase extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;

    protected FileBrowseBase(Object object, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(object, view, localFieldCount);
        this.icon = imageView;
        this.title = textView;
    }

    /**
     * Inflates with no parent and attachToParent set to false, so the caller must add the returned
     * root to a container itself. This form uses the default binding component.
     */
    @NonNull
    public static FileBrowseBase inflate(@NonNull LayoutInflater layoutInflater) {
        return FileBrowseBase.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileBrowseBase inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (FileBrowseBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.custom_option_file_view, null, false, object);
    }
}
