/*
 * Abstract binding for a category card that holds the main image, a Lottie progress animation and
 * two nested RecyclerViews as public fields. It also has protected fields for the SubCategory
 * shown and its CategoryClickHandler, which subclasses can read and set.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rishabhharit.roundedimageview.RoundedImageView;

import lorvilia.opencart.mobikul.handlers.CategoryClickHandler;
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory;

public abstract class CategoryItemBinding2 extends ViewDataBinding {
  public final LottieAnimationView bottomProgressBar;

  public final RecyclerView childList;

  public final CardView mainCat;

  public final RoundedImageView mainImg;

  public final RecyclerView secondChildList;

  /**
   * Category bound to this card; it is protected so subclasses can assign and read it, and nothing
   * in this class sets it.
   */
  protected SubCategory mSubCategory;

  protected CategoryClickHandler mHandler;

  protected CategoryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView bottomProgressBar, CardView imgCvLayout, RecyclerView childList,
      CardView mainCat, RoundedImageView mainImg, RecyclerView secondChildList,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgressBar = bottomProgressBar;
    this.childList = childList;
    this.mainCat = mainCat;
    this.mainImg = mainImg;
    this.secondChildList = secondChildList;
  }
}
