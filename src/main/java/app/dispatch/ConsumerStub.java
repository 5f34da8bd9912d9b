package app.dispatch;

/** Listener event that only checks the listener for null. */
public final class ConsumerStub implements events.ListenerSet.Consumer {
  @Override
  public final void accept(Object o) {
    ((ChainTarget) o).getClass();
  }
  /**
   * All arguments are ignored.
   */
  public ConsumerStub(ChainTarget.ChainBuilder builder, int first, int second) {
  }
}
