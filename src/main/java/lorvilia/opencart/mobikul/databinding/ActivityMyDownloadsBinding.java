/*
 * Holds the downloads screen's views as final fields, each filled once by the constructor from
 * views the subclass found in the inflated layout. Screens read these fields directly instead of
 * looking the views up. There are no setters, because the class declares no variables.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The downloads screen of activity_my_downloads: tool bar, the list of downloads with a progress bar for further pages, a progress view and an error text.
 */
public abstract class ActivityMyDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ProgressBar mydownloadsprogress;

  @NonNull
  public final LinearLayout mydownloadsContainer;

  @NonNull
  public final ListView mydownloadsLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ProgressBar myDownloadableProductRequestBar;

  /**
   * A subclass must pass the views in this exact order. _localFieldCount is the number of
   * observables it tracks; the downloads subclass passes 0.
   */
  protected ActivityMyDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout toolbarContainer,
      ProgressBar mydownloadsprogress,
      LinearLayout mydownloadsContainer,
      ListView mydownloadsLayout,
      TextView errorTv,
      ProgressBar myDownloadableProductRequestBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarContainer = toolbarContainer;
    this.mydownloadsprogress = mydownloadsprogress;
    this.mydownloadsContainer = mydownloadsContainer;
    this.mydownloadsLayout = mydownloadsLayout;
    this.errorTv = errorTv;
    this.myDownloadableProductRequestBar = myDownloadableProductRequestBar;
  }
}
