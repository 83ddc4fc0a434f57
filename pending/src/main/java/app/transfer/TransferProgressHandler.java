/*
 * Receives each progress value from the transfer promise and calls every ready listener on the
 * controller. The value is only checked for null, which throws NullPointerException, and is not
 * passed on.
 */
package app.transfer;

import java.util.Set;

import app.async.Async;
import app.async.Promise;

public final class TransferProgressHandler implements Async.ResultHandler<Float> {

  public final FileTransferController owner;

  public TransferProgressHandler(FileTransferController owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Promise prom, Object result) {
    Float bytesWritten = (Float) result;
    FileTransferController controller = this.owner;
    bytesWritten.getClass();
    Set<ReadyListener> listeners = controller.readyListeners;
    for (ReadyListener listener : listeners) {
      listener.onReady();
    }

  }
}
