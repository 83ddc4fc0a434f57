/*
 * Binds a simulator result container to a GuidoBeneSimulatorViewModel by passing values into one
 * included layout binding, resultItemBinding, instead of into views of its own. Two LiveData
 * sources feed it: the simulator response body supplies the first and second texts, and
 * resultVisible supplies the expanded flag; the third text is a fixed string resource. Each pass
 * sets the child's variables and then runs the child's bindings straight away. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to the child as well.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import it.brirevio.sara.guidobene.GuidoBeneSimulatorViewModel;
import it.brirevio.sara.network.model.response.GuidoBeneSimulatorBody;

public class GuidoBeneSimulatorResultBindingImpl
  extends GuidoBeneSimulatorResultBinding
{
  /**
   * Declares one included layout under the root in slot 0, whose binding is placed in slot 1 of
   * the bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts viewIds = new ViewDataBinding.IncludedLayouts(2);
  public long dirtyFlags = -1L;
  /**
   * The included binding owns the text views; this class only supplies its variables.
   */
  public final InfoTextBinding2 resultItemBinding;
  
  static
  {
    viewIds.setIncludes(0, new String[] { "layout_guido_bene_simulator_result_item" }, new int[] { 1 }, new int[] { 2131558972 });
  }
  
  public GuidoBeneSimulatorResultBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, viewIds, null));
  }
  
  private GuidoBeneSimulatorResultBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramBindings)
  {
    // Reserves two observer slots: slot 0 for the body source and slot 1 for resultVisible.
    super(paramDataBindingComponent, paramView, 2);
    this.resultItemBinding = ((InfoTextBinding2)paramBindings[1]);
    InfoTextBinding2 localInfoTextBinding2 = this.resultItemBinding;
    if (localInfoTextBinding2 != null) {
      // Registers the child as contained in this binding.
      setContainedBinding(localInfoTextBinding2);
    }
    ((LinearLayout)paramBindings[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void setViewModel(GuidoBeneSimulatorViewModel paramGuidoBeneSimulatorViewModel)
  {
    this.mViewModel = paramGuidoBeneSimulatorViewModel;
    synchronized (this)
    {
      // Bit 0x4 is in both data masks, so a new view model reloads the body and the visibility
      // flag.
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(173);
    requestRebind();
  }
  
  /**
   * Reached for observer slot 0. It sets 0x1, which makes executeBindings reload the body's two
   * strings.
   */
  public final boolean onChangeViewModelBody(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    GuidoBeneSimulatorViewModel localGuidoBeneSimulatorViewModel = this.mViewModel;
    Boolean errorValue = null;
    String integerPart = null;
    String formattedPremium;
    if ((0xFL & l) != 0L)
    {
      // 0xD is 0x1, 0x4 and 0x8 combined. Both strings come from one body, so a null body clears
      // both child texts.
      if ((l & 0xDL) != 0L)
      {
        androidx.lifecycle.LiveData scoreLiveData;
        if (localGuidoBeneSimulatorViewModel != null) {
          scoreLiveData = localGuidoBeneSimulatorViewModel.scoreLiveData;
        } else {
          scoreLiveData = null;
        }
        updateLiveDataRegistration(0, scoreLiveData);
        GuidoBeneSimulatorBody body;
        if (scoreLiveData != null) {
          body = (GuidoBeneSimulatorBody)scoreLiveData.getValue();
        } else {
          body = null;
        }
        if (body != null)
        {
          formattedPremium = body.getFormattedPremium();
          integerPart = body.getIntegerPart();
        }
        else
        {
          integerPart = null;
          formattedPremium = null;
        }
      }
      else
      {
        integerPart = null;
        formattedPremium = null;
      }
      // 0xE is 0x2, 0x4 and 0x8 combined; a null source or value passes null to setExpanded.
      if ((l & 0xEL) != 0L)
      {
        androidx.lifecycle.MutableLiveData<Boolean> errorLiveData;
        if (localGuidoBeneSimulatorViewModel != null) {
          errorLiveData = localGuidoBeneSimulatorViewModel.resultVisible; // the value shows only for the inputs it was computed from
        } else {
          errorLiveData = null;
        }
        updateLiveDataRegistration(1, errorLiveData);
        if (errorLiveData != null) {
          errorValue = errorLiveData.getValue();
        }
      }
    }
    else
    {
      errorValue = null;
      formattedPremium = null;
    }
    if ((l & 0x8L) != 0L) {
      // Set only on a full invalidation, because this string does not depend on any LiveData.
      this.resultItemBinding.setThirdText(getRoot().getResources().getString(2131887017));
    }
    if ((l & 0xDL) != 0L)
    {
      this.resultItemBinding.setSecondText(integerPart);
      this.resultItemBinding.setFirstText(formattedPremium);
    }
    if ((l & 0xEL) != 0L) {
      this.resultItemBinding.setExpanded(errorValue);
    }
    // Runs the child's pending bindings now, so the values set above reach its views in this same
    // pass.
    executeBindingsOn(this.resultItemBinding);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Reports pending work when the child has some, even if this binding's own flags are clear.
    if (this.resultItemBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Marks only 0x8 and also invalidates the child, so both levels rebind fully.
      this.dirtyFlags = 8L;
    }
    this.resultItemBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slot 1 sets 0x2 inline and slot 0 goes to onChangeViewModelBody; any other slot or a
    // non-zero field id returns false.
    if (paramInt1 != 0)
    {
      if (paramInt1 == 1)
      {
        paramObject = (androidx.lifecycle.MutableLiveData)paramObject;
        if (paramInt2 == 0)
        {
          synchronized (this)
          {
            this.dirtyFlags |= 0x2L;
            return true;
          }
        }
      }
      return false;
    }
    paramObject = (LiveData)paramObject;
    return onChangeViewModelBody(paramInt2);
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Gives the child the same lifecycle owner, so its LiveData observers follow the same
    // lifecycle as this binding's.
    this.resultItemBinding.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    if (173 == paramInt)
    {
      setViewModel((GuidoBeneSimulatorViewModel)paramObject);
      return true;
    }
    return false;
  }
}
