/*
 * Produces JPEG bytes as an EncodedImage from the image at request.uri. load opens the uri through
 * StreamOpener.open, maps the stream through SizedJpegDecoder and subscribes the callback. The
 * decoder halves the sampled size by powers of two until the JPEG is no larger than about 2.3 MB,
 * rotating it by request.rotation when that is present.
 */
package app.image;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.async.AsyncValue;
import app.foreground.ActivityStub;
import app.image.model.EncodedImage;
import app.image.model.ImageRequest;
import app.io.StreamOpener;
import app.loading.LoadRequest;
import app.loading.Loader;

public final class UriJpegLoader implements Loader<EncodedImage> {

    /**
     * Read back by SizedJpegDecoder for its rotation, so it must stay non-null whenever a rotation
     * is wanted.
     */
    public final ImageRequest request;
    public final ContentResolver resolver;
    public final StreamOpener cache;
    public final ActivityStub metrics;

    public UriJpegLoader(UriJpegLoaderBuilder builder) {
        this.request = builder.request;
        this.resolver = builder.resolver;
        this.cache = builder.cache;
        this.metrics = builder.metrics;
    }

    @Override
    public void load(LoadRequest.Callback consumer) {
        // open the local uri as a stream
        Uri uri = request.uri;
        AsyncValue data = StreamOpener.open(resolver, uri);

        // create the resize operator
        SizedJpegDecoder encoder = new SizedJpegDecoder(this);

        // Subscription comes before done is signalled on the consumer.
        new AsyncValue.Mapped<>(data, encoder)
                .subscribe(consumer);

        consumer.done();
    }

    public static class UriJpegLoaderBuilder {

        public ImageRequest request;

        public Context context;

        public ContentResolver resolver;
        public StreamOpener cache;
        public ActivityStub metrics;

    }
}
