/*
 * Abstract binding that only exposes a ShimmerFrameLayout from its layout, with no variables and
 * no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

  public ShimmerBinding(DataBindingComponent _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    // Zero local fields, so nothing here triggers a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
  }

  public final ShimmerFrameLayout shimmerLayout;
}
