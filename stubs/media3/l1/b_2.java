// Stand-in for media3 CueGroup under its short name (media3-common, not served here).
package l1;

public class b_2 {
}
