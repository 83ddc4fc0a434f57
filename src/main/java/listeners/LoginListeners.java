package listeners;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners told of each completed SDK login, in the order they were added. */
public final class LoginListeners {
    public static final CopyOnWriteArrayList<LoginListener> listeners = new CopyOnWriteArrayList<>();

    private LoginListeners() {
    }
}
