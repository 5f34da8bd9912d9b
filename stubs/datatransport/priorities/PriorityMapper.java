// Stand-in for datatransport PriorityMapping (transport-runtime).
package priorities;

import com.google.android.datatransport.Priority;

public final class PriorityMapper {
    public static int toInt(Priority priority) {
        switch (priority) {
            case DEFAULT:
                return 0;
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                throw new IllegalArgumentException("PriorityMapping is missing known Priority value " + priority);
        }
    }
}
