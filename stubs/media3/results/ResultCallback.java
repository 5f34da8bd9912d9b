// Stand-in for media3 FlagSet as ListenerSet.IterationFinishedEvent passes it; media.ResultCallback
// is the fuller stand-in of the same class.
package results;

public class ResultCallback extends media.ResultCallback {
}
