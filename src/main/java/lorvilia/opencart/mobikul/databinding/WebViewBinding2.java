/*
 * Abstract binding for a screen with a title, a toolbar and a WebView. It keeps no view fields and
 * only forwards the component, root and field count to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {
  protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
