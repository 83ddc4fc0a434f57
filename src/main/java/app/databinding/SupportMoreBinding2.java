/*
 * Binds a scrolling layout with a chat button and description, an appointment button, two linked
 * texts and a claims block that shows or hides from two LiveData flags, while the scroll view
 * drives the header's visibility. Click, action and checked-change listeners are created with
 * fixed IDs, and onClick, onAction and onCheckedChanged switch on those IDs to push events to the
 * support view model's LiveEventManager or toggle the header. Setters and LiveData callbacks set
 * bits in dirtyFlags; executeBindings takes and clears them, reads the LiveData values and touches
 * only the views whose bits are set.
 */
package app.databinding;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ActionListener;
import app.callback.CheckedChangeListener;
import app.callback.ClickListener;
import it.brirevio.sara.support.SupportMoreViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SupportMoreBinding2 extends SupportMoreBinding implements ClickListener.ClickHandler, ActionListener.ActionHandler, CheckedChangeListener.CheckedChangeHandler {

    /**
     * Bits 1, 2 and 4 mark changes to the hasWallet, hasVehicle and chatEnabled LiveData; 8 and 16
     * mark the header and support view models being set; 32 is a full invalidation. Higher bits
     * are set only inside executeBindings, to carry the branch a value took into later checks.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView chatDescription;
    public final AppCompatTextView firstLinkText;
    public final AppCompatTextView claimsTitle;
    public final LinearLayout vehicleSection;
    public final AppCompatTextView secondLinkText;
    public final AppCompatTextView vehicleClaimText;
    public final AppCompatTextView walletClaimText;

    public final ClickListener appointmentClickListener;
    public final ActionListener firstLinkListener;
    public final ActionListener vehicleClaimListener;
    public final ActionListener secondLinkListener;
    public final CheckedChangeListener scrollListener;
    public final ActionListener walletClaimListener;
    public final ClickListener chatClickListener;

    public SupportMoreBinding2(DataBindingComponent bindingComponent, View view) {
        // Ten views are mapped: bindings[0] is the scroll root, [1] the chat description, [2] and
        // [3] the two buttons, and [4] to [9] the texts and the vehicle section.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
    }

    private SupportMoreBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (NestedScrollView) bindings[0]);
        this.btnFirstAction.setTag((Object) null);
        this.btnSecondAction.setTag((Object) null);
        this.chatDescription = (AppCompatTextView) bindings[1];
        this.chatDescription.setTag((Object) null);
        this.firstLinkText = (AppCompatTextView) bindings[4];
        this.firstLinkText.setTag((Object) null);
        this.claimsTitle = (AppCompatTextView) bindings[5];
        this.claimsTitle.setTag((Object) null);
        this.vehicleSection = (LinearLayout) bindings[6];
        this.vehicleSection.setTag((Object) null);
        this.secondLinkText = (AppCompatTextView) bindings[7];
        this.secondLinkText.setTag((Object) null);
        this.vehicleClaimText = (AppCompatTextView) bindings[8];
        this.vehicleClaimText.setTag((Object) null);
        this.walletClaimText = (AppCompatTextView) bindings[9];
        this.walletClaimText.setTag((Object) null);
        this.scroll.setTag((Object) null);
        setRootTag(view);
        // Each ID is passed back to its handler: 2 and 3 to onClick, 4 to 7 to onAction, and 1 to
        // onCheckedChanged, so these IDs and the branches in those methods must stay in step.
        this.appointmentClickListener = new ClickListener(this, 3);
        this.firstLinkListener = new ActionListener(this, 4);
        this.vehicleClaimListener = new ActionListener(this, 6);
        this.secondLinkListener = new ActionListener(this, 5);
        this.scrollListener = new CheckedChangeListener(this, 1);
        this.walletClaimListener = new ActionListener(this, 7);
        this.chatClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 is hasWallet, 1
        // hasVehicle and 2 chatEnabled. Only fieldId 0 marks a bit.
        switch (localFieldId) {
            case 0:
                return onChangeSupportMoreFlag(fieldId);
            case 1:
                return onChangeSecondLevelFlag(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public final boolean onChangeSupportMoreFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSecondLevelFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setHeaderViewModel(SecondLevelHeaderViewModel secondLevelHeaderViewModel) {
        // Bit 8 is in none of the masks in executeBindings, so this only schedules a rebind; the
        // header model is read when onCheckedChanged fires.
        this.mHeaderViewModel = secondLevelHeaderViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void setSupportViewModel(SupportMoreViewModel supportMoreViewModel) {
        this.mSupportViewModel = supportMoreViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 65 selects the header model and 173 the support model; any other ID is rejected.
        if (65 == i) {
            setHeaderViewModel((SecondLevelHeaderViewModel) obj);
            return true;
        } else if (173 != i) {
            return false;
        } else {
            setSupportViewModel((SupportMoreViewModel) obj);
            return true;
        }
    }

    @Override
    public final void onCheckedChanged(boolean z) {
        // Reached through scrollListener with the flag it reports; does nothing until a header
        // model is set.
        SecondLevelHeaderViewModel secondLevelHeaderViewModel = this.mHeaderViewModel;
        if (secondLevelHeaderViewModel != null) {
            secondLevelHeaderViewModel.setVisible(z);
        }
    }

    @Override
    public final void onClick(int i) {
        // ID 2 starts a chat by setting the startChat event to null, ID 3 sends a fixed
        // appointment navigation URI, and any other ID is ignored.
        if (i != 2) {
            if (i == 3) {
                SupportMoreViewModel supportMoreViewModel = this.mSupportViewModel;
                if (supportMoreViewModel != null) {
                    supportMoreViewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/appointment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
                }
            }
        } else {
            SupportMoreViewModel supportMoreViewModel2 = this.mSupportViewModel;
            if (supportMoreViewModel2 != null) {
                Log.d(SupportMoreViewModel.TAG, "doStartChat: ");
                supportMoreViewModel2.getLiveEventManager().startChat.setValue(null);
            }
        }
    }

    @Override
    public final void onAction(int i, String str) {
        // ID 4 posts the support phone to dialEvent with postValue, which delivers it later on the
        // main thread. ID 5 sends the support email through navigationUrlEvent, and IDs 6 and 7
        // send the same fixed claims URI. A null support model makes every action a no-op.
        if (i != 4) {
            if (i != 5) {
                if (i != 6) {
                    if (i == 7) {
                        SupportMoreViewModel supportMoreViewModel = this.mSupportViewModel;
                        if (supportMoreViewModel != null) {
                            supportMoreViewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/sinistroOpen?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&tipoBene=TUTTI");
                        }
                    }
                } else {
                    SupportMoreViewModel supportMoreViewModel2 = this.mSupportViewModel;
                    if (supportMoreViewModel2 != null) {
                        supportMoreViewModel2.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/sinistroOpen?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&tipoBene=TUTTI");
                    }
                }
            } else {
                SupportMoreViewModel supportMoreViewModel3 = this.mSupportViewModel;
                if (supportMoreViewModel3 != null) {
                    supportMoreViewModel3.getLiveEventManager().navigationUrlEvent.setValue(supportMoreViewModel3.getSupportEmail());
                }
            }
        } else {
            SupportMoreViewModel supportMoreViewModel4 = this.mSupportViewModel;
            if (supportMoreViewModel4 != null) {
                supportMoreViewModel4.getLiveEventManager().dialEvent.postValue(supportMoreViewModel4.getSupportPhone());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SupportMoreViewModel supportMoreViewModel = this.mSupportViewModel;
        int walletClaimVisibility = 8;
        boolean hasVehicle;
        int vehicleSectionVisibility;
        boolean noVehicle;
        int chatVisibility;
        // 0x37 is bits 1, 2, 4, 16 and 32, so any LiveData change, a new support model or a full
        // invalidation enters here; a header-only change (bit 8) skips all LiveData reads.
        if ((0x37L & dirty) != 0) {
            // 0x33 leaves out bit 4, so a chat-only change does not reread hasVehicle.
            long vehicleDirty = dirty & 0x33L;
            if (vehicleDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> hasVehicleData = supportMoreViewModel != null ? supportMoreViewModel.getHasVehicle() : null;
                updateLiveDataRegistration(1, hasVehicleData);
                hasVehicle = ViewDataBinding.safeUnbox(hasVehicleData != null ? hasVehicleData.getValue() : null);
                if (vehicleDirty != 0) {
                    // These bits decide whether hasWallet is read below: true sets 0x8000 and
                    // false sets 0x40, and both fall inside 0x88040. So hasWallet is reread
                    // exactly when this block runs, and a wallet-only change (bit 1) also rereads
                    // hasVehicle.
                    dirty |= hasVehicle ? 32896L : 16448L;
                }
                if ((dirty & 0x32L) != 0) {
                    dirty |= hasVehicle ? 2048L : 1024L;
                }
                // The vehicle section is GONE (8) without a vehicle and VISIBLE (0) with one.
                vehicleSectionVisibility = (dirty & 0x32L) != 0 && !hasVehicle ? 8 : 0;
                noVehicle = !hasVehicle;
                if ((dirty & 0x33L) != 0) {
                    dirty |= !hasVehicle ? 524288L : 262144L;
                }
            } else {
                vehicleSectionVisibility = 0;
                hasVehicle = false;
                noVehicle = false;
            }
            long chatDirty = dirty & 0x34L;
            // 0x34 is bits 4, 16 and 32: a chat change, a new support model or a full
            // invalidation.
            if (chatDirty != 0) {
                androidx.lifecycle.MediatorLiveData<Boolean> chatEnabledData = supportMoreViewModel != null ? supportMoreViewModel.getChatEnabled() : null;
                updateLiveDataRegistration(2, chatEnabledData);
                boolean chatEnabled = ViewDataBinding.safeUnbox(chatEnabledData != null ? chatEnabledData.getValue() : null);
                if (chatDirty != 0) {
                    dirty |= chatEnabled ? 8192L : 4096L;
                }
                // A null LiveData or a null value counts as disabled and hides both the chat
                // button and the description.
                chatVisibility = chatEnabled ? 0 : 8;
            } else {
                chatVisibility = 0;
            }
        } else {
            vehicleSectionVisibility = 0;
            hasVehicle = false;
            chatVisibility = 0;
            noVehicle = false;
        }
        boolean hasWallet;
        if ((dirty & 0x88040L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> hasWalletData = supportMoreViewModel != null ? supportMoreViewModel.getHasWallet() : null;
            updateLiveDataRegistration(0, hasWalletData);
            hasWallet = ViewDataBinding.safeUnbox(hasWalletData != null ? hasWalletData.getValue() : null);
        } else {
            hasWallet = false;
        }
        long claimsDirty = dirty & 0x33L;
        int claimsTitleVisibility;
        int vehicleClaimVisibility;
        if (claimsDirty != 0) {
            // The claims title shows when either flag is true, the vehicle claim text only when
            // both are true, and the wallet claim text only when there is a wallet and no vehicle.
            // For example, no vehicle with a wallet shows the title and the wallet claim but hides
            // the vehicle claim and the vehicle section.
            boolean showClaimsTitle = hasVehicle || hasWallet;
            boolean showVehicleClaim = hasVehicle && hasWallet;
            boolean showWalletClaim = noVehicle && hasWallet;
            if (claimsDirty != 0) {
                dirty |= showClaimsTitle ? 2097152L : 1048576L;
            }
            if ((dirty & 0x33L) != 0) {
                dirty |= showVehicleClaim ? 512L : 256L;
            }
            if ((dirty & 0x33L) != 0) {
                dirty |= showWalletClaim ? 131072L : 65536L;
            }
            claimsTitleVisibility = showClaimsTitle ? 0 : 8;
            vehicleClaimVisibility = showVehicleClaim ? 0 : 8;
            if (showWalletClaim) {
                walletClaimVisibility = 0;
            }
        } else {
            vehicleClaimVisibility = 0;
            claimsTitleVisibility = 0;
            walletClaimVisibility = 0;
        }
        // Full invalidation: bind listeners and static texts once.
        if ((dirty & 32) != 0) {
            // Bit 32 is set only by invalidateAll. Each linked text is coloured from the same
            // colour resource and wired to its own ActionListener, whose ID selects the onAction
            // branch.
            this.btnFirstAction.setOnClickListener(this.chatClickListener);
            this.btnSecondAction.setOnClickListener(this.appointmentClickListener);
            String firstLinkLabel = this.firstLinkText.getResources().getString(2131888084);
            BindingAdapters.setLinkedText(this.firstLinkListener, this.firstLinkText, ViewDataBinding.getColorFromResource(this.firstLinkText, 2131100741), 2131296256, firstLinkLabel);
            String secondLinkLabel = this.secondLinkText.getResources().getString(2131888086);
            BindingAdapters.setLinkedText(this.secondLinkListener, this.secondLinkText, ViewDataBinding.getColorFromResource(this.secondLinkText, 2131100741), 2131296256, secondLinkLabel);
            String vehicleClaimLabel = this.vehicleClaimText.getResources().getString(2131888087);
            BindingAdapters.setLinkedText(this.vehicleClaimListener, this.vehicleClaimText, ViewDataBinding.getColorFromResource(this.vehicleClaimText, 2131100741), 2131296256, vehicleClaimLabel);
            String walletClaimLabel = this.walletClaimText.getResources().getString(2131888088);
            BindingAdapters.setLinkedText(this.walletClaimListener, this.walletClaimText, ViewDataBinding.getColorFromResource(this.walletClaimText, 2131100741), 2131296256, walletClaimLabel);
            // The global layout listener reports through scrollListener to onCheckedChanged, which
            // toggles the header's visibility.
            BindingAdapters.applyWindowInsetsPadding(this.scroll, false, true);
            BindingAdapters.bindGlobalLayoutListener(this.scroll, this.scrollListener, false);
        }
        // Applied together, so the chat description always has the same visibility as the chat
        // button.
        if ((dirty & 0x34L) != 0) {
            this.btnFirstAction.setVisibility(chatVisibility);
            this.chatDescription.setVisibility(chatVisibility);
        }
        // Uses the same 0x33 mask as the claims block above, so these visibility values were
        // computed in this pass.
        if ((dirty & 0x33L) != 0) {
            this.claimsTitle.setVisibility(claimsTitleVisibility);
            this.vehicleClaimText.setVisibility(vehicleClaimVisibility);
            this.walletClaimText.setVisibility(walletClaimVisibility);
        }
        // 0x32 leaves out bit 1, so a wallet-only change leaves the vehicle section alone.
        if ((dirty & 0x32L) != 0) {
            this.vehicleSection.setVisibility(vehicleSectionVisibility);
        }
    }
}
