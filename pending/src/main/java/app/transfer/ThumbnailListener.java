/*
 * Callback that ThumbnailCacher runs after a thumbnail is stored in the cache.
 */
package app.transfer;

import app.media.Thumbnail;

public interface ThumbnailListener {

  void onThumbnailReady(Thumbnail tile);
}
