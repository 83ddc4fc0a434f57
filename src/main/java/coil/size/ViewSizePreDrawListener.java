/*
 * Waits for a view to have a size. On each pre-draw pass it asks for the resolver's size, and once
 * a non-null size comes back it detaches from the tree observer and resumes the suspended
 * coroutine with that size. Until then it stays registered and tries again on every pass.
 */
package coil.size;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuation;

public final class ViewSizePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CancellableContinuation continuation;
    public final ViewTreeObserver viewTreeObserver;
    public final RealViewSizeResolver<?> resolver;
    public boolean isResumed;

    public ViewSizePreDrawListener(RealViewSizeResolver<?> target, ViewTreeObserver observer, CancellableContinuation continuation) {

        this.resolver = target;
        this.viewTreeObserver = observer;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        RealViewSizeResolver<?> target = this.resolver;
        Size size = i_2.a_2.getSize(target);
        if (size != null) {
            ViewTreeObserver observer = this.viewTreeObserver;
            // A dead observer can't remove listeners, so the view's current one is asked.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                ViewTreeObserver viewTreeObserver = target.getView().getViewTreeObserver();
                viewTreeObserver.removeOnPreDrawListener(this);
            }
            // Resumes the continuation at most once.
            if (!this.isResumed) {
                this.isResumed = true;
                this.continuation.resumeWith(size);
            }
        }
        // True lets the current frame draw in every case, whether or not a size was found.
        return true;
    }
}
