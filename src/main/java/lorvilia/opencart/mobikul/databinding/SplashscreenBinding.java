/*
 * Exposes the logo and video views of the splash layout as public fields. It holds a
 * CustomerViewModel that subclasses set through the abstract setViewModel; getViewModel returns
 * whatever was last stored, or null before any call.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.session.CustomerViewModel;

/**
 * The splash screen of activity_splashscreen: a logo image or a splash video.
 */
public abstract class SplashscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final VideoView videoView;

  /**
   * Written by the subclass setter and read back unchanged by getViewModel.
   */
  @Nullable
  protected CustomerViewModel viewModel;

  protected SplashscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

  @Nullable
  public CustomerViewModel getViewModel() {
    return viewModel;
  }
}
