package lorvilia.opencart.mobikul;

import com.marsil.app.R;

/**
 * Aliases for view ids from the app's R class, looked up by screens that find their views by id.
 */
public final class ViewIds {

    public static final int contentFrame = R.id.contentFrame;

    public static final int desc = R.id.desc;

    public static final int error_tv = R.id.error_tv;

    public static final int instructionText = R.id.instructionText;

    public static final int llMainPage = R.id.llMainPage;

    public static final int scannerIcon = R.id.scannerIcon;

    public static final int scrollView = R.id.scrollView;

    public static final int shop = R.id.shop;

    public static final int title = R.id.title;

    public static final int toolbar = R.id.toolbar;

    public static final int webView = R.id.webView;

    private ViewIds() {
    }
}
