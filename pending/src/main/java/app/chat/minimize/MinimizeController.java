/*
 * Shows a floating minimized chat view on each activity the tracker reports as resumed, and
 * removes it when that activity is destroyed. Resumed activities whose exact class is in either
 * excluded set are still held but get no view. showMinimized builds a fresh MinimizedView,
 * attaches it under the activity's content view, moves it to the saved location and detaches the
 * view it replaces. The location field is shared with PositionUpdater, and manager stays null
 * until MinimizeManager.minimize sets it, which ClickHandler checks.
 */
package app.chat.minimize;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.activity.ActivityHolder;
import app.activity.ActivityTracker;
import app.geometry.Point;
import app.util.Checks;

import java.util.HashSet;

public final class MinimizeController implements ActivityTracker.ActivityLifecycleListener,
        ActivityTracker.ActivityStateListener,
        MinimizedView.MinimizeListener {

    public static final class ControllerBuilder {
        public com.salesforce.android.chat.ui.internal.model.minimize.b_2 minimizeModel;
        public ActivityTracker activityTracker;
        public HashSet excludedActivities;
        public MinimizedView.ViewOptions options;
    }

    public Point location;
    public MinimizedView minimizedView;
    public MinimizeManager manager;
    public ActivityHolder<Activity> activityRef = (ActivityHolder<Activity>) ActivityHolder.EMPTY;
    public final ActivityTracker activityTracker;
    public final com.salesforce.android.chat.ui.internal.model.minimize.b_2 minimizeModel;
    public final MinimizedView.ViewOptions options;
    public final HashSet excludedActivities;

    public MinimizeController(ControllerBuilder builder) {
        activityTracker = builder.activityTracker;
        minimizeModel = builder.minimizeModel;
        options = builder.options;
        excludedActivities = builder.excludedActivities;
    }

    /**
     * First floors both coordinates at zero, then pulls them back by any overflow past the base's
     * right or bottom edge. With a 1080x1920 base, a 200x150 target and location (-30, 1850), x
     * becomes 0 and y becomes 1920-150 = 1770, giving new Point(0, 1770). An in-bounds location
     * comes back as the same instance. A target larger than the base gives a negative coordinate,
     * since the overflow step runs after the floor.
     */
    public static Point clampLocation(Point location, MinimizedView minimizedView) {
        final View baseView = minimizedView.container;
        int newX = Math.max(location.getX(), 0);
        int newY = Math.max(location.getY(), 0);
        View targetView = minimizedView.minimizedContainer;
        if ((newX + targetView.getWidth()) > baseView.getWidth()) {
            newX = baseView.getWidth() - targetView.getWidth();
        }
        if ((newY + targetView.getHeight()) > baseView.getHeight()) {
            newY = baseView.getHeight() - targetView.getHeight();
        }
        if (newX == location.getX() && newY == location.getY()) {
            return location;
        } else {
            return new Point(newX, newY);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // If we're tracking the one being destroyed and need to remove the Minimized View.
        if (activityRef.holds(activity)) {
            // The container is removed from its parent before the field is dropped, so the
            // destroyed activity's view tree no longer holds it.
            if (minimizedView != null) {
                ViewGroup parent = (ViewGroup) minimizedView.container.getParent();
                if (parent != null) {
                    parent.removeView(minimizedView.container);
                }

                minimizedView = null;
            }
        }
        // Make sure we're not holding onto an Activity we no longer care about.
        if (activityRef.holds(activity)) {
            // Checked after the view removal, so the held activity is cleared only once the view
            // attached to it is gone.
            activityRef.clear();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The tracker has resume tracking Activity, so we should too.
        final Activity current = activity;
        // The reference is replaced before the null check, so a null activity still overwrites the
        // one held before.
        activityRef = new ActivityHolder<>(activity);

        if (current == null) {
            return;
        }

        // Exclusion matches the exact runtime class, so a subclass of an excluded activity still
        // gets the view.
        if (excludedActivities.contains(current.getClass()) || MinimizeManager.EXCLUDED_ACTIVITIES.contains(current.getClass())) {
            return;
        }

        showMinimized(current);
    }

    public void showMinimized(Activity activity) {
        MinimizedView.ViewBuilder viewBuilder = new MinimizedView.ViewBuilder();

        viewBuilder.controller = this;

        if (viewBuilder.container == null) {
            // The decor view is passed only so the inflated container gets layout params, without
            // being attached. Its gravity is cleared so later setX and setY calls place the view
            // without a gravity offset.
            viewBuilder.container = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.zui_minimized_container, (ViewGroup) activity.getWindow().getDecorView(), false);
            ((FrameLayout.LayoutParams) viewBuilder.container.getLayoutParams()).gravity = Gravity.NO_GRAVITY;
        }

        if (viewBuilder.minimizedContainer == null) {
            viewBuilder.minimizedContainer = viewBuilder.container.findViewById(R.id.zui_minimized_container);
        }

        if (viewBuilder.minimizedView == null) {
            viewBuilder.minimizedView = viewBuilder.minimizedContainer.findViewById(R.id.zui_minimized_chat);
        }

        if (viewBuilder.touchHelper == null) {
            TouchHelper.Builder helper = new TouchHelper.Builder();
            helper.sdkVersion = Build.VERSION.SDK_INT;
            ViewGroup container = helper.container = viewBuilder.container;
            helper.minimizedContainer = viewBuilder.minimizedContainer;
            helper.controller = viewBuilder.controller;
            Checks.notNull(container, "Builder must be provided with a container view");
            Checks.notNull(helper.minimizedContainer, "Builder must be provided with the minimized view");
            viewBuilder.touchHelper = new TouchHelper(helper);
        }

        MinimizedView minimizedView = new MinimizedView(viewBuilder);

        Point point = this.location;
        {
            View minimizedView1 = minimizedView.container;
            // addView needs a view without a parent, so any existing parent is removed first.
            ViewGroup parent = (ViewGroup) minimizedView1.getParent();
            if (parent != null) {
                parent.removeView(minimizedView1);
            }

            ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);

            if (root != null) {
                root.addView(minimizedView1);
            } else {
                MinimizedView.LOG.log(4,
                        "Couldn't find android.R.id.content in {}. Are you calling Activity.setContentView and AppCompatDelegate.setContentView?",
                        new Object[]{activity.getClass().getSimpleName()});

                // When the content view is missing, the class name is logged and the decor view is
                // used instead.
                root = (ViewGroup) activity.getWindow().getDecorView();
                root.addView(minimizedView1);
            }

            {
                // override the old location with the latest one.
                if (point != null) {
                    // The saved location is carried over to the new minimized container, and its
                    // gravity is cleared so x and y apply without an offset.
                    MinimizedView.LOG.log(1, "Setting minimized location to {} {}", new Object[]{point.getX(), point.getY()});
                    float x = point.getX();
                    View minimizedView2 = minimizedView.minimizedContainer;
                    minimizedView2.setX(x);
                    minimizedView2.setY(point.getY());
                    ((FrameLayout.LayoutParams) minimizedView2.getLayoutParams()).gravity = Gravity.NO_GRAVITY;
                }
            }

            // The previous view is detached only after the new one is attached, then the field is
            // replaced, so the controller references one view at a time.
            View minimizedView2 = this.minimizedView != null ? this.minimizedView.container : null;
            if (minimizedView2 != null) {
                ViewGroup parent1 = (ViewGroup) minimizedView2.getParent();
                if (parent1 != null) {
                    parent1.removeView(minimizedView2);
                }
            }

            this.minimizedView = minimizedView;
        }

    }


}
