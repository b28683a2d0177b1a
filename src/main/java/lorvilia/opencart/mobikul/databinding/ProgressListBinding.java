/*
 * Abstract binding for a list with a title, a RecyclerView, a SpinKitView progress indicator and a
 * divider view, all exposed as public fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ProgressListBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SpinKitView progressView;
  @NonNull
  public final View dividerView;

  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateView, RecyclerView recyclerView, SpinKitView viewDividerView,
      View viewDividerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by position, so the SpinKitView argument becomes progressView and the last
    // View becomes dividerView.
    this.titleView = dateView;
    this.recyclerView = recyclerView;
    this.progressView = viewDividerView;
    this.dividerView = viewDividerView2;
  }
}
