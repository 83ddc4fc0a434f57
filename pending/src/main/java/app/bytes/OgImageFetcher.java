/*
 * Job that reads the body stream of an http response, decodes it into a Bitmap with BitmapFactory,
 * closes the stream and the response, and reports either the bitmap or an error to the
 * JobQueue.Result callback.
 */
package app.bytes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import app.jobs.Job;
import app.jobs.JobQueue;

/**
 * Decodes a bitmap from an http response.
 */
public final class OgImageFetcher implements Job {
    public final PreviewDelegate manager;
    public final com.salesforce.android.service.common.http.d_2 response;

    public OgImageFetcher(PreviewDelegate manager, com.salesforce.android.service.common.http.d_2 response) {
        this.manager = manager;
        this.response = response;
    }

    @Override
    public void execute(JobQueue.Result callback) {
        InputStream stream = response.r().d.i().y0();
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        // A failure while closing throws away the decoded bitmap, so the callback then gets an
        // error instead of a result.
        try {
            stream.close();
            response.close();
        } catch (IOException e) {
            PreviewDelegate.LOG.logFormatted(5, "Error closing http response after fetching og:image preview. {}", new Object[]{e});
            bitmap = null;
        }
        // decodeStream returns null when the bytes cannot be decoded as an image.
        if (bitmap == null) {
            callback.setError(new Exception("Error parsing bitmap from http response. URL: ".concat(response.m().a.a.i)));
        } else {
            callback.setResult(bitmap);
        }
    }
}
