/*
 * Binds a case-summary screen to a CaseSummaryViewModel. Eight LiveData values from the view model
 * fill the text, visibility and enabled state of views inherited from CaseSummaryBinding, and two
 * click listeners send icon and button taps back into the view model. Observer callbacks arrive
 * through onFieldChange and only set bits in dirtyFlags. executeBindings later snapshots and
 * clears those bits, re-reads only the sources whose bits are set, and writes only the matching
 * views. Bits 0x100 (new view model) and 0x200 (invalidateAll) are part of every section mask, so
 * either one refreshes every view and re-registers every observer.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import it.brirevio.sara.network.caseopen.OpenCaseData;
import it.brirevio.sara.operations.CaseSummaryViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class CaseSummaryBinding2
  extends CaseSummaryBinding
  implements ClickListener.ClickHandler
{
  /**
   * Maps the id of each view found by id rather than by binding tag to its slot in the array built
   * by mapBindings; slots 10 to 19 are filled through this map.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Holds one bit per pending change; the constructor's call to invalidateAll replaces the
   * starting -1 with just 0x200.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout4;
  /**
   * Carries listener id 1 and is attached to iconView, so those clicks arrive as onClick(1).
   */
  public final ClickListener navigationCallback;
  /**
   * Carries listener id 2 and is attached to actionButton, so those clicks arrive as onClick(2).
   */
  public final ClickListener submitCallback;
  
  static
  {
    viewIds.put(2131363144, 10);
    viewIds.put(2131363256, 11);
    viewIds.put(2131361993, 12);
    viewIds.put(2131362685, 13);
    viewIds.put(2131363170, 14);
    viewIds.put(2131363171, 15);
    viewIds.put(2131362681, 16);
    viewIds.put(2131362675, 17);
    viewIds.put(2131362547, 18);
    viewIds.put(2131362543, 19);
  }
  
  public CaseSummaryBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Passes 20 as the slot count, which covers indexes 0 to 19 for both the tagged views and the
    // entries in viewIds.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 20, null, viewIds));
  }
  
  private CaseSummaryBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramBindings)
  {
    // The superclass receives the views in slots 1 to 9 plus slots 14 and 15; slot 0 is kept here
    // as rootLayout4.
    super(paramDataBindingComponent, paramView, (AppCompatImageView)paramBindings[2], (ConstraintLayout)paramBindings[7], (AppCompatTextView)paramBindings[8], (AppCompatTextView)paramBindings[5], (AppCompatTextView)paramBindings[6], (AppCompatTextView)paramBindings[3], (MaterialButton)paramBindings[9], (AppCompatTextView)paramBindings[4], (View)paramBindings[14], (View)paramBindings[15], (AppCompatTextView)paramBindings[1]);
    ConstraintLayout localConstraintLayout = (ConstraintLayout)paramBindings[12];
    Guideline localGuideline1 = (Guideline)paramBindings[19];
    Guideline localGuideline2 = (Guideline)paramBindings[18];
    AppCompatTextView localAppCompatTextView1 = (AppCompatTextView)paramBindings[17];
    AppCompatTextView localAppCompatTextView2 = (AppCompatTextView)paramBindings[16];
    AppCompatTextView localAppCompatTextView3 = (AppCompatTextView)paramBindings[13];
    ScrollView localScrollView = (ScrollView)paramBindings[10];
    AppCompatTextView localAppCompatTextView4 = (AppCompatTextView)paramBindings[11];
    // Clears the binding tag on each mapped view once it has been assigned to its field.
    this.iconView.setTag(null);
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.dateView.setTag(null);
    this.amountView.setTag(null);
    this.statusView.setTag(null);
    this.actionButton.setTag(null);
    this.detailsView.setTag(null);
    this.rootLayout4 = ((ConstraintLayout)paramBindings[0]);
    this.rootLayout4.setTag(null);
    this.footerView.setTag(null);
    // Links the root view to this binding so the binding can be found again from the view.
    setRootTag(paramView);
    // The ids 1 and 2 are the values onClick branches on, so each must match one of its cases.
    this.navigationCallback = new ClickListener(this, 1);
    this.submitCallback = new ClickListener(this, 2);
    // Schedules the first full bind with bit 0x200, which is also the pass that attaches the two
    // click listeners.
    invalidateAll();
  }
  
  @Override
  public final void setViewModel(CaseSummaryViewModel paramCaseSummaryViewModel)
  {
    // The field is assigned before bit 0x100 is set, so the next executeBindings reads the new
    // view model; the lock guards only dirtyFlags.
    this.viewModel = paramCaseSummaryViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x100L;
    }
    // Notifies property listeners with the same id that setVariable accepts, then asks for a
    // rebind.
    notifyPropertyChanged(173);
    requestRebind();
  }
  
  /**
   * Reached for observer slot 2. A value change (field id 0) sets 0x4, which makes executeBindings
   * reload the attachments label into titleView; any other field id returns false and marks
   * nothing.
   */
  public final boolean onChangeViewModelCaption(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Reached for observer slot 3. It sets 0x8, which makes executeBindings reload the summary
   * details and write their description into amountView.
   */
  public final boolean onChangeViewModelCaseOpen(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Reached for observer slot 0. It sets 0x1, which makes executeBindings reload the subtitle into
   * detailsView.
   */
  public final boolean onChangeViewModelTitle(int paramInt)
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
  
  /**
   * Reached for observer slot 6. It sets 0x40, which makes executeBindings reload the description
   * into dateView.
   */
  public final boolean onChangeViewModelAction(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x40L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Reached for observer slot 4. It sets 0x10, which makes executeBindings reload the title into
   * statusView.
   */
  public final boolean onChangeViewModelDescription(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Reached for observer slot 5. It sets 0x20, which makes executeBindings reload hasAttachments
   * and update the visibility of rootLayout.
   */
  public final boolean onChangeViewModelFlag(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Reached for observer slot 1. It sets 0x2, which makes executeBindings reload the alert message
   * into footerView.
   */
  public final boolean onChangeViewModelSubtitle(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Dispatches on the listener id: 1 opens a modal support screen and 2 starts case creation. Any
   * other id does nothing, and both branches do nothing while no view model is set.
   */
  @Override
  public final void onClick(int paramInt)
  {
    if (paramInt != 1)
    {
      if (paramInt == 2)
      {
        CaseSummaryViewModel localViewModel = this.viewModel;
        if (localViewModel != null)
        {
          // The loading flag is posted before createCase is called. The repository is given the
          // view model's coroutine scope, so its work is tied to that view model's lifetime.
          localViewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
          kotlinx.coroutines.CoroutineScope localScope = androidx.lifecycle.ViewModelKt.getViewModelScope(localViewModel);
          localViewModel.getCaseRepository().createCase(localScope);
        }
      }
    }
    else
    {
      CaseSummaryViewModel localViewModel = this.viewModel;
      if (localViewModel != null) {
        // Sets the navigation event with a bundle that wraps a new SupportFragment, created with
        // TRUE, as a NAVIGATION_MODAL destination.
        localViewModel.getLiveEventManager().navigationEvent.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    // Takes and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CaseSummaryViewModel localViewModel = this.viewModel;
    String subtitleText;
    String alertText;
    String attachmentsText;
    String summaryText;
    String titleText;
    int attachmentsVisibility;
    String descriptionText;
    boolean actionEnabled;
    // 0x3FF covers bits 0x1 through 0x200. When none of them is set, every value stays null or
    // false and each view write below is skipped as well.
    if ((0x3FFL & l) != 0L)
    {
      if ((l & 0x301L) != 0L)
      {
        androidx.lifecycle.MutableLiveData<String> subtitleLiveData;
        if (localViewModel != null) {
          subtitleLiveData = localViewModel.getSubtitle();
        } else {
          subtitleLiveData = null;
        }
        // Registering slot 0 with the current LiveData, or with null when there is no view model,
        // swaps the observer, so later changes reach onFieldChange(0, ...). The mask 0x301 is bit
        // 0x1 plus 0x100 and 0x200.
        updateLiveDataRegistration(0, subtitleLiveData);
        if (subtitleLiveData != null) {
          subtitleText = subtitleLiveData.getValue();
        } else {
          subtitleText = null;
        }
      }
      else
      {
        subtitleText = null;
      }
      if ((l & 0x302L) != 0L)
      {
        androidx.lifecycle.LiveData alertLiveData;
        if (localViewModel != null) {
          alertLiveData = localViewModel.getAlertMessage();
        } else {
          alertLiveData = null;
        }
        updateLiveDataRegistration(1, alertLiveData);
        if (alertLiveData != null) {
          alertText = (String)alertLiveData.getValue();
        } else {
          alertText = null;
        }
      }
      else
      {
        alertText = null;
      }
      if ((l & 0x304L) != 0L)
      {
        androidx.lifecycle.MutableLiveData<String> attachmentsLiveData;
        if (localViewModel != null) {
          attachmentsLiveData = localViewModel.getAttachmentsLabel();
        } else {
          attachmentsLiveData = null;
        }
        updateLiveDataRegistration(2, attachmentsLiveData);
        if (attachmentsLiveData != null) {
          attachmentsText = attachmentsLiveData.getValue();
        } else {
          attachmentsText = null;
        }
      }
      else
      {
        attachmentsText = null;
      }
      if ((l & 0x308L) != 0L)
      {
        androidx.lifecycle.MutableLiveData<OpenCaseData> summaryLiveData;
        if (localViewModel != null) {
          summaryLiveData = localViewModel.getSummaryDetails();
        } else {
          summaryLiveData = null;
        }
        updateLiveDataRegistration(3, summaryLiveData);
        OpenCaseData localSummary;
        if (summaryLiveData != null) {
          localSummary = summaryLiveData.getValue();
        } else {
          localSummary = null;
        }
        // A missing summary or a null value leaves summaryText null, so amountView is cleared
        // rather than keeping its old text.
        if (localSummary != null) {
          summaryText = localSummary.getDescription();
        } else {
          summaryText = null;
        }
      }
      else
      {
        summaryText = null;
      }
      if ((l & 0x310L) != 0L)
      {
        androidx.lifecycle.MutableLiveData<String> titleLiveData;
        if (localViewModel != null) {
          titleLiveData = localViewModel.getTitle();
        } else {
          titleLiveData = null;
        }
        updateLiveDataRegistration(4, titleLiveData);
        if (titleLiveData != null) {
          titleText = titleLiveData.getValue();
        } else {
          titleText = null;
        }
      }
      else
      {
        titleText = null;
      }
      long dirtyAttachments = l & 0x320L;
      if (dirtyAttachments != 0L)
      {
        androidx.lifecycle.MutableLiveData<Boolean> hasAttachmentsLiveData;
        if (localViewModel != null) {
          hasAttachmentsLiveData = localViewModel.getHasAttachments();
        } else {
          hasAttachmentsLiveData = null;
        }
        updateLiveDataRegistration(5, hasAttachmentsLiveData);
        // safeUnbox turns a null Boolean into false, so a missing value hides rootLayout: false
        // gives 8 (View.GONE) and true gives 0 (View.VISIBLE).
        boolean hasAttachments = ViewDataBinding.safeUnbox(hasAttachmentsLiveData != null ? hasAttachmentsLiveData.getValue() : null);
        if (dirtyAttachments != 0L)
        {
          if (hasAttachments) {
            l |= 2048L;
          } else {
            l |= 1024L;
          }
        }
        if (!hasAttachments) {
          attachmentsVisibility = 8;
        } else {
          attachmentsVisibility = 0;
        }
      }
      else
      {
        attachmentsVisibility = 0;
      }
      if ((l & 0x340L) != 0L)
      {
        androidx.lifecycle.MutableLiveData<String> descriptionLiveData;
        if (localViewModel != null) {
          descriptionLiveData = localViewModel.getDescription();
        } else {
          descriptionLiveData = null;
        }
        updateLiveDataRegistration(6, descriptionLiveData);
        if (descriptionLiveData != null) {
          descriptionText = descriptionLiveData.getValue();
        } else {
          descriptionText = null;
        }
      }
      else
      {
        descriptionText = null;
      }
      if ((l & 0x380L) != 0L)
      {
        androidx.lifecycle.MutableLiveData<Boolean> expandedLiveData;
        if (localViewModel != null) {
          expandedLiveData = localViewModel.isExpanded();
        } else {
          expandedLiveData = null;
        }
        updateLiveDataRegistration(7, expandedLiveData);
        // The same unboxing applies here: a null expanded value leaves actionButton disabled.
        actionEnabled = ViewDataBinding.safeUnbox(expandedLiveData != null ? expandedLiveData.getValue() : null);
      }
      else
      {
        actionEnabled = false;
      }
    }
    else
    {
      actionEnabled = false;
      attachmentsVisibility = 0;
      subtitleText = null;
      alertText = null;
      attachmentsText = null;
      summaryText = null;
      titleText = null;
      descriptionText = null;
    }
    // Bit 0x200 is set only by invalidateAll, so the listeners, the unlimited line count and the
    // inset and focus adapters are applied once per full invalidation and not on every data
    // change.
    if ((0x200L & l) != 0L)
    {
      this.iconView.setOnClickListener(this.navigationCallback);
      this.amountView.setMaxLines(Integer.MAX_VALUE);
      this.actionButton.setOnClickListener(this.submitCallback);
      BindingAdapters.applyWindowInsetsPadding(this.rootLayout4, false, true);
      BindingAdapters.requestFocusDelayed(this.footerView, Boolean.TRUE);
    }
    if ((l & 0x320L) != 0L) {
      // Uses the visibility worked out from hasAttachments in the 0x320 section above.
      this.rootLayout.setVisibility(attachmentsVisibility);
    }
    if ((l & 0x304L) != 0L) {
      // Source-to-view pairs are: attachments label to titleView, description to dateView, summary
      // description to amountView, title to statusView, subtitle to detailsView and alert message
      // to footerView.
      TextViewBindingAdapter.setText(this.titleView, attachmentsText);
    }
    if ((l & 0x340L) != 0L) {
      TextViewBindingAdapter.setText(this.dateView, descriptionText);
    }
    if ((l & 0x308L) != 0L) {
      TextViewBindingAdapter.setText(this.amountView, summaryText);
    }
    if ((l & 0x310L) != 0L) {
      TextViewBindingAdapter.setText(this.statusView, titleText);
    }
    if ((l & 0x380L) != 0L) {
      this.actionButton.setEnabled(actionEnabled);
    }
    if ((l & 0x301L) != 0L) {
      TextViewBindingAdapter.setText(this.detailsView, subtitleText);
    }
    if ((l & 0x302L) != 0L) {
      TextViewBindingAdapter.setText(this.footerView, alertText);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // Returns true while any dirty bit is still set, including bits that no pass has consumed yet.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites the flags rather than OR-ing into them. Any pending data bits are dropped, but
      // 0x200 is in every mask, so the full pass covers them anyway.
      this.dirtyFlags = 512L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Routes by observer slot to the method that sets that slot's bit. Only field id 0 marks a
    // change, and a true result tells the framework that a rebind is needed; slot 7 sets 0x80
    // inline.
    switch (paramInt1)
    {
    case 0: 
      paramObject = (androidx.lifecycle.MutableLiveData)paramObject;
      return onChangeViewModelTitle(paramInt2);
    case 1: 
      paramObject = (LiveData)paramObject;
      return onChangeViewModelSubtitle(paramInt2);
    case 2: 
      paramObject = (androidx.lifecycle.MutableLiveData)paramObject;
      return onChangeViewModelCaption(paramInt2);
    case 3: 
      paramObject = (androidx.lifecycle.MutableLiveData)paramObject;
      return onChangeViewModelCaseOpen(paramInt2);
    case 4: 
      paramObject = (androidx.lifecycle.MutableLiveData)paramObject;
      return onChangeViewModelDescription(paramInt2);
    case 5: 
      paramObject = (androidx.lifecycle.MutableLiveData)paramObject;
      return onChangeViewModelFlag(paramInt2);
    case 6: 
      paramObject = (androidx.lifecycle.MutableLiveData)paramObject;
      return onChangeViewModelAction(paramInt2);
    case 7: 
      paramObject = (androidx.lifecycle.MutableLiveData)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x80L;
          return true;
        }
      }
      break;
    default: 
      break;
    }
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Accepts only variable id 173; any other id returns false, meaning this layout has no such
    // variable. A value of the wrong type fails the cast.
    if (173 == paramInt)
    {
      setViewModel((CaseSummaryViewModel)paramObject);
      return true;
    }
    return false;
  }
}
