/*
 * Binds an expirations screen: a scroll view holding a carousel include and an expirations
 * include, driven by an ExpirationsViewModel, a TipViewModel and a SecondLevelHeaderViewModel.
 * Setters and LiveData changes set bits in dirtyFlags. executeBindings snapshots those bits and
 * re-reads the wallet summary and busy LiveData. It shows the carousel only for a non-empty list
 * and the expirations include only while busy is true, passes the view models down, then flushes
 * both includes. A global layout listener on the scroll view reports through onCheckedChanged,
 * which sets the header model's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CheckedChangeListener;
import it.brirevio.sara.more.ExpirationsViewModel;
import it.brirevio.sara.ui.TipViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.LiveEventManager;

import java.util.List;

public class SecondLevelBinding extends SecondLevelHeaderBinding2 implements CheckedChangeListener.CheckedChangeHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots. The two includes sit under slot 1, the LinearLayout, and fill slots 2 and
    // 3 with the listed layout names and resource ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"layout_carousel", "layout_expirations_custom"},
        new int[] {2, 3},
        new int[] {2131558935, 2131558945});
    // Two views found by id take slots 4 and 5, and slot 0 is the root NestedScrollView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362901, 4);
    sViewsWithIds.put(2131362466, 5);
  }

  @NonNull
  public final CarouselBinding carouselLayout;
  @NonNull
  public final TipBinding3 expirationsLayout;
  /**
   * Id 1 is the only callback source, and executeBindings hands this instance to the scroll view's
   * global layout listener.
   */
  public final CheckedChangeListener callback;

  // Bit mask of the bindings that still have to be evaluated
  public long dirtyFlags = -1;

  public SecondLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SecondLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[5], (NestedScrollView) bindings[0]);
    AppCompatTextView titleView = (AppCompatTextView) bindings[4];
    ((LinearLayout) bindings[1]).setTag(null);
    this.carouselLayout = (CarouselBinding) bindings[2];
    // Both includes are dereferenced without checks in i(), hasPendingBindings(), invalidateAll() and setLifecycleOwner, so the
    // layout must contain them.
    if (this.carouselLayout != null) {
      // setContainedBinding links each include to this binding, so a rebind the include requests
      // is routed through this binding.
      setContainedBinding(this.carouselLayout);
    }
    this.expirationsLayout = (TipBinding3) bindings[3];
    if (this.expirationsLayout != null) {
      setContainedBinding(this.expirationsLayout);
    }
    this.nestedScrollView.setTag(null);
    setRootTag(root);
    callback = new CheckedChangeListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Bits: 0x1 wallet summary value, 0x2 busy value, 0x8 tip model, 0x10 header model, 0x20
    // expirations model, 0x40 full rebind. 0x80/0x100 and 0x200/0x400 are set only in the local
    // copy, for the busy and list-size outcomes.
    long _dirtyFlags = 0;
    synchronized(this) {
      _dirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    TipViewModel tipViewModel = this.tipViewModel;
    ExpirationsViewModel expirationsViewModel = this.expirationsViewModel;
    Boolean busyValue = null;
    List itemsValue = null;
    int carouselLayoutVMPageCount1;
    int carouselLayoutVMPageCount20;
    // 0x63 means the list, busy, the expirations model or a full rebind. When none is set, both
    // visibilities default to VISIBLE, but neither is applied in that case.
    if ((_dirtyFlags & 0x63L) != 0) {
      long itemsDirtyFlags = _dirtyFlags & 0x61L;
      // Expirations visibility starts at GONE and becomes VISIBLE only if busy reads true below.
      carouselLayoutVMPageCount1 = View.GONE;
      if (itemsDirtyFlags != 0) {
        androidx.lifecycle.LiveData expiringPolicies;
        if (expirationsViewModel != null) {
          expiringPolicies = expirationsViewModel.getWalletSummary();
        } else {
          expiringPolicies = null;
        }
        // Registering in slot 0 makes each new value call onFieldChange(0, …). Passing null drops
        // the previous registration when there is no view model.
        updateLiveDataRegistration(0, expiringPolicies);

        if (expiringPolicies != null) {
          itemsValue = (List) expiringPolicies.getValue();
        } else {
          itemsValue = null;
        }

        // A null or empty list gives GONE for the carousel. For example, three items give 3 > 0,
        // so VISIBLE.
        boolean itemsSizeGreaterThanEqualOne = (itemsValue != null ? itemsValue.size() : 0) > 0;
        if (itemsDirtyFlags != 0) {
          if (itemsSizeGreaterThanEqualOne) {
            _dirtyFlags |= 0x400L;
          }
          else {
            _dirtyFlags |= 0x200L;
          }
        }
        carouselLayoutVMPageCount20 = itemsSizeGreaterThanEqualOne ? View.VISIBLE : View.GONE;
      } else {
        itemsValue = null;
        carouselLayoutVMPageCount20 = View.VISIBLE;
      }
      long busyDirtyFlags = _dirtyFlags & 0x62L;
      if (busyDirtyFlags != 0) {
        androidx.lifecycle.MutableLiveData<Boolean> busy;
        if (expirationsViewModel != null) {
          busy = expirationsViewModel.getBusy();
        } else {
          busy = null;
        }
        // Slot 1 ties busy to the second case in onFieldChange.
        updateLiveDataRegistration(1, busy);

        // safeUnbox turns a null busy value, or a missing LiveData (busyValue is null), into
        // false.
        boolean androidxDatabindingViewDataBindingSafeUnboxBusyGet = ViewDataBinding.safeUnbox(busy != null ? busy.getValue() : busyValue);
        if (busyDirtyFlags != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxBusyGet) {
            _dirtyFlags |= 0x100L;
          }
          else {
            _dirtyFlags |= 0x80L;
          }
        }
        if (androidxDatabindingViewDataBindingSafeUnboxBusyGet) {
          carouselLayoutVMPageCount1 = View.VISIBLE;
        }
      } else {
        carouselLayoutVMPageCount1 = View.VISIBLE;
      }
    } else {
      carouselLayoutVMPageCount20 = View.VISIBLE;
      carouselLayoutVMPageCount1 = View.VISIBLE;
    }
    // The carousel's visibility and items are pushed together whenever the list, its source model
    // or a full rebind is dirty.
    if ((_dirtyFlags & 0x61L) != 0) {
      this.carouselLayout.getRoot().setVisibility(carouselLayoutVMPageCount20);
      this.carouselLayout.setItems(itemsValue);
    }
    // 0x40 is set only by invalidateAll(). The fixed resources, insets padding and layout listener are applied
    // once per full rebind, not on every data change.
    if ((_dirtyFlags & 0x40L) != 0) {
      this.carouselLayout.setMinValue(getRoot().getResources().getDimension(2131165302));
      this.carouselLayout.setCount(2131558812);
      this.carouselLayout.setLabel(getRoot().getResources().getString(2131886919));
      BindingAdapters.applyWindowInsetsPadding(this.nestedScrollView, false, true);
      BindingAdapters.bindGlobalLayoutListener(this.nestedScrollView, this.callback, false);
    }
    // Both includes receive the same expirations model, and the carousel takes it as its selected
    // item.
    if ((_dirtyFlags & 0x60L) != 0) {
      this.carouselLayout.setSelectedItem(expirationsViewModel);
      this.expirationsLayout.setAccordionViewModel(expirationsViewModel);
    }
    // 0x48 means a new tip model or a full rebind.
    if ((_dirtyFlags & 0x48L) != 0) {
      this.expirationsLayout.setTipViewModel(tipViewModel);
    }
    if ((_dirtyFlags & 0x62L) != 0) {
      this.expirationsLayout.getRoot().setVisibility(carouselLayoutVMPageCount1);
    }
    // Contained includes route their rebinds here, so their pending values run from this call,
    // after this pass has set them.
    executeBindingsOn(this.carouselLayout);
    executeBindingsOn(this.expirationsLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in either include counts, because this binding executes them.
    if (this.carouselLayout.hasPendingBindings()) {
      return true;
    }
    if (this.expirationsLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 0x40 replaces earlier bits, but every mask tested in executeBindings contains
      // 0x40, so no step is skipped.
      dirtyFlags = 0x40L;
    }
    // The includes are invalidated too, so a full rebind also redoes their own bindings.
    this.carouselLayout.invalidateAll();
    this.expirationsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the wallet summary LiveData. Returning true makes the base request a rebind.
      case 0 : {
        LiveData expiringPolicies = (LiveData) object;
        return onFieldChanged(fieldId);
      }
      case 1 : {
        androidx.lifecycle.MutableLiveData busy = (androidx.lifecycle.MutableLiveData) object;
        // Only fieldId 0, the whole value, marks busy dirty; other field ids are ignored.
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  // Marks the expiring policies as changed when the whole LiveData changed
  public final boolean onFieldChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the includes' own LiveData observers follow the same lifecycle.
    this.carouselLayout.setLifecycleOwner(lifecycleOwner);
    this.expirationsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Id 56 is accepted but only cast. 166, 65 and 173 go to the typed setters, and other ids
      // return false.
      if (56 == variableId) {
        LiveEventManager presenter = (LiveEventManager) variable;
      }
      else if (166 == variableId) {
        setTipViewModel((TipViewModel) variable);
      }
      else if (65 == variableId) {
        setSecondLevelHeaderViewModel((SecondLevelHeaderViewModel) variable);
      }
      else if (173 == variableId) {
        setExpirationsViewModel((ExpirationsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setTipViewModel(@Nullable TipViewModel TipViewModel) {
    this.tipViewModel = TipViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(166);
    requestRebind();
  }

  @Override
  public final void setSecondLevelHeaderViewModel(@Nullable SecondLevelHeaderViewModel ViewModel) {
    this.secondLevelHeaderViewModel = ViewModel;
    synchronized(this) {
      // No mask in executeBindings includes 0x10, so a new header model changes no view.
      // onCheckedChanged reads the field when the listener fires.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(65);
    requestRebind();
  }

  @Override
  public final void setExpirationsViewModel(@Nullable ExpirationsViewModel ExpirationsViewModel) {
    this.expirationsViewModel = ExpirationsViewModel;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(173);
    requestRebind();
  }

  @Override
  public final void onCheckedChanged(boolean isActive) {
    SecondLevelHeaderViewModel secondLevelHeaderViewModel = this.secondLevelHeaderViewModel;
    boolean secondLevelHeaderViewModelJavaLangObjectNull = false;
    // Until a header model is set, layout callbacks are dropped.
    secondLevelHeaderViewModelJavaLangObjectNull = (secondLevelHeaderViewModel) != (null);
    if (secondLevelHeaderViewModelJavaLangObjectNull) {
      secondLevelHeaderViewModel.setVisible(isActive);
    }
  }
}
