/*
 * Exposes the app bar's tool bar, title and logo as fields set once by the constructor, and holds
 * one AppTheme variable.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.model.AppTheme;

/**
 * The app bar of toolbar_main: tool bar with title and logo, styled by the AppTheme.
 */
public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView logoView;

  @Nullable
  protected AppTheme theme;

  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView titleView,
      ImageView logoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.logoView = logoView;
  }

  /**
   * This is abstract so the layout's subclass decides how a new theme reaches the views. getTheme
   * reads the protected theme field, which is null until something stores a theme there.
   */
  public abstract void setTheme(@Nullable AppTheme theme);

  @Nullable
  public AppTheme getTheme() {
    return theme;
  }
}
