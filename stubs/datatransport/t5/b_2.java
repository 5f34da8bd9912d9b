// Stand-in for datatransport CctTransportBackend under its short name (transport-backend-cct 3.1.8);
// a_2 stands in for CctTransportBackend.HttpRequest, b_3 for CctTransportBackend.HttpResponse.
package t5;

import java.net.URL;

public abstract class b_2 {
    /** dataEncoder */
    public y8.d_2 a;
    /** readTimeout */
    public int g;

    public static final class a_2 {
        /** url */
        public URL a;
        /** requestBody */
        public com.google.android.datatransport.cct.internal.BatchedLogRequest b;
        /** apiKey */
        public String c;
    }

    public static final class b_3 {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
