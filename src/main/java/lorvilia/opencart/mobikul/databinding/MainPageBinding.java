/*
 * Binding base for a main page layout. It keeps the progress bar and toolbar as public fields, and
 * getHandler exposes a MainActivityHandler field that stays null until it is assigned. The
 * constructor receives five views but keeps only these two, and the model setter is left to the
 * concrete subclass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.handlers.MainActivityHandler;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

public abstract class MainPageBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    protected MainActivityHandler mainHandler;

    protected MainPageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llMainPage, ProgressBar progressBar, NestedScrollView scrollView,
        TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setModel(HomeDataModel model);

    public MainActivityHandler getHandler() {
        return mainHandler;
    }

}
