/*
 * Abstract data-binding base for a toolbar layout with a save button and a cancel image. The
 * constructor passes the binding component, root view and local field count up to ViewDataBinding,
 * then stores the three views as non-null public final fields for callers to attach listeners to.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * A tool bar with cancel and save buttons; no variables.
 */
public abstract class ToolbarSaveBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonSave;

  /**
   * An AppCompatImageView, not a button; the save control is the ImageButton.
   */
  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final Toolbar toolbar;

  protected ToolbarSaveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonSave,
      AppCompatImageView cancelButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
  }
}
