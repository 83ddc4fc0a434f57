/*
 * Concrete binding for the enter screen. It keeps a bitmask of dirty flags: each setter or
 * observed LiveData change ORs in one bit and requests a rebind, and executeBindings clears the
 * mask and refreshes only the views whose masks overlap it. Bits 1 and 2 track the view model's
 * status-message and configuration-summary LiveData, 16 the data model, 32 the header view model,
 * 64 the enter view model and 128 a full invalidation. Two included card layouts get their banner
 * and detail from here and are executed afterwards, so they draw values set in the same pass.
 * Clicks and checked changes come back through onClick and onCheckedChanged, which read the
 * current view models only when the event fires.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.livedata.LiveEventManager;
import it.brirevio.sara.login.EnterInSaraViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.ui.model.Banner;

public class EnterInSaraBinding2 extends EnterInSaraBinding implements app.callback.ClickListener.ClickHandler, app.callback.CheckedChangeListener.CheckedChangeHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Six binding slots. The view in slot 3 hosts two includes of the same small banner card
        // layout, placed in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, new String[]{"layout_card_banner_small", "layout_card_banner_small"}, new int[]{4, 5}, new int[]{2131558911, 2131558911});
    }

    /**
     * Created once in the constructor with source ids 1, 2 and 3; each listener hands its id back
     * to this binding's handler.
     */
    public final app.callback.CheckedChangeListener mCallback6;
    public final app.callback.ClickListener mCallback7;
    public final app.callback.ClickListener mCallback8;
    /**
     * Bit set of pending changes, read and cleared under the object's lock so a setter on another
     * thread cannot lose a bit between the read and the reset.
     */
    public long mDirtyFlags;

    public EnterInSaraBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private EnterInSaraBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageTextBinding2) bindings[5]
                , (ImageTextBinding2) bindings[4]
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (NestedScrollView) bindings[0]
        );
        // Starts with all bits set; invalidateAll, the constructor's last step, replaces this with
        // only the full-rebind bit 128.
        this.mDirtyFlags = -1L;
        // the included layouts report back to this binding
        ViewDataBinding headerButton = this.headerButton;
        if (headerButton != null) {
            setContainedBinding(headerButton);
        }
        ViewDataBinding submitButton = this.submitButton;
        if (submitButton != null) {
            setContainedBinding(submitButton);
        }
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // resolved into fields.
        this.primaryButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        ((ConstraintLayout) bindings[3]).setTag((Object) null);
        this.scrollView.setTag((Object) null);
        setRootTag(root);
        // Id 2 is attached to the primary button and posts the login URL; id 3 goes on the
        // secondary button and posts the sign-up URL. Both are attached in the 128 branch of
        // executeBindings.
        this.mCallback7 = new app.callback.ClickListener(this, 2);
        this.mCallback8 = new app.callback.ClickListener(this, 3);
        this.mCallback6 = new app.callback.CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setDataModel(LiveEventManager dataModel) {
        this.dataModel = dataModel;
        synchronized (this) {
            // Bit 16 is picked up by mask 144 in executeBindings, which passes the data model to
            // both included cards.
            this.mDirtyFlags |= 16L;
        }
        // 56 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setHeaderViewModel(SecondLevelHeaderViewModel headerViewModel) {
        this.headerViewModel = headerViewModel;
        synchronized (this) {
            // Bit 32 appears in no mask of executeBindings. The header view model is read only
            // when the checked-change callback fires, so setting it redraws nothing.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void setEnterInSaraViewModel(EnterInSaraViewModel enterInSaraViewModel) {
        this.enterInSaraViewModel = enterInSaraViewModel;
        synchronized (this) {
            // Bit 64 is in masks 193 and 194, so a new enter view model makes the next pass fetch
            // both LiveData again and register observers on them.
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeField0(fieldId);
            case 1:
                return onChangeField1(fieldId);
            case 2:
                return onChangeField2(fieldId);
            case 3:
                // fieldId 0 stands for a change of the whole observed object rather than one
                // property, and only that case marks the slot dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Each onChangeField method maps its slot to one bit: slot 0 to 1, slot 1 to 2 and slot 2 to
     * 4.
     */
    public final boolean onChangeField2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeField0(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeField1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        SecondLevelHeaderViewModel headerViewModel = this.headerViewModel;
        boolean z = headerViewModel != null;
        if (z) {
            headerViewModel.setVisible(checked);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 2) {
            if (sourceId == 3) {
                EnterInSaraViewModel enterInSaraViewModel = this.enterInSaraViewModel;
                boolean z = enterInSaraViewModel != null;
                if (z) {
                    enterInSaraViewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/signUp?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
                }
            }
        } else {
            EnterInSaraViewModel enterInSaraViewModel = this.enterInSaraViewModel;
            boolean z = enterInSaraViewModel != null;
            if (z) {
                enterInSaraViewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/login?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true");
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Example: after setEnterInSaraViewModel the bits are 64. Then 64 & 195, 64 & 193 and 64 &
        // 194 are all nonzero, so both LiveData are read again and each card gets a new banner.
        // Meanwhile 64 & 144 = 0 leaves the data model alone, and 64 & 128 = 0 skips listener
        // setup.
        long liveDataValue;
        synchronized (this) {
            liveDataValue = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveEventManager dataModel = this.dataModel;
        EnterInSaraViewModel enterInSaraViewModel = this.enterInSaraViewModel;
        // Mask 144 = 128 | 16: the data model is rebound on a full rebind or after setDataModel.
        long temp = liveDataValue & 144;
        Banner zeroLiveDataGetValue = null;
        Banner oneLiveDataGetValue = null;
        // 195 = 128 | 64 | 2 | 1, the union of the two masks below, so neither LiveData is touched
        // unless it or the view model changed.
        if ((195 & liveDataValue) != 0) {
            if ((liveDataValue & 193) != 0) {
                androidx.lifecycle.MutableLiveData<Banner> loginLiveDataCopy2;
                if (enterInSaraViewModel != null) {
                    loginLiveDataCopy2 = enterInSaraViewModel.getStatusMessage();
                } else {
                    loginLiveDataCopy2 = null;
                }
                // Registering under slot 0 observes this LiveData, or drops the old observer when
                // null. A later value change then calls onFieldChange(0) and sets bit 1; LiveData
                // is observed only once a lifecycle owner is set.
                updateLiveDataRegistration(0, loginLiveDataCopy2);
                if (loginLiveDataCopy2 != null) {
                    zeroLiveDataGetValue = loginLiveDataCopy2.getValue();
                }
            }
            if ((liveDataValue & 194) != 0) {
                androidx.lifecycle.MutableLiveData<Banner> signUpLiveDataCopy2;
                if (enterInSaraViewModel != null) {
                    signUpLiveDataCopy2 = enterInSaraViewModel.getConfigurationSummary();
                } else {
                    signUpLiveDataCopy2 = null;
                }
                // Same scheme for the configuration summary, under slot 1, mapped to bit 2.
                updateLiveDataRegistration(1, signUpLiveDataCopy2);
                if (signUpLiveDataCopy2 != null) {
                    oneLiveDataGetValue = signUpLiveDataCopy2.getValue();
                }
            }
        }
        if ((liveDataValue & 193) != 0) {
            // A null view model or LiveData leaves the banner null, and that null is passed on as
            // is.
            this.headerButton.setItem(zeroLiveDataGetValue);
        }
        if (temp != 0) {
            this.headerButton.setDetail(dataModel);
            this.submitButton.setDetail(dataModel);
        }
        if ((liveDataValue & 194) != 0) {
            this.submitButton.setItem(oneLiveDataGetValue);
        }
        // The listeners and scroll view adapters depend on no variable, so they are applied only
        // on the full rebind from invalidateAll.
        if ((liveDataValue & 128) != 0) {
            this.primaryButton.setOnClickListener(this.mCallback7);
            this.secondaryButton.setOnClickListener(this.mCallback8);
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            BindingAdapters.bindGlobalLayoutListener(this.scrollView, this.mCallback6, false);
        }
        // The included cards execute after their variables are set above, so they draw this pass's
        // values.
        executeBindingsOn(this.submitButton);
        executeBindingsOn(this.headerButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.submitButton.hasPendingBindings()) {
            return true;
        }
        if (this.headerButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 128 alone satisfies every mask in executeBindings, so
            // all views are refreshed.
            this.mDirtyFlags = 128L;
        }
        this.submitButton.invalidateAll();
        this.headerButton.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setDataModel((LiveEventManager) variable);
        } else if (65 == variableId) {
            setHeaderViewModel((SecondLevelHeaderViewModel) variable);
        } else if (173 == variableId) {
            setEnterInSaraViewModel((EnterInSaraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed to both cards so the LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.submitButton.setLifecycleOwner(lifecycleOwner);
        this.headerButton.setLifecycleOwner(lifecycleOwner);
    }
}
