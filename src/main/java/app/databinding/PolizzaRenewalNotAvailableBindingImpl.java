/*
 * Binds a screen built around one view model. executeBindings reads the view model's availability
 * LiveData, registers it as local field 0 and shows its Spanned value in the message text. On the
 * full-refresh pass, click listeners with source ids 1, 2 and 3 are attached to the icon, the
 * action button and the title. onClick turns each id into an event on the view model's
 * LiveEventManager: either a back event or a navigation URL. The bits are 0x1 for availability
 * emissions, 0x2 for a new view model and 0x4 for full refresh.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.home.combine.AppUtilsKt;
import it.brirevio.sara.R;
import it.brirevio.sara.polizze.PolizzaRenewalNoAvailableViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PolizzaRenewalNotAvailableBindingImpl extends PolizzaRenewalNotAvailableBinding implements ClickListener.ClickHandler {

    /**
     * Views without binding expressions, placed by layout id at slots 6 and 7 of the eight-slot
     * bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_container, 6);
        sViewsWithIds.put(R.id.icon_container, 7);
    }
    /**
     * Root layout from slot 0. It receives the window-inset padding.
     */
    public final ConstraintLayout constraintLayout;
    public final ClickListener callback1;
    public final ClickListener callback2;
    public final ClickListener callback3;

    /**
     * Pending-change bits. The constructor's invalidateAll replaces the initial value with 0x4.
     */
    public long dirtyFlags = -1L;
    public PolizzaRenewalNotAvailableBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PolizzaRenewalNotAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , bindingComponent
            , (MaterialButton) bindings[4]
            );
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.messageText.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // The id given to each listener is the sourceId that onClick switches on, so 1, 2 and 3
        // must stay in step with the cases there.
        this.callback2 = new ClickListener(this, 2);
        this.callback3 = new ClickListener(this, 3);
        this.callback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 173 is accepted. The value must be this view model type or the cast throws.
        if (173 == variableId) {
            setRenewalViewModel((PolizzaRenewalNoAvailableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRenewalViewModel(PolizzaRenewalNoAvailableViewModel RenewalViewModel) {
        this.mRenewalViewModel = RenewalViewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0x7 mask, so a new view model moves the LiveData registration and
            // refreshes the message text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LiveData renewalViewModelBeneAvailability = (LiveData) object;
                // Only field id 0, an emission of the availability LiveData, marks 0x1 and
                // requests a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Read at click time, so each click uses the most recently set view model. When none is
        // set, every case does nothing.
        PolizzaRenewalNoAvailableViewModel renewalViewModel = this.mRenewalViewModel;
        // renewalViewModel != null
        boolean renewalViewModelJavaLangObjectNull = false;

        // Ids 1, 2 and 3 map to the icon, the action button and the title, as wired in
        // executeBindings. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                renewalViewModelJavaLangObjectNull = (renewalViewModel) != (null);
                if (renewalViewModelJavaLangObjectNull) {
                    // Source 1, the icon, emits a back event with a null payload.
                    renewalViewModel.getLiveEventManager().backEvent.setValue(null);
                }
                break;
            }
            case 2: {
                renewalViewModelJavaLangObjectNull = (renewalViewModel) != (null);
                if (renewalViewModelJavaLangObjectNull) {
                    // Source 2, the action button, emits a fixed navigation URI.
                    renewalViewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/appointment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
                }
                break;
            }
            case 3: {
                renewalViewModelJavaLangObjectNull = (renewalViewModel) != (null);
                if (renewalViewModelJavaLangObjectNull) {
                    // Source 3, the title, emits a navigation URL taken from a string resource
                    // resolved through the view model.
                    renewalViewModel.getLiveEventManager().navigationUrlEvent.setValue(AppUtilsKt.getStringResource(renewalViewModel, 2131887306));
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        PolizzaRenewalNoAvailableViewModel renewalViewModel = this.mRenewalViewModel;
        androidx.lifecycle.LiveData<Spanned> renewalViewModelBeneAvailability = null;
        Spanned renewalViewModelBeneAvailabilityGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (renewalViewModel != null) {
                    // read renewalViewModel.getBeneAvailability()
                    renewalViewModelBeneAvailability = renewalViewModel.getBeneAvailability();
                }
                // Registering local field 0 replaces any earlier LiveData, so switching view
                // models stops updates from the old one. Null removes the registration.
                updateLiveDataRegistration(0, renewalViewModelBeneAvailability);

                if (renewalViewModelBeneAvailability != null) {
                    // read renewalViewModel.getBeneAvailability()'s current value
                    renewalViewModelBeneAvailabilityGetValue = (Spanned) renewalViewModelBeneAvailability.getValue();
                }
        }
        // one-time setup on the first binding pass
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(callback2);
            this.iconView.setOnClickListener(callback1);
            BindingAdapters.setAccessibilityRole(this.iconView, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.constraintLayout, true, true);
            this.titleText.setOnClickListener(callback3);
            BindingAdapters.setStrikeThrough(this.titleText, true);
            BindingAdapters.setAccessibilityRole(this.titleText, null, 2131886109);
            BindingAdapters.requestFocusDelayed(this.detailText, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits. A null LiveData or value is passed to the text view
            // as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, renewalViewModelBeneAvailabilityGetValue);
        }
    }
}
