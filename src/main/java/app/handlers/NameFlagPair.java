package app.handlers;

/**
 * Pairs a fixed name with a flag that, unlike the name, can be changed after construction.
 */
public final class NameFlagPair {
    public final String name;
    public boolean enabled;

    public NameFlagPair(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
