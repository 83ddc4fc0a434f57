package appcontext;

import android.content.Context;

/** The application context, bound in the core scope. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
