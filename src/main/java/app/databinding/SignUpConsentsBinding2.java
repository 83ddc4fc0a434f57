/*
 * Connects a sign-up consent screen (five switches, a confirm button, a linked label and a scroll
 * view) to a SignUpConsentsViewModel in both directions. executeBindings reads eleven LiveData
 * values into switch checked states, switch visibilities and the button's enabled state. It
 * registers each LiveData in a slot whose change sets the matching dirtyFlags bit through
 * onFieldChange, while five InverseBindingListeners write switch states back. Clicks, link actions
 * and checked changes arrive through listener objects tagged with source ids and end in onClick,
 * onAction or onCheckedChanged. Until setViewModel supplies a model, those callbacks do nothing
 * and a binding pass shows every switch hidden and unchecked.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.callback.ActionListener;
import app.callback.CheckedChangeListener;
import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.network.customer.CustomerLoadCallback;
import it.brirevio.sara.network.customer.CustomerRepository2;
import it.brirevio.sara.network.model.response.ConfigurationDTO;
import it.brirevio.sara.signup.ConsentsEmailCheckListener;
import it.brirevio.sara.signup.ConsentsMarketingCheckListener;
import it.brirevio.sara.signup.ConsentsProfilingCheckListener;
import it.brirevio.sara.signup.SignUpConsentsViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import kotlinx.coroutines.CoroutineScope;

public class SignUpConsentsBinding2 extends SignUpConsentsBinding implements ClickListener.ClickHandler, ActionListener.ActionHandler, CheckedChangeListener.CheckedChangeHandler {

    /**
     * These form the reverse side of the two-way bindings: the first copies switchPrivacy into
     * canContinue, and the others copy switchMarketing, switchProfiling, switchTerms and
     * switchNewsletter into the consent1, consent4, consent2 and consent3 values respectively.
     */
    public final InverseBindingListener firstConsentListener;
    public final InverseBindingListener secondConsentListener;
    public final InverseBindingListener thirdConsentListener;
    public final InverseBindingListener fourthConsentListener;
    public final InverseBindingListener fifthConsentListener;

    /**
     * Tells mapBindings to put the views with these three ids into slots 10 to 12 of the 13-slot
     * bindings array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.headerText, 10);
        VIEW_IDS.put(R.id.guidelineBottom, 11);
        VIEW_IDS.put(R.id.guidelineTop, 12);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Each listener's source id comes back as sourceId and selects the branch: 3 for the privacy
     * switch click and 4 for the confirm button in onClick, 1 for the label link in onAction, and
     * 2 for the checked-change listener.
     */
    public final CheckedChangeListener cancelClickListener;
    public final ActionListener linkClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener firstClickListener;
    // Bit 0-10: LiveData osservati; bit 11: view model; bit 12: primo binding
    public long dirtyFlags;

    @Override
    public final void setViewModel(SignUpConsentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 11 is part of every mask in executeBindings except the first-pass one, so a new
            // view model recomputes every value and re-registers every LiveData slot.
            this.dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    public SignUpConsentsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        // This is reached from cancelClickListener, which the first pass hands to
        // bindGlobalLayoutListener on the scroll view. A false value sets isLoading to TRUE, and
        // executeBindings copies isLoading into the confirm button's enabled state, so the button
        // becomes enabled on the next pass; true changes nothing.
        SignUpConsentsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            if (!checked) {
                viewModel.isLoading().setValue(Boolean.TRUE);
            }
        }
    }

    private SignUpConsentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwitchMaterial) bindings[8], (MaterialButton) bindings[9], 
              (SwitchMaterial) bindings[4], (AppCompatTextView) bindings[2], (SwitchMaterial) bindings[7], 
              (SwitchMaterial) bindings[5], (NestedScrollView) bindings[3], (SwitchMaterial) bindings[6], 
              (AppCompatTextView) bindings[1]);
              
        // All bits stay set until invalidateAll at the end narrows the value to the first-pass bit
        // 4096.
        this.dirtyFlags = -1L;
        // Each listener reads its switch and writes the LiveData; that write fires the observer
        // registered in executeBindings, which sets the slot's bit and leads back to
        // CompoundButtonBindingAdapter.setChecked. That call does nothing when the switch already
        // has that state, so the round trip ends.
        this.firstConsentListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                SignUpConsentsBinding binding = SignUpConsentsBinding2.this;
                boolean checked = binding.switchPrivacy.isChecked();
                SignUpConsentsViewModel viewModel = binding.viewModel;
                // A missing view model or LiveData drops the user's change; the switch keeps its
                // new state while the model is not updated.
                if (viewModel != null) {
                    MutableLiveData<Boolean> value = viewModel.getCanContinue();
                    if (value != null) {
                        value.setValue(checked);
                    }
                }
            }
        };
        this.secondConsentListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                SignUpConsentsBinding binding = SignUpConsentsBinding2.this;
                boolean checked = binding.switchMarketing.isChecked();
                SignUpConsentsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> value = viewModel.getConsent1Value();
                    if (value != null) {
                        value.setValue(checked);
                    }
                }
            }
        };
        this.thirdConsentListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                SignUpConsentsBinding binding = SignUpConsentsBinding2.this;
                boolean checked = binding.switchProfiling.isChecked();
                SignUpConsentsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> value = viewModel.getConsent4Value();
                    if (value != null) {
                        value.setValue(checked);
                    }
                }
            }
        };
        this.fourthConsentListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                SignUpConsentsBinding binding = SignUpConsentsBinding2.this;
                boolean checked = binding.switchTerms.isChecked();
                SignUpConsentsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> value = viewModel.getConsent2Value();
                    if (value != null) {
                        value.setValue(checked);
                    }
                }
            }
        };
        this.fifthConsentListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                SignUpConsentsBinding binding = SignUpConsentsBinding2.this;
                boolean checked = binding.switchNewsletter.isChecked();
                SignUpConsentsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> value = viewModel.getConsent3Value();
                    if (value != null) {
                        value.setValue(checked);
                    }
                }
            }
        };

        this.switchPrivacy.setTag(null);
        this.confirmButton.setTag(null);
        this.switchMarketing.setTag(null);
        // Slot 0 is the root layout; it is kept in rootLayout because the first pass applies
        // insets padding to it.
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = mainLayout;
        mainLayout.setTag(null);
        this.marketingLabel.setTag(null);
        this.switchProfiling.setTag(null);
        this.switchTerms.setTag(null);
        this.scrollView.setTag(null);
        this.switchNewsletter.setTag(null);
        this.descriptionText.setTag(null);
        
        setRootTag(root);
        // These are created after every view field is set and before invalidateAll, because the
        // first binding pass attaches them to the views.
        this.firstClickListener = new ClickListener(this, 3);
        this.secondClickListener = new ClickListener(this, 4);
        this.linkClickListener = new ActionListener(this, 1);
        this.cancelClickListener = new CheckedChangeListener(this, 2);
        invalidateAll();
    }

    // 3: copia lo stato dell'interruttore generale sui consensi già valorizzati; 4: invio della registrazione
    @Override
    public final void onClick(int sourceId) {
        // Any source id other than 3 or 4 falls through both branches and does nothing.
        if (sourceId != 3) {
            if (sourceId == 4) {
                SignUpConsentsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Loading is raised before the request starts; postValue delivers to observers
                    // later on the main thread, unlike the setValue calls elsewhere here.
                    viewModel.liveEventManager.loading.postValue(Boolean.TRUE);
                    CustomerRepository2 repository = viewModel.customerRepository;
                    // The four consent values are written into the repository state before execute
                    // is called, so that state holds the current choices when the request begins;
                    // a consent that was never set is passed on as null.
                    repository.getState().setConsensoIvass(viewModel.getConsent1Value().getValue());
                    repository.getState().setPrivacySaraEGruppo(viewModel.getConsent2Value().getValue());
                    repository.getState().setPrivacySocietaTerze(viewModel.getConsent3Value().getValue());
                    repository.getState().setPrivacyProfilazione(viewModel.getConsent4Value().getValue());
                    CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    // The request and its callback both use the view model's coroutine scope,
                    // which is cancelled when the view model is cleared.
                    CustomerLoadCallback callback = new CustomerLoadCallback(scope, repository, false);
                    repository.getRecaptchaRepository().execute(scope, "saraconme/android/registrazione", callback);
                }
            }
        } else {
            SignUpConsentsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Only consents that already hold a value follow the general switch, and a null
                // consent stays null. For example, consent1 TRUE, consent2 null and canContinue
                // FALSE give consent1 FALSE and consent2 still null. If canContinue itself is
                // null, every set consent becomes null.
                MutableLiveData<Boolean> consent1 = viewModel.getConsent1Value();
                if (consent1.getValue() != null) {
                    Boolean allChecked = viewModel.getCanContinue().getValue();
                    consent1.setValue(allChecked);
                }
                MutableLiveData<Boolean> consent2 = viewModel.getConsent2Value();
                if (consent2.getValue() != null) {
                    Boolean allChecked = viewModel.getCanContinue().getValue();
                    consent2.setValue(allChecked);
                }
                MutableLiveData<Boolean> consent3 = viewModel.getConsent3Value();
                if (consent3.getValue() != null) {
                    Boolean allChecked = viewModel.getCanContinue().getValue();
                    consent3.setValue(allChecked);
                }
                MutableLiveData<Boolean> consent4 = viewModel.getConsent4Value();
                if (consent4.getValue() != null) {
                    Boolean allChecked = viewModel.getCanContinue().getValue();
                    consent4.setValue(allChecked);
                }
            }
        }
    }

    @Override
    public final void onAction(int sourceId, String text) {
        // Neither sourceId nor text is read, so any action from the label triggers the same
        // download.
        SignUpConsentsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ConfigurationDTO configuration = viewModel.configurationRepository.getConfigurationData().getConfiguration();
            String privacyUrl = null;
            if (configuration != null) {
                 privacyUrl = configuration.getInformativaPrivacy();
            }
            // Without a configuration or a privacy URL nothing happens, and loading is not raised.
            if (privacyUrl != null) {
                 viewModel.liveEventManager.loading.postValue(Boolean.TRUE);
                 CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                 viewModel.customerRepository.pdfFileDownload(viewModel.getApplication(), privacyUrl, scope);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignUpConsentsViewModel viewModel = this.viewModel;
        boolean confirmEnabled;
        boolean privacyChecked;
        android.widget.CompoundButton.OnCheckedChangeListener termsListener;
        ConsentsProfilingCheckListener profilingListener;
        ConsentsEmailCheckListener newsletterListener;
        ConsentsMarketingCheckListener marketingListener;
        int profilingVisibility;
        int marketingVisibility;
        int privacyVisibility;
        boolean marketingChecked;
        boolean profilingChecked;
        int newsletterVisibility;
        boolean newsletterChecked;
        int termsVisibility;
        boolean termsChecked;

        // Mask 8191 covers bits 0 to 12, and every write below is guarded by a mask inside it. The
        // defaults in the else branch therefore never reach a view.
        if ((dirtyFlags & 8191L) != 0L) {
            // 6145 = 4096 | 2048 | 1, meaning the first pass, a new view model, or a change in
            // slot 0 (consent2Set). Each mask below follows the same pattern with its own slot
            // bit, for example 6146 for slot 1 and 7168 for slot 10.
            long termsVisibilityDirty = dirtyFlags & 6145L;
            if (termsVisibilityDirty != 0L) {
                MutableLiveData<Boolean> consent2Set;
                if (viewModel != null) {
                    consent2Set = viewModel.getConsent2Set();
                } else {
                    consent2Set = null;
                }
                // Registering slot 0 ties later changes of this LiveData to bit 1 through
                // onFieldChange; passing null when there is no view model drops the previous
                // registration for the slot.
                updateLiveDataRegistration(0, consent2Set);
                // safeUnbox turns a null value into false, so a consent whose flag was never set
                // stays hidden.
                boolean visible = ViewDataBinding.safeUnbox(consent2Set != null ? consent2Set.getValue() : null);
                if (termsVisibilityDirty != 0L) {
                    // These high bits are ORed into the local copy only; this.dirtyFlags is not
                    // touched.
                    dirtyFlags |= visible ? 4194304L : 2097152L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so a hidden switch also takes no layout
                // space.
                if (!visible) {
                    termsVisibility = 8;
                } else {
                    termsVisibility = 0;
                }
            } else {
                termsVisibility = 0;
            }
            long marketingVisibilityDirty = dirtyFlags & 6146L;
            if (marketingVisibilityDirty != 0L) {
                MutableLiveData<Boolean> consent1Set;
                if (viewModel != null) {
                    consent1Set = viewModel.getConsent1Set();
                } else {
                    consent1Set = null;
                }
                updateLiveDataRegistration(1, consent1Set);
                boolean visible = ViewDataBinding.safeUnbox(consent1Set != null ? consent1Set.getValue() : null);
                if (marketingVisibilityDirty != 0L) {
                    dirtyFlags |= visible ? 262144L : 131072L;
                }
                if (!visible) {
                    marketingVisibility = 8;
                } else {
                    marketingVisibility = 0;
                }
            } else {
                marketingVisibility = 0;
            }
            long profilingVisibilityDirty = dirtyFlags & 6148L;
            if (profilingVisibilityDirty != 0L) {
                MutableLiveData<Boolean> consent4Set;
                if (viewModel != null) {
                    consent4Set = viewModel.getConsent4Set();
                } else {
                    consent4Set = null;
                }
                updateLiveDataRegistration(2, consent4Set);
                boolean visible = ViewDataBinding.safeUnbox(consent4Set != null ? consent4Set.getValue() : null);
                if (profilingVisibilityDirty != 0L) {
                    dirtyFlags |= visible ? 1048576L : 524288L;
                }
                if (!visible) {
                    profilingVisibility = 8;
                } else {
                    profilingVisibility = 0;
                }
            } else {
                profilingVisibility = 0;
            }
            if ((dirtyFlags & 6152L) != 0L) {
                MutableLiveData<Boolean> consent3Value;
                if (viewModel != null) {
                    consent3Value = viewModel.getConsent3Value();
                } else {
                    consent3Value = null;
                }
                updateLiveDataRegistration(3, consent3Value);
                newsletterChecked = ViewDataBinding.safeUnbox(consent3Value != null ? consent3Value.getValue() : null);
            } else {
                newsletterChecked = false;
            }
            // The four checked-change listeners come from the view model and change only with it
            // or on the first pass, so bits 11 and 12 alone select them; with no view model they
            // are null.
            if ((dirtyFlags & 6144L) != 0L && viewModel != null) {
                marketingListener = viewModel.getMarketingCheckListener();
                newsletterListener = viewModel.getEmailCheckListener();
                profilingListener = viewModel.getProfilingCheckListener();
                termsListener = viewModel.getCheckedChangeListener();
            } else {
                marketingListener = null;
                newsletterListener = null;
                profilingListener = null;
                termsListener = null;
            }
            long newsletterVisibilityDirty = dirtyFlags & 6160L;
            if (newsletterVisibilityDirty != 0L) {
                MutableLiveData<Boolean> consent3Set;
                if (viewModel != null) {
                    consent3Set = viewModel.getConsent3Set();
                } else {
                    consent3Set = null;
                }
                updateLiveDataRegistration(4, consent3Set);
                boolean visible = ViewDataBinding.safeUnbox(consent3Set != null ? consent3Set.getValue() : null);
                if (newsletterVisibilityDirty != 0L) {
                    dirtyFlags |= visible ? 16384L : 8192L;
                }
                if (!visible) {
                    newsletterVisibility = 8;
                } else {
                    newsletterVisibility = 0;
                }
            } else {
                newsletterVisibility = 0;
            }
            if ((dirtyFlags & 6176L) != 0L) {
                MutableLiveData<Boolean> consent2Value;
                if (viewModel != null) {
                    consent2Value = viewModel.getConsent2Value();
                } else {
                    consent2Value = null;
                }
                updateLiveDataRegistration(5, consent2Value);
                termsChecked = ViewDataBinding.safeUnbox(consent2Value != null ? consent2Value.getValue() : null);
            } else {
                termsChecked = false;
            }
            // Slot 6 holds consent1Value, which drives switchMarketing's checked state, while slot
            // 1 holds consent1Set, which drives its visibility. consent4 pairs the same way with
            // switchProfiling, consent2 with switchTerms and consent3 with switchNewsletter.
            if ((dirtyFlags & 6208L) != 0L) {
                MutableLiveData<Boolean> consent1Value;
                if (viewModel != null) {
                    consent1Value = viewModel.getConsent1Value();
                } else {
                    consent1Value = null;
                }
                updateLiveDataRegistration(6, consent1Value);
                marketingChecked = ViewDataBinding.safeUnbox(consent1Value != null ? consent1Value.getValue() : null);
            } else {
                marketingChecked = false;
            }
            if ((dirtyFlags & 6272L) != 0L) {
                MutableLiveData<Boolean> consent4Value;
                if (viewModel != null) {
                    consent4Value = viewModel.getConsent4Value();
                } else {
                    consent4Value = null;
                }
                updateLiveDataRegistration(7, consent4Value);
                profilingChecked = ViewDataBinding.safeUnbox(consent4Value != null ? consent4Value.getValue() : null);
            } else {
                profilingChecked = false;
            }
            // someConsentGiven (slot 8) decides whether switchPrivacy is shown, and canContinue
            // (slot 9) whether it is checked.
            long privacyVisibilityDirty = dirtyFlags & 6400L;
            if (privacyVisibilityDirty != 0L) {
                MutableLiveData<Boolean> someConsentGiven;
                if (viewModel != null) {
                    someConsentGiven = viewModel.getSomeConsentGiven();
                } else {
                    someConsentGiven = null;
                }
                updateLiveDataRegistration(8, someConsentGiven);
                boolean visible = ViewDataBinding.safeUnbox(someConsentGiven != null ? someConsentGiven.getValue() : null);
                if (privacyVisibilityDirty != 0L) {
                    dirtyFlags |= visible ? 65536L : 32768L;
                }
                if (!visible) {
                    privacyVisibility = 8;
                } else {
                    privacyVisibility = 0;
                }
            } else {
                privacyVisibility = 0;
            }
            if ((dirtyFlags & 6656L) != 0L) {
                MutableLiveData<Boolean> canContinue;
                if (viewModel != null) {
                    canContinue = viewModel.getCanContinue();
                } else {
                    canContinue = null;
                }
                updateLiveDataRegistration(9, canContinue);
                privacyChecked = ViewDataBinding.safeUnbox(canContinue != null ? canContinue.getValue() : null);
            } else {
                privacyChecked = false;
            }
            if ((dirtyFlags & 7168L) != 0L) {
                MutableLiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(10, isLoading);
                // The button's enabled state is the isLoading value itself; a null value counts as
                // false and leaves the button disabled.
                confirmEnabled = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            } else {
                confirmEnabled = false;
            }
        } else {
            confirmEnabled = false;
            termsListener = null;
            privacyChecked = false;
            profilingChecked = false;
            newsletterVisibility = 0;
            termsChecked = false;
            termsVisibility = 0;
            marketingChecked = false;
            privacyVisibility = 0;
            marketingVisibility = 0;
            profilingVisibility = 0;
            newsletterChecked = false;
            marketingListener = null;
            newsletterListener = null;
            profilingListener = null;
        }

        // On the first pass this runs before the inverse listener is attached, so applying the
        // initial state writes nothing back to canContinue.
        if ((dirtyFlags & 6656L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchPrivacy, privacyChecked);
        }
        
        // Bit 12 is set only by invalidateAll, so the click listeners, insets padding, linked
        // label text, layout listener and delayed focus request are applied once per
        // invalidateAll.
        if ((dirtyFlags & 4096L) != 0L) {
            this.switchPrivacy.setOnClickListener(this.firstClickListener);
            // The privacy switch gets no checked-change listener here: its click goes to
            // firstClickListener (onClick source 3) and its state change goes only to
            // firstConsentListener.
            CompoundButtonBindingAdapter.setListeners(this.switchPrivacy, null, this.firstConsentListener);
            
            this.confirmButton.setOnClickListener(this.secondClickListener);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            
            AppCompatTextView labelText = this.marketingLabel;
            String linkText = labelText.getResources().getString(2131887852);
            // The label's link actions go to linkClickListener, which routes them to onAction.
            BindingAdapters.setLinkedText(this.linkClickListener, labelText, getColorFromResource(this.marketingLabel, 2131100741), 2131296256, linkText);
            
            BindingAdapters.bindGlobalLayoutListener(this.scrollView, this.cancelClickListener, false);
            BindingAdapters.requestFocusDelayed(this.descriptionText, Boolean.TRUE);
        }
        
        if ((dirtyFlags & 6400L) != 0L) { this.switchPrivacy.setVisibility(privacyVisibility); }
        if ((dirtyFlags & 7168L) != 0L) { this.confirmButton.setEnabled(confirmEnabled); }
        if ((dirtyFlags & 6208L) != 0L) { CompoundButtonBindingAdapter.setChecked(this.switchMarketing, marketingChecked); }
        if ((dirtyFlags & 6146L) != 0L) { this.switchMarketing.setVisibility(marketingVisibility); }
        
        if ((dirtyFlags & 6144L) != 0L) {
            // Each of these four switches gets both the view model's listener and its inverse
            // listener, and both are replaced together whenever the view model changes.
            CompoundButtonBindingAdapter.setListeners(this.switchMarketing, marketingListener, this.secondConsentListener);
            CompoundButtonBindingAdapter.setListeners(this.switchProfiling, profilingListener, this.thirdConsentListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTerms, termsListener, this.fourthConsentListener);
            CompoundButtonBindingAdapter.setListeners(this.switchNewsletter, newsletterListener, this.fifthConsentListener);
        }
        
        if ((dirtyFlags & 6272L) != 0L) { CompoundButtonBindingAdapter.setChecked(this.switchProfiling, profilingChecked); }
        if ((dirtyFlags & 6148L) != 0L) { this.switchProfiling.setVisibility(profilingVisibility); }
        
        if ((dirtyFlags & 6176L) != 0L) { CompoundButtonBindingAdapter.setChecked(this.switchTerms, termsChecked); }
        if ((dirtyFlags & 6145L) != 0L) { this.switchTerms.setVisibility(termsVisibility); }

        if ((dirtyFlags & 6152L) != 0L) { CompoundButtonBindingAdapter.setChecked(this.switchNewsletter, newsletterChecked); }
        if ((dirtyFlags & 6160L) != 0L) { this.switchNewsletter.setVisibility(newsletterVisibility); }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own bits count, because it holds no included bindings to ask.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4096 alone is enough, because every mask in executeBindings includes it; for
            // example, 6145 & 4096 = 4096, so the terms switch visibility is recomputed.
            this.dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration and selects bit 1 << slot,
        // while fieldId 0 is the whole-value change a LiveData reports. For example, a new
        // consent2Value (slot 5) sets bit 32, and the next pass runs only the blocks whose masks
        // include 32, re-checking switchTerms. Returning true makes the caller request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFieldOneBit(fieldId);
            case 1:
                return onChangeFieldTwoBit(fieldId);
            case 2:
                return onChangeFieldFourBit(fieldId);
            case 3:
                return onChangeFieldThreeBit(fieldId);
            case 4:
                return onChangeFieldFiveBit(fieldId);
            case 5:
                return onChangeFieldSixBitAlt(fieldId);
            case 6:
                return onChangeFieldSixBit(fieldId);
            case 7:
                return onChangeFieldSevenBit(fieldId);
            case 8:
                return onChangeFieldEightBit(fieldId);
            case 9:
                return onChangeFieldNineBit(fieldId);
            case 10:
                // Slot 10 is isLoading, and its bit 1024 is set here directly.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 173 is accepted, which is the same property id that setViewModel
        // notifies.
        if (173 == variableId) {
            setViewModel((SignUpConsentsViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Slot 8 (someConsentGiven) sets bit 256. Like every helper below, it ignores any fieldId
     * other than 0 and returns false for it.
     */
    public final boolean onChangeFieldEightBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (consent3Set) sets bit 16.
     */
    public final boolean onChangeFieldFiveBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (consent4Set) sets bit 4.
     */
    public final boolean onChangeFieldFourBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 (canContinue) sets bit 512.
     */
    public final boolean onChangeFieldNineBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (consent2Set) sets bit 1.
     */
    public final boolean onChangeFieldOneBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (consent4Value) sets bit 128.
     */
    public final boolean onChangeFieldSevenBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (consent1Value) sets bit 64.
     */
    public final boolean onChangeFieldSixBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (consent2Value) sets bit 32.
     */
    public final boolean onChangeFieldSixBitAlt(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (consent3Value) sets bit 8.
     */
    public final boolean onChangeFieldThreeBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (consent1Set) sets bit 2.
     */
    public final boolean onChangeFieldTwoBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
