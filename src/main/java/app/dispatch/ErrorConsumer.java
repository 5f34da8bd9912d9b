package app.dispatch;

import java.io.IOException;

/** Listener event that reports the response data of a failed load. */
public final class ErrorConsumer implements events.ListenerSet.Consumer {
  public final network.ResponseData data;
  @Override
  public final void accept(Object o) {
    // Only the response data reaches the listener; the holder, error and flag passed to the
    // constructor are dropped.
    network.ResponseData data = this.data;
    ((ChainTarget) o).onLoadError(data);
  }
  public ErrorConsumer(ChainTarget.ChainBuilder builder, network.RequestHolder holder, network.ResponseData data, IOException error, boolean flag) {
    this.data = data;
  }
}
