package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneInfo;
import it.brirevio.sara.guidobene.GuidoBeneInfoViewModel;

/**
 * Binds only its root LinearLayout; no view reads the model or the view model.
 */
public class GuidoBeneInfoBinding6 extends SimpleBinding {

    public long dirtyFlags = -1L;

    public GuidoBeneInfoBinding6(androidx.databinding.DataBindingComponent bindingComponent,
            View view) {
        Object[] views = ViewDataBinding.p(bindingComponent, view, 1, null, null);
        super(bindingComponent, view, 0);
        ((LinearLayout) views[0]).setTag(null);
        this.x(view);
        this.n();
    }

    @Override
    public final void i() {
        // There is nothing to bind, so a pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        boolean bl;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            bl = false;
        }
        return bl;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 4 is the only bit ever set, and only here.
            this.dirtyFlags = 4L;
        }
        this.s();
    }

    @Override
    public final boolean q(int n, int n2, Object object) {
        return false;
    }

    @Override
    public final boolean y(int n, Object object) {
        // Ids 74 and 173 are accepted without storing the value, so setting them never marks the
        // binding dirty.
        if (74 == n) {
            GuidoBeneInfo model = (GuidoBeneInfo) object;
            return true;
        }
        if (173 == n) {
            GuidoBeneInfoViewModel viewModel = (GuidoBeneInfoViewModel) object;
            return true;
        }
        return false;
    }
}
