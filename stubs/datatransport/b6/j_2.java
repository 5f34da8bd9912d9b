// Stand-in for datatransport Uploader under its short name.
package b6;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public abstract class j_2 {
    /** clientHealthMetricsStore */
    public ClientHealthMetricsStore i;
}
