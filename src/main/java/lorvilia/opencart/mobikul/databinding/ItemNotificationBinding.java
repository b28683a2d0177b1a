/*
 * Declares the data-binding holder for the item_notification row. It exposes message, time and
 * date texts, an icon, an arrow icon and the row layout, and provides inflate helpers that return
 * a detached row.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, ImageView icon, ImageView arrow, LinearLayout containerLay, ImageView time,
      TextView message1, LinearLayout date, TextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take arguments by position, and the names do not line up. arrowIcon comes from the
    // ImageView named time, timeText from message1, and dateText from messageTv, so go by the
    // field, not the argument name.
    this.messageText = message;
    this.iconView = icon;
    this.itemLayout = containerLay;
    this.arrowIcon = time;
    this.timeText = message1;
    this.dateText = messageTv;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, avoiding the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created with no parent and not attached, so the root has no container layout params until a
    // caller adds it to one.
    return ViewDataBinding.<ItemNotificationBinding>inflate(inflater, R.layout.item_notification, null, false, component);
  }
}
