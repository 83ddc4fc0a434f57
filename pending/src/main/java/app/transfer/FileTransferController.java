package app.transfer;

import java.util.Set;

import app.assistant.FileTransferAssistant;
import app.async.Promise;
import app.common.Consumer;
import app.common.Maybe;
import logging.Logger;
import app.media.ImageData;
import app.util.ErrorMessages;

/**
 * Hands completed images to the current FileTransferAssistant and reports transfer progress
 * and failures to its listeners.
 */
public final class FileTransferController implements ImageTransferManager.ImageCompleteListener,
    FileTransferCache.AssistantListener {

  /**
   * Logs under the ImageTransferManager tag, so its lines share that tag.
   */
  public static final Logger LOG =
      new Logger(ImageTransferManager.class.getSimpleName(), null);

  public final FileTransferCache cache;

  public Maybe<FileTransferAssistant> state;

  public final Set<ReadyListener> readyListeners = ErrorMessages.newSet();
  public final Set<StatusListener> statusListeners = ErrorMessages.newSet();

  public FileTransferController(Builder builder) {
    this.state = Maybe.EMPTY;
    this.cache = builder.cache;

    // Both the builder's cache and its manager must be non-null. This object registers for
    // assistants and for completed images.
    this.cache.assistantListeners.add(this);
    builder.manager.listeners.add(this);
  }

  /**
   * Passes the completed image to the current FileTransferAssistant, if there is one.
   *
   * @param image the image which has been successfully created
   */
  @Override
  public final void onImageComplete(final ImageData image) {
    // Images that complete while no assistant is held are dropped, not queued.
    Maybe<FileTransferAssistant> state = this.state;

    final Consumer consumer = new Consumer() {

      @Override
      public final void accept(Object o) {
        FileTransferAssistant assistant = (FileTransferAssistant) o;
        final byte[] src = image.bytes;
        // Each image starts its own transfer, with its own progress, completion and error
        // handlers.
        final Promise prom = assistant.transfer(image.type, src);
        prom.addResultHandler(new TransferProgressHandler(FileTransferController.this));
        prom.addCompleteHandler(new TransferCompleteHandler(FileTransferController.this));
        prom.addErrorHandler(new TransferErrorHandler(FileTransferController.this));
      }
    };
    Object value = state.value;
    if (value != null) {
      consumer.accept(value);
    }
  }

  /**
   * Receives a FileTransferAssistant.
   *
   * @param assistant the FileTransferAssistant
   */
  @Override
  public final void onAssistantReady(FileTransferAssistant assistant) {
    // A new assistant replaces the previous one, so only the latest receives images.
    this.state = new Maybe<>(assistant);
  }

  public static class Builder {
    public ImageTransferManager manager;
    public FileTransferCache cache;

    public Builder() {}
  }
}
