// Stand-in for firebase-components ComponentFactory.
package decoding;

public interface Decoder {
    /** create */
    Object decode(DecodeInput container);
}
