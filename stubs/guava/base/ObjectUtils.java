// Stand-in for Guava com.google.common.base.Objects as media3 uses it.
package base;

import java.util.Objects;

public final class ObjectUtils {
    /** Objects.equal */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
