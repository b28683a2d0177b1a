/*
 * Abstract binding for a search screen that keeps five of its views: a back icon, a second icon
 * stored as clearIcon, the auto-complete search field, the result list and the empty-result text.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchLayoutBinding extends ViewDataBinding {
	public final TextView emptyText;

	public final ImageView backIcon;
    public final ImageView clearIcon;

	public final RecyclerView resultList;

	public final AutoCompleteTextView searchView;

	/**
	 * clearIcon holds the view passed as barcodeIcon, and emptyText holds the one passed as
	 * emptyResult. The trending, top, recent and category lists, the dividers, the scroll
	 * containers, the filter button and the chips are received but not stored.
	 */
	protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, LinearLayout customCategories,
						   RecyclerView trending, LinearLayout divider1,
						   RecyclerView rvTop, LinearLayout divider2, ImageView barcodeIcon,
						   RecyclerView rvRecent, LinearLayout divider3,
						   ImageView btnFilter, RecyclerView rvCategories, LinearLayout divider4,
						   RecyclerView rvTrending, LinearLayout mainView, NestedScrollView scrollView,
						   NestedScrollView suggestionsContainer, AutoCompleteTextView editSearch,
						   RecyclerView resultList, TextView emptyResult, TextView chip1, TextView chip2, TextView chip3,
						   TextView chip4) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backIcon = btnBack;
		this.clearIcon = barcodeIcon;
		this.searchView = editSearch;
		this.resultList = resultList;
		this.emptyText = emptyResult;
	}
}
