// Stand-in for play-services-basement ConnectionTracker.
package availability;

public final class AvailabilityChecker {
    private static volatile AvailabilityChecker instance;

    public static AvailabilityChecker getInstance() {
        if (instance == null) {
            synchronized (AvailabilityChecker.class) {
                if (instance == null) {
                    instance = new AvailabilityChecker();
                }
            }
        }
        return instance;
    }
}
