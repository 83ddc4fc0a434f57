/*
 * Starts and restores the minimized chat through a shared MinimizeController. minimize is lazy: it
 * registers the controller as lifecycle and state listener on the tracker, sets controller.manager
 * and calls f() on the minimize model. restore runs minimize, then picks an activity and shows the
 * view on it, repeating the controller's resume handling.
 */
package app.chat.minimize;

import android.app.Activity;

import app.activity.ActivityHolder;
import app.activity.ActivityTracker;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public final class MinimizeManager {
    public static class ManagerBuilder {

        public com.salesforce.android.chat.ui.internal.model.minimize.b_2 minimizeModel;
        public MinimizeController controller;
        public ActivityTracker activityTracker;
        public final HashSet excludedActivities = new HashSet();

    }
    public static final HashSet EXCLUDED_ACTIVITIES = new HashSet();

    public final MinimizeController controller;
    public final com.salesforce.android.chat.ui.internal.model.minimize.b_2 minimizeModel;

    public MinimizeManager(ManagerBuilder builder) {
        this.controller = builder.controller;
        this.minimizeModel = builder.minimizeModel;
    }

    /**
     * Provides whether the chat is currently being displayed as a {@link MinimizedView}.
     *
     * @return {@code true} if the chat is being displayed as minimized, {@code false} otherwise.
     */
    public boolean isMinimized() {
        // A view with no live activity, or a live activity with no view, both count as not
        // minimized.
        return (controller.minimizedView != null) && controller.activityRef.isPresent();
    }

    public void minimize() {
        if (isMinimized()) {
            return;
        }

        // Lazy setup
        MinimizeController controller = this.controller;
        com.salesforce.android.chat.ui.internal.model.minimize.b_2 minimizeModel = this.minimizeModel;

        // Without a model nothing is registered, so manager stays null and clicks on the view are
        // ignored.
        if (minimizeModel == null) {
            return;
        }

        ActivityTracker activityTracker = controller.activityTracker;
        // Registration happens on every call that gets past both early returns.
        activityTracker.lifecycleListeners.add(controller);
        ActivityTracker activityTracker1 = controller.activityTracker;
        activityTracker1.stateListeners.add(controller);

        // ClickHandler acts only once this is set.
        controller.manager = this;

        minimizeModel.f();
    }

    public void restore() {
        minimize();

        MinimizeController controller = this.controller;

        Activity activity;
        WeakReference<Activity> activityRef;
        activityRef = controller.activityRef;
        // The controller's own activity is preferred while its reference is still alive; otherwise
        // the tracker's current activity is used, and it may be null, in which case nothing is
        // shown.
        if (activityRef != null && activityRef.get() != null) {
            activity = controller.activityRef.get();
        } else {
            activity = controller.activityTracker.getCurrentActivity();
        }
        // The tracker has resume tracking Activity, so we should too.
        final Activity current = activity;
        controller.activityRef = new ActivityHolder<>(activity);

        if (current == null) {
            return;
        }

        if (controller.excludedActivities.contains(current.getClass()) || MinimizeManager.EXCLUDED_ACTIVITIES.contains(current.getClass())) {
            return;
        }

        controller.showMinimized(current);

    }



}
