/*
 * Exposes the three cell text views of table_row_layout as public fields and inflates that layout
 * without a parent; the subclass fills the fields from the mapped views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

/**
 * One row of three cells of table_row_layout.
 */
public abstract class TableRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tableData1;

  @NonNull
  public final TextView tableData2;

  @NonNull
  public final TextView tableData3;

  protected TableRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tableData1,
      TextView tableData2,
      TextView tableData3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableData1 = tableData1;
    this.tableData2 = tableData2;
    this.tableData3 = tableData3;
  }

  @NonNull
  public static TableRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent and not attached, so the caller must add the returned
    // root to its table, and no parent layout params are applied at inflate time.
    return ViewDataBinding.<TableRowLayoutBinding>inflateInternal(inflater, R.layout.table_row_layout, null, false, component);
  }
}
