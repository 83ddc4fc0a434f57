/*
 * Holds the content resolver, image loader, image cache, tag holder and pending value, all taken
 * from its Builder at construction. ThumbnailComposer uses the resolver to look up the MIME type
 * of content uris, and it requires tag.tag to be non-null before it reads Exif data.
 */
package app.transfer;

import android.content.ContentResolver;
import android.content.Context;

import app.common.Maybe;
import logging.Logger;
import app.foreground.FragmentStub;
import app.stubs.ImageLoader;

public final class ImageProcessor {

  public static final Logger LOG = new Logger(ImageProcessor.class.getSimpleName(), null);

  public final ContentResolver resolver;
  public final ImageLoader loader;
  public final ImageCache cache;
  public final ThumbnailTagHolder tag;
  public final Maybe<String> pending;

  public ImageProcessor(Builder builder) {
    this.tag = builder.tag;
    this.resolver = builder.resolver;
    this.loader = builder.loader;
    this.cache = builder.cache;
    this.pending = builder.pending;
  }

  public static class Builder {
    public Context context;
    public FragmentStub fragmentStub;
    public ThumbnailTagHolder tag;
    public ContentResolver resolver;
    public ImageLoader loader;
    public ImageCache cache;
    /**
     * Defaults to Maybe.EMPTY when the builder leaves it unset.
     */
    public Maybe<String> pending = Maybe.EMPTY;
  }
}
