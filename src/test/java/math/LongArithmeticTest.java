/*
 * Checks LongArithmetic.divideRounding against every RoundingMode, using 7/2 = 3.5, -7/2 = -3.5,
 * 5/2 = 2.5 and 7/3. It also checks gcd on ordinary pairs, a zero and a negative argument.
 */
package math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.RoundingMode;

import org.junit.Test;

public class LongArithmeticTest {
    @Test
    public void roundedDivisionFollowsEachModeAndGcdChecksItsArguments() {
        // 7/2 = 3.5, -7/2 = -3.5, 5/2 = 2.5, 7/3 = 2.33..
        assertEquals(3, LongArithmetic.divideRounding(7, 2, RoundingMode.DOWN));
        // DOWN truncates toward zero, so -3.5 becomes -3, while FLOOR below gives -4.
        assertEquals(-3, LongArithmetic.divideRounding(-7, 2, RoundingMode.DOWN));
        assertEquals(4, LongArithmetic.divideRounding(7, 2, RoundingMode.UP));
        assertEquals(-4, LongArithmetic.divideRounding(-7, 2, RoundingMode.UP));
        assertEquals(4, LongArithmetic.divideRounding(7, 2, RoundingMode.CEILING));
        // CEILING rounds toward positive infinity: -3.5 becomes -3, and UP gives -4.
        assertEquals(-3, LongArithmetic.divideRounding(-7, 2, RoundingMode.CEILING));
        assertEquals(3, LongArithmetic.divideRounding(7, 2, RoundingMode.FLOOR));
        assertEquals(-4, LongArithmetic.divideRounding(-7, 2, RoundingMode.FLOOR));
        assertEquals(4, LongArithmetic.divideRounding(7, 2, RoundingMode.HALF_UP));
        // On an exact half, HALF_DOWN goes toward zero (3) and HALF_UP away from it (4).
        assertEquals(3, LongArithmetic.divideRounding(7, 2, RoundingMode.HALF_DOWN));
        assertEquals(4, LongArithmetic.divideRounding(7, 2, RoundingMode.HALF_EVEN));
        // HALF_EVEN sends a tie to the even neighbour: 3.5 becomes 4, but 2.5 becomes 2.
        assertEquals(2, LongArithmetic.divideRounding(5, 2, RoundingMode.HALF_EVEN));
        // 2.33 is not a tie, so every HALF mode gives the nearest value, 2.
        assertEquals(2, LongArithmetic.divideRounding(7, 3, RoundingMode.HALF_UP));
        assertEquals(4, LongArithmetic.divideRounding(8, 2, RoundingMode.UNNECESSARY));
        // UNNECESSARY works only for exact quotients: 8/2 gives 4, but 7/2 throws.
        assertThrows(ArithmeticException.class, () -> LongArithmetic.divideRounding(7, 2, RoundingMode.UNNECESSARY));

        assertEquals(6, LongArithmetic.gcd(12, 18));
        // Zero with 5 gives 5, since every number divides zero.
        assertEquals(5, LongArithmetic.gcd(0, 5));
        assertEquals(1, LongArithmetic.gcd(17, 4));
        // A negative argument is rejected with IllegalArgumentException rather than having its
        // sign dropped.
        assertThrows(IllegalArgumentException.class, () -> LongArithmetic.gcd(-1, 2));
    }
}
