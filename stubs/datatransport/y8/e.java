// Stand-in for firebase-encoders-json JsonDataEncoderBuilder under its short name.
package y8;

import java.util.Map;

public abstract class e {
    /** objectEncoders */
    public Map a;
    /** valueEncoders */
    public Map b;
    /** fallbackEncoder (an ObjectEncoder) */
    public Object c;
    /** ignoreNullValues */
    public boolean d;
}
