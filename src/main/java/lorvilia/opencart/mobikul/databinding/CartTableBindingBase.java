/*
 * Adds nothing to PointAndTransactionDetailsBinding: the constructor forwards the root, the field
 * count and all fourteen views unchanged.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The points and transactions table bound as PointAndTransactionDetailsBinding; no variables.
 */
public abstract class CartTableBindingBase extends PointAndTransactionDetailsBinding {
  protected CartTableBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TableHeading1,
      TextView TableHeading2,
      TextView valueHeading,
      AppBarLayout appBarLayout,
      LinearLayout dataContainer,
      TextView errorTv,
      TextView heading,
      RelativeLayout rootLayout,
      SpinKitView progressBar,
      LinearLayout mainLayout,
      TextView subHeading,
      TableLayout tableLayout,
      TableRow tableRowHeadingLayout,
      View toolbarLayout) {
    // Arguments go on in the order received; several share the type TextView or LinearLayout, so
    // swapping two would still compile but wire the wrong view to a field.
    super(_bindingComponent, _root, _localFieldCount, TableHeading1, TableHeading2, valueHeading, appBarLayout, dataContainer, errorTv, heading, rootLayout, progressBar, mainLayout, subHeading, tableLayout, tableRowHeadingLayout, toolbarLayout);
  }
}
