// Stand-in for com.google.firebase.FirebaseApp (firebase-common); p8.d_2 is the same class under its
// short name and extends this one.
package core;

import com.google.firebase.components.Lazy;

public abstract class AppInstance {
    /** dataCollectionConfigStorage */
    public Lazy<config.DataCollectionConfig> collectionConfig;

    /** checkNotDeleted */
    public abstract void ensureActive();
}
