/*
 * Stores each thumbnail produced by the sampled loader in the shared cache under its id, then
 * notifies the thumbnail listeners.
 */
package app.transfer;

import java.util.Set;

import app.async.Async;
import app.async.Promise;
import app.media.Thumbnail;

public final class ThumbnailCacher implements Async.ResultHandler<Thumbnail> {

  public final ImageTransferManager manager;

  public ThumbnailCacher(ImageTransferManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onResult(Promise prom, Object result) {
    Thumbnail thumbnail = (Thumbnail) result;
    FileTransferCache cache = this.manager.cache;
    cache.getClass();

    FileTransferCache.LOG.logFormat(1, "Caching thumbnail {} - {}",
        new Object[]{thumbnail.id, thumbnail.data});
    // A thumbnail whose id is already present replaces the earlier entry. Listeners are called
    // after the put, so they can read the thumbnail back from the cache.
    cache.thumbnailCache.put(thumbnail.id, thumbnail);
    Set<ThumbnailListener> listeners = cache.thumbnailListeners;
    for (ThumbnailListener listener : listeners) {
      listener.onThumbnailReady(thumbnail);
    }
  }
}
