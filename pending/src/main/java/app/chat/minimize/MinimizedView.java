/*
 * Holds the views of one minimized chat bubble and wires their callbacks. The constructor sets
 * click handlers on the minimized container and close button, clears the chat view and, if an
 * activity is held, hands a MinimizeViewRenderer to the controller's activity reference. Attaching
 * posts a PositionUpdater and starts re-clamping on every layout change; detaching removes every
 * listener, including the TouchHelper touch and drag ones.
 */
package app.chat.minimize;

import android.view.View;
import android.view.ViewGroup;

import logging.Logger;

public final class MinimizedView implements View.OnAttachStateChangeListener,
        View.OnLayoutChangeListener {

    public static final Logger LOG = new Logger(MinimizedView.class.getSimpleName(), null);

    public interface MinimizeListener {
    }

    public static final class ViewOptions {

    }
    public static final class ViewBuilder {
        public ViewGroup container;
        public ViewGroup minimizedContainer;
        public MinimizeController controller;
        public TouchHelper touchHelper;
        public View minimizedView;
    }

    public final ViewGroup container;
    public final ViewGroup minimizedContainer;
    public final MinimizeController controller;
    public final TouchHelper touchHelper;
    public final View minimizedView;

    public MinimizedView(ViewBuilder builder) {
        this.container = builder.container;
        this.minimizedContainer = builder.minimizedContainer;
        this.controller = builder.controller;
        this.touchHelper = builder.touchHelper;
        this.minimizedView = builder.minimizedView;

        minimizedContainer.addOnAttachStateChangeListener(this);
        minimizedContainer.setOnClickListener(new ClickHandler(this));

        container.findViewById(R.id.zui_close_minimized).setOnClickListener(new MinimizeClickListener(this));

        // With no model the chat view keeps its inflated children and no renderer runs.
        if (controller.minimizeModel == null) {
            return;
        }


        // The view found as the chat view must be a ViewGroup, or this cast throws.
        ViewGroup root = (ViewGroup) minimizedView;
        root.removeAllViews();

        controller.activityRef.ifPresent(new MinimizeViewRenderer(controller, root));
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Posted rather than run directly, so clamping happens later on the UI thread and not
        // during attachment.
        v.post(new PositionUpdater(this, v));
        minimizedContainer.addOnLayoutChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        minimizedContainer.removeOnAttachStateChangeListener(this);
        minimizedContainer.removeOnLayoutChangeListener(this);
        minimizedContainer.setOnClickListener(null);
        touchHelper.touchView.setOnTouchListener(null);
        touchHelper.dragView.setOnDragListener(null);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        // Each size or position change posts another clamp, keeping the bubble inside a resized
        // container.
        v.post(new PositionUpdater(this, v));
    }

}
