package app.dispatch;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Creates a fixed value as a component; also serves as a listener event. */
public final class ValueHolder implements events.ListenerSet.Consumer, ComponentFactory {
  public final Object value;
  @Override
  public void accept(Object obj) {
    ((ChainTarget) obj).getClass();
  }

  public ValueHolder(Object value) {
    this.value = value;
  }

  /**
   * The builder and time are dropped; the context becomes the created value.
   */
  public ValueHolder(ChainTarget.ChainBuilder builder, Object context, long time) {
    this.value = context;
  }

  @Override
  public Object create(ComponentContainer input) {
    // The input is ignored; the same object is returned every time.
    return this.value;
  }
}
