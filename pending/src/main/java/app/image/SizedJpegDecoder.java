package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.functional.Mapper;
import app.image.geometry.Size;
import app.image.model.EncodedImage;

/**
 * This class encodes an input stream into a JPG.
 * It downsamples the image by powers of two until the encoded JPG fits the target byte size.
 */
public final class SizedJpegDecoder implements Mapper {

    public final UriJpegLoader dependencies;

    public SizedJpegDecoder(UriJpegLoader loader) {
        dependencies = loader;
    }

    @Override
    public EncodedImage apply(Object input) {
        InputStream data = (InputStream) input;
        // mark the stream so it can be read again after the bounds pass
        int available;
        try {
            available = data.available();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The read limit must cover every byte read by the bounds pass and by each full decode,
        // otherwise the reset in the loop throws IOException.
        data.mark(available * 3);

        // first we need to determine the size we are dealing with
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the dimensions are read here, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(data, null, options);
        Size size = new Size(options.outWidth, options.outHeight);

        double targetByteSize = 2.4117248E06; // 2.3 MB
        double areaPixelBytes = size.getHeight() * size.getWidth() * 4.0; // 32bit bitmap (RGBA)
        // This estimates the number of halvings from the raw ARGB size divided by 8. For a
        // 4000x3000 image, 48,000,000 / 8 / 2,411,724.8 ≈ 2.49 and log2 ≈ 1.31, so ratio becomes
        // 1.
        double log = Math.log(areaPixelBytes / 8.0 / targetByteSize) / Math.log(2);
        // Small images give a negative log, which clamps to 0, so the first pass decodes at full
        // size.
        int ratio = (int) Math.max(log, 0);

        byte[] photoData = null;
        try {
        do {
            try {
                // Every pass decodes again from the marked start of the stream.
                data.reset();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            // we may need to compress down below 2.3MB
            // so we are going to reduce by the power of 2 until we fit
            ratio += 1;

            // The first pass uses 2^(initial ratio) and each retry doubles it. An initial ratio of
            // 1 gives 2, then 4, then 8.
            int sampleSize = (int) Math.pow(2, ratio - 1);

            BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
            sampledOptions.inSampleSize = sampleSize;
            sampledOptions.inPreferredConfig = Bitmap.Config.ARGB_8888; // ARGB for higher quality

            Bitmap sampledBitmap = BitmapFactory.decodeStream(data, null, sampledOptions);
            // apply the requested rotation

            if (dependencies.request != null && dependencies.request.rotation != null) {
                float rotate = dependencies.request.rotation.degrees;
                Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
                sampledBitmap = Bitmap.createBitmap(sampledBitmap, 0, 0, sampledBitmap.getWidth(), sampledBitmap.getHeight(), matrix, true);
            }

            // compress the bitmap into a jpeg
            ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            // Quality stays at 100, so only the sample size shrinks the output.
            int compressionQuality = 100;

            sampledBitmap.compress(
                    format,
                    compressionQuality,
                    jpegStream
            );

            // The loop ends once the JPEG is at most targetByteSize bytes.
            photoData = jpegStream.toByteArray();
        } while (photoData.length > targetByteSize);
        } finally {
        try {
            data.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        }

        return new EncodedImage(photoData, "image/jpg");
    }
}
