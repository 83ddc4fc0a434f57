/*
 * When a transfer promise completes, clears the controller's assistant, so later images are not
 * sent until a new assistant arrives. It also resets the cached status to empty.
 */
package app.transfer;

import app.async.Async;
import app.common.Maybe;

public final class TransferCompleteHandler implements Async.CompleteHandler {

  public final FileTransferController owner;

  public TransferCompleteHandler(FileTransferController owner) {
    this.owner = owner;
  }

  @Override
  public final void onComplete() {
    FileTransferController.LOG.log(2, "File transfer complete");
    FileTransferController controller = this.owner;
    Maybe state = controller.state = Maybe.EMPTY;

    FileTransferCache cache = controller.cache;
    cache.getClass();
    FileTransferCache.LOG.log(3, "Clearing file transfer state from cache.");
    cache.status = state;
  }
}
