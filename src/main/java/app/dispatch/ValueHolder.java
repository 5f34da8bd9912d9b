package app.dispatch;

/** Returns a fixed value when decoding; also serves as a listener event. */
public final class ValueHolder implements events.ListenerSet.Consumer, decoding.Decoder {
  public final Object value;
  @Override
  public void accept(Object obj) {
    ((ChainTarget) obj).getClass();
  }

  public ValueHolder(Object value) {
    this.value = value;
  }

  /**
   * The builder and time are dropped; the context becomes the decoded value.
   */
  public ValueHolder(ChainTarget.ChainBuilder builder, Object context, long time) {
    this.value = context;
  }

  @Override
  public Object decode(decoding.DecodeInput input) {
    // The input is ignored; the same object is returned every time.
    return this.value;
  }
}
