/*
 * Eagerly creates one shared instance and exposes a single fixed topic name through getTopics.
 */
package lorvilia.opencart.mobikul.topics;

public final class Topics {
    public static final Topics INSTANCE;
    private static final String[] topics;

    static {
        Topics instance = new Topics();
        INSTANCE = instance;
        topics = new String[]{"globalAndroid"};
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private Topics() {
    }

    public final String[] getTopics() {
        return topics;
    }
}
