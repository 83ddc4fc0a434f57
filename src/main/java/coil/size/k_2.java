package coil.size;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuation;

public final class k_2 implements ViewTreeObserver.OnPreDrawListener {
    public final CancellableContinuation g;
    public final ViewTreeObserver f;
    public final RealViewSizeResolver<?> e;
    public boolean d;

    public k_2(RealViewSizeResolver<?> target, ViewTreeObserver observer, CancellableContinuation continuation) {

        this.e = target;
        this.f = observer;
        this.g = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        RealViewSizeResolver<?> target = this.e;
        Size size = i_2.a_2.b(target);
        if (size != null) {
            ViewTreeObserver observer = this.f;
            // A dead observer can't remove listeners, so the view's current one is asked.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                ViewTreeObserver viewTreeObserver = target.getView().getViewTreeObserver();
                viewTreeObserver.removeOnPreDrawListener(this);
            }
            // Resumes the continuation at most once.
            if (!this.d) {
                this.d = true;
                this.g.resumeWith(size);
            }
        }
        return true;
    }
}
