/*
 * Binds a confirmation prompt for removing a favourite: the message text and the confirm button
 * get click listeners, and the message text, title text and root layout get fixed styling, focus
 * and inset settings. executeBindings never reads the view model, so it acts only on the
 * full-rebind bit; the view model is read when onClick runs, which posts events to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.more.MoreFragmentAction;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteRemoveBottomPromptViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.callback.ClickListener;

public class TrafficOverVoiceFavouriteRemovePromptBinding extends TrafficOverVoiceRemovePromptBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps view ids to slots 4 to 7 of the mapBindings array; slot 4 is passed to the superclass
    // as a plain View.
    sViewsWithIds.put(2131362557, 4);
    sViewsWithIds.put(2131362305, 5);
    sViewsWithIds.put(2131362547, 6);
    sViewsWithIds.put(2131362543, 7);
  }
  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until invalidateAll() narrows it.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  public final ClickListener cancelClickListener;
  public final ClickListener confirmClickListener;

  public TrafficOverVoiceFavouriteRemovePromptBinding(DataBindingComponent bindingComponent, View root) {
    // 8 is the slot count: 0 to 3 are cast in the private constructor, 4 to 7 are filled through
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private TrafficOverVoiceFavouriteRemovePromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[3], (MaterialButton) bindings[2], (View) bindings[4], (AppCompatTextView) bindings[1]);
    this.messageText.setTag(null);
    this.confirmButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Source id 2 goes to messageText and id 1 to confirmButton; onClick switches on these ids.
    cancelClickListener = new ClickListener(this, 2);
    confirmClickListener = new ClickListener(this, 1);
    invalidateAll();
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
      // 0x2 is the only bit executeBindings checks.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (173 == variableId) {
      setViewModel((TrafficOverVoiceFavouriteRemoveBottomPromptViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(TrafficOverVoiceFavouriteRemoveBottomPromptViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Sets 0x1, which executeBindings never tests, so a new view model changes no views; it is
      // read by the next click instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(173);
    requestRebind();
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is registered here, so every field change returns false and no
    // rebind is requested.
    switch (localFieldId) {
          default:
            return false;
    }
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // All arguments here are constants, so the block only needs to run on a full rebind, including
    // the first one from the constructor.
    if ((dirtyFlags & 0x2L) != 0) {
          BindingAdapters.setStrikeThrough(this.messageText, Boolean.TRUE);
          this.messageText.setOnClickListener(this.cancelClickListener);
          BindingAdapters.setAccessibilityRole(this.messageText, null, 2131886109);
          this.confirmButton.setOnClickListener(this.confirmClickListener);
          BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
          BindingAdapters.requestFocusDelayed(this.titleText, Boolean.TRUE);
    }
  }

  // 1: confirm removal (dismiss, then run the action after a short delay), 2: dismiss only
  @Override
  public final void onClick(int sourceId) {
    switch(sourceId) {
      case 1: {
        TrafficOverVoiceFavouriteRemoveBottomPromptViewModel viewModel = this.viewModel;

        if (viewModel != null) {
          // Event is set first, then delayedAction gets a Pair of 200L and a MoreFragmentAction
          // built from this view model and 2.
          viewModel.getEvent().setValue(null);
          viewModel.getLiveEventManager().delayedAction.setValue((kotlin.Pair) new kotlin.Pair<>(200L, new MoreFragmentAction(viewModel, 2)));
        }
        break;
      }      case 2: {
        // Without a view model, both cases ignore the click.
        TrafficOverVoiceFavouriteRemoveBottomPromptViewModel viewModel = this.viewModel;

        if (viewModel != null) {
          viewModel.getEvent().setValue(null);
          return;
        }
        break;
      }    }
  }
}
