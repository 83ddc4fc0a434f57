/*
 * Binds a prompt layout to a view model. The LiveData values from getMappedStartPoint and
 * getMappedTargetPoint become the title and subtitle of an included InfoCardBinding, while a
 * struck-through dismiss text and a confirm button report taps back. LiveData changes reach
 * onFieldChange and set dirty bits; setViewModel and invalidateAll set their own. executeBindings
 * snapshots the bits, rereads only the matching LiveData, pushes the values into the card and then
 * runs the card's own bindings. A confirm tap clears the model's event and posts a delayed action,
 * and a dismiss tap only clears the event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.sinistro.MultiTargetProvider;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteReplaceBottomPromptViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class TovCardFavouriteBinding extends TrafficOverVoiceFavouriteReplaceBottomPromptBinding implements ClickListener.ClickHandler {

    /**
     * The include layout_tov_card_favourite sits under the root and lands in slot 4. Slots 5 to 7
     * are views with ids, and slot 5 is also passed to the base.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    /**
     * confirmListener reports source id 1 and dismissListener id 2 to onClick.
     */
    public final ClickListener confirmListener;
    public final ClickListener dismissListener;

    /**
     * 0x1 and 0x2 mark the two observed LiveData, 0x4 the included card, 0x8 a new view model and
     * 0x10 the one-time setup from invalidateAll.
     */
    public long mDirtyFlags;
    // The base's names for the dismiss text, the favourite's card and the view focused first.
    private final AppCompatTextView dismissText = title;
    /**
     * These initializers run after the super call and before the constructor body, so setTag and
     * setContainedBinding below see the views that super stored.
     */
    private final InfoCardBinding infoCardBinding = favouriteItem;
    private final View focusView = divider;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_tov_card_favourite"}, new int[] {4}, new int[] {2131559036});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362557, 5);
        sViewsWithIds.put(2131362547, 6);
        sViewsWithIds.put(2131362543, 7);
    }

    public TovCardFavouriteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TovCardFavouriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base as its last text view, 2 is the confirm button, 3 the dismiss
        // text, 4 the included card and 5 the view focused first.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (MaterialButton) bindings[2],
                (InfoCardBinding) bindings[4], (View) bindings[5], (AppCompatTextView) bindings[1]);
        mDirtyFlags = -1L;
        dismissText.setTag(null);
        confirmButton.setTag(null);
        if (infoCardBinding != null) {
            setContainedBinding(infoCardBinding);
        }
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        focusView.setTag(null);
        setRootTag(root);
        // listeners
        confirmListener = new ClickListener(this, 1);
        dismissListener = new ClickListener(this, 2);
        // Replaces the all-ones start value with 0x10 and invalidates the card too, so both render
        // fully on the first pass.
        invalidateAll();
    }

    @Override
    public final void setViewModel(TrafficOverVoiceFavouriteReplaceBottomPromptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in both value masks, 0x19 and 0x1a, so a new model rereads both LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the target-point LiveData, slot 1 the start-point LiveData and slot 2 the
        // card. Only fieldId 0 sets a bit; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
                return onChangeViewModelSubtitle(fieldId);
            }
            case 1: {
                LiveData data = (LiveData) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 2: {
                InfoCardBinding binding = (InfoCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TrafficOverVoiceFavouriteReplaceBottomPromptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The event is cleared first, then a delayed action is posted that pairs 200
                    // with a MultiTargetProvider built from this model.
                    viewModel.getEvent().setValue(null);
                    viewModel.getLiveEventManager().delayedAction.setValue((kotlin.Pair) new kotlin.Pair<>(200L, new MultiTargetProvider(viewModel, 1)));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TrafficOverVoiceFavouriteReplaceBottomPromptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Dismiss only clears the event.
                    viewModel.getEvent().setValue(null);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps bits set during the pass for the next
            // pass.
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        TrafficOverVoiceFavouriteReplaceBottomPromptViewModel viewModel = this.viewModel;
        String viewModelSubtitleGetValue;
        String viewModelTitleGetValue;

        // 0x1b is every bit except the card bit 0x4. A card change alone skips both reads but
        // still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.subtitle
                    androidx.lifecycle.LiveData viewModelSubtitle = (viewModel != null) ? viewModel.getMappedTargetPoint() : null;
                    // The subtitle is filled from getMappedTargetPoint and registered as local
                    // field 0.
                    updateLiveDataRegistration(0, viewModelSubtitle);

                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle != null ? (String) viewModelSubtitle.getValue() : null;
            } else {
                    viewModelSubtitleGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.title
                    androidx.lifecycle.LiveData viewModelTitle = viewModel != null ? viewModel.getMappedStartPoint() : null;
                    // The title comes from getMappedStartPoint, registered as local field 1.
                    updateLiveDataRegistration(1, viewModelTitle);

                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle != null ? (String) viewModelTitle.getValue() : null;
            } else {
                    viewModelTitleGetValue = null;
            }
        } else {
            viewModelTitleGetValue = null;
            viewModelSubtitleGetValue = null;
        }
        // Runs only after invalidateAll: strike-through, listeners, accessibility role, the card
        // code text, inset padding and delayed focus are applied here and nowhere else.
        if ((dirtyFlags & 0x10L) != 0) {
            AppCompatTextView dismissText = this.dismissText;
            // The same TRUE value turns on strike-through and the delayed focus request.
            Boolean enabled = Boolean.TRUE;
            BindingAdapters.setStrikeThrough(dismissText, enabled);
            this.dismissText.setOnClickListener(dismissListener);
            BindingAdapters.setAccessibilityRole(this.dismissText, null, 2131886109);
            this.confirmButton.setOnClickListener(confirmListener);
            // The card's code text is a string resource read through the root view's resources.
            this.infoCardBinding.setCode(getRoot().getResources().getString(2131887357));
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            BindingAdapters.requestFocusDelayed(this.focusView, enabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null subtitle or title, from a missing model or an empty LiveData, is passed to
            // the card as is.
            this.infoCardBinding.setSubtitle(viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.infoCardBinding.setTitle(viewModelTitleGetValue);
        }
        // Runs the card's own pending bindings, including the title and subtitle just set.
        executeBindingsOn(this.infoCardBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts.
        if (infoCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        infoCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same owner, so its LiveData observations follow the same lifecycle.
        infoCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (173 == variableId) {
            setViewModel((TrafficOverVoiceFavouriteReplaceBottomPromptViewModel) variable);
        }
        else {
            // Any id other than 173 returns false.
            variableSet = false;
        }
            return variableSet;
    }

}
