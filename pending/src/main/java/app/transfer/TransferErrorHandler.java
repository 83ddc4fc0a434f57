/*
 * On a failed transfer, reports FileTransferStatus.Failed to the controller's own status
 * listeners. The cache's status and the controller's assistant are left unchanged.
 */
package app.transfer;

import java.util.Set;

import app.async.Async;
import app.status.FileTransferStatus;

public final class TransferErrorHandler implements Async.ErrorHandler {

  public final FileTransferController owner;

  public TransferErrorHandler(FileTransferController owner) {
    this.owner = owner;
  }

  @Override
  public final void onError(Throwable error) {
    FileTransferStatus status = FileTransferStatus.Failed;
    FileTransferController controller = this.owner;
    Set<StatusListener> listeners = controller.statusListeners;
    for (StatusListener listener : listeners) {
      listener.onStatusChanged(status);
    }
  }
}
