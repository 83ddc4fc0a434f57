/*
 * Abstract data-binding holder for a layout with two included ImageTextBinding2 tiles, two buttons
 * and an icon. It also holds a LiveEventManager and an OperationsViewModel, which a concrete
 * subclass binds through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.livedata.LiveEventManager;
import it.brirevio.sara.operations.OperationsViewModel;

public abstract class OperationsBinding extends ViewDataBinding {
  public final ImageTextBinding2 leftTile;

  public final ImageTextBinding2 rightTile;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final AppCompatImageView iconView;

  /**
   * Null until the subclass's setData stores a manager.
   */
  public LiveEventManager mData;

  public OperationsViewModel mViewModel;

  public OperationsBinding(DataBindingComponent _bindingComponent, View _root,
      ImageTextBinding2 leftTile, ImageTextBinding2 rightTile,
      MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView iconView) {
    // 4 is the number of observable local fields ViewDataBinding reserves listener slots for.
    super(_bindingComponent, _root, 4);
    this.leftTile = leftTile;
    this.rightTile = rightTile;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconView = iconView;
  }

  public abstract void setData(LiveEventManager data);

  public abstract void setViewModel(OperationsViewModel viewModel);
}
