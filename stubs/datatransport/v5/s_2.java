// Stand-in for datatransport TransportContext under its R8 name; transport.EventContext is the fuller
// stand-in.
package v5;

public abstract class s_2 extends transport.EventContext {
}
