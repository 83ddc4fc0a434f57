/*
 * Binds a FrameLayout row with an icon and a label, driven by four variables: an icon number, a
 * clickable flag, a label text and a click event. Each setter stores its value, sets its own dirty
 * bit (number 0x1, event 0x2, flag 0x4, text 0x8) and requests a rebind. invalidateAll sets 0x10,
 * which is part of every mask in executeBindings, so a full rebind updates the icon, the click
 * setup and the label. executeBindings snapshots and clears the flags under the lock, then applies
 * only the parts whose bits are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import androidx.databinding.adapters.ViewBindingAdapter;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class IconTitleBinding extends OptionsBinding implements ClickListener.ClickHandler {
  // long field to indicate when bindings are dirty.
  public long mDirtyFlags = -1L;
  // views
  public final FrameLayout mboundView0;
  // listeners
  public final ClickListener mClickListener;

  public IconTitleBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root frame at 0, the icon at 1 and the label at 2, as the private
    // constructor reads them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], bindingComponent);
    // mapBindings found these views through their binding tags; clearing the tags afterwards is
    // part of completing the binding.
    this.iconView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    // listeners
    this.mClickListener = new ClickListener(this, 1);
    // Starts from bit 0x10 so that the first executeBindings applies icon, click and text even if
    // no setter has run.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // variables
    Integer number = this.number;
    Boolean flag = this.flag;
    String text = this.text;
    boolean flagUnbox = false;

    // Mask 0x14 is the flag bit 0x4 plus the invalidate bit 0x10; safeUnbox turns a null flag into
    // false.
    if ((dirtyFlags & 0x14L) != 0) {
      flagUnbox = ViewDataBinding.safeUnbox(flag);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // Mask 0x11 covers setNumber and invalidateAll; the Integer is passed on unchanged, null
      // included.
      BindingAdapters.setImageResourceIfPositive(this.iconView, number);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The click listener is passed together with the unboxed flag as the clickable state, so a
      // null or false flag gives false.
      ViewBindingAdapter.setOnClick(this.mboundView0, this.mClickListener, flagUnbox);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Mask 0x18 covers setText and invalidateAll; a null text is passed straight to the adapter.
      TextViewBindingAdapter.setText(this.labelView, text);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 69, 107, 38 and 167 match the ids each setter reports through notifyPropertyChanged; a
    // value of the wrong type throws ClassCastException in its cast.
    if (69 == variableId) {
      setNumber((Integer) variable);
    }
    else
    if (107 == variableId) {
      setEvent((kotlin.jvm.functions.Function0) variable);
    }
    else
    if (38 == variableId) {
      setFlag((Boolean) variable);
    }
    else
    if (167 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setNumber(Integer number) {
    this.number = number;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(69);
    requestRebind();
  }

  @Override
  public final void setEvent(kotlin.jvm.functions.Function0<kotlin.Unit> event) {
    this.event = event;
    synchronized(this) {
      // No mask in executeBindings includes 0x2, so changing the event never reapplies any view
      // state; onClick reads the field at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(107);
    requestRebind();
  }

  @Override
  public final void setFlag(Boolean flag) {
    this.flag = flag;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }

  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int callbackArg_0) {
    // localize variables for thread safety
    kotlin.jvm.functions.Function0<kotlin.Unit> event = this.event;
    // With no event set, a click does nothing.
    if (event != null) {
      event.invoke();
    }
  }
}
