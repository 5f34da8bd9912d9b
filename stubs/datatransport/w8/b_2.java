// Stand-in for firebase-encoders EncodingException under its R8 name.
package w8;

public class b_2 extends RuntimeException {
}
