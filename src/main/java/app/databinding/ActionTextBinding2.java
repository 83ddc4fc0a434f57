/*
 * Binds a label to a string and a nullable action: the string is drawn through
 * BindingAdapters.setLinkedText with a shared ActionListener, so a tapped link runs the action.
 * Each setter stores a value, sets a dirty bit and requests a rebind. executeBindings later takes
 * the bits under the object lock and reapplies the text. The label, action and text fields come
 * from ClickableTextBinding2; this class owns the dirty mask and the callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ActionListener;
import it.brirevio.sara.R;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ActionTextBinding2 extends ClickableTextBinding2 implements ActionListener.ActionHandler {
  /**
   * The view with id action takes slot 2 of the bindings array. The constructor reads slot 0 as
   * the root layout and slot 1 as the label.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action, 2);
  }

  public final ActionListener callback;

  // Bit mask of the bindings that still have to be evaluated
  public long dirtyFlags = -1;

  public ActionTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActionTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    AppCompatImageView actionIcon = (AppCompatImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // The listener is built once with id 1 and passed to setLinkedText, so clicks in the label
    // reach onAction on this binding.
    callback = new ActionListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long _dirtyFlags = 0;
    synchronized(this) {
      _dirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    String textValue = text;
    // 0x6 covers a new text (0x2) and a full rebind (0x4). A change of action alone (0x1) skips
    // this step, because onAction reads the action when it fires.
    if ((_dirtyFlags & 0x6L) != 0) {
      BindingAdapters.setLinkedText(this.callback, this.label, ViewDataBinding.getColorFromResource(this.label, 2131100741), 2131296256, textValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so earlier bits are replaced. 0x4 on its own already passes
      // the 0x6 test in executeBindings.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default: {
      return false;
    }
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Ids 107 and 165 go to the typed setters, and a value of another type fails the cast with
      // ClassCastException. Any other id returns false.
      if (107 == variableId) {
        setAction((kotlin.jvm.functions.Function0) variable);
      }
      else if (165 == variableId) {
        setText((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setAction(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> Action) {
    this.action = Action;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(107);
    requestRebind();
  }

  @Override
  public final void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(165);
    requestRebind();
  }

  @Override
  public final void onAction(int flag, @Nullable String text) {
    // flag and text are ignored. A null action turns the tap into a no-op, and the action's return
    // value is dropped.
    final kotlin.jvm.functions.Function0<kotlin.Unit> action = this.action;
    kotlin.Unit result;
    if (action != null) {
      result = action.invoke();
    }
  }
}
