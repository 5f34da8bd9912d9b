/*
 * Declares one callback that hands over a string and an untyped HashMap.
 */
package app.handlers;

import java.util.HashMap;

public interface KeyValueCallback {
    void onResult(String str, HashMap hashMap);
}
