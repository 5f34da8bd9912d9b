package app.dispatch;

/** Listener event that only checks the listener for null; {@code kind} selects the variant. */
public final class ConsumeLoader implements events.ListenerSet.Consumer {
  /** Selects the variant. */
  public final int kind;
  /**
   * The cast throws ClassCastException for a non-ChainTarget and getClass throws
   * NullPointerException for null; nothing else happens.
   */
  @Override
  public final void accept(Object o) {
    switch (kind) {
      case 0: {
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
   * The builder and request are not kept; only kind is stored.
   */
  public ConsumeLoader(ChainTarget.ChainBuilder builder, requests.Request request, int kind) {
    this.kind = kind;
  }
}
