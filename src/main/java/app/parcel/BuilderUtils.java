package app.parcel;

public class BuilderUtils {
    /**
     * Replaces every occurrence of from with to, in place. An empty from changes nothing.
     */
    public static void replace(final StringBuilder builder, final String from, final String to) {
        if (from.isEmpty()) {
            return;
        }
        int index = builder.indexOf(from);
        while (index != -1) {
            builder.replace(index, index + from.length(), to);
            index = builder.indexOf(from, index + to.length());
        }
    }
}
