package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of an included option row (date, time, place) of the claim wizard's where-and-when step. */
public abstract class WhereHappenedOptionBinding extends ViewDataBinding {
   public String label;
   public String value;

   public abstract void setLabel(String label);

   public abstract void setValue(String value);

   public WhereHappenedOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
