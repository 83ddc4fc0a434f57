package listeners;

/** Told when an SDK login has completed and the session is set up. */
public interface LoginListener {
    void onLogin();
}
