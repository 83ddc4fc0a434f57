/*
 * Binding contract for a chooser screen with an icon, a title, a RecyclerView list and a confirm
 * button. A concrete binding attaches the chooser view model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserViewModel;

public abstract class BeneChooserBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView iconView;

  public final com.google.android.material.button.MaterialButton confirmButton;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final androidx.appcompat.widget.AppCompatTextView titleView;

  public CarroattrezziRequestBeneChooserViewModel viewModel;

  /**
   * Parameter order differs from field order: the root comes first and the binding component
   * fourth. Callers must follow this sequence.
   */
  public BeneChooserBinding(
      View _root, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView titleView,
      DataBindingComponent _bindingComponent, androidx.recyclerview.widget.RecyclerView recyclerView, com.google.android.material.button.MaterialButton confirmButton) {
    // Reserves two observable-field slots for the concrete binding.
    super(_bindingComponent, _root, 2);
    this.iconView = iconView;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(
      CarroattrezziRequestBeneChooserViewModel viewModel);
}
