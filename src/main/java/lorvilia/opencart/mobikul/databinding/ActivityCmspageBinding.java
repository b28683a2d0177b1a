package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * An information page of activity_cmspage: the tool bar (a Toolbar with id toolbar and a title TextView with id title) above a WebView.
 */
public abstract class ActivityCmspageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout toolbarView;

  @NonNull
  public final WebView webView;

  protected ActivityCmspageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout toolbarView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
    this.webView = webView;
  }
}
