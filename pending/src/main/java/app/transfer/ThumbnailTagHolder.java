/*
 * Wraps a Tag taken from its Builder. Its logger records Exif read failures from
 * ThumbnailComposer, which requires the Tag to be non-null.
 */
package app.transfer;

import logging.Logger;

public final class ThumbnailTagHolder {

  public static final Logger LOG =
      new Logger(ThumbnailTagHolder.class.getSimpleName(), null);

  public final Tag tag;

  public ThumbnailTagHolder(Builder builder) {
    this.tag = builder.tag;
  }

  public static final class Builder {
    public Tag tag;
  }

  public static final class Tag {

  }
}
