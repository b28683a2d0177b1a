/*
 * Gives the banner image binding a second name for its image: the constructor forwards both views
 * to ItemViewPagerBannerBinding and also keeps the RoundedImageView as imageView.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.github.ybq.android.spinkit.SpinKitView;
import com.rishabhharit.roundedimageview.RoundedImageView;

/**
 * The banner image bound as ItemViewPagerBannerBinding, with the image also as imageView.
 */
public abstract class ProfileImageBindingBase extends ItemViewPagerBannerBinding {
  @NonNull
  public final RoundedImageView imageView;

  protected ProfileImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView progressBar,
      RoundedImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount, progressBar, imageView);
    // Assigned only after super returns, so this field is null while that constructor runs.
    this.imageView = imageView;
  }
}
