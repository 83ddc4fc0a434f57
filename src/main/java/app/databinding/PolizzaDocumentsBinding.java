/*
 * Declares an abstract data-binding class for a documents screen, exposing a frame container, a
 * RecyclerView and a view model that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.polizze.PolizzaDocumentsViewModel;

public abstract class PolizzaDocumentsBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final RecyclerView documentsList;

  public PolizzaDocumentsViewModel mViewModel;

  public PolizzaDocumentsBinding(androidx.databinding.DataBindingComponent component, View root,
      RecyclerView documentsList, FrameLayout container) {
    // Reserves seven observable local-field slots for the concrete binding.
    super(component, root, 7);
    this.documentsList = documentsList;
    this.container = container;
  }

  public abstract void setViewModel(PolizzaDocumentsViewModel viewModel);
}
