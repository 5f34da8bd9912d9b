// Stand-in for firebase-messaging SharedPreferencesQueue.
package messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class TokenStore {
    /** internalQueue */
    public ArrayDeque<String> items;
    /** sharedPreferences */
    public SharedPreferences preferences;
    /** queueName */
    public String key;
    /** itemSeparator */
    public String separator;
}
