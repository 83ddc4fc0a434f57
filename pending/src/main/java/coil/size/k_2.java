package coil.size;

import runtime.BeneHystoryInjector;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.n_2;

public final class k_2 implements ViewTreeObserver.OnPreDrawListener {
    public final n_2 g;
    public final ViewTreeObserver f;
    public final e_2 e;
    public boolean d;

    public k_2(e_2 target, ViewTreeObserver observer, n_2 continuation) {

        this.e = target;
        this.f = observer;
        this.g = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        e_2 target = this.e;
        g_2 size = i_2.a_2.b(target);
        if (size != null) {
            ViewTreeObserver observer = this.f;
            // A dead observer can't remove listeners, so the view's current one is asked.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                ViewTreeObserver viewTreeObserver = target.b().getViewTreeObserver();
                viewTreeObserver.removeOnPreDrawListener(this);
            }
            // Resumes the continuation at most once.
            if (!this.d) {
                this.d = true;
                int companion = BeneHystoryInjector.COMPANION;
                this.g.resumeWith(size);
            }
        }
        return true;
    }
}
