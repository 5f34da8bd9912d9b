// Stand-in for the DataEncoder that firebase-encoders-json's JsonDataEncoderBuilder builds, under its
// short name.
package y8;

public abstract class d_2 {
    /** the builder whose encoders it uses */
    public e a;
}
