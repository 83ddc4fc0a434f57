/*
 * Binds an agency bottom prompt to a ProfileAgencyBottomPromptViewModel. Four LiveData sources
 * fill two texts from the agency record and one text from a string, and two Booleans show or hide
 * the content group and one button. Three buttons and one text send click ids 1 to 4 to onClick.
 * onClick reads the current agency and posts a directions URL, a phone number, an appointment deep
 * link or a mailto link to the view model's event manager. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind, and executeBindings consumes those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.more.ProfileAgencyBottomPromptViewModel;
import it.brirevio.sara.network.model.response.AgenziaDTO;
import it.brirevio.sara.utils.AppUtils;
import it.brirevio.sara.utils.binding.BindingAdapters;
import kotlin.text.StringsKt;

public class ProfileAgencyBottomPromptBinding2 extends ProfileAgencyBottomPromptBinding implements ClickListener.ClickHandler {

    /**
     * Ids of views found by id rather than by binding tag; mapBindings puts them in slots 8 to 16,
     * and slots 8 and 12 are passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    /**
     * Root container; it gets window-inset padding on the first pass.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Each callback carries its source id: 1 directions, 2 dial, 3 appointment link, 4 mail. All
     * four are attached on the first binding pass.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.text_agency_title, 8);
        sViewsWithIds.put(R.id.image_brand, 9);
        sViewsWithIds.put(R.id.text_message, 10);
        sViewsWithIds.put(R.id.button_phone, 11);
        sViewsWithIds.put(R.id.text_city, 12);
        sViewsWithIds.put(R.id.text_address, 13);
        sViewsWithIds.put(R.id.text_saracon, 14);
        sViewsWithIds.put(R.id.barrier_vertical_bottom, 15);
        sViewsWithIds.put(R.id.guideline_end, 16);
    }

    /**
     * There are no includes, so mapBindings fills slots 0 to 7 by tag and slots 8 to 16 by id.
     */
    public ProfileAgencyBottomPromptBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ProfileAgencyBottomPromptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes nine mapped views to the superclass, including the two id-only views from slots 8
        // and 12.
        super(bindingComponent, root, (AppCompatTextView) bindings[5], (MaterialButton) bindings[4], (MaterialButton) bindings[3], (MaterialButton) bindings[2], (AppCompatTextView) bindings[6], (Group) bindings[7], (View) bindings[8], (View) bindings[12], (AppCompatTextView) bindings[1]);
        // Clears the tags that mapBindings used to locate each bound view.
        this.titleText.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.tertiaryButton.setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.contentGroup.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.footerText.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        // Sets bit 0x20, which every mask below contains, so the first pass fills all views and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Bit 0x10 is in every LiveData mask, so a new model re-reads and re-registers all four
     * sources.
     */
    @Override
    public final void setViewModel(ProfileAgencyBottomPromptViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    /**
     * Change callback for slot 2 (subtitle Boolean); field id 0 marks 0x4, and other ids are not
     * handled.
     */
    public final boolean onChangeFlagAgency(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Change callback for slot 0 (agency record); field id 0 marks 0x1.
     */
    public final boolean onChangeFlagLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Change callback for slot 1 (getAgencyTitle string); field id 0 marks 0x2.
     */
    public final boolean onChangeFlagPhone(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each case reads the agency's value at click time, not the last bound value, and posts
     * nothing when the view model, the agency or the needed field is null.
     */
    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1:
                ProfileAgencyBottomPromptViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    LiveData<AgenziaDTO> agencyDTO = viewModel.getAgency();
                    AgenziaDTO agencia = agencyDTO.getValue();
                    if (agencia != null) {
                        LatLng agencyCoordinates = agencia.getLatLng();
                        if (agencyCoordinates != null) {
                            // The coordinates become a directions URL. postValue lets this run
                            // from any thread, and delivery happens later on the main thread.
                            String directionsUrl = AppUtils.getDirectionsUrl(agencyCoordinates.latitude, agencyCoordinates.longitude);
                            viewModel.getLiveEventManager().navigationUrlEvent.postValue(directionsUrl);
                        }
                    }
                }
                return;
            case 2:
                ProfileAgencyBottomPromptViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    LiveData<AgenziaDTO> agency = viewModel2.getAgency();
                    AgenziaDTO agencia2 = agency.getValue();
                    if (agencia2 != null) {
                        String agencyPhone = agencia2.getTelefono();
                        if (agencyPhone != null) {
                            // Posts the raw phone number from the agency record unchanged.
                            viewModel2.getLiveEventManager().dialEvent.postValue(agencyPhone);
                            return;
                        }
                    }
                }
                return;
            case 3:
                ProfileAgencyBottomPromptViewModel viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    LiveData<AgenziaDTO> agencyEmail = viewModel3.getAgency();
                    AgenziaDTO agencia3 = agencyEmail.getValue();
                    if (agencia3 != null) {
                        String agencyId = agencia3.getCodiceAgenzia();
                        if (agencyId != null) {
                            // Uses setValue, so observers get the link at once; for example,
                            // agency code A1 yields a link ending in codiceAgenzia=A1.
                            viewModel3.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/appointment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&codiceAgenzia="
                                    .concat(agencyId));
                            return;
                        }
                    }
                }
                return;
            case 4:
                ProfileAgencyBottomPromptViewModel viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    LiveData<AgenziaDTO> agencyTitle = viewModel4.getAgency();
                    AgenziaDTO agencia4 = agencyTitle.getValue();
                    if (agencia4 != null) {
                        String agencyEmail2 = agencia4.getEmail();
                        // A blank email (empty or whitespace only) posts nothing; otherwise the
                        // event carries "mailto:" followed by the email.
                        if (agencyEmail2 != null && !StringsKt.isBlank(agencyEmail2)) {
                            viewModel4.getLiveEventManager().navigationUrlEvent.postValue("mailto:".concat(agencyEmail2));
                            return;
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Bits 0x1 to 0x8 mark LiveData slots 0 to 3, 0x10 the view model and 0x20 a full invalidate.
     * Each source's mask is its slot bit plus 0x30, so 0x34 is the subtitle.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the flags under the lock, so a change that arrives mid-pass stays set
        // for the next pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileAgencyBottomPromptViewModel viewModel = this.mViewModel;
        String agency;
        String phone;
        int contentVisibility;
        String address;
        int actionVisibility;
        if ((0x3fL & flags) != 0L) {
            if ((flags & 0x31L) != 0L) {
                LiveData<AgenziaDTO> dataAgency = viewModel != null ? viewModel.getAgency() : null;
                // Observes the agency in slot 0. A null agency value leaves both strings null,
                // which clears titleText (address) and footerText (getNome).
                updateLiveDataRegistration(0, dataAgency);
                AgenziaDTO value = dataAgency != null ? dataAgency.getValue() : null;
                if (value != null) {
                    address = value.getAddress();
                    agency = value.getNome();
                } else {
                    agency = null;
                    address = null;
                }
            } else {
                agency = null;
                address = null;
            }
            if ((flags & 0x32L) != 0L) {
                // Slot 1 holds the string from getAgencyTitle, which is later written into
                // messageText.
                LiveData dataPhone = viewModel != null ? viewModel.getAgencyTitle() : null;
                updateLiveDataRegistration(1, dataPhone);
                if (dataPhone != null) {
                    phone = (String) dataPhone.getValue();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            long subtitleFlags = flags & 0x34L;
            if (subtitleFlags != 0L) {
                LiveData dataValue = viewModel != null ? viewModel.getAgencySubtitle() : null;
                updateLiveDataRegistration(2, dataValue);
                // A null Boolean unboxes to false, so the content group stays GONE until the
                // subtitle flag is true.
                boolean subtitleVisible = ViewDataBinding.safeUnbox(dataValue != null ? (Boolean) dataValue.getValue() : null);
                if (subtitleFlags != 0L) {
                    flags |= subtitleVisible ? 128L : 64L;
                }
                contentVisibility = subtitleVisible ? 0 : 8;
            } else {
                contentVisibility = 0;
            }
            long actionFlags = flags & 0x38L;
            if (actionFlags != 0L) {
                LiveData dataButton = viewModel != null ? viewModel.getAgencyAction() : null;
                updateLiveDataRegistration(3, dataButton);
                // The same rule applies to the action flag: secondaryButton is VISIBLE only when
                // the flag is true.
                boolean buttonUnboxed = ViewDataBinding.safeUnbox(dataButton != null ? (Boolean) dataButton.getValue() : null);
                if (actionFlags != 0L) {
                    flags |= buttonUnboxed ? 512L : 256L;
                }
                actionVisibility = buttonUnboxed ? 0 : 8;
            } else {
                actionVisibility = 0;
            }
        } else {
            // These defaults are never written to views, because each update below is guarded by a
            // mask that is zero in this case.
            contentVisibility = 0;
            actionVisibility = 0;
            address = null;
            agency = null;
            phone = null;
        }
        if ((0x31L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, address);
            TextViewBindingAdapter.setText(this.footerText, agency);
        }
        // First pass only: wires the four callbacks and sets strike-through, the accessibility
        // role and inset padding once.
        if ((0x20L & flags) != 0L) {
            this.primaryButton.setOnClickListener(this.mCallback3);
            this.secondaryButton.setOnClickListener(this.mCallback2);
            this.tertiaryButton.setOnClickListener(this.mCallback1);
            this.messageText.setOnClickListener(this.mCallback4);
            BindingAdapters.setStrikeThrough(this.messageText, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(this.messageText, null, 2131886111);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
        }
        if ((flags & 0x38L) != 0L) {
            this.secondaryButton.setVisibility(actionVisibility);
        }
        if ((flags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, phone);
        }
        if ((flags & 0x34L) != 0L) {
            this.contentGroup.setVisibility(contentVisibility);
        }
    }

    /**
     * Only this binding's flags count, since it has no included binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the flags with 0x20, which every update mask includes, then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    // Marks the bindings dirty when the observed value in the given slot changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 agency, 1 title string, 2 subtitle Boolean, 3
        // action Boolean. Each marks 1 shifted left by its slot number.
        switch (localFieldId) {
            case 0:
                return onChangeFlagLoading(fieldId);
            case 1:
                return onChangeFlagPhone(fieldId);
            case 2:
                return onChangeFlagAgency(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Only variable id 173 is accepted and passed to setViewModel; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (173 != variableId) {
            return false;
        }
        setViewModel((ProfileAgencyBottomPromptViewModel) variable);
        return true;
    }
}
