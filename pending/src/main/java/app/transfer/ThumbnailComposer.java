/*
 * Turns an image uri into an ImageRequest, starts two background loads for it, and relays transfer
 * events into the shared cache. composeMetadata finds the MIME type and Exif rotation, then
 * submits a sampled thumbnail load, whose result ThumbnailCacher caches, and a JPEG final-image
 * load, whose result FinalImageSuccessHandler hands to the manager's image-complete listeners. The
 * two loads are separate promises, so either may finish first or fail alone.
 * onFileTransferAssistant forwards assistants to the cache's assistant listeners, and
 * onFileTransferStatus stores each status before notifying.
 */
package app.transfer;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.util.Set;

import app.assistant.FileTransferAssistant;
import app.assistant.FileTransferListener;
import app.async.Promise;
import app.common.Maybe;
import app.graphics.Rotation;
import app.image.SampledUriLoader;
import app.image.UriJpegLoader;
import app.imaging.ImageOptions;
import logging.Logger;
import app.media.ImageRequest;
import app.status.FileTransferStatus;
import app.foreground.ActivityStub;
import app.tasks.TaskManager;

public final class ThumbnailComposer implements FileTransferListener {

  public static final Logger LOG =
      new Logger(ThumbnailComposer.class.getSimpleName(), null);

  public final ImageProcessor imageLoader;
  public final FileTransferCache cache;
  public final ImageTransferManager manager;
  public final FileTransferController controller;

  public ThumbnailComposer(Builder builder) {
    this.cache = builder.cache;
    this.manager = builder.manager;
    this.imageLoader = builder.imageLoader;
    this.controller = builder.controller;
  }

