/*
 * Binds a logged-in services header to a services view model that has two LiveData values: a
 * notification state and a profile image string. Setters and LiveData callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings snapshots and clears the flags, re-reads only
 * the LiveData whose bits are set, and updates the views. Four image views share onClick through
 * ClickListener instances carrying ids 1 to 4; each id either posts a navigation URL on the
 * model's event manager or asks the model to refresh.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;

import app.callback.ClickListener;
import app.home.combine.AppUtilsKt;
import it.brirevio.sara.services.ServicesViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.SingleLiveEvent;

public class ServicesHeaderLoggedBindingImpl extends ServicesHeaderLoggedBinding implements ClickListener.ClickHandler {
    /**
     * Held here rather than in the base binding; the constructor reads it from slot 1.
     */
    public final AppCompatTextView actionLabel;
    public final ClickListener refreshCallback;
    public final ClickListener notificationCallback;
    public final ClickListener supportCallback;
    public final ClickListener profileCallback;
    /**
     * Bits: 1 notification state changed, 2 profile image changed, 4 view model replaced, 8 full
     * rebind. The constructor replaces the initial all-ones value with 8.
     */
    public long dirtyFlags = -1;

    public ServicesHeaderLoggedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots and no viewIds: every view is found by its binding tag, and slot 0 is the
        // container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ServicesHeaderLoggedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (ShapeableImageView) bindings[2]);
        this.imageLeft.setTag((Object) null);
        this.imageRight.setTag((Object) null);
        this.layoutContainer.setTag((Object) null);
        this.imageTop.setTag((Object) null);
        this.actionLabel = (AppCompatTextView) bindings[1];
        this.actionLabel.setTag((Object) null);
        this.imageBottom.setTag((Object) null);
        this.imageCard.setTag((Object) null);
        setRootTag(root);
        // Ids: 1 image card, 2 bottom image, 3 left image, 4 right image, matching where
        // executeBindings attaches each callback and the cases in onClick.
        this.refreshCallback = new ClickListener(this, 4);
        this.notificationCallback = new ClickListener(this, 2);
        this.supportCallback = new ClickListener(this, 3);
        this.profileCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setServicesViewModel(ServicesViewModel newValue) {
        this.servicesViewModel = newValue;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _all, int index) {
        // Slot 0 is the notification state LiveData and slot 1 the profile image LiveData, as
        // registered in executeBindings. Only index 0, the whole-value change, marks a bit.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) _all;
                return onChangeVisibilityLiveData(index);
            }
            case 1: {
                LiveData liveData = (LiveData) _all;
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }

                    return true;
                }

                return false;
            }

            default:
                return false;
        }
    }

    public final boolean onChangeVisibilityLiveData(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void onClick(int sourceView) {
        int index = sourceView;
        ServicesViewModel ServicesViewModel2;

        switch (index) {
            case 1:
                // Every case reads the model at tap time and does nothing when it is null.
                ServicesViewModel2 = servicesViewModel;
                if (ServicesViewModel2 != null) {
                    ServicesViewModel2.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/profile?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle="
                            .concat(AppUtilsKt.getStringResource(ServicesViewModel2, 2131887283)));
                }
                break;

            case 2:
                ServicesViewModel2 = servicesViewModel;
                if (ServicesViewModel2 != null) {
                    SingleLiveEvent<String> navigationEvent = ServicesViewModel2.getLiveEventManager().navigationUrlEvent;
                    // Joins four parts in order: the URL prefix, the localized page title, the
                    // back title key and the localized back title.
                    MediaExtensionHelper.dispatchUrl("saraconme://view/native/notificationList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle=",
                            AppUtilsKt.getStringResource(ServicesViewModel2, 2131887311), "&backTitle=",
                            AppUtilsKt.getStringResource(ServicesViewModel2, 2131887283), navigationEvent);
                }
                break;

            case 3:
                ServicesViewModel2 = servicesViewModel;
                if (ServicesViewModel2 != null) {
                    // Unlike the other navigation cases, this URL carries no localized title.
                    ServicesViewModel2.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/support?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
                }
                break;

            case 4:
                ServicesViewModel2 = servicesViewModel;
                if (ServicesViewModel2 != null) {
                    // The refresh id calls the model directly instead of navigating.
                    ServicesViewModel2.refresh();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (173 != variableId) {
            return false;
        }

        // 173 is the only variable this layout accepts.
        setServicesViewModel((ServicesViewModel) variable);
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which every mask below includes, so one full pass reapplies
            // everything.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        androidx.lifecycle.LiveData ServicesStringLiveData = null;
        androidx.lifecycle.LiveData ServicesBooleanLiveData = null;
        long dirtyFlags2 = 0;
        int imageTopVisibilityNotificationVisibleAndroidxDatabindingViewDataBindingVISIBLEAndroidxDatabindingViewDataBindingGONE = 0;
        String servicesViewModelCustomerState = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        ServicesViewModel viewModel = this.servicesViewModel;

        // 0xD is 1, 4 and 8, the inputs for the notification state; 0xE is 2, 4 and 8, the inputs
        // for the profile image. Example: a profile image change alone gives 2, which matches only
        // 0xE, so only the image card is redrawn.
        if ((dirtyFlags2 & 0xFL) != 0) {
            if ((dirtyFlags2 & 0xDL) != 0) {
                if (viewModel != null) {
                    ServicesBooleanLiveData = viewModel.getNotificationsState();
                }
                updateLiveDataRegistration(0, ServicesBooleanLiveData);

                Boolean servicesViewModelNotificationState = null;
                if (ServicesBooleanLiveData != null) {
                    servicesViewModelNotificationState = (Boolean) ServicesBooleanLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // hides imageTop; 0 is View.VISIBLE and 8 is View.GONE.
                boolean ViewDataBindingVISIBLE = ViewDataBinding.safeUnbox(servicesViewModelNotificationState) == true;
                if ((dirtyFlags2 & 0xDL) != 0) {
                    if (ViewDataBindingVISIBLE) {
                        dirtyFlags2 |= 0x20;
                    } else {
                        dirtyFlags2 |= 0x10;
                    }
                }

                imageTopVisibilityNotificationVisibleAndroidxDatabindingViewDataBindingVISIBLEAndroidxDatabindingViewDataBindingGONE = ViewDataBindingVISIBLE ? 0 : 8;
            }
            if ((dirtyFlags2 & 0xEL) != 0) {
                if (viewModel != null) {
                    ServicesStringLiveData = viewModel.getProfileImage();
                }
                // Moves the slot 1 observer to the current LiveData, or releases it when there is
                // none.
                updateLiveDataRegistration(1, ServicesStringLiveData);

                if (ServicesStringLiveData != null) {
                    servicesViewModelCustomerState = (String) ServicesStringLiveData.getValue();
                }
            }
        }

        // The listeners and the delayed focus request on actionLabel are applied only on a full
        // rebind, not on each data change.
        if ((dirtyFlags2 & 0x8L) != 0) {
            this.imageLeft.setOnClickListener(supportCallback);
            this.imageRight.setOnClickListener(refreshCallback);
            BindingAdapters.requestFocusDelayed(actionLabel, (java.lang.Boolean) true);
            this.imageBottom.setOnClickListener(notificationCallback);
            this.imageCard.setOnClickListener(profileCallback);
        }
        if ((dirtyFlags2 & 0xDL) != 0) {
            this.imageTop.setVisibility(imageTopVisibilityNotificationVisibleAndroidxDatabindingViewDataBindingVISIBLEAndroidxDatabindingViewDataBindingGONE);
        }
        if ((dirtyFlags2 & 0xEL) != 0) {
            // Redraws the image card from the profile image string only when 0xE matched.
            BindingAdapters.setBase64Image(this.imageCard, servicesViewModelCustomerState);
        }
    }
}
