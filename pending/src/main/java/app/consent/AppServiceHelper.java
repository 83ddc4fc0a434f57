/*
 * Checks on release that the shared task queue is initialized and that the caller is on its
 * thread, and does nothing else.
 */
package app.consent;

import core.BaseComponent;

public class AppServiceHelper extends BaseComponent {
    public AppServiceHelper(AppComponents app) {
        super(app);
    }

    @Override
    public final void release() {
        TaskQueue task = ((AppComponents) components).taskQueue;
        AppComponents.requireInitialized(task);
        task.checkThread();
    }
}
