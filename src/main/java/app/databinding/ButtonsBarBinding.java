/*
 * Binds a bar with two buttons and a divider to a primary click callback, a secondary click
 * callback and a nullable enabled flag. Each setter sets a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, turns the flag into a visibility and applies only
 * what changed. Click listeners are attached once, on the full rebind, and forward through onClick
 * to whichever callback field holds a value at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ButtonsBarBinding extends ConsentDialogBinding implements ClickListener.ClickHandler {
  /**
   * Lists views that have an id but no binding expression, with their slots 4 and 5 in the array
   * built by mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  // Bits 0-2 track the variables, 0x8 a full rebind.
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public final ClickListener primaryClickListener;

  public final ClickListener secondaryClickListener;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362557, 4);
    sViewsWithIds.put(2131361938, 5);
  }

  public ButtonsBarBinding(DataBindingComponent bindingComponent, View root) {
    // The 6 slots hold the root layout at 0, the tagged views at 1 to 3 and the id-only views from
    // sViewsWithIds at 4 and 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ButtonsBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (MaterialButton) bindings[3], (View) bindings[2], (MaterialButton) bindings[1], (View) bindings[4]);
    // View without a field; the cast still checks its type.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
    this.primaryButton.setTag(null);
    this.primaryDivider.setTag(null);
    this.secondaryButton.setTag(null);
    // Kept as a field because executeBindings applies window-insets padding to it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    primaryClickListener = new ClickListener(this, 1);
    secondaryClickListener = new ClickListener(this, 2);
    invalidateAll();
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
    // The ids match the ones the setters pass to notifyPropertyChanged; unknown ids return false.
    if (49 == variableId) {
      setPrimaryClick((kotlin.jvm.functions.Function0) variable);
    }
    else if (52 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (42 == variableId) {
      setSecondaryClick((kotlin.jvm.functions.Function0) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSecondaryClick(kotlin.jvm.functions.Function0<kotlin.Unit> secondaryClick) {
    this.secondaryClick = secondaryClick;
    synchronized(this) {
      // The bits are secondaryClick 0x4, primaryClick 0x1 and enabled 0x2.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public final void setPrimaryClick(kotlin.jvm.functions.Function0<kotlin.Unit> primaryClick) {
    this.primaryClick = primaryClick;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public final void setEnabled(Boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean enabled = this.enabled;
    int enabledViewVISIBLEViewGONE = 0;
    boolean enabledBoolean = false;

    // 0xa is the enabled bit 0x2 plus the full bit 0x8, so visibility is computed on the first
    // pass and after each setEnabled.
    if ((dirtyFlags & 0xaL) != 0) {
      // safeUnbox turns null into false. setEnabled(null) therefore gives flags 0x2,
      // enabledBoolean false and both views GONE, the same as setEnabled(false).
      enabledBoolean = ViewDataBinding.safeUnbox(enabled);
      if((dirtyFlags & 0xaL) != 0) {
        if(enabledBoolean) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

      if (enabledBoolean) {
        enabledViewVISIBLEViewGONE = View.VISIBLE;
      } else {
        enabledViewVISIBLEViewGONE = View.GONE;
      }
    }
    // Listeners and insets padding are set up only on a full rebind; later callback changes need
    // no rebind because onClick reads the fields at click time.
    if ((dirtyFlags & 0x8L) != 0) {
      this.primaryButton.setOnClickListener(secondaryClickListener);
      this.secondaryButton.setOnClickListener(primaryClickListener);
      BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The divider and the secondary button are shown only while enabled.
      this.primaryDivider.setVisibility(enabledViewVISIBLEViewGONE);
      this.secondaryButton.setVisibility(enabledViewVISIBLEViewGONE);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    switch(sourceId) {
      case 1: {
        // A null callback is skipped, and unknown source numbers do nothing.
        kotlin.jvm.functions.Function0<kotlin.Unit> primaryClick = this.primaryClick;
        if (primaryClick != null) {
          primaryClick.invoke();
        }
        break;
      }
      case 2: {
        kotlin.jvm.functions.Function0<kotlin.Unit> secondaryClick = this.secondaryClick;
        if (secondaryClick != null) {
          secondaryClick.invoke();
        }
        break;
      }
    }
  }
}
