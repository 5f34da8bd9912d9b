// Stand-in for com.google.firebase.FirebaseApp under its short name.
package p8;

import com.google.firebase.components.Lazy;

public abstract class d_2 extends core.AppInstance {
    /** dataCollectionConfigStorage */
    public Lazy<i9.a_2> g;

    /** checkNotDeleted */
    public abstract void a();
}
