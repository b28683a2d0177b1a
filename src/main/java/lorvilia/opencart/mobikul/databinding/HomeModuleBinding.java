/*
 * Abstract binding for a home page module block that exposes a container layout, a RecyclerView
 * and a title, and holds the Modules data for subclasses.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvilia.opencart.mobikul.model.gethomepage.Modules;

public abstract class HomeModuleBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleText;

  protected Modules modules;

  protected HomeModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, RecyclerView recyclerview, TextView title, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first LinearLayout argument, ll, becomes rootLayout.
    this.rootLayout = ll;
    this.recyclerView = recyclerview;
    this.titleText = title;
  }

}
