/*
 * Receives the finished image from the final-image load that ThumbnailComposer submits. It passes
 * the image to every ImageCompleteListener registered on the manager, such as
 * FileTransferController, which registers itself when built.
 */
package app.transfer;

import app.async.Async;
import app.async.Promise;
import app.media.ImageData;

public final class FinalImageSuccessHandler implements Async.ResultHandler<ImageData> {

  public final ImageTransferManager manager;

  public FinalImageSuccessHandler(ImageTransferManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onResult(Promise prom, Object result) {
    ImageData image = (ImageData) result;
    for (ImageTransferManager.ImageCompleteListener listener : this.manager.listeners) {
      listener.onImageComplete(image);
    }
  }
}
