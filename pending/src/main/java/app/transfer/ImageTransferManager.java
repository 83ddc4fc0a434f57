package app.transfer;

import android.content.Context;

import java.util.Set;

import logging.Logger;
import app.media.ImageData;
import app.tasks.TaskManager;
import app.util.ErrorMessages;

/**
 * Holds the context, cache and task manager used to produce thumbnail and final images, and the
 * listeners notified when a final image is complete.
 */
public final class ImageTransferManager {

  public static final Logger LOG =
      new Logger(ImageTransferManager.class.getSimpleName(), null);

  public final Context context;
  public final FileTransferCache cache;
  public final TaskManager taskManager;

  public final Set<ImageCompleteListener> listeners;

  public ImageTransferManager(final Builder builder) {
    // Starts empty. FileTransferController adds itself while it is being constructed.
    this.listeners = ErrorMessages.newSet();

    this.context = builder.context;
    this.cache = builder.cache;
    // The cache receives thumbnails, and the task manager runs both image loads.
    this.taskManager = builder.taskManager;
  }

  public interface ImageCompleteListener {

    void onImageComplete(ImageData image);
  }

  public static final class Builder {
    public Context context;
    public FileTransferCache cache;
    public TaskManager taskManager;

  }
}
