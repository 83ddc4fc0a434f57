/*
 * Abstract binding holding an image view, a name text and a BeneDetailViewModel variable;
 * implementations supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.beni.BeneDetailViewModel;

public abstract class BeneDetailCardScadenzeBinding extends ViewDataBinding {
  public BeneDetailViewModel mViewModel;

  public final AppCompatImageView imageView;

  public final AppCompatTextView nameText;

  public BeneDetailCardScadenzeBinding(View root, AppCompatImageView imageView, AppCompatTextView nameText,
      DataBindingComponent bindingComponent) {
    // Passes 2 as the local field count, reserving two observer slots in the base class;
    // bindingComponent comes last in this constructor but first to super.
    super(bindingComponent, root, 2);
    this.imageView = imageView;
    this.nameText = nameText;
  }

  public abstract void setViewModel(BeneDetailViewModel viewModel);
}
