/*
 * Abstract binding for a shimmer loading placeholder that keeps three child views and the
 * ShimmerFrameLayout around them, passing zero observable slots to ViewDataBinding because nothing
 * in it is bound to data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LoadingShimmerBinding
        extends ViewDataBinding {

    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final ShimmerFrameLayout shimmerLayout;

    public LoadingShimmerBinding(DataBindingComponent bindingComponent, View root,

                            View firstView, View secondView, View thirdView, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, 0);

        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.shimmerLayout = shimmerLayout;
    }
}
