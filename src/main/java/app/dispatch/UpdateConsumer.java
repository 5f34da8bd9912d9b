package app.dispatch;

/** Listener event that only checks the listener for null. */
public final class UpdateConsumer implements events.ListenerSet.Consumer {
  @Override
  public final void accept(Object o) {
    ((ChainTarget) o).getClass();
  }
  /**
   * All three arguments are ignored.
   */
  public UpdateConsumer(ChainTarget.ChainBuilder builder, results.ResultSource source, int value) {
  }
}
