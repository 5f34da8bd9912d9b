// Stand-in for Guava's package-private com.google.common.math.MathPreconditions.
package checks;

public final class ArgumentChecker {
    /** checkNonNegative: returns x, or throws IllegalArgumentException when x is negative. */
    public static long requireNonNegative(String role, long x) {
        if (x < 0) {
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
        return x;
    }
}
