package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/** Binding of the claim wizard's container layout: one FragmentContainerView that holds the wizard's steps. */
public abstract class SinistroBinding extends ViewDataBinding {

  public final FragmentContainerView container;

  protected SinistroBinding(DataBindingComponent _bindingComponent, View _root, FragmentContainerView container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
