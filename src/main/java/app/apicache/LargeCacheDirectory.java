/*
 * Resolves a largecache folder under the app's cache directory and creates it; mkdirs does nothing
 * when the folder already exists.
 */
package app.apicache;

import android.content.Context;

import java.io.File;

public class LargeCacheDirectory {
    public String path = null;

    public LargeCacheDirectory(Context context) {
        String absolutePath = context.getCacheDir().getAbsolutePath();
        this.path = absolutePath + "/largecache";
        new File(this.path).mkdirs();
    }
}
