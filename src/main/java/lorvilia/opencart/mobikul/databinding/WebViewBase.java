/*
 * Abstract data binding base for a layout holding an app bar, a view and a WebView. Only the app
 * bar is exposed as a field.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebViewBase extends ViewDataBinding {

    public final AppBarLayout appBar;

    protected WebViewBase(Object object, View view, int localFieldCount, AppBarLayout appBarLayout, View view1, WebView webView) {
        super(object, view, localFieldCount);
        this.appBar = appBarLayout;
    }
}
