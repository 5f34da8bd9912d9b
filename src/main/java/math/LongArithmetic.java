/*
 * Static long helpers: division rounded by a chosen RoundingMode, greatest common divisor of
 * non-negative values, and multiplication that clamps to Long.MAX_VALUE or Long.MIN_VALUE instead
 * of wrapping.
 */
package math;

import java.math.RoundingMode;

import checks.ArgumentChecker;

public final class LongArithmetic {
    public static long divideRounding(long p, long q, RoundingMode mode) {
        // Calling getClass makes a null mode fail with NullPointerException before any division. A
        // zero q then throws ArithmeticException at the division.
        mode.getClass();
        long quotient = p / q;
        long remainder = p - (q * quotient);
        // Java division truncates toward zero, so an exact result returns here and every later
        // branch handles only inexact cases.
        if (remainder == 0) {
            return quotient;
        }
        // 1 when p and q have the same sign, -1 otherwise
        int sign = (int) ((p ^ q) >> 63) | 1;
        switch (mode) {
            // Reaching this case means the division was inexact, so it always throws.
            case UNNECESSARY:
                if (remainder != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return quotient;
            case DOWN:
                break;
            case UP:
                return quotient + sign;
            // Example for -7 / 2: the quotient is -3 and the sign is -1. CEILING keeps -3, while
            // FLOOR gives -4.
            case CEILING:
                return sign > 0 ? quotient + sign : quotient;
            case FLOOR:
                return sign < 0 ? quotient + sign : quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // halfDifference compares the remainder with half the divisor. For 7 / 2 the
                // quotient is 3 and the remainder 1, and 1 - (2 - 1) = 0 is a tie. A tie gives 4
                // under HALF_UP and under HALF_EVEN (because 3 is odd), and 3 under HALF_DOWN.
                long absRemainder = Math.abs(remainder);
                long halfDifference = absRemainder - (Math.abs(q) - absRemainder);
                boolean rounding = halfDifference == 0 ? mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (1 & quotient) != 0) : halfDifference > 0;
                return rounding ? quotient + sign : quotient;
            default:
                throw new AssertionError();
        }
        return quotient;
    }

    public static long gcd(long a, long b) {
        ArgumentChecker.requireNonNegative("a", a);
        ArgumentChecker.requireNonNegative("b", b);
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        int aTwos = Long.numberOfTrailingZeros(a);
        long x = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long y = b >> bTwos;
        // Binary GCD on the odd parts of both numbers
        while (x != y) {
            long delta = x - y;
            // minDeltaOrZero is delta when x < y and 0 otherwise. So x becomes |x - y| and y
            // becomes min(x, y) without a branch, and the even difference is then shifted down to
            // an odd value. Example for gcd(12, 18): the odd parts are 3 and 9, one step leaves x
            // = 3 and y = 3, and the result is 3 << 1 = 6.
            long minDeltaOrZero = delta & (delta >> 63);
            x = (delta - minDeltaOrZero) - minDeltaOrZero;
            y += minDeltaOrZero;
            x >>= Long.numberOfTrailingZeros(x);
        }
        return x << Math.min(aTwos, bTwos);
    }

    public static long saturatedMultiply(long a, long b) {
        // Leading zeros of a value plus those of its complement grow as the value needs fewer
        // bits. For 0 the total is 64. For 3 times 5 the sum is 62 + 61 = 123, above 65, so the
        // plain product 15 is returned. For 2^32 times 2^32 it is 62, below 64, so the result is
        // clamped.
        int aLeadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a);
        int bLeadingZeros = Long.numberOfLeadingZeros(b);
        int leadingZeros = Long.numberOfLeadingZeros(~b) + bLeadingZeros + aLeadingZeros;
        if (leadingZeros > 65) {
            return a * b;
        }
        // Long.MAX_VALUE when the signs agree, Long.MIN_VALUE otherwise
        long limit = Long.MAX_VALUE + ((a ^ b) >>> 63);
        // A negative a with b == Long.MIN_VALUE always overflows. For example, -1 times MIN_VALUE
        // gives a sum of exactly 65, which the count alone does not settle.
        if ((leadingZeros < 64) | ((b == Long.MIN_VALUE) & (a < 0))) {
            return limit;
        }
        long product = a * b;
        // With a sum of 64 or 65 the product may or may not fit, so it is checked by dividing
        // back. a != 0 avoids division by zero.
        if (a != 0 && product / a != b) {
            return limit;
        }
        return product;
    }
}
