/*
 * Holds the views of a screen that lists reward points or transactions, and has no binding
 * variables. The subclass builds it once through the constructor, and each field then keeps the
 * same view for the life of the binding. No method here touches the views, so filling tableLayout
 * and choosing which of the table, progressBar and errorTv shows is up to the caller.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Reward points or transactions: a heading, a three-column table under its heading row, a progress view and an error text. toolbarLayout is the tool bar.
 */
public abstract class PointAndTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView TableHeading1;

  @NonNull
  public final TextView TableHeading2;

  @NonNull
  public final TextView valueHeading;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableRow tableRowHeadingLayout;

  /**
   * Typed as a plain View, so a caller must cast it to reach anything a tool bar offers.
   */
  @NonNull
  public final View toolbarLayout;

  /**
   * The fourteen views arrive in the order the fields are declared; TableHeading1, TableHeading2
   * and valueHeading are consecutive TextViews, so a mix-up in the caller's argument order
   * compiles but puts text under the wrong heading.
   */
  protected PointAndTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    // The view fields are final, so this constructor is the only place they can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.TableHeading1 = TableHeading1;
    this.TableHeading2 = TableHeading2;
    this.valueHeading = valueHeading;
    this.appBarLayout = appBarLayout;
    this.dataContainer = dataContainer;
    this.errorTv = errorTv;
    this.heading = heading;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.mainLayout = mainLayout;
    this.subHeading = subHeading;
    this.tableLayout = tableLayout;
    this.tableRowHeadingLayout = tableRowHeadingLayout;
    this.toolbarLayout = toolbarLayout;
  }
}
