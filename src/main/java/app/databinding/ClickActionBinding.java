/*
 * Abstract binding for a layout with one text view and a Kotlin action, which subclasses apply in
 * setAction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ClickActionBinding extends ViewDataBinding {
   public Function0<Unit> action;
   public final AppCompatTextView textView;

   public ClickActionBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
      // Zero local observable slots, so this binding registers no LiveData of its own.
      super(bindingComponent, root, 0);
      this.textView = textView;
   }

   public abstract void setAction(Function0<Unit> action);
}
