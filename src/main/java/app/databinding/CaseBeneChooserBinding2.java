/*
 * Binds a chooser screen to its view model: the title text and the enabled state of the action
 * button follow two LiveData values, and two clicks are routed into view-model events. LiveData
 * changes arrive through onFieldChange as dirty bits, and setViewModel marks the model bit.
 * executeBindings then re-reads and re-observes only the values whose masks match. The icon tap
 * posts a modal navigation request and the action button emits a message event, and both are
 * skipped while no view model is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import it.brirevio.sara.operations.CaseBeneChooserViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.SingleLiveEvent;

public class CaseBeneChooserBinding2 extends CaseBeneChooserBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    // 0x1 canProceed, 0x2 title, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = -1L;
    public final ScrollView mboundView0;

    static {
        // Maps view ids to slots 4 to 6 of the bindings array; slot 4 becomes the RecyclerView
        // handed to the superclass.
        sViewsWithIds.put(2131362655, 4);
        sViewsWithIds.put(2131362547, 5);
        sViewsWithIds.put(2131362543, 6);
    }

    public CaseBeneChooserBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CaseBeneChooserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 hold the title, the icon and the action button, and slot 0 holds the
        // ScrollView root.
        super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], bindingComponent, (RecyclerView) bindings[4], (MaterialButton) bindings[3]);
        iconImage.setTag(null);
        actionButton.setTag(null);
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so the first rebind has them to attach;
        // id 1 serves the icon and id 2 the action button.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the canProceed LiveData and field 1 is the title LiveData, matching the
        // slots that updateLiveDataRegistration uses in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlag(fieldId);
            case 1:
                // Only field id 0, the whole-value change that LiveData reports, marks the title
                // dirty; any other id returns false and triggers no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeViewModelFlag(int fieldId) {
        // Field id 0 sets the canProceed bit 0x1, and any other id is reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 173 is the only variable accepted, and anything else returns false.
        if (173 == variableId) {
            setViewModel((CaseBeneChooserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CaseBeneChooserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // A new view model affects both values, so bit 0x4 is part of both masks, 0xd and 0xe,
            // in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                CaseBeneChooserViewModel caseBeneChooserViewModel = this.viewModel;
                if (caseBeneChooserViewModel != null) {
                    // The navigation event carries a bundle that pairs a new support screen,
                    // created with TRUE, with the modal navigation type. setValue requires the
                    // main thread, which is where click callbacks run.
                    SingleLiveEvent<NavigationEvent> singleLiveEvent = caseBeneChooserViewModel.getLiveEventManager().navigationEvent;
                    Boolean javaLangBooleanTrue = Boolean.TRUE;
                    singleLiveEvent.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(javaLangBooleanTrue), NavigationType.NAVIGATION_MODAL));
                }
                break;
            }
            case 2: {
                CaseBeneChooserViewModel caseBeneChooserViewModel = this.viewModel;
                if (caseBeneChooserViewModel != null) {
                    // postValue delivers null to the main thread asynchronously, so observers
                    // receive the event itself rather than a payload.
                    caseBeneChooserViewModel.getMessageEvent().postValue(null);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelCanProceed = null;
        boolean viewModelCanProceedValue = false;
        LiveData viewModelTitle = null;
        CaseBeneChooserViewModel ViewModel = this.viewModel;
        String viewModelTitleValue = null;

        // 0xf covers every bit, so a call with no dirty bits skips the reads, and the nested masks
        // then select each value. For example, setViewModel alone gives 0x4, which matches 0xd and
        // 0xe but not 0x8, so both values are re-read while the listeners are not reattached.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    viewModelCanProceed = ViewModel.canProceed;
                }
                // Re-registers slot 0 on the current canProceed LiveData and drops the observer on
                // any previous one; a null model passes null and observes nothing.
                updateLiveDataRegistration(0, viewModelCanProceed);

                // safeUnbox turns a missing model, a missing LiveData or a null value into false,
                // which leaves the button disabled.
                viewModelCanProceedValue = safeUnbox((viewModelCanProceed != null) ? viewModelCanProceed.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    viewModelTitle = ViewModel.title;
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // The LiveData is raw, so its value is cast, and a value that is not a String
                    // fails with ClassCastException.
                    viewModelTitleValue = (String) viewModelTitle.getValue();
                }
            }
        }
        // The listeners, the insets padding and the delayed focus request are applied only on a
        // full rebind, so they run once per invalidateAll and not on each value change.
        if ((dirtyFlags & 0x8L) != 0) {
            iconImage.setOnClickListener(firstClickListener);
            actionButton.setOnClickListener(secondClickListener);
            BindingAdapters.applyWindowInsetsPadding(mboundView0, false, true);
            BindingAdapters.requestFocusDelayed(titleText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Reached when bit 0x1, 0x4 or 0x8 was set.
            actionButton.setEnabled(viewModelCanProceedValue);

        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null title, coming from a missing model or LiveData, is passed to the adapter as
            // it is.
            TextViewBindingAdapter.setText(titleText, viewModelTitleValue);
        }
    }
}
