/*
 * Abstract binding for a navigation drawer screen. It stores the content FrameLayout as its only
 * public field and passes the component, root and field count up to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class NavigationDrawerBinding extends ViewDataBinding {
  public final FrameLayout contentFrameLayout;

  protected NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrameLayout, DrawerLayout drawerLayout,
      ExpandableListView navList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrameLayout = contentFrameLayout;
  }
}
