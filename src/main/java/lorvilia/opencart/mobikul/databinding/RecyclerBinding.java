/*
 * Abstract binding for a screen made of an app bar, a toolbar view and a RecyclerView. All three
 * are public final fields, assigned once in the constructor from the views a subclass passes in.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final RecyclerView recyclerview;

  public final View toolbar;

  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerview, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }
}
