/*
 * Plain holder of three strings and a raw HashMap, with no behaviour.
 */
package app.handlers;

import java.util.HashMap;

public class ItemData {
    public String first;
    public final HashMap fourth = new HashMap<>();
    public String second;
    public String third;
}
