// Stand-in for firebase-components ComponentContainer.
package decoding;

public interface DecodeInput {
}
