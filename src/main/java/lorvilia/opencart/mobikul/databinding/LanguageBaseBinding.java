/*
 * Declares a binding that holds only view references for a language choice card: two radio
 * buttons, a continue button, the card and the layout holding them. It has no variables, no rebind
 * logic and no inflate method of its own, so a subclass must supply the inflated views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The language chooser card: two radio buttons and a continue button; no variables.
 */
public abstract class LanguageBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton arabicRb;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final AppCompatRadioButton englishRb;

  @NonNull
  public final LinearLayout llLangauge;

  /**
   * Parameter order fixes which view lands in which field, so a subclass must pass them in exactly
   * this order.
   */
  protected LanguageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton arabicRb,
      CardView cardView,
      MaterialButton continueBtn,
      AppCompatRadioButton englishRb,
      LinearLayout llLangauge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arabicRb = arabicRb;
    this.cardView = cardView;
    this.continueBtn = continueBtn;
    this.englishRb = englishRb;
    this.llLangauge = llLangauge;
  }
}
