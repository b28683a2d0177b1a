/*
 * Declares the data-binding holder for a home-page section with a banner ViewPager and a section
 * layout. It has bindable HomeDataModel and BannerSection variables.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import lorvilia.opencart.mobikul.model.gethomepage.BannerSection;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

public abstract class HomeSectionBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final LinearLayout sectionLayout;

  /**
   * No setters are declared here for these variables, so only subclasses or same-package code can
   * assign them.
   */
  @Bindable
  protected HomeDataModel homeData;

  @Bindable
  protected BannerSection bannerSection;

  protected HomeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager bannerPager, LinearLayout dotsLayout, LinearLayout sectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two view fields are filled from the first and third view arguments.
    this.bannerPager = bannerPager;
    this.sectionLayout = sectionLayout;
  }
}
