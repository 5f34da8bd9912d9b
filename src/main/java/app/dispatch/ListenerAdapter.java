/*
 * Serves both as a listener event that only casts its listener and as a processor source. The
 * constructor keeps neither argument.
 */
package app.dispatch;

/** Listener event that also supplies the single available processor. */
public final class ListenerAdapter implements events.ListenerSet.Consumer, processing.ProcessorSource {
  @Override
  public void accept(Object obj) {
    ((ChainTarget) obj).getClass();
  }

  @Override
  public processing.Processor[] processors() {
    // Each call builds a fresh array and processor.
    return new processing.Processor[] {new processors.ProcessorImpl()};
  }

  public ListenerAdapter(ChainTarget.ChainBuilder builder, boolean flag) {
  }
}
