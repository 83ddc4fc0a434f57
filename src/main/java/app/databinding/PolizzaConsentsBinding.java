/*
 * Binds a consent screen. Email, SMS and phone consent buttons take their checked, selected and
 * bold state from three Boolean LiveData of a PolizzaConsentsViewModel, and a title, a consent
 * summary, a selected contact and a mapped selection fill the text views. setViewModel marks the
 * model dirty. Each LiveData is registered in its own slot, so its changes come back through
 * onFieldChange as a dirty bit, and executeBindings takes those bits and updates only the views
 * they cover. Clicks return through five ClickListener objects into onClick, which maps each id to
 * a consent toggle, a close event or a navigation request.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.polizze.PolizzaConsentsViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PolizzaConsentsBinding extends PolizzaConsentsBindingBase implements ClickListener.ClickHandler {

    /**
     * Extra layout ids that mapBindings places at array indices 11, 12 and 13, after the bound
     * views at 0 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2 and 4 follow the email, SMS and phone LiveData (slots 0 to 2). Bits 8, 16, 32 and
     * 64 follow the title, consent summary, selected contact and mapped selection (slots 3 to 6).
     * Bit 128 marks the view model and 256 a full pass.
     */
    public long dirtyFlags;
    public final MaterialButton acceptButton2;
    public final ClickListener acceptCallback;
    public final ClickListener backCallback;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView labelText;
    public final AppCompatTextView secondObject;
    public final AppCompatTextView thirdObject;
    public final ClickListener closeCallback;
    public final ClickListener helpCallback;
    public final ClickListener rejectCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361938, 11);
        sparseIntArray.put(2131362547, 12);
        sparseIntArray.put(2131362543, 13);
    }

    public PolizzaConsentsBinding(DataBindingComponent bindingComponent, View view) {
        // 14 is the size of the view array, covering indices 0 to 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private PolizzaConsentsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[4], (MaterialButton) bindings[8], (MaterialButton) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Each view's layout tag is cleared once mapBindings has found it.
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        this.closeButton.setTag(null);
        this.iconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        MaterialButton materialButton = (MaterialButton) bindings[10];
        this.acceptButton2 = materialButton;
        materialButton.setTag(null);
        this.labelText = (AppCompatTextView) bindings[5];
        this.labelText.setTag(null);
        this.secondObject = (AppCompatTextView) bindings[7];
        this.secondObject.setTag(null);
        this.thirdObject = (AppCompatTextView) bindings[9];
        this.thirdObject.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(view);
        // Click ids 1 to 5 are the cases handled in onClick(). The callbacks are assigned before invalidateAll()
        // requests the first full pass, which is the only pass that installs listeners.
        this.acceptCallback = new ClickListener(this, 3);
        this.rejectCallback = new ClickListener(this, 5);
        this.closeCallback = new ClickListener(this, 1);
        this.helpCallback = new ClickListener(this, 4);
        this.backCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(PolizzaConsentsViewModel polizzaConsentsViewModel) {
        this.viewModel = polizzaConsentsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        // 173 is the view model variable's id, matching setVariable.
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Called from onFieldChange for slot 3, the title LiveData. Like the other onChangeConsent
     * methods, it sets its bit only for change id 0 and returns false for any other id.
     */
    public final boolean onChangeConsentA(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 0, the email LiveData, sets bit 1.
     */
    public final boolean onChangeConsentB(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, the SMS LiveData, sets bit 2.
     */
    public final boolean onChangeConsentC(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, the phone LiveData, sets bit 4.
     */
    public final boolean onChangeConsentD(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 4, the consent summary, sets bit 16.
     */
    public final boolean onChangeConsentE(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, the selected contact, sets bit 32.
     */
    public final boolean onChangeConsentF(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override // app.callback.ClickListener.ClickHandler
    public final void onClick(int i2) {
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return;
                        }
                        PolizzaConsentsViewModel polizzaConsentsViewModel = this.viewModel;
                        if (polizzaConsentsViewModel != null) {
                            polizzaConsentsViewModel.getLiveEventManager().closeEvent.setValue(null);
                            // The selected value becomes an id query parameter: "42" appends
                            // "&id=42" to the openCase URL, while a null value appends nothing.
                            String caseId = polizzaConsentsViewModel.getSelectedValue().getValue();
                            String str = "";
                            String idQuery = caseId != null ? "&id=".concat(caseId) : str;
                            if (idQuery != null) {
                                str = idQuery;
                            }
                            polizzaConsentsViewModel.getLiveEventManager().navigationUrlEvent.postValue("saraconme://view/native/openCase?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&action=CHANGE_DATA".concat(str));
                            return;
                        }
                        return;
                    }
                    // Id 4 comes from rejectButton, the button bound to the SMS consent.
                    PolizzaConsentsViewModel polizzaConsentsViewModel2 = this.viewModel;
                    if (polizzaConsentsViewModel2 != null) {
                        polizzaConsentsViewModel2.toggleSmsConsent();
                        return;
                    }
                    return;
                }
                // Id 3 comes from closeButton, the button bound to the phone consent.
                PolizzaConsentsViewModel polizzaConsentsViewModel3 = this.viewModel;
                if (polizzaConsentsViewModel3 != null) {
                    polizzaConsentsViewModel3.togglePhoneConsent();
                    return;
                }
                return;
            }
            // Id 2 comes from acceptButton, the button bound to the email consent.
            PolizzaConsentsViewModel polizzaConsentsViewModel4 = this.viewModel;
            if (polizzaConsentsViewModel4 != null) {
                polizzaConsentsViewModel4.toggleEmailConsent();
                return;
            }
            return;
        }
        // Id 1 comes from iconView and only sends the close event.
        PolizzaConsentsViewModel polizzaConsentsViewModel5 = this.viewModel;
        if (polizzaConsentsViewModel5 != null) {
            polizzaConsentsViewModel5.getLiveEventManager().closeEvent.setValue(null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PolizzaConsentsViewModel polizzaConsentsViewModel = this.viewModel;
        Boolean emailConsent;
        boolean emailChecked;
        Boolean smsConsent;
        boolean smsChecked;
        Boolean phoneConsent;
        boolean phoneChecked;
        String title;
        CharSequence summaryLabel;
        String summaryText;
        String selection;
        int smsVisibility;
        // 511 is bits 1 to 256 together, so any recorded change enters this block. Each inner mask
        // is one LiveData bit plus 128 and 256, so a new model or a full pass refreshes every
        // LiveData.
        if ((dirty & 511) != 0) {
            if ((dirty & 385) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> emailLiveData = polizzaConsentsViewModel != null ? polizzaConsentsViewModel.getEmailConsentEnabled() : null;
                // Registering in slot 0 replaces the LiveData held there before, so after a model
                // swap only the new model's email LiveData reaches onFieldChange; a null model
                // clears the slot.
                updateLiveDataRegistration(0, emailLiveData);
                emailConsent = emailLiveData != null ? emailLiveData.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing model or value shows as
                // unchecked.
                emailChecked = ViewDataBinding.safeUnbox(emailConsent);
            } else {
                emailChecked = false;
                emailConsent = null;
            }
            long smsDirty = dirty & 386;
            if (smsDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> smsLiveData = polizzaConsentsViewModel != null ? polizzaConsentsViewModel.getSmsConsentEnabled() : null;
                updateLiveDataRegistration(1, smsLiveData);
                smsConsent = smsLiveData != null ? smsLiveData.getValue() : null;
                smsChecked = ViewDataBinding.safeUnbox(smsConsent);
                if (smsDirty != 0) {
                    dirty |= smsChecked ? 1024L : 512L;
                }
                // acceptButton2 is VISIBLE (0) with SMS consent on and GONE (8) with it off; with
                // no model, smsChecked is false and the button is hidden.
                smsVisibility = smsChecked ? 0 : 8;
            } else {
                smsChecked = false;
                smsVisibility = 0;
                smsConsent = null;
            }
            if ((dirty & 388) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> phoneLiveData = polizzaConsentsViewModel != null ? polizzaConsentsViewModel.getPhoneConsentEnabled() : null;
                updateLiveDataRegistration(2, phoneLiveData);
                phoneConsent = phoneLiveData != null ? phoneLiveData.getValue() : null;
                phoneChecked = ViewDataBinding.safeUnbox(phoneConsent);
            } else {
                phoneChecked = false;
                phoneConsent = null;
            }
            if ((dirty & 392) != 0) {
                androidx.lifecycle.MutableLiveData<String> titleLiveData = polizzaConsentsViewModel != null ? polizzaConsentsViewModel.getTitleText() : null;
                updateLiveDataRegistration(3, titleLiveData);
                title = titleLiveData != null ? titleLiveData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirty & 400) != 0) {
                androidx.lifecycle.LiveData<CharSequence> summaryLabelLiveData = polizzaConsentsViewModel != null ? polizzaConsentsViewModel.getConsentSummary() : null;
                updateLiveDataRegistration(4, summaryLabelLiveData);
                summaryLabel = summaryLabelLiveData != null ? summaryLabelLiveData.getValue() : null;
            } else {
                summaryLabel = null;
            }
            if ((dirty & 416) != 0) {
                androidx.lifecycle.LiveData<String> summaryTextLiveData = polizzaConsentsViewModel != null ? polizzaConsentsViewModel.getSelectedContact() : null;
                updateLiveDataRegistration(5, summaryTextLiveData);
                summaryText = summaryTextLiveData != null ? summaryTextLiveData.getValue() : null;
            } else {
                summaryText = null;
            }
            if ((dirty & 448) != 0) {
                androidx.lifecycle.LiveData selectionLiveData = polizzaConsentsViewModel != null ? polizzaConsentsViewModel.getMappedSelection() : null;
                updateLiveDataRegistration(6, selectionLiveData);
                selection = selectionLiveData != null ? (String) selectionLiveData.getValue() : null;
            } else {
                selection = null;
            }
        } else {
            emailChecked = false;
            smsChecked = false;
            phoneChecked = false;
            smsVisibility = 0;
            selection = null;
            summaryText = null;
            emailConsent = null;
            smsConsent = null;
            phoneConsent = null;
            title = null;
            summaryLabel = null;
        }
        // Listeners, the accessibility role, inset padding and delayed focus are applied only on
        // the full pass that invalidateAll() requests, never on a model or LiveData change.
        if ((dirty & 256) != 0) {
            // These pairings decide which onClick branch each view triggers, by the id inside each
            // callback rather than by the callback's field name.
            this.acceptButton.setOnClickListener(this.backCallback);
            this.rejectButton.setOnClickListener(this.helpCallback);
            this.closeButton.setOnClickListener(this.acceptCallback);
            this.iconView.setOnClickListener(this.closeCallback);
            BindingAdapters.setAccessibilityRole(this.iconView, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            this.acceptButton2.setOnClickListener(this.rejectCallback);
            BindingAdapters.requestFocusDelayed(this.messageView, Boolean.TRUE);
        }
        if ((dirty & 392) != 0) {
            TextViewBindingAdapter.setText(this.acceptButton, title);
        }
        // Example: the email LiveData changes, so onFieldChange(0) sets bit 1 and dirty = 1. Among
        // the masks, only 385 and 511 meet 1, so just the email button's checked, selected and
        // bold state and labelText's selected state are rewritten.
        if ((dirty & 385) != 0) {
            this.acceptButton.setChecked(emailChecked);
            BindingAdapters.setSelectedState(this.acceptButton, emailConsent);
            BindingAdapters.setBoldFontByFlag(this.acceptButton, emailConsent);
            BindingAdapters.setSelectedState(this.labelText, emailConsent);
        }
        if ((dirty & 448) != 0) {
            TextViewBindingAdapter.setText(this.rejectButton, selection);
        }
        // acceptButton2's visibility is updated here with the SMS state, so it changes together
        // with the SMS button.
        if ((dirty & 386) != 0) {
            this.rejectButton.setChecked(smsChecked);
            BindingAdapters.setSelectedState(this.rejectButton, smsConsent);
            BindingAdapters.setBoldFontByFlag(this.rejectButton, smsConsent);
            this.acceptButton2.setVisibility(smsVisibility);
        }
        if ((dirty & 388) != 0) {
            this.closeButton.setChecked(phoneChecked);
            BindingAdapters.setSelectedState(this.closeButton, phoneConsent);
            BindingAdapters.setBoldFontByFlag(this.closeButton, phoneConsent);
            BindingAdapters.setSelectedState(this.secondObject, phoneConsent);
        }
        if ((dirty & 400) != 0) {
            TextViewBindingAdapter.setText(this.thirdObject, summaryLabel);
        }
        if ((dirty & 416) != 0) {
            TextViewBindingAdapter.setText(this.titleView, summaryText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // 256 alone is enough for a first pass: that bit is in every mask, so the pass still reads
        // every LiveData and sets every view.
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings, and change
        // id 0 is the only one that sets a bit.
        switch (i2) {
            case 0:
                return onChangeConsentB(i3);
            case 1:
                return onChangeConsentC(i3);
            case 2:
                return onChangeConsentD(i3);
            case 3:
                return onChangeConsentA(i3);
            case 4:
                return onChangeConsentE(i3);
            case 5:
                return onChangeConsentF(i3);
            case 6:
                // Slot 6, the mapped selection, is handled inline and sets bit 64.
                if (i3 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i2, Object obj) {
        // Only variable 173, the view model, is accepted; any other id returns false.
        if (173 != i2) {
            return false;
        }
        setViewModel((PolizzaConsentsViewModel) obj);
        return true;
    }
}
