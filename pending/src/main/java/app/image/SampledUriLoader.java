/*
 * Produces a ChatContent from the image at request.uri. load opens the uri through
 * StreamOpener.open with the resolver, wraps the async stream in a mapping step that runs
 * SampledBitmapDecoder, and subscribes the caller's callback. The decoder reads request and
 * sampleRatio back from this loader to choose the sample size and the rotation.
 */
package app.image;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.async.AsyncValue;
import app.foreground.ActivityStub;
import app.image.model.ChatContent;
import app.image.model.ImageRequest;
import app.io.StreamOpener;
import app.loading.LoadRequest;
import app.loading.Loader;

public final class SampledUriLoader implements Loader<ChatContent> {

    public final ImageRequest request;
    /**
     * Divides the source width to give inSampleSize in the decoder; for example, a 4000 px wide
     * image with sampleRatio 1000 is decoded with inSampleSize 4.
     */
    public final int sampleRatio;
    public final ContentResolver resolver;
    public final StreamOpener cache;
    public final ActivityStub metrics;

    public SampledUriLoader(SampledUriLoaderBuilder imageUriLoaderBuilder) {
        this.request = imageUriLoaderBuilder.request;
        // Unboxing the builder's Integer means sampleRatio must be set before construction, or a
        // NullPointerException is thrown here.
        this.sampleRatio = imageUriLoaderBuilder.sampleRatio;
        this.resolver = imageUriLoaderBuilder.resolver;
        this.cache = imageUriLoaderBuilder.cache;
        this.metrics = imageUriLoaderBuilder.metrics;
    }

    @Override
    public void load(LoadRequest.Callback consumer) {
        // open the local uri as a stream
        Uri uri = request.uri;
        AsyncValue data = StreamOpener.open(resolver, uri);

        // create the resize operator
        SampledBitmapDecoder encoder = new SampledBitmapDecoder(this);

        // The decoder runs on the opened stream inside the mapped value, so decoding happens when
        // the stream is delivered, not inside load.
        new AsyncValue.Mapped<>(data, encoder)
                .subscribe(consumer);

        consumer.done();
    }

    public static class SampledUriLoaderBuilder {

        public ImageRequest request;

        public Integer sampleRatio;

        public Context context;

        public ContentResolver resolver;
        public StreamOpener cache;
        public ActivityStub metrics;

    }
}
