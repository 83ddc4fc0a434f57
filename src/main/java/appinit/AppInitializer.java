package appinit;

import android.content.Context;

/** Work the SDK runs once at start-up; bound in the app scope. */
public interface AppInitializer {
    void create(Context context);
}
