// Stand-in for datatransport AutoValue_TransportContext and its Builder (transport-runtime).
package transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Unlike AutoValue_TransportContext, it has no equals or hashCode, so contexts compare by
 * identity.
 */
public final class EventContextImpl extends EventContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    private EventContextImpl(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    public static final class Builder extends TransportContext.Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority;

        @Override
        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        @Override
        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Builds with null fields, where the generated builder throws IllegalStateException if the
         * backend name or priority is unset.
         */
        @Override
        public EventContext build() {
            return new EventContextImpl(backendName, extras, priority);
        }
    }
}
