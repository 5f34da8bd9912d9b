// Stand-in for datatransport ClientHealthMetricsStore under its R8 name.
package c6;

public interface c_2 {
    /** loadClientMetrics */
    Object j();

    /** resetClientMetrics */
    void v();
}
