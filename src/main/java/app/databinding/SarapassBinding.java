/*
 * Binds a collapsing header screen, a MotionLayout with an icon, a title, a guideline, a tab
 * layout and a divider, plus an included header layout, to a header view model and a screen view
 * model. Three LiveData values from the header model, a name, an offset and a loading flag, are
 * registered in local field slots 0, 1 and 3. When one changes, onFieldChange sets its dirty bit
 * and the next executeBindings re-reads only that value. The include receives the screen model and
 * is invalidated, given the lifecycle owner and executed together with this binding. A click on
 * the icon sends a back event through the header model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.sarapass.SarapassHeaderViewModel;
import it.brirevio.sara.sarapass.SarapassViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SarapassBinding extends SarapassHeaderBinding implements ClickListener.ClickHandler {
  /**
   * Describes one include: the header layout goes into slot 5 of the root view at slot 0, out of
   * 12 slots in total.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // Bits 0-3 track the observed fields, 0x20/0x40 the variables, 0x80 a full rebind.
  public long dirtyFlags = -1L;

  /**
   * The only listener here, so onClick ignores the source number it reports.
   */
  public final ClickListener callback1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"layout_sarapass_header"},
                new int[] {5},
                new int[] {2131559014});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362901, 6);
    sViewsWithIds.put(2131363283, 7);
    sViewsWithIds.put(2131363284, 8);
    sViewsWithIds.put(2131362546, 9);
    sViewsWithIds.put(2131362903, 10);
    sViewsWithIds.put(2131363184, 11);
  }

  public SarapassBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 12 slots: the root and tagged views, the included binding at 5 and the
    // id-only views from sViewsWithIds at 6 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SarapassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]
        , (Guideline) bindings[4], (MotionLayout) bindings[0]
        , (SarapassBinding2) bindings[5]
        , (View) bindings[11], (TabLayout) bindings[3]);
    // Views without fields; the casts still check their types.
    Guideline secondGuideline = (Guideline) bindings[9];
    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[10];
    AppCompatTextView titleView = (AppCompatTextView) bindings[6];
    TabItem firstTab = (TabItem) bindings[7];
    TabItem secondTab = (TabItem) bindings[8];
    this.icon.setTag(null);
    this.title.setTag(null);
    this.guideline.setTag(null);
    this.motionLayout.setTag(null);
    // Registers the include as a child of this binding.
    setContainedBinding(this.innerBinding);
    this.divider.setTag(null);
    setRootTag(root);
    // listeners
    callback1 = new ClickListener(this, 1);
    // Sets the full bit 0x80, which every mask in executeBindings contains, so the first pass
    // reads all three LiveData values and hands the screen model to the include.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x80L;
    }
    // The include is invalidated too, so a full rebind here also fully rebinds it.
    innerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The screen counts as pending if either this binding or the include has unconsumed changes.
    if (innerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (56 == variableId) {
      LiveEventManager liveEventManager = (LiveEventManager) variable;
    }
    else if (65 == variableId) {
      bindHeaderViewModel((SarapassHeaderViewModel) variable);
    }
    else if (173 == variableId) {
      bindViewModel((SarapassViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void bindHeaderViewModel(SarapassHeaderViewModel bindHeaderViewModel) {
    this.headerViewModel = bindHeaderViewModel;
    synchronized(this) {
      // The header model sets 0x20 and the screen model 0x40.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public final void bindViewModel(SarapassViewModel bindViewModel) {
    this.sarapassViewModel = bindViewModel;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(173);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so its LiveData observations follow the same lifecycle.
    innerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is the name, 1
    // the offset and 3 the loading flag. Only fieldId 0, a change of the whole value, sets a bit;
    // other field ids return false.
    switch (localFieldId) {
      case 0 : {
        androidx.lifecycle.MutableLiveData title = (androidx.lifecycle.MutableLiveData) object;
        return onChangeTitle(fieldId);
      }
      case 1 : {
        androidx.lifecycle.MutableLiveData guidelineOffset = (androidx.lifecycle.MutableLiveData) object;
        return onChangeGuidelineOffset(fieldId);
      }
      case 2 : {
        SarapassBinding2 headerModel = (SarapassBinding2) object;
        return onChangeHeaderModel(fieldId);
      }
      case 3 : {
        androidx.lifecycle.MutableLiveData motionState = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x8L;
            return true;
          }
        }
        return false;
      }
    }
    return false;
  }

  /**
   * Returning true tells the superclass the change matters, so it requests a rebind.
   */
  public final boolean onChangeTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeGuidelineOffset(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeHeaderModel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Values stay null when their section is skipped, and the matching writes below use the same
    // masks, so a null is never written by mistake.
    Integer guidelineOffsetGetValue = null;
    String titleGetValue = null;
    Boolean motionStateGetValue = null;
    SarapassHeaderViewModel bindHeaderViewModel = headerViewModel;
    SarapassViewModel bindViewModel = sarapassViewModel;
    androidx.lifecycle.LiveData<String> title = null;
    androidx.lifecycle.MutableLiveData<Integer> guidelineOffset = null;
    androidx.lifecycle.MutableLiveData<Boolean> motionState = null;

    // 0xab covers every mask below: full 0x80, header model 0x20 and the field bits 0x1, 0x2 and
    // 0x8.
    if ((dirtyFlags & 0xabL) != 0) {

      // 0xa1 is full, header model or name. When the name LiveData emits, onChangeTitle sets 0x1
      // and only the title is re-read and written.
      if ((dirtyFlags & 0xa1L) != 0) {
        if(bindHeaderViewModel != null) {
          title = bindHeaderViewModel.getBeneName();
        }
        // Re-points slot 0 at the current LiveData, or clears it when that is null, so replacing
        // the header model moves observation to the new model's LiveData.
        updateLiveDataRegistration(0, title);

        if(title != null) {
          titleGetValue = title.getValue();
        }
      }
      // 0xa2 is full, header model or the offset bit 0x2.
      if ((dirtyFlags & 0xa2L) != 0) {
        if(bindHeaderViewModel != null) {
          guidelineOffset = bindHeaderViewModel.getHeaderBackground();
        }
        updateLiveDataRegistration(1, guidelineOffset);

        if(guidelineOffset != null) {
          guidelineOffsetGetValue = guidelineOffset.getValue();
        }
      }
      // 0xa8 is full, header model or the loading bit 0x8.
      if ((dirtyFlags & 0xa8L) != 0) {
        if(bindHeaderViewModel != null) {
          motionState = bindHeaderViewModel.getLoading();
        }
        updateLiveDataRegistration(3, motionState);

        if(motionState != null) {
          motionStateGetValue = motionState.getValue();
        }
      }
    }
    // One-time setup: the icon click, insets padding and tab layout setup run only on a full
    // rebind.
    if ((dirtyFlags & 0x80L) != 0) {
      this.icon.setOnClickListener(callback1);
      BindingAdapters.applyWindowInsetsPadding(this.motionLayout, true, true);
      BindingAdapters.setupTabLayout(this.tabLayout);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGetValue);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
      // A null model or LiveData passes a null offset straight to the adapter.
      BindingAdapters.setGuidelineOffset(this.guideline, guidelineOffsetGetValue);
    }
    if ((dirtyFlags & 0xa8L) != 0) {
      // The header collapses only once loading is over.
      BindingAdapters.setMotionTransitionEnabled(this.motionLayout, motionStateGetValue == null ? null : !motionStateGetValue);
    }
    // 0xc0 is full | view model bit 0x40, so the include gets the view model on the first pass and
    // after every bindViewModel.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.innerBinding.setViewModel(bindViewModel);
    }
    // Runs the include's pending bindings in the same pass, after its view model has been set
    // above.
    executeBindingsOn(this.innerBinding);
  }

  @Override
  public final void onClick(int sourceId) {
    // With no header model the click is ignored; otherwise null is set as the back event's value.
    SarapassHeaderViewModel bindHeaderViewModel = headerViewModel;
    if (bindHeaderViewModel != null) {
      bindHeaderViewModel.getLiveEventManager().backEvent.setValue(null);
    }
  }
}
