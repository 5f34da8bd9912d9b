// Stand-in for datatransport Encoding (transport-api); schema.Encoding is the same class.
package app.encoding;

public class Encoding extends schema.Encoding {
}
