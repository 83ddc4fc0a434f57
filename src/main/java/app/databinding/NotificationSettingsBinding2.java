/*
 * Binds the notification settings screen, a single switch inside a scroll view, to
 * NotificationSettingsViewModel. Two LiveData values are observed: enabled picks the switch's
 * description text, and enabledState holds the checked state both ways, through setChecked when
 * the value changes and through inverseBindingListener when the user toggles. A tap on the switch
 * runs onClick, which starts SFMCSdk push setup for the new state. The CheckedChangeListener
 * passed to bindGlobalLayoutListener reports back through onCheckedChanged to show or hide the
 * header.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import app.callback.CheckedChangeListener;
import app.callback.ClickListener;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import app.livedata.LiveEventManager;

import it.brirevio.sara.ContactKeySdkListener;
import it.brirevio.sara.MarketingCloudConnector;
import it.brirevio.sara.PushSetupSdkListener;
import it.brirevio.sara.meteo.ParentFragmentProvider;
import it.brirevio.sara.more.NotificationSettingsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class NotificationSettingsBinding2 extends NotificationSettingsBinding implements CheckedChangeListener.CheckedChangeHandler, ClickListener.ClickHandler {
    public final ClickListener buttonClickListener;
    public final CheckedChangeListener switchListener;
    /**
     * Two-way half of the switch binding: writes the switch's checked state into enabledState.
     * CompoundButtonBindingAdapter.setChecked returns early when the state already matches, so the
     * write-back does not loop.
     */
    public final InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchView.isChecked();
            NotificationSettingsViewModel viewModel = NotificationSettingsBinding2.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData = viewModel.getEnabledState();
                if (liveData != null) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    /**
     * Bits: 1 enabled, 2 enabledState (local fields 0 and 1), 8 header view model, 16 view model,
     * 32 full rebind. invalidateAll() in the constructor replaces -1 with 32.
     */
    public long mDirtyFlags = -1L;

    public NotificationSettingsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once from the layout.
    private NotificationSettingsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (SwitchMaterial) bindings[1], (NestedScrollView) bindings[0]);
        this.switchView.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.setRootTag(view);
        // Both listeners forward to this binding; ids 1 and 2 name them, though neither handler
        // here needs to tell them apart.
        this.switchListener = new CheckedChangeListener(this, 1);
        this.buttonClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String description;
        boolean checked;
        // Copy and clear under the lock, so changes made during this pass schedule a fresh one.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationSettingsViewModel viewModel = this.mViewModel;
        // 51 covers bits 1, 2, 16 and 32; 49 and 50 narrow it to the enabled and enabledState
        // values, and a new view model or full rebind refreshes both.
        if ((51 & flags) != 0) {
            if ((flags & 49) != 0) {
                androidx.lifecycle.LiveData itemDescription = viewModel != null ? viewModel.getEnabled() : null;
                this.updateLiveDataRegistration(0, itemDescription);
                // enabled is the push state; the switch tells it in words.
                description = itemDescription != null ? getRoot().getResources().getString(Boolean.TRUE.equals(itemDescription.getValue())
                        ? it.brirevio.sara.R.string.more_notificationSettings_localNotifications_activatedDescription
                        : it.brirevio.sara.R.string.more_notificationSettings_localNotifications_deactivatedDescription) : null;
            } else {
                description = null;
            }
            if ((flags & 50) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> isChecked = viewModel != null ? viewModel.getEnabledState() : null;
                this.updateLiveDataRegistration(1, isChecked);
                // A missing LiveData or a null value unboxes to false, leaving the switch
                // unchecked.
                checked = ViewDataBinding.safeUnbox(isChecked != null ? (Boolean) isChecked.getValue() : null);
            } else {
                checked = false;
            }
        } else {
            description = null;
            checked = false;
        }
        if ((flags & 49) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchView, description);
        }
        if ((flags & 50) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, checked);
        }
        // Listeners and insets are set only on a full rebind; setListeners receives no plain
        // checked listener, only the inverse one.
        if ((flags & 32) != 0) {
            this.switchView.setOnClickListener(this.buttonClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, null, this.inverseBindingListener);
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            BindingAdapters.bindGlobalLayoutListener(this.scrollView, this.switchListener, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only the own bits count.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32 outright and drops field bits, since 32 already matches every mask.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is enabled and field 1 is enabledState. Only fieldId 0, the LiveData
        // value-changed signal, sets a bit, and true makes the base class schedule a rebind.
        if (localFieldId == 0) {
            LiveData descriptionData = (LiveData) object;
            return onChangeSwitchEnabled(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        androidx.lifecycle.MutableLiveData checkedData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSwitchEnabled(int title) {
        if (title != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void onCheckedChanged(boolean b) {
        SecondLevelHeaderViewModel headerViewModel = this.mHeaderViewModel;
        // Until a header view model is set, the callback has no effect.
        if (headerViewModel != null) {
            headerViewModel.setVisible(b);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Id 56 is accepted without keeping the value; 65 stores the header view model that
        // onCheckedChanged uses; 173 sets the view model.
        if (56 == variableId) {
            LiveEventManager liveEventManager = (LiveEventManager) object;
            return true;
        } else if (65 == variableId) {
            this.mHeaderViewModel = (SecondLevelHeaderViewModel) object;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            this.notifyPropertyChanged(65);
            this.requestRebind();
            return true;
        } else if (173 == variableId) {
            this.setViewModel((NotificationSettingsViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(NotificationSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in both field masks, so a new view model re-reads enabled and
            // enabledState.
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final void onClick(int variableId) {
        NotificationSettingsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Loading is posted first; if enabledState has no value, nothing else runs.
            viewModel.liveEventManager.loading.postValue(Boolean.TRUE);
            // CompoundButton toggles itself before calling click listeners, so by now the inverse
            // listener has written the new state.
            Boolean isEnabled = viewModel.getEnabledState().getValue();
            if (isEnabled != null) {
                boolean enableBroadCast = isEnabled.booleanValue();
                ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(viewModel, 2);
                MarketingCloudConnector marketingCloudConnector = viewModel.marketingCloudConnector;
                SFMCSdk.Companion companion = SFMCSdk.Companion;
                // Push setup is requested with the new state, whether it is enabling or disabling.
                companion.requestSdk(new PushSetupSdkListener(marketingCloudConnector, enableBroadCast, parentFragmentProvider));
                // Enabling sets the contact key to the stored marketing id when one exists;
                // disabling requests a ContactKeySdkListener with an empty key.
                if (enableBroadCast) {
                    String contactKeyProfile = viewModel.authenticationRepository.getMarketingId();
                    if (contactKeyProfile != null) {
                        companion.requestSdk(new ContactKeySdkListener(contactKeyProfile, marketingCloudConnector));
                        return;
                    }
                    return;
                }
                companion.requestSdk(new ContactKeySdkListener("", marketingCloudConnector));
            }
        }
    }
}
