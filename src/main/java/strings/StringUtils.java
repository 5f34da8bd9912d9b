package strings;

/** String joins shared by the app's handlers. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Appends both texts to the builder and returns its content. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        // Returns the builder's whole content, so any text already in it comes before first and
        // second.
        return builder.toString();
    }

    /** Same as {@link #concat}. */
    public static String appendTo(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }
}
