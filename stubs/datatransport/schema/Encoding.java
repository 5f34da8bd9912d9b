// Stand-in for datatransport Encoding (transport-api); app.encoding.Encoding and s5.b_2 are the same
// class under other names.
package schema;

public class Encoding {
}
