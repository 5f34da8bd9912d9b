package app.handlers;

/**
 * enabled and result are mutable so a row's state can change after creation; title and times are
 * fixed.
 */
public final class MarketRecord {
    public final String openTime;
    public final String closeTime;
    public boolean enabled;
    public String result;

    public final String title;

    /**
     * enabled is unboxed, so a null Boolean throws NullPointerException here.
     */
    public MarketRecord(String title, String openTime, String closeTime, String result, Boolean enabled) {
        this.title = title;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.enabled = enabled;
        this.result = result;
    }
}
