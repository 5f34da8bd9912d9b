// Stand-in for datatransport Priority (transport-api).
package schema;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
