package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.InputStream;

import app.functional.Mapper;
import app.image.geometry.Size;
import app.image.model.ChatContent;

/**
 * This class samples an input stream into a bitmap.
 * The bitmap will be limited to the maximum size specified in the loader
 */
public final class SampledBitmapDecoder implements Mapper {

    public final SampledUriLoader dependencies;

    public SampledBitmapDecoder(SampledUriLoader loader) {
        dependencies = loader;
    }

    @Override
    public ChatContent apply(Object input) {
        InputStream data = (InputStream) input;
        // mark the stream so it can be read again after the bounds pass
        int available;
        try {
            available = data.available();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The read limit is unbounded, so reset below still works however far the bounds pass
        // reads, whatever available() reported.
        data.mark(Integer.MAX_VALUE);

        // first we need to determine the size we are dealing with
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(data, null, options);
        Size size = new Size(options.outWidth, options.outHeight);

        try {
            data.reset();
        } catch (IOException e) {
            try {
                data.close();
            } catch (IOException ignored) {
            }
            throw new RuntimeException(e);
        }

        // sampleRatio acts as a target width: 4000 px / 1000 gives 4, so the bitmap is about 1000
        // px wide. BitmapFactory rounds other values down to a power of two (3 becomes 2) and
        // treats values below 1 as 1. As a result, images narrower than sampleRatio decode at full
        // size.
        int sampleSize = (int) Math.floor(size.getWidth() / dependencies.sampleRatio);

        BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
        sampledOptions.inSampleSize = sampleSize;
        sampledOptions.inPreferredConfig = Bitmap.Config.ARGB_8888; // ARGB for higher quality

        Bitmap sampledBitmap = BitmapFactory.decodeStream(data, null, sampledOptions);
        // since we are done with this we need to close it
        try {
            // The stream is closed before rotation, which works only on the decoded bitmap.
            data.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // apply the requested rotation

        if (sampledBitmap != null && dependencies.request != null && dependencies.request.rotation != null) {
            float rotate = dependencies.request.rotation.degrees;
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            sampledBitmap = Bitmap.createBitmap(sampledBitmap, 0, 0, sampledBitmap.getWidth(), sampledBitmap.getHeight(), matrix, true);
        }

        // request may be null here and is passed through unchanged.
        return new ChatContent(dependencies.request, sampledBitmap);
    }
}
