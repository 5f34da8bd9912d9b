// Stand-in for datatransport Uploader under its R8 name.
package b6;

public abstract class j_2 {
    /** clientHealthMetricsStore */
    public c6.c_2 i;
}
