// Stand-in for media3 androidx.media3.common.util.Consumer under its short name.
package m1;

public interface f_2 {
    void accept(Object value);
}
