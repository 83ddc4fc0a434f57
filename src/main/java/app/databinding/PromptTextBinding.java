package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PromptTextBinding extends ViewDataBinding {
  public Object value;
  public Object label;
  public Object data;
  public View divider;

  /**
   * Stores the label view in label and the divider view in divider; data, the bound variable, stays null.
   */
  public PromptTextBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView label, View divider) {
    super(_bindingComponent, _root,0);
    this.label = label;
    this.divider = divider;
  }

  /**
   * Takes the local field count from the caller instead of fixing it at zero.
   */
  public PromptTextBinding(Object bindingComponent, View root, int localFieldCount){
    super(bindingComponent, root, localFieldCount);
  }

}
