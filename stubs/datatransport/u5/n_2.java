// Stand-in for datatransport LogResponse under its R8 name (transport-backend-cct).
package u5;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class n_2 {
    /** nextRequestWaitMillis */
    public long a;

    /** fromJson: reads nextRequestWaitMillis, given as a number or a string. */
    public static n_2 a(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    n_2 response = new n_2();
                    response.a = jsonReader.peek() == JsonToken.STRING
                            ? Long.parseLong(jsonReader.nextString())
                            : jsonReader.nextLong();
                    return response;
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