  /**
   * Composes basic metadata for an image, then requests its thumbnail and its final image.
   *
   * @param uri the uri of the image to load
   */
  public final void composeMetadata(Uri uri) {
    ImageProcessor loader = this.imageLoader;
    // Throws NullPointerException right away if no ImageProcessor was supplied.
    loader.getClass();
    ImageProcessor.LOG.logFormat(1, "Composing meta information for {}", new Object[]{uri});
    ImageProcessor.LOG.logFormat(1, "Retrieving file path for {}", new Object[]{uri});
    // The uri path also serves as the file path for reading Exif data below.
    final String filepath = uri.getPath();
    ImageProcessor.LOG.logFormat(1, "Reading MimeType for {}", new Object[]{uri});
    final String mimetype;
    // Content uris get their type from the resolver. Any other scheme is mapped from the file
    // extension after lower-casing, so a uri ending in .JPG resolves the same way as .jpg.
    if (uri.getScheme().equals("content")) {
      mimetype = loader.resolver.getType(uri);
    } else {
      String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
      mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
    // Requires the tag holder to hold a Tag before continuing.
    loader.tag.tag.getClass();
    ExifInterface exif;
    // An unreadable file is logged at level 4 and treated as having no Exif data, so the request
    // still goes ahead.
    try {
      exif = new ExifInterface(filepath);
    } catch (IOException e) {
      ThumbnailTagHolder.LOG.logFormat(4, "Unable to read Exif data for file at {}\n{}",
          new Object[]{filepath, e});
      exif = null;
    }
    // Feeds the rotation choice below: 3 gives ROTATE_180, 6 gives ROTATE_90, 8 gives ROTATE_270,
    // and every other value gives ROTATE_0.
    int orientation;
    // Missing Exif data, or a missing Orientation attribute, gives orientation 1.
    if (exif == null) {
      orientation = 1;
    } else {
      orientation = exif.getAttributeInt("Orientation", 1);
    }
    /* Map the Exif orientation tag to a rotation */
    final Rotation rotation = orientation != 3
        ? orientation != 6
            ? orientation != 8 ? Rotation.ROTATE_0 : Rotation.ROTATE_270
            : Rotation.ROTATE_90
        : Rotation.ROTATE_180;
    // The thumbnail loader and the final-image loader share this one request, which carries the
    // uri, MIME type and rotation.
    final ImageRequest request = new ImageRequest(uri, mimetype, rotation);
    final ImageTransferManager manager = this.manager;
    // Fails early if no ImageTransferManager was supplied.
    manager.getClass();

    /* Thumbnail image */
    ImageTransferManager.LOG.logFormat(3, "Creating thumbnail image for {}", new Object[]{request});
    SampledUriLoader.Builder sampledBuilder = new SampledUriLoader.Builder();
    Context context = manager.context;
    sampledBuilder.context = context;
    sampledBuilder.request = request;
    // The context and request are null-checked before the builder defaults below call into the
    // context.
    context.getClass();
    sampledBuilder.request.getClass();
    // Unset builder fields are filled in: the height from a dimension resource in pixels, the
    // resolver from the context, and a fresh options object and stub.
    if (sampledBuilder.thumbnailHeight == null) {
      sampledBuilder.thumbnailHeight =
          sampledBuilder.context.getResources().getDimensionPixelSize(2131165341);
    }
    if (sampledBuilder.contentResolver == null) {
      sampledBuilder.contentResolver = sampledBuilder.context.getContentResolver();
    }
    if (sampledBuilder.options == null) {
      sampledBuilder.options = new ImageOptions();
    }
    if (sampledBuilder.stub == null) {
      sampledBuilder.stub = new ActivityStub();
    }
    // Checked after defaulting, so a non-positive height, whether from the resource or set
    // earlier, throws before either load is submitted.
    if (sampledBuilder.thumbnailHeight <= 0) {
      throw new IllegalArgumentException("The dimension resource 'chat_image_thumbnail_height' must be defined and greater than 0dp.");
    }
    SampledUriLoader sampledLoader = new SampledUriLoader(sampledBuilder);

    TaskManager taskManager = manager.taskManager;
    // The task manager runs the loader. ThumbnailCacher handles success, and ThumbnailErrorHandler
    // only logs failures.
    final Promise sampledPromise = taskManager.submit(sampledLoader);
    sampledPromise.addResultHandler(new ThumbnailCacher(manager));
    sampledPromise.addErrorHandler(new ThumbnailErrorHandler());

    /* Final image */
    ImageTransferManager.LOG.logFormat(3, "Creating final image for {}", new Object[]{request});
    UriJpegLoader.Builder jpegBuilder = new UriJpegLoader.Builder();
    jpegBuilder.context = context;
    jpegBuilder.request = request;
    context.getClass();
    jpegBuilder.request.getClass();
    // Filled the same way as the thumbnail builder, except that no height is needed.
    if (jpegBuilder.contentResolver == null) {
      jpegBuilder.contentResolver = jpegBuilder.context.getContentResolver();
    }
    if (jpegBuilder.options == null) {
      jpegBuilder.options = new ImageOptions();
    }
    if (jpegBuilder.stub == null) {
      jpegBuilder.stub = new ActivityStub();
    }
    // Submitted whatever the thumbnail load's outcome. On success the image goes through
    // FinalImageSuccessHandler to the manager's image-complete listeners.
    final Promise jpegPromise = taskManager.submit(new UriJpegLoader(jpegBuilder));
    jpegPromise.addResultHandler(new FinalImageSuccessHandler(manager));
    jpegPromise.addErrorHandler(new FinalImageErrorHandler());
  }

  /**
   * Caches a received FileTransferAssistant by notifying the assistant listeners.
   *
   * @param assistant the received FileTransferAssistant
   */
  @Override
  public final void onFileTransferAssistant(FileTransferAssistant assistant) {
    LOG.log(1, "Received a FileTransferAssistant");
    FileTransferCache cache = this.cache;
    cache.getClass();

    FileTransferCache.LOG.log(1, "Caching FileTransferAssistant");
    // The cache itself keeps no assistant. Each listener decides what to hold, and
    // FileTransferController keeps it as its current state for the next completed image.
    Set<FileTransferCache.AssistantListener> listeners = cache.assistantListeners;
    for (FileTransferCache.AssistantListener listener : listeners) {
      listener.onAssistantReady(assistant);
    }
  }

  /**
   * Caches the updated FileTransferStatus and notifies the status listeners.
   *
   * @param status the status which has been updated
   */
  @Override
  public final void onFileTransferStatus(FileTransferStatus status) {
    LOG.logFormat(1, "Received FileTransferStatus: {}", new Object[]{status});
    FileTransferCache cache = this.cache;
    cache.getClass();

    FileTransferCache.LOG.logFormat(1, "Caching FileTransferStatus: {}", new Object[]{status});
    // Stored before the loop, so a listener that reads cache.status sees the new value.
    cache.status = new Maybe<>(status);
    Set<StatusListener> listeners = cache.statusListeners;
    for (StatusListener listener : listeners) {
      listener.onStatusChanged(status);
    }
  }

  public static class Builder {
    public Context context;
    public ImageProcessor imageLoader;
    public ImageTransferManager manager;
    public FileTransferCache cache;
    public FileTransferController controller;
  }
}
