/*
 * Binds the accident FAQ screen to a SinistroFAQAccidentViewModel and three included FAQ card
 * bindings. Setting the view model, or a change in its isHelpVisible LiveData, sets bits in
 * mDirtyFlags. executeBindings then enables or disables the button from that value. A full
 * invalidation also fills each card's title, subtitle and image from resources and attaches the
 * icon and button listeners. Clicks come back through onClick: the icon posts a modal navigation
 * event and the button posts the view model's forward event. The three includes share this
 * binding's lifecycle owner, invalidation, pending check and execution pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.BR;
import it.brirevio.sara.R;
import it.brirevio.sara.sinistro.SinistroFAQAccidentViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.livedata.SingleLiveEvent;
import androidx.appcompat.content.res.AppCompatResources;

@SuppressWarnings("unchecked")

public class SinistroFaqAccidentBinding extends SinistroFAQAccidentBinding implements ClickListener.ClickHandler {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Ten binding slots; the view in slot 1 contains three item_card_faq includes, whose
        // bindings land in slots 5, 6 and 7.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(1, new String[] {"item_card_faq", "item_card_faq", "item_card_faq"}, new int[] {5, 6, 7}, new int[] {R.layout.item_card_faq, R.layout.item_card_faq, R.layout.item_card_faq});
        // The example_space and contacts_space ids are mapped to slots 8 and 9, so mapBindings can
        // find them by id.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.example_space, 8);
        VIEWS_WITH_IDS.put(R.id.contacts_space, 9);

    }

    public final ScrollView scrollView;
    public final ClickListener mCallback15;
    public final ClickListener mCallback16;

    public SinistroFaqAccidentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private SinistroFaqAccidentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The includes reach the superclass in slot order 7, 5, 6 rather than layout order; the
        // superclass decides which becomes firstInclude, secondInclude and thirdInclude.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (MaterialButton) bindings[4],
                (ImageTextBinding4) bindings[7], (ImageTextBinding4) bindings[5], (ImageTextBinding4) bindings[6],
                (AppCompatTextView) bindings[2]);
        this.icon.setTag(null);
        this.button.setTag(null);
        // Links each card binding to this one, so their rebind requests go through this binding.
        setContainedBinding(this.firstInclude);
        setContainedBinding(this.secondInclude);
        setContainedBinding(this.thirdInclude);
        this.scrollView = (ScrollView) bindings[0];
        // Clears the mapped view's tag so the tag used to locate it does not stay on the view.
        this.scrollView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view so it can be looked up from it later.
        setRootTag(root);
        // The two listeners report source ids 1 and 2, which select the branch taken in onClick.
        this.mCallback15 = new ClickListener(this, 1);
        this.mCallback16 = new ClickListener(this, 2);
        // Must run after the includes are assigned, since it invalidates them; it replaces the
        // all-ones initial mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock; any one with pending work makes this whole
        // binding pending.
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (thirdInclude.hasPendingBindings()) {
            return true;
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 triggers the one-time block and also falls inside the 0x38 mask, so a
                // full invalidation rereads isHelpVisible too. Assigning drops any earlier pending
                // bits.
                mDirtyFlags = 32L;
        }
        secondInclude.invalidateAll();
        thirdInclude.invalidateAll();
        firstInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 173 is accepted; any other id returns false.
            case 173 :
                setViewModel((SinistroFAQAccidentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SinistroFAQAccidentViewModel sinistroViewModel) {
        this.sinistroViewModel = sinistroViewModel;
        synchronized(this) {
            // Example: the flags go from 0 to 0x10. Since 0x10 & 0x38 is nonzero, the next pass
            // rereads isHelpVisible and updates the button. Since 0x10 & 0x20 is zero, the card
            // texts are not reset.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 173 changed, then schedules the rebind.
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 go to the three card handlers and id 3 to the isHelpVisible LiveData
        // registered in executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstFaqCard(fieldId);
            case 1 :
                return onChangeSupportFaqCard(fieldId);
            case 2 :
                return onChangeCloseFaqCard(fieldId);
            case 3 :
                return onChangeSinistroViewModelIsHelpVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x2 and 0x4 appear in no mask in executeBindings, so they only keep
     * hasPendingBindings true until the next pass clears them.
     */
    public final boolean onChangeFirstFaqCard(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSupportFaqCard(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloseFaqCard(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which lies in the 0x38 mask, so a new LiveData value re-evaluates whether the
     * button is enabled.
     */
    private boolean onChangeSinistroViewModelIsHelpVisible(androidx.lifecycle.MutableLiveData<Boolean> SinistroViewModelIsHelpVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to each include, so LiveData they read follows the same lifecycle.
        secondInclude.setLifecycleOwner(lifecycleOwner);
        thirdInclude.setLifecycleOwner(lifecycleOwner);
        firstInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean SinistroViewModelIsHelpVisibleGetValue = false;
        SinistroFAQAccidentViewModel sinistroViewModel = this.sinistroViewModel;
        androidx.lifecycle.MutableLiveData<Boolean> sinistroViewModelIsHelpVisible = null;

        if ((dirtyFlags & 0x38L) != 0) {

                    if (sinistroViewModel != null) {
                        // read sinistroViewModel.isHelpVisible
                        sinistroViewModelIsHelpVisible = sinistroViewModel.isHelpVisible();
                    }
                    // Registers as local field 3, matching case 3 in onFieldChange; passing null
                    // removes any earlier observer.
                    updateLiveDataRegistration(3, sinistroViewModelIsHelpVisible);

                    // read the current value of sinistroViewModel.isHelpVisible, false when missing
                    SinistroViewModelIsHelpVisibleGetValue = safeUnbox(sinistroViewModelIsHelpVisible != null ? sinistroViewModelIsHelpVisible.getValue() : null);
        }
        // Runs only when invalidateAll has set 0x20, so the listeners, card texts, images and
        // adapters are applied once per full invalidation. The numeric ids passed to getString and
        // getDrawable pick each card's resources.
        if ((dirtyFlags & 0x20L) != 0) {
            this.icon.setOnClickListener(mCallback15);
            this.button.setOnClickListener(mCallback16);
            this.firstInclude.setSubtitle(this.getRoot().getResources().getString(2131888040));
            this.firstInclude.setTitle(this.getRoot().getResources().getString(2131887950));
            this.firstInclude.setImage(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231177));
            this.secondInclude.setSubtitle(this.getRoot().getResources().getString(2131888039));
            this.secondInclude.setTitle(this.getRoot().getResources().getString(2131887951));
            this.secondInclude.setImage(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231163));
            this.thirdInclude.setSubtitle(this.getRoot().getResources().getString(2131888038));
            this.thirdInclude.setTitle(this.getRoot().getResources().getString(2131887949));
            this.thirdInclude.setImage(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231162));
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            BindingAdapters.requestFocusDelayed(this.title, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Example: with no view model, or a LiveData holding null, the value stays false and
            // the button is disabled.
            this.button.setEnabled(SinistroViewModelIsHelpVisibleGetValue);
        }
        // The includes execute after their title, subtitle and image were set above, so they show
        // these values in the same pass.
        executeBindingsOn(secondInclude);
        executeBindingsOn(thirdInclude);
        executeBindingsOn(firstInclude);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // A source id other than 1 or 2 matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // sinistroViewModel != null
                boolean sinistroViewModelJavaLangObjectNull = false;
                // sinistroViewModel
                SinistroFAQAccidentViewModel sinistroViewModel = this.sinistroViewModel;

                sinistroViewModelJavaLangObjectNull = (sinistroViewModel) != (null);
                // Source 1 is the icon's listener; a null view model makes this click do nothing.
                if (sinistroViewModelJavaLangObjectNull) {

                    // open the support screen as a modal
                    SingleLiveEvent<NavigationEvent> navigationEvents = sinistroViewModel.getLiveEventManager().navigationEvent;
                    // The support fragment is created with Boolean.TRUE and wrapped with
                    // NAVIGATION_MODAL before being posted on the manager's navigationEvent.
                    navigationEvents.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // sinistroViewModel != null
                boolean sinistroViewModelJavaLangObjectNull = false;
                // sinistroViewModel
                SinistroFAQAccidentViewModel sinistroViewModel = this.sinistroViewModel;

                sinistroViewModelJavaLangObjectNull = (sinistroViewModel) != (null);
                // Source 2 is the button's listener; as with the icon, nothing happens when the
                // view model is null.
                if (sinistroViewModelJavaLangObjectNull) {

                    // Posts null on the forward event; only the event firing carries meaning, not
                    // the value.
                    sinistroViewModel.getForwardEvent().setValue(null);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): firstInclude
        flag 1 (0x2L): secondInclude
        flag 2 (0x4L): thirdInclude
        flag 3 (0x8L): sinistroViewModel.isHelpVisible
        flag 4 (0x10L): sinistroViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
