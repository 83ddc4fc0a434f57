/*
 * Binds a single MaterialButton used as a toggle. The flag drives its checked state and bold text,
 * enabled drives setEnabled with null counting as enabled, the name becomes its text, and a click
 * invokes the stored Kotlin callback. Each setter stores its value and ORs in one bit (enabled
 * 0x1, callback 0x2, flag 0x4, name 0x8), and invalidateAll sets 0x10. executeBindings copies and
 * clears the bits and updates only the properties whose bits are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ToggleBinding3 extends CallbackBinding3 implements ClickListener.ClickHandler {
  // views
  public final MaterialButton mboundView0;

  public final ClickListener mCallback6;

  // status bit map
  public long mDirtyFlags = -1L;

  public ToggleBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ToggleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, because every input arrives through a setter; this is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0);
    this.mboundView0 = (MaterialButton)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback6 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone passes every check in executeBindings.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids map to callback (37), enabled (83), flag (82) and name (164); any other id returns
    // false.
    if (37 == variableId) {
      setCallback((kotlin.jvm.functions.Function0) variable);
    }
    else if (83 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (82 == variableId) {
      setFlag((Boolean) variable);
    }
    else if (164 == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(kotlin.jvm.functions.Function0<kotlin.Unit> Callback) {
    // Bit 0x2 changes no view; the callback is read only inside onClick.
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setEnabled(Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  /** The checked state; the base class has no field for it. */
  public Boolean mFlag;

  public void setFlag(Boolean Flag) {
    this.mFlag = Flag;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public void setName(String Text) {
    this.mName = Text;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(164);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean enabled = mEnabled;
    Boolean flag = mFlag;
    String text = mName;
    boolean androidxDatabindingViewDataBindingSafeUnboxFlag = false;
    int androidxDatabindingViewDataBindingSafeUnboxFlagInt = 0;
    boolean enabledIsNotNull = false;
    boolean enabledIsNotNullEnabled = false;

    // Runs when the flag or a full refresh is pending. safeUnbox turns a null flag into false, so
    // an unset flag means unchecked and a bold value of 0.
    if ((dirtyFlags & 0x14L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(flag)
        androidxDatabindingViewDataBindingSafeUnboxFlag = androidx.databinding.ViewDataBinding.safeUnbox(flag);
        androidxDatabindingViewDataBindingSafeUnboxFlagInt = androidxDatabindingViewDataBindingSafeUnboxFlag ? 1 : 0;
        if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
    }
    // Example: setEnabled(null) makes enabledIsNotNull false and the result true, leaving the
    // button enabled. setEnabled(false) yields false and disables it.
    if ((dirtyFlags & 0x11L) != 0) {
        // read enabled != null
        enabledIsNotNull = enabled != null;
        if((dirtyFlags & 0x11L) != 0) {
                if(enabledIsNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }

        // read enabled != null ? enabled.booleanValue() : true
        enabledIsNotNullEnabled = enabledIsNotNull ? enabled.booleanValue() : true;
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Checked state and text weight always move together, both taken from the same unboxed
        // flag.
        this.mboundView0.setChecked(androidxDatabindingViewDataBindingSafeUnboxFlag);
        BindingAdapters.setTextBold(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxFlagInt);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.mboundView0.setEnabled(enabledIsNotNullEnabled);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        this.mboundView0.setOnClickListener(mCallback6);
    }
    // 0x18 matches a name change or a full refresh; a null name is passed on as is.
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView0, text);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // localize variables for thread safety
    kotlin.jvm.functions.Function0<kotlin.Unit> callback = mCallback;

    // The callback field is read at click time; with none set, the click does nothing.
    if ((callback != null)) {
        callback.invoke();
    }
  }
  /* flag mapping
      flag 0 (0x1L): enabled
      flag 1 (0x2L): callback
      flag 2 (0x4L): flag
      flag 3 (0x8L): text
      flag 4 (0x10L): null
      flag 5 (0x20L): enabled != null ? enabled.booleanValue() : true
      flag 6 (0x40L): enabled != null ? enabled.booleanValue() : true
      flag 7 (0x80L): safeUnbox(flag)
      flag 8 (0x100L): safeUnbox(flag)
  flag mapping end*/
}
