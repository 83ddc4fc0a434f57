package app.concurrent;

import java.util.concurrent.Executor;

/** Work run once on a background executor with the parameters it was started with. */
public abstract class BackgroundTask {
    /** Shared by every task; created by the first user. */
    public static Executor executor;

    public abstract Object doInBackground(Object[] params);

    public final void executeOnExecutor(Executor executor, Object... params) {
        executor.execute(() -> doInBackground(params));
    }
}
