/*
 * Binds a score card to a DistrazioneGuidaScoreViewModel. Five LiveData sources drive a progress
 * bar, a score text and the visibility of the score and label views. onFieldChange turns observer
 * callbacks into bits in dirtyFlags, and executeBindings consumes those bits and re-reads only the
 * affected sources. Bits 0x20 (new view model) and 0x40 (invalidateAll) belong to every mask. The
 * label's visibility depends on two sources at once, so one pass may read the has-data source a
 * second time.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class DistrazioneGuidaScoreBinding
  extends DistractionScoreBinding
{
  /**
   * Only the image view is located by id, and it lands in slot 4; slots 0 to 3 are filled from
   * binding tags.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIds.put(2131363128, 4);
  }
  
  public DistrazioneGuidaScoreBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Uses five slots: the root layout, the three bound views and the image.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, viewIds));
  }
  
  private DistrazioneGuidaScoreBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramBindings)
  {
    super(paramDataBindingComponent, paramView, (ProgressBar)paramBindings[1], (AppCompatTextView)paramBindings[2], (AppCompatTextView)paramBindings[3]);
    AppCompatImageView localAppCompatImageView = (AppCompatImageView)paramBindings[4];
    ((ConstraintLayout)paramBindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.scoreView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void setViewModel(DistrazioneGuidaScoreViewModel paramDistrazioneGuidaScoreViewModel)
  {
    this.viewModel = paramDistrazioneGuidaScoreViewModel;
    synchronized (this)
    {
      // Bit 0x20 is in every section mask, so a new view model reruns all sections against it.
      this.dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(173);
    requestRebind();
  }
  
  /**
   * Reached for observer slot 3. It sets 0x8, which makes executeBindings reload the score text
   * into scoreView.
   */
  public final boolean onChangeViewModelTitle(int paramInt)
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
   * Reached for observer slot 0. It sets 0x1, which makes executeBindings reload both progress
   * values for the progress bar.
   */
  public final boolean onChangeViewModelProgress(int paramInt)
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
   * Reached for observer slot 2. It sets 0x4, which makes executeBindings re-read hasData for the
   * visibility of both scoreView and labelView.
   */
  public final boolean onChangeViewModelFlag(int paramInt)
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
   * Reached for observer slot 1. It sets 0x2, which makes executeBindings re-read the score-known
   * flag that gates the label.
   */
  public final boolean onChangeViewModelStep(int paramInt)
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
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Takes and clears the flags under the lock, so changes that arrive during the pass are kept
      // for the next one.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DistrazioneGuidaScoreViewModel localViewModel = this.viewModel;
    String scoreText = null;
    androidx.lifecycle.MutableLiveData<Boolean> hasDataLiveData = null;
    Float scoreFloatValue;
    boolean scoreValueFlag;
    Boolean hasDataValue;
    boolean hasData;
    int scoreVisibility;
    Float progressValue;
    if ((0x7FL & l) != 0L)
    {
      // Progress and scoreFloat are read together because both feed one adapter call, so a change
      // to either (0x1 or 0x10) reloads both.
      if ((l & 0x71L) != 0L)
      {
        androidx.lifecycle.MutableLiveData<Float> progressLiveData;
        androidx.lifecycle.LiveData<Float> scoreFloatLiveData;
        if (localViewModel != null)
        {
          progressLiveData = localViewModel.getProgress();
          scoreFloatLiveData = localViewModel.getScoreFloat();
        }
        else
        {
          progressLiveData = null;
          scoreFloatLiveData = null;
        }
        updateLiveDataRegistration(0, progressLiveData);
        updateLiveDataRegistration(4, scoreFloatLiveData);
        progressValue = progressLiveData != null ? progressLiveData.getValue() : null;
        scoreFloatValue = scoreFloatLiveData != null ? scoreFloatLiveData.getValue() : null;
      }
      else
      {
        progressValue = null;
        scoreFloatValue = null;
      }
      // 0x66 includes bit 0x4, so a hasData change also reruns this section. When the known flag
      // is true, bit 0x400 is added to request the extra hasData read further down.
      long dirtyScoreValue = l & 0x66L;
      if (dirtyScoreValue != 0L)
      {
        androidx.lifecycle.LiveData scoreValueLiveData;
        if (localViewModel != null) {
          scoreValueLiveData = localViewModel.getScoreKnown();
        } else {
          scoreValueLiveData = null;
        }
        updateLiveDataRegistration(1, scoreValueLiveData);
        scoreValueFlag = ViewDataBinding.safeUnbox(scoreValueLiveData != null ? (Boolean)scoreValueLiveData.getValue() : null);
        if (dirtyScoreValue != 0L)
        {
          if (scoreValueFlag) {
            l |= 1024L;
          } else {
            l |= 512L;
          }
        }
      }
      else
      {
        scoreValueFlag = false;
      }
      long dirtyHasData = l & 0x64L;
      if (dirtyHasData != 0L)
      {
        if (localViewModel != null) {
          hasDataLiveData = localViewModel.getHasData();
        } else {
          hasDataLiveData = null;
        }
        updateLiveDataRegistration(2, hasDataLiveData);
        if (hasDataLiveData != null) {
          hasDataValue = hasDataLiveData.getValue();
        } else {
          hasDataValue = null;
        }
        hasData = ViewDataBinding.safeUnbox(hasDataValue);
        if (dirtyHasData != 0L)
        {
          if (hasData) {
            l |= 256L;
          } else {
            l |= 128L;
          }
        }
        // 0 shows scoreView and 4 (View.INVISIBLE) hides it while keeping its space; a null value
        // unboxes to false and hides it.
        scoreVisibility = hasData ? 0 : 4;
      }
      else
      {
        hasDataLiveData = null;
        hasDataValue = null;
        scoreVisibility = 0;
        hasData = false;
      }
      if ((l & 0x68L) != 0L)
      {
        androidx.lifecycle.LiveData<String> scoreTextLiveData;
        if (localViewModel != null) {
          scoreTextLiveData = localViewModel.getScoreText();
        } else {
          scoreTextLiveData = null;
        }
        updateLiveDataRegistration(3, scoreTextLiveData);
        if (scoreTextLiveData != null) {
          // scoreText stays null when there is no source or no value, which clears scoreView.
          scoreText = scoreTextLiveData.getValue();
        }
      }
    }
    else
    {
      scoreText = null;
      scoreFloatValue = null;
      progressValue = null;
      hasDataValue = null;
      scoreValueFlag = false;
      scoreVisibility = 0;
      hasData = false;
    }
    // The label needs the data flag as well when the score value is set
    if ((l & 0x400L) != 0L)
    {
      // This block runs whenever the known flag is true. It also covers a pass where only 0x2 was
      // dirty: the 0x64 section was skipped, so hasData would otherwise still be the default
      // false.
      if (localViewModel != null) {
        hasDataLiveData = localViewModel.getHasData();
      }
      updateLiveDataRegistration(2, hasDataLiveData);
      // When no source exists, this falls back to the value read earlier in the pass, which may
      // itself be null and unbox to false.
      hasData = ViewDataBinding.safeUnbox(hasDataLiveData != null ? hasDataLiveData.getValue() : hasDataValue);
      if ((l & 0x64L) != 0L)
      {
        if (hasData) {
          l |= 256L;
        } else {
          l |= 128L;
        }
      }
    }
    long dirtyLabel = l & 0x66L;
    int labelVisibility;
    if (dirtyLabel != 0L)
    {
      // The label shows only when both flags are true. With known true and hasData false,
      // labelVisibility is 4; with known false, hasData is forced false whatever its source says.
      if (!scoreValueFlag) {
        hasData = false;
      }
      if (dirtyLabel != 0L)
      {
        if (hasData) {
          l |= 4096L;
        } else {
          l |= 2048L;
        }
      }
      if (!hasData) {
        labelVisibility = 4;
      } else {
        labelVisibility = 0;
      }
    }
    else
    {
      labelVisibility = 0;
    }
    if ((l & 0x71L) != 0L) {
      // Both Float arguments may be null when the view model or a value is missing.
      BindingAdapters.setGuidoBeneProgress(this.progressBar, progressValue, scoreFloatValue);
    }
    if ((l & 0x68L) != 0L) {
      TextViewBindingAdapter.setText(this.scoreView, scoreText);
    }
    if ((l & 0x64L) != 0L) {
      this.scoreView.setVisibility(scoreVisibility);
    }
    if ((l & 0x66L) != 0L) {
      this.labelView.setVisibility(labelVisibility);
    }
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
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites any pending bits with 0x40, which every mask includes, so the full pass still
      // covers them.
      this.dirtyFlags = 64L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slots 0 to 3 go to methods that set 0x1, 0x2, 0x4 and 0x8, and slot 4 sets 0x10 inline. An
    // unknown slot or a non-zero field id returns false.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1)
      {
        if (paramInt1 != 2)
        {
          if (paramInt1 != 3)
          {
            if (paramInt1 == 4)
            {
              paramObject = (androidx.lifecycle.LiveData)paramObject;
              if (paramInt2 == 0)
              {
                synchronized (this)
                {
                  this.dirtyFlags |= 0x10L;
                  return true;
                }
              }
            }
            return false;
          }
          paramObject = (androidx.lifecycle.LiveData)paramObject;
          return onChangeViewModelTitle(paramInt2);
        }
        paramObject = (androidx.lifecycle.MutableLiveData)paramObject;
        return onChangeViewModelFlag(paramInt2);
      }
      paramObject = (LiveData)paramObject;
      return onChangeViewModelStep(paramInt2);
    }
    paramObject = (androidx.lifecycle.MutableLiveData)paramObject;
    return onChangeViewModelProgress(paramInt2);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Only variable id 173 is accepted; any other id returns false.
    if (173 == paramInt)
    {
      setViewModel((DistrazioneGuidaScoreViewModel)paramObject);
      return true;
    }
    return false;
  }
}
