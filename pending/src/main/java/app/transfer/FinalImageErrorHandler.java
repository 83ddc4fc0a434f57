/*
 * Logs a failed final-image load at level 5; no listener is notified and nothing is retried.
 */
package app.transfer;

import app.async.Async;

public final class FinalImageErrorHandler implements Async.ErrorHandler {

  public FinalImageErrorHandler() {}

  @Override
  public final void onError(Throwable error) {
    ImageTransferManager.LOG.logFormat(5, "Error encountered while producing final image:\n{}",
        new Object[]{error});
  }
}
