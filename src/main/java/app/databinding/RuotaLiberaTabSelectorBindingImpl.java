/*
 * Drives a two-tab selector made of two cards with labels, whose colours show which tab is active.
 * The state comes from the view model's firstTabVisible and secondTabVisible LiveData.
 * executeBindings registers those two LiveData in observable slots 0 and 1, reads their Boolean
 * values and picks a selected or unselected colour pair for each card and label. Tapping a card
 * posts true to its own flag and false to the other. The posted values later reach onFieldChange,
 * which marks the matching dirty bit so the next rebind recolours both tabs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel;

public class RuotaLiberaTabSelectorBindingImpl
        extends RuotaLiberaTabSelectorBinding implements ClickListener.ClickHandler {

    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;

    /**
     * mCallback4 carries source id 1 for cardOne and mCallback5 carries id 2 for cardTwo; onClick
     * switches on that id.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;

    /**
     * Bits: 0x1 means the first-tab flag changed, 0x2 the second-tab flag changed, 0x8 the view
     * model was replaced and 0x10 full invalidation.
     */
    public long dirtyFlags = -1;

    public RuotaLiberaTabSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root layout, 1 cardOne, 2 labelOne, 3 cardTwo and 4 labelTwo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RuotaLiberaTabSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1], (MaterialCardView) bindings[3]);
        this.cardOne.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.labelOne = (AppCompatTextView) bindings[2];
        this.labelOne.setTag(null);
        this.labelTwo = (AppCompatTextView) bindings[4];
        this.labelTwo.setTag(null);
        this.cardTwo.setTag(null);
        setRootTag(root);

        mCallback4 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the first-tab flag, routed through onFlagChanged; slot 1 is the second-tab
        // flag. For either one, only fieldId 0 counts as a value change.
        switch (localFieldId) {
        case 0: {
            MutableLiveData<?> fotoMockupSelezionata = (MutableLiveData<?>) object;
            return onFlagChanged(fieldId);
        }
        case 1: {
            MutableLiveData<?> garanziaAssociata = (MutableLiveData<?>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            break;
        }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable RuotaLiberaDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    public final boolean onFlagChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            RuotaLiberaDetailViewModel viewModel = this.viewModel;

            boolean hasTarget = (viewModel != null);
            if (hasTarget) {
                // postValue delivers later on the main thread, so the views keep their old colours
                // until the LiveData dispatch calls onFieldChange and the rebind that follows
                // runs. Both flags are written so the two tabs end up with opposite values.
                viewModel.firstTabVisible.postValue(Boolean.TRUE);
                viewModel.secondTabVisible.postValue(Boolean.FALSE);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            RuotaLiberaDetailViewModel viewModel = this.viewModel;

            boolean hasTarget = (viewModel != null);
            if (hasTarget) {
                // This mirrors case 1: the second tab becomes active and the first is cleared.
                viewModel.secondTabVisible.postValue(Boolean.TRUE);
                viewModel.firstTabVisible.postValue(Boolean.FALSE);
            }
            break;
        }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RuotaLiberaDetailViewModel viewModel = this.viewModel;
        int cardOneViewCardBackgroundColor = 0;
        int labelOneViewTextColor;
        int labelTwoViewTextColor;
        int cardTwoViewCardBackgroundColor;

        // 0x1b covers 0x1, 0x2, 0x8 and 0x10; when none of these is set, all four colour values
        // stay 0 and are not applied.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 means the first-tab flag, the view model or a full invalidation changed; only
            // then is slot 0 re-registered and the first tab's colours recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<Boolean> viewModelFotoMockupSelezionata = null;
                if (viewModel != null) {
                    // read viewModel.fotoMockupSelezionata
                    viewModelFotoMockupSelezionata = viewModel.firstTabVisible;
                }
                // This runs even with a null view model, keeping slot 0 in step with the current
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelFotoMockupSelezionata);

                // safeUnbox turns a missing LiveData or a null value into false, so an unset flag
                // shows the unselected colours.
                boolean viewModelFotoMockupSelezionataGetValue = safeUnbox(
                        viewModelFotoMockupSelezionata != null ? viewModelFotoMockupSelezionata.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelFotoMockupSelezionataGetValue) {
                        dirtyFlags |= 0x1100L;
                    } else {
                        dirtyFlags |= 0x880L;
                    }
                }

                // Labels and cards use one colour resource for the selected state and another for
                // the unselected state, and the second tab uses the same resources.
                labelOneViewTextColor = viewModelFotoMockupSelezionataGetValue
                        ? getColorFromResource(this.labelOne, 2131100789)
                        : getColorFromResource(this.labelOne, 2131099742);
                cardOneViewCardBackgroundColor = viewModelFotoMockupSelezionataGetValue
                        ? getColorFromResource(this.cardOne, 2131100741)
                        : getColorFromResource(this.cardOne, 2131100782);
            } else {
                cardOneViewCardBackgroundColor = 0;
                labelOneViewTextColor = 0;
            }

            // 0x1a is the second-tab counterpart of 0x19, built from 0x2 instead of 0x1.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Boolean> viewModelGaranziaAssociata = null;
                if (viewModel != null) {
                    // read viewModel.garanziaAssociata
                    viewModelGaranziaAssociata = viewModel.secondTabVisible;
                }
                // Slot 1 is the one that case 1 of onFieldChange handles.
                updateLiveDataRegistration(1, viewModelGaranziaAssociata);

                boolean viewModelGaranziaAssociataGetValue = safeUnbox(
                        viewModelGaranziaAssociata != null ? viewModelGaranziaAssociata.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelGaranziaAssociataGetValue) {
                        dirtyFlags |= 0x440L;
                    } else {
                        dirtyFlags |= 0x220L;
                    }
                }

                labelTwoViewTextColor = viewModelGaranziaAssociataGetValue
                        ? getColorFromResource(this.labelTwo, 2131100789)
                        : getColorFromResource(this.labelTwo, 2131099742);
                cardTwoViewCardBackgroundColor = viewModelGaranziaAssociataGetValue
                        ? getColorFromResource(this.cardTwo, 2131100741)
                        : getColorFromResource(this.cardTwo, 2131100782);
            } else {
                labelTwoViewTextColor = 0;
                cardTwoViewCardBackgroundColor = 0;
            }
        } else {
            labelTwoViewTextColor = 0;
            cardTwoViewCardBackgroundColor = 0;
            labelOneViewTextColor = 0;
        }

        // Example: tapping cardTwo posts true and false, and both slots fire, so dirty becomes
        // 0x3. The 0x19 test sees 0x1 and gives cardOne the unselected colours, and the 0x1a test
        // sees 0x2 and gives cardTwo the selected ones.
        if ((dirtyFlags & 0x19L) != 0) {
            this.cardOne.setCardBackgroundColor(cardOneViewCardBackgroundColor);
            this.labelOne.setTextColor(labelOneViewTextColor);
        }
        // Click listeners are attached only on full invalidation, the first time from the
        // constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardOne.setOnClickListener(mCallback4);
            this.cardTwo.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.labelTwo.setTextColor(labelTwoViewTextColor);
            this.cardTwo.setCardBackgroundColor(cardTwoViewCardBackgroundColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            // The layout does not read the event manager; only its type is checked.
            LiveEventManager eventManager = (LiveEventManager) variable;
        } else if (173 == variableId) {
            setViewModel((RuotaLiberaDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
