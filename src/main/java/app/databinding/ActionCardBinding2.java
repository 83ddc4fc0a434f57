/*
 * Binds a card with two image buttons and a text label to three variables: two click callbacks and
 * a label string. Each setter stores its value, sets a dirty bit under the lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views they cover.
 * A click on either image goes through a ClickListener, which calls back into onClick with a
 * source number, and onClick invokes the callback current at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ActionCardBinding2 extends TwoImageActionBinding implements ClickListener.ClickHandler {
  // Bit 0x8 requests the one-time setup of listeners.
  public long dirtyFlags = -1L;

  public final ClickListener primaryClickListener;

  public final ClickListener secondaryClickListener;

  public ActionCardBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the 4 tagged views into an array. The private constructor's casts need
    // slot 0 to be a MaterialCardView, slots 1 and 3 image views and slot 2 a text view, or
    // construction fails with a ClassCastException.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ActionCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    // The tags were only needed for mapBindings to find the views; setRootTag then ties the root
    // view to this binding.
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // listeners
    this.primaryClickListener = new ClickListener(this, 2);
    this.secondaryClickListener = new ClickListener(this, 1);
    // Sets only the full-rebind bit, so the first executeBindings attaches the listeners and
    // writes the label, because 0x8 is part of the label's mask 0xc.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including a setter's bit that no bind has consumed yet.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged; any other id returns
    // false, telling the caller this layout has no such variable.
    if (107 == variableId) {
      setOnFirstClick((kotlin.jvm.functions.Function0) variable);
    }
    else if (109 == variableId) {
      setOnSecondClick((kotlin.jvm.functions.Function0) variable);
    }
    else if (167 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setOnFirstClick(kotlin.jvm.functions.Function0<kotlin.Unit> onFirstClick) {
    this.onFirstClick = onFirstClick;
    synchronized(this) {
      // The bit is set under the same lock executeBindings uses to read and clear, so a setter
      // racing a bind either lands in that pass or stays pending for the next one.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  public final void setOnSecondClick(kotlin.jvm.functions.Function0<kotlin.Unit> onSecondClick) {
    this.onSecondClick = onSecondClick;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(167);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and zeroing under the lock means a setter called during this pass marks a fresh pass
    // instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String text = this.text;

    // Listeners are attached only on a full rebind; changing a callback needs no reattachment
    // because onClick reads the field at click time.
    if ((dirtyFlags & 0x8L) != 0) {
      this.firstImage.setOnClickListener(primaryClickListener);
      BindingAdapters.setAccessibilityRole(this.firstImage, null, 2131886108);
      this.secondImage.setOnClickListener(secondaryClickListener);
      BindingAdapters.setAccessibilityRole(this.secondImage, null, 2131886108);
    }
    // 0xc is the text bit 0x4 plus the full bit 0x8. After setText("A") the flags are 0x4 and the
    // label is written; after only setOnFirstClick they are 0x1 and the label is left alone.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // An unknown source number does nothing, and a null callback is skipped without error.
    switch(sourceId) {
      case 1: {
        kotlin.jvm.functions.Function0<kotlin.Unit> onSecondClick = this.onSecondClick;
        if (onSecondClick != null) {
          onSecondClick.invoke();
        }
        break;
      }
      case 2: {
        kotlin.jvm.functions.Function0<kotlin.Unit> onFirstClick = this.onFirstClick;
        if (onFirstClick != null) {
          onFirstClick.invoke();
        }
        break;
      }
    }
  }
}
