/*
 * Listener with three argument-free notifications: open, close and failure.
 */
package app.callback2;

public interface LifecycleListener {

    public void onOpen();
    public void onClose();
    public void onFail();
}
