/*
 * Abstract data-binding base for a prompt screen: it holds a cancel button, an icon, a divider, a
 * RecyclerView list and a message text view, plus a view-model field that a concrete subclass
 * fills through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.beni.BolloPromptTypeViewModel;

public abstract class BolloPromptBinding extends ViewDataBinding {
  public BolloPromptTypeViewModel mViewModel;

  public BolloPromptBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton cancelButton, AppCompatImageView iconView, View divider,
      RecyclerView promptList, AppCompatTextView messageText) {
    // The 1 is the number of observable local fields ViewDataBinding allocates slots for, so the
    // subclass can register exactly one, at slot 0.
    super(_bindingComponent, _root, 1);
    this.cancelButton = cancelButton;
    this.iconView = iconView;
    this.divider = divider;
    this.promptList = promptList;
    this.messageText = messageText;
  }

  public final MaterialButton cancelButton;

  public final AppCompatImageView iconView;

  public final View divider;

  public final RecyclerView promptList;

  public final AppCompatTextView messageText;

  public abstract void setViewModel(BolloPromptTypeViewModel viewModel);
}
