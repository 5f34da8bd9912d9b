// Stand-in for a media3 value holder read by a Function lambda (origin not pinned).
package models;

public class Holder {
    public Object value;
}
