/*
 * Binding base for a layout holding one FragmentContainerView, exposed as a field so callers can
 * host fragments in it. It declares no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBinding(DataBindingComponent _bindingComponent, View _root,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
  }
}
