package app.transfer;

import app.status.FileTransferStatus;

/**
 * Listens for FileTransferStatus changes.
 */
public interface StatusListener {

  /**
   * The cache and FileTransferController each keep their own set of these listeners.
   */
  void onStatusChanged(FileTransferStatus status);
}
