package app.dispatch;

/** Listener event that only checks the listener for null; {@code kind} selects the variant. */
public final class ConsumerSwitch implements events.ListenerSet.Consumer {
  /** Selects the variant. */
  public final int kind;
  @Override
  public final void accept(Object o) {
    switch (kind) {
      case 0: {
        ((ChainTarget) o).getClass();
        return;
      }
      case 1: {
        ((ChainTarget) o).getClass();
        return;
      }
      default: {
        ((ChainTarget) o).getClass();
        return;
      }
    }
  }
  /**
   * The builder is ignored; only kind is stored.
   */
  public ConsumerSwitch(ChainTarget.ChainBuilder builder, int kind) {
    this.kind = kind;
  }
}
