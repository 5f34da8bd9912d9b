// Stand-in for media3 PlayerId (media3-exoplayer, not served here).
package app.dispatch;

public final class AllocationToken {
}
