// Stand-in for firebase-encoders-json JsonValueObjectEncoderContext under its short name.
package y8;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Encoding and closing throw UnsupportedOperationException here, unlike the library class, which
 * writes values through the registered encoders.
 */
public final class f_2 {
    public final JsonWriter b;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public f_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** add: encodes the object with the registered encoders */
    public f_2 f(Object value) throws IOException {
        throw new UnsupportedOperationException();
    }

    /** close */
    public void h() throws IOException {
        throw new UnsupportedOperationException();
    }
}
