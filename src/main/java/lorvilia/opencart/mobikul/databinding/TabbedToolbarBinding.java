/*
 * Declares the data-binding holder for a screen with an app bar, a toolbar, a TabLayout and a
 * ViewPager, each stored as a public field.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  protected TabbedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout appBar1, ViewPager viewPager, TabLayout videosRv,
      TextView faqRv, Toolbar collapsingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.viewPager = viewPager;
    // tabLayout is filled from the videosRv argument and toolbar from collapsingBar, matched by
    // position rather than by name.
    this.tabLayout = videosRv;
    this.toolbar = collapsingBar;
  }
}
