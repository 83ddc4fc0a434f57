/*
 * Binds a row whose root ConstraintLayout runs a Kotlin Function0, held in the inherited event
 * field, when clicked. The constructor maps four views, creates the root's ClickListener and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings then installs the
 * listener on the root when that bit is set. setEvent sets bit 0x1, which executeBindings never
 * tests, because onClick reads event itself at click time. Dirty flags are read and cleared under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.R;

public class ClickableBinding extends ActionBinding2 implements ClickListener.ClickHandler {
  /**
   * Maps layout view ids to slots in the bindings array, so mapBindings puts iconView at 1,
   * titleView at 2 and arrowButton at 3; the constructor reads the root layout from slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconView, 1);
    sViewsWithIds.put(R.id.titleView, 2);
    sViewsWithIds.put(R.id.arrowButton, 3);
  }

  // long field to indicate when bindings are dirty.
  public long mDirtyFlags = -1L;
  // views
  public final ConstraintLayout mboundView0;
  // listeners
  public final ClickListener mClickListener;

  public ClickableBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the size of the bindings array: the root plus the three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ClickableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 holds the arrow button, which is handed to the parent binding.
    super(bindingComponent, root, (View) bindings[3]);
    // type checks only, these views are not kept
    final AppCompatImageView iconView = (AppCompatImageView) bindings[1];
    final AppCompatTextView titleView = (AppCompatTextView) bindings[2];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    this.mClickListener = new ClickListener(this, 1);
    // Sets the initial dirty bit so that the first executeBindings attaches the click listener.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x2, set by invalidateAll, attaches the listener; once attached it stays, since no
    // path removes it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView0.setOnClickListener(this.mClickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts, including 0x1 from setEvent even though executeBindings does no
      // work for it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // 107 is the same id setEvent reports through notifyPropertyChanged; any other id returns
    // false so the caller learns the variable does not belong to this layout.
    if (107 == variableId) {
      // A value that is not a Function0 throws ClassCastException in this cast.
      setEvent((kotlin.jvm.functions.Function0) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setEvent(kotlin.jvm.functions.Function0<kotlin.Unit> event) {
    this.event = event;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(107);
    requestRebind();
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int methodInvocationCallDispatcherHelper$dispatchView) {
    // localize variables for thread safety
    kotlin.jvm.functions.Function0<kotlin.Unit> event = this.event;
    // With no event set, a click does nothing instead of failing.
    if (event != null) {
      event.invoke();
    }
  }
}
