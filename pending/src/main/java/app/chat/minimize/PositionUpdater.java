/*
 * Re-clamps the controller's saved location against its current minimized view and moves that
 * view's container there. Nothing happens when no location is saved or no view is shown.
 */
package app.chat.minimize;

import android.view.View;

import app.geometry.Point;

public final class PositionUpdater implements Runnable {

    public final MinimizedView owner;
    public final View view;

    public PositionUpdater(MinimizedView owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        final Point location = owner.controller.location;
        if (location == null || owner.controller.minimizedView == null) {
            return;
        }

        // The clamped value is written back, so later placements in showMinimized start from an
        // in-bounds location.
        owner.controller.location = MinimizeController.clampLocation(location, owner.controller.minimizedView);
        final Point clamped = owner.controller.location;
        final MinimizedView minimizedView = owner.controller.minimizedView;
        MinimizedView.LOG.log(1, "Setting minimized location to {} {}", new Object[]{clamped.getX(), clamped.getY()});
        float x = clamped.getX();
        View minimizedContainer = minimizedView.minimizedContainer;
        minimizedContainer.setX(x);
        minimizedContainer.setY(clamped.getY());
    }
}
