/*
 * Shared state for one file transfer: thumbnails keyed by id, the latest transfer status, and
 * listener sets. ThumbnailCacher fills the thumbnail map and notifies thumbnail listeners.
 * ThumbnailComposer stores each received status and notifies status listeners, and it passes
 * assistants to the assistant listeners. TransferCompleteHandler clears the status.
 */
package app.transfer;

import java.util.Set;

import app.assistant.FileTransferAssistant;
import app.common.Maybe;
import logging.Logger;
import app.media.Thumbnail;
import app.status.FileTransferStatus;
import app.util.ErrorMessages;

/**
 * Caches thumbnails and the latest file transfer status, and holds the listeners notified of them.
 */
public final class FileTransferCache {

  public static final Logger LOG =
      new Logger(FileTransferCache.class.getSimpleName(), null);

  public final androidx.collection.ArrayMap<String, Thumbnail> thumbnailCache;
  /**
   * Starts as Maybe.EMPTY and is set back to it when a transfer completes.
   */
  public Maybe<FileTransferStatus> status;

  public final Set<ThumbnailListener> thumbnailListeners;
  public final Set<AssistantListener> assistantListeners;
  public final Set<StatusListener> statusListeners;

  public FileTransferCache() {
    this.thumbnailCache = new androidx.collection.ArrayMap<>();
    this.status = Maybe.EMPTY;

    this.thumbnailListeners = ErrorMessages.newSet();
    this.assistantListeners = ErrorMessages.newSet();
    this.statusListeners = ErrorMessages.newSet();
  }

  public interface AssistantListener {

    void onAssistantReady(FileTransferAssistant assistant);
  }
}
