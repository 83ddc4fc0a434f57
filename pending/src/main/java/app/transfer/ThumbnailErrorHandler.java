/*
 * Logs a failed thumbnail load at level 5; nothing is cached and thumbnail listeners are not
 * called.
 */
package app.transfer;

import app.async.Async;

public final class ThumbnailErrorHandler implements Async.ErrorHandler {

  public ThumbnailErrorHandler() {}

  @Override
  public final void onError(Throwable error) {
    ImageTransferManager.LOG.logFormat(5, "Error encountered while producing thumbnail image:\n{}",
        new Object[]{error});
  }
}
