package app.dispatch;

/** Listener event that only checks the listener for null. */
public final class ConsumeNoop implements events.ListenerSet.Consumer {
  /**
   * Fails on null or on a non-ChainTarget listener, otherwise does nothing.
   */
  @Override
  public final void accept(Object o) {
    ((ChainTarget) o).getClass();
  }
  public ConsumeNoop(ChainTarget.ChainBuilder builder, boolean flag) {
  }
}
