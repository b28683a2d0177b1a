/*
 * Abstract binding that keeps only the main RecyclerView of its layout, as recyclerView. The
 * carousel layout, event layout and carousel title reach the constructor but are not stored.
 * homeData holds a HomeDataModel for subclasses, and no setter for it is declared here.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

public abstract class HomeRecyclerBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;
	protected HomeDataModel homeData;

	protected HomeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
			  LinearLayout carouselLayout,
			RecyclerView mainRecyclerView, TextView carouselTitle,
			  LinearLayout eventLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = mainRecyclerView;
	}
}
