package detection;

import android.content.Context;

/** An activity recognition source: started with the listener it reports to, stopped. */
public interface ActivityDetector {
    void start(Context applicationContext, DataListener listener);

    void stop(Context applicationContext);
}
