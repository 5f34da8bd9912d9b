// Stand-in for datatransport EventInternal and its Builder (transport-runtime).
package transport;

public abstract class Event {
    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder addMetadata(String key, String value);

        public abstract Event build();
    }
}
