/*
 * Abstract binding for a selectable option row that holds its label, its selected and visible
 * flags and a click callback. Concrete subclasses implement the setters and pass their local field
 * count through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OptionItemBinding extends ViewDataBinding {
   public Boolean selected;
   public Boolean visible;
   public kotlin.jvm.functions.Function0<kotlin.Unit> callback;
   public String label;

   public abstract void setCallback(kotlin.jvm.functions.Function0<kotlin.Unit> function0);

   public abstract void setSelected(Boolean bool);

   public abstract void setLabel(String s);

   public OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
