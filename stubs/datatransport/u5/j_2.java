// Stand-in for datatransport BatchedLogRequest under its R8 name (transport-backend-cct).
package u5;

public abstract class j_2 {
}
