/*
 * Abstract binding that exposes a single text view, label, with no variables and no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

  public TitleBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView label) {
    // Zero local fields: nothing on this binding is watched for changes.
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public final AppCompatTextView label;
}
