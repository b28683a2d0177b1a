/*
 * Holds fixed keys shared across the app: result codes 0 for success and 1 for failure, and three
 * strings that put the package name in front of a receiver action, a result-data key and a
 * location extra. A single instance, built in the static initializer, exposes them through getters
 * that read the static fields directly.
 */
package lorvilia.opencart.mobikul;

public final class AppKeys {
    private static final int resultOk;
    private static final int resultFailed;
    public static final AppKeys instance;
    private static String receiverAction;
    private static String resultDataKey;
    private static String locationDataExtra;

    static {
        resultOk = 0;
        resultFailed = 1;
        receiverAction = "lorvilia.opencart.mobikul.RECEIVER";
        resultDataKey = "lorvilia.opencart.mobikul.RESULT_DATA_KEY";
        locationDataExtra = "lorvilia.opencart.mobikul.LOCATION_DATA_EXTRA";
        // The instance is made before the strings are rebuilt, which does no harm because every
        // getter reads the static fields at call time.
        instance = new AppKeys();
        // Each rebuilt value equals the literal assigned above, for example
        // "lorvilia.opencart.mobikul" + ".RECEIVER".
        receiverAction = new StringBuilder().append("lorvilia.opencart.mobikul").append(".RECEIVER").toString();
        resultDataKey = new StringBuilder().append("lorvilia.opencart.mobikul").append(".RESULT_DATA_KEY").toString();
        locationDataExtra = new StringBuilder().append("lorvilia.opencart.mobikul").append(".LOCATION_DATA_EXTRA").toString();
    }

    private AppKeys() {}

    public final int getResultOk() {
        return resultOk;
    }

    public final int getResultFailed() {
        return resultFailed;
    }

    public final String getReceiverAction() {
        return receiverAction;
    }

    public final String getResultDataKey() {
        return resultDataKey;
    }

    public final String getLocationDataExtra() {
        return locationDataExtra;
    }
}
