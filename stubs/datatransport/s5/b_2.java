// Stand-in for datatransport Encoding under its R8 name; schema.Encoding is the same class.
package s5;

public class b_2 extends schema.Encoding {
}
