/*
 * Abstract binding for one recent-search row. It holds a LinearLayout container plus nullable
 * @Bindable WordEntity and RecentSearchHandler properties, set through abstract setters. Static
 * inflate methods build it from recent_search_item_layout.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.RecentSearchHandler;
import lorvilia.opencart.mobikul.roomdatabase.WordEntity;

public abstract class RecentSearchItemBinding2 extends ViewDataBinding {

	@NonNull
	public final LinearLayout container;

	/**
	 * Annotated nullable, so subclass code that reads recentSearch must allow for null.
	 */
	@Nullable
	@Bindable
	protected WordEntity recentSearch;

	@Nullable
	@Bindable
	protected RecentSearchHandler handler;

	/**
	 * The ImageView argument comes first and the container second. Only the container is kept.
	 */
	protected RecentSearchItemBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
		                               ImageView imageView7Image,
		                               LinearLayout container) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
	}

	@NonNull
	public static RecentSearchItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
		                                         boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecentSearchItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
		                                         boolean attachToRoot,
		                                         @Nullable Object bindingComponent) {
		// With attachToRoot true, the row is added to root at once. With false, root only lends
		// layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.recent_search_item_layout, root, attachToRoot, bindingComponent);
	}

	public abstract void setRecentSearch(@Nullable WordEntity recentSearch);

	public abstract void setHandler(@Nullable RecentSearchHandler handler);
}
