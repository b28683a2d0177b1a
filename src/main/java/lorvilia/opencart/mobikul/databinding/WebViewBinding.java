/*
 * Binds a web page screen. The root LinearLayout, app bar, toolbar and WebView are mapped once and
 * handed to WebViewBase. No data is bound, so executeBindings only clears the pending bits, and
 * hasPendingBindings turns false after the first pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.marsil.app.R;

public class WebViewBinding extends WebViewBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
	}

	// views
	private final LinearLayout container;

	private long mDirtyFlags = -1L;

	public WebViewBinding(DataBindingComponent bindingComponent, View root) {
		// Four slots hold the container at 0, the app bar at 1 (mapped by position), and the
		// toolbar and WebView ids at 2 and 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (View) bindings[2]
                , (WebView) bindings[3]);
		// The app bar is mapped by position, so its tag is cleared just like the container's.
		appBar.setTag(null);
		container = (LinearLayout) bindings[0];
		container.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
