// Stand-in for datatransport TransportContext as Uploader uses it; transport.EventContext is the
// fuller stand-in.
package transport;

public abstract class TransportContext extends EventContext {
}
