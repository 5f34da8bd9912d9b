// Stand-in for media3 androidx.media3.common.util.Consumer; m1.f_2 is its short name.
package listeners;

public interface Consumer extends m1.f_2 {
}
