/*
 * Abstract binding for an option-selection layout with a header, an option list, a spinner, a
 * checkbox, and apply and clear buttons in a footer. The constructor receives many views but keeps
 * only some of them in fields. getOptionHandler reads the protected handler field, while the
 * setter that fills that field is left to a generated subclass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.handlers.OptionHandler;

public abstract class OptionsLayoutBinding extends ViewDataBinding {
	public final AppCompatButton applyButton;

	public final CheckBox checkBox;

	public final AppCompatButton clearButton;

	public final LinearLayout containerLayout;

	public final FrameLayout frame;

	public final ImageView iconImage;

	public final LinearLayout optionsLayout;

	public final TextView priceText;

	public final TextView titleText;
	public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
	public final Spinner optionSpinner;

	/**
	 * Null until something assigns it; getOptionHandler returns it as is.
	 */
	protected OptionHandler optionHandler;

	/**
	 * frame holds the view passed as optionAddImageFrame, and titleText holds the titleText
	 * parameter, not headerTitle. The other frames, image views, text views and the scroll view
	 * are not stored and can only be found through the root.
	 */
	protected OptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout containerLayout,  LinearLayout headerLayout,
			AppCompatButton applyButton, Spinner optionSpinner,
			LinearLayout footerLayout,  TextView headerTitle,
			TextView priceText, ImageView logo,
			ImageView moreIcon, ImageView optionLeftImage, ImageView optionRightImage,
			ImageView radioButton, ImageView iconImage,
			ImageView custSP1, ImageView custSP2, ImageView custSP3,
			ImageView optionImage,
			  LinearLayout optionsListView,
			FrameLayout optionAddImageFrame,
			FrameLayout optionCurImageFrame,
			FrameLayout optionImageFrame,
			  FrameLayout optionTitle,
			FrameLayout valueFrame,
			CardView titleFrame,
			LinearLayout optionsLayout,
			AppCompatButton clearButton,
			  ScrollView scrollView,
			CheckBox checkBox,
			  TextView optionCurImageView,
			TextView optionTitleImageView,
			  TextView adapterOptionText,
			TextView tvOptionName,
			TextView tvOptionTextView,
			TextView titleText,
			TextView optionTitleTextView,
			TextView valueTextview,
			TextView optionTitleTextMessage,
			TextView tvOptionText,
			View optionCurImageTextView,
			View optionTitleImageTextView,
			View tvOption,
			View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
		this.applyButton = applyButton;
		this.optionSpinner = optionSpinner;
		this.footerLayout = footerLayout;
		this.titleText = titleText;
		this.priceText = priceText;
		this.iconImage = iconImage;
		this.frame = optionAddImageFrame;
		this.optionsLayout = optionsLayout;
		this.clearButton = clearButton;
		this.checkBox = checkBox;
	}
	/**
	 * May return null if no handler has been assigned, so callers need to check before using the
	 * result.
	 */
	public OptionHandler getOptionHandler() {
		return optionHandler;
	}

	public abstract void setOptionHandler(OptionHandler optionHandler);
}
