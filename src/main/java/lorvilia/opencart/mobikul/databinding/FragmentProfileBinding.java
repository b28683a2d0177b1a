/*
 * Abstract binding for fragment_profile that exposes the address, order and wishlist sections,
 * their recyclers, and the name, contact, logout and version text views. The constructor receives
 * every view of the layout but keeps only some in fields. A generated subclass implements the
 * setters for a CustomerViewModel, a MainActivityHandler and a HomeDataModel. Instances come from
 * inflate, which inflates fragment_profile and casts the result to this type.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import lorvilia.opencart.mobikul.handlers.MainActivityHandler;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;
import lorvilia.opencart.mobikul.session.CustomerViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
	public final LinearLayout addressLayout;

	public final TextView addressText;

	public final TextView editText;

	public final TextView emailText;

	public final LinearLayout ordersLayout;

	public final RecyclerView ordersRecycler;

	public final TextView logoutText;

	public final TextView orderCountText;

	public final TextView phoneText;

	public final RecyclerView recyclerView;
    public final TextView versionText;

	public final LinearLayout wishlistLayout;

	public final RecyclerView wishlistRecycler;
	public final TextView nameText;

	protected CustomerViewModel profileModel;

	protected MainActivityHandler mainHandler;

	protected HomeDataModel homeData;

	/**
	 * Several fields take differently named parameters: recyclerView holds addressRecycler,
	 * editText holds ordersButtonSave, logoutText holds logoutButton and versionText holds
	 * nameTextAlwaysShown. Views such as profileImage, subtitleTV and the address separators are
	 * passed in but not stored, so they can only be found through getRoot(). Read this mapping
	 * before treating a field as the view its name suggests.
	 */
	protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView addressRecycler,
         TextView nameTV,
			TextView subtitleTV,
			TextView emailTV, TextView phoneTV,
			ImageView profile,
			LinearLayout addressLayout,
			LinearLayout orderLayout,
			LinearLayout wishlistLayout,
			  View addressSeparator,
			View addressSeparatorTop,
         TextView addressText,
			TextView orderCountTV, CircleImageView profileImage,
			 RecyclerView orderRecycler,
			RecyclerView rvWishlist,
			  LinearLayout wishonlyLayout,
			TextView logoutButton,
			TextView ordersButtonSave,
			  TextView ordersButtonCommentExist,
			TextView idAddress1,
         TextView nameTextAlwaysShown) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = addressRecycler;
		this.nameText = nameTV;
		this.emailText = emailTV;
		this.phoneText = phoneTV;
		this.ordersLayout = orderLayout;
		this.wishlistLayout = wishlistLayout;
		this.addressLayout = addressLayout;
		this.addressText = addressText;
		this.orderCountText = orderCountTV;
		this.ordersRecycler = orderRecycler;
		this.wishlistRecycler = rvWishlist;
		this.logoutText = logoutButton;
		this.editText = ordersButtonSave;
        this.versionText = nameTextAlwaysShown;
	}

	public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		// The returned view is attached to root only when attachToRoot is true. Otherwise root
		// only supplies layout parameters.
		return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile,
				root, attachToRoot, component);
	}

	/**
	 * These three setters are abstract here, so how each value is stored and when views rebind
	 * depends on the subclass.
	 */
	public abstract void setProfileModel(CustomerViewModel profileModel);

	public abstract void setMainHandler(MainActivityHandler mainHandler);

	public abstract void setHomeData(HomeDataModel homeData);
}
