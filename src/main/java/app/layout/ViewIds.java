package app.layout;

import com.marsil.app.R;

/**
 * Aliases for view ids from the app's R class.
 */
public final class ViewIds {

    public static final int buttonId = R.id.third_button_id;

    public static final int listId = R.id.second_list_id;

    public static final int toolbarId = R.id.first_toolbar_id;

    public static final int titleId = R.id.first_title_id;

    public static final int webView = R.id.webView;

}
