// Stand-in for androidx.core ViewPropertyAnimatorCompat under its R8 name.
package m0;

public final class r0_2 {
}
