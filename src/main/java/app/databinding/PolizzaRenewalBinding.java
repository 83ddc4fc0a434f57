/*
 * Binds the policy renewal screen's views to a PolizzaRenewalViewModel. Each LiveData the view
 * model exposes is registered under a local field id. A change to one of them sets a single bit in
 * mDirtyFlags through onFieldChange. executeBindings then takes and clears those bits and
 * reapplies only the views tied to the set bits, and afterwards runs the eight included child
 * bindings. Bit 128 marks a new view model and bit 256 a full refresh; both are part of every
 * block's mask, so either one re-reads everything. The icon and the action button send their
 * clicks back through onClick, which either posts a back event or starts a pay-by-link request.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.ui.model.Asset;
import it.brirevio.sara.R;
import it.brirevio.sara.network.model.request.PayByLinkRequest;
import it.brirevio.sara.network.model.response.PaymentDTO;
import it.brirevio.sara.network.model.response.PolizzaDTO;
import it.brirevio.sara.network.model.response.StatoScadenza;
import it.brirevio.sara.network.polizza.PolizzaRepository;
import it.brirevio.sara.polizze.PolizzaRenewalViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import kotlinx.coroutines.CoroutineScope;

import java.math.BigDecimal;

@SuppressWarnings("all")
public class PolizzaRenewalBinding extends RenewalBinding implements ClickListener.ClickHandler {

    /**
     * For each parent view slot, lists the included layouts and the binding-array slots their
     * bindings land in. It is built once in the static block and shared by every instance.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 18–25 of the bindings array, so
     * mapBindings still captures them. Of these, only slot 21 is handed on to the superclass
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout taken from slot 0. Window inset padding is applied to it in the
     * one-time setup pass.
     */
    public final ConstraintLayout mboundView0;
    /**
     * The six label rows (slots 12 to 17) inside the LinearLayout at slot 3. Each gets a fixed
     * label string in the one-time pass and a value from the view model in the LiveData blocks.
     */
    public final PolicyBinding2 genericLabelBinding;
    public final PolicyBinding2 genericLabelBinding2;
    public final PolicyBinding2 genericLabelBinding3;
    public final PolicyBinding2 genericLabelBinding4;
    public final PolicyBinding2 genericLabelBinding5;
    public final PolicyBinding2 genericLabelBinding6;
    /**
     * Included label at slot 10 inside the FrameLayout at slot 4. It shows the policy name and the
     * status string chosen from StatoScadenza.
     */
    public final PolicyBinding2 totalAmountBinding;
    /**
     * mCallback1 is attached to the icon and calls onClick with id 1. mCallback2 is attached to
     * the action button and calls onClick with id 2.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 track local fields 0 to 6, 128 a new view model and 256 a
     * full refresh. It starts with every bit set, but the constructor's invalidateAll overwrites
     * it with 256 before any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // The size 26 must match the count passed to mapBindings in the constructor, because the
        // highest slot used anywhere here is 25.
        sIncludes = new IncludedLayouts(26);
        // All six includes under slot 3 use the same layout id, so they share the PolizzaBindingBase
        // type. Their slots 12–17 map in order to genericLabelBinding through
        // genericLabelBinding6.
        sIncludes.setIncludes(3,
                new String[] {
                        "layout_generic_label_text",
                        "layout_generic_label_text",
                        "layout_generic_label_text",
                        "layout_generic_label_text",
                        "layout_generic_label_text",
                        "layout_generic_label_text"
                },
                new int[] {
                        12,
                        13,
                        14,
                        15,
                        16,
                        17
                },
                new int[] {
                        2131558950,
                        2131558950,
                        2131558950,
                        2131558950,
                        2131558950,
                        2131558950
                });
        // Slot 10 is cast to PolizzaBindingBase and stored as totalAmountBinding, and slot 11 is cast
        // to StringTextBinding and stored as includedHeader. Swapping these two layouts breaks
        // those casts.
        sIncludes.setIncludes(4,
                new String[] {
                        "layout_generic_label_text",
                        "layout_polizza_renewwal_total_amount"
                },
                new int[] {
                        10,
                        11
                },
                new int[] {
                        2131558950,
                        2131558997
                });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.left_guideline, 19);
        sViewsWithIds.put(R.id.right_guideline, 20);
        sViewsWithIds.put(R.id.anchor_payment, 21);
        sViewsWithIds.put(R.id.label, 22);
        sViewsWithIds.put(R.id.value, 23);
        sViewsWithIds.put(R.id.end_guideline, 24);
        sViewsWithIds.put(R.id.start_guideline, 25);
    }

    /**
     * mapBindings walks the inflated view tree once and fills a 26-element array with views and
     * included bindings by slot. The private constructor then unpacks that array.
     */
    public PolizzaRenewalBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        this(
                bindingComponent,
                root,
                PolizzaRenewalBinding.mapBindings(
                        bindingComponent,
                        root,
                        26,
                        PolizzaRenewalBinding.sIncludes,
                        PolizzaRenewalBinding.sViewsWithIds
                )
        );
    }

    /**
     * Casts each slot to the type it is expected to hold. If the layout moves a view to another
     * slot or changes its type, that shows up here as a ClassCastException.
     */
    private PolizzaRenewalBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[9],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (StringTextBinding) bindings[11],
                (View) bindings[21],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]
        );
        // The tags only serve mapBindings in locating views, so they are cleared once the views
        // have been captured into fields.
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        // Registering each included binding as contained ties it to this parent binding. The null
        // check covers a slot that mapBindings left empty.
        final StringTextBinding container = this.includedHeader;
        if (container != null) {
            setContainedBinding(container);
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        final PolicyBinding2 container2 = (PolicyBinding2) bindings[12];
        if (container2 != null) {
            setContainedBinding(container2);
        }
        this.genericLabelBinding = container2;
        final PolicyBinding2 container3 = (PolicyBinding2) bindings[13];
        if (container3 != null) {
            setContainedBinding(container3);
        }
        this.genericLabelBinding2 = container3;
        final PolicyBinding2 container4 = (PolicyBinding2) bindings[14];
        if (container4 != null) {
            setContainedBinding(container4);
        }
        this.genericLabelBinding3 = container4;
        final PolicyBinding2 container5 = (PolicyBinding2) bindings[15];
        if (container5 != null) {
            setContainedBinding(container5);
        }
        this.genericLabelBinding4 = container5;
        final PolicyBinding2 container6 = (PolicyBinding2) bindings[16];
        if (container6 != null) {
            setContainedBinding(container6);
        }
        this.genericLabelBinding5 = container6;
        final PolicyBinding2 container7 = (PolicyBinding2) bindings[17];
        if (container7 != null) {
            setContainedBinding(container7);
        }
        this.genericLabelBinding6 = container7;
        ((FrameLayout) bindings[4]).setTag(null);
        final PolicyBinding2 container8 = (PolicyBinding2) bindings[10];
        if (container8 != null) {
            setContainedBinding(container8);
        }
        this.totalAmountBinding = container8;
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.expiryView.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        this.setRootTag(root);
        // The ids 1 and 2 given here are the values onClick switches on.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Sets bit 256 and schedules the first full binding pass.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigning 256 rather than OR-ing it in is enough: 256 is in every block mask, so the
        // next pass refreshes all blocks whatever other bits were set. The children are
        // invalidated separately because their dirty flags are independent of this one.
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.totalAmountBinding.invalidateAll();
        this.includedHeader.invalidateAll();
        this.genericLabelBinding.invalidateAll();
        this.genericLabelBinding2.invalidateAll();
        this.genericLabelBinding3.invalidateAll();
        this.genericLabelBinding4.invalidateAll();
        this.genericLabelBinding5.invalidateAll();
        this.genericLabelBinding6.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, so the common case returns without
        // visiting the children. Otherwise it reports pending work if any of the eight children
        // has some.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.totalAmountBinding.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.genericLabelBinding.hasPendingBindings()) {
            return true;
        }
        if (this.genericLabelBinding2.hasPendingBindings()) {
            return true;
        }
        if (this.genericLabelBinding3.hasPendingBindings()) {
            return true;
        }
        if (this.genericLabelBinding4.hasPendingBindings()) {
            return true;
        }
        if (this.genericLabelBinding5.hasPendingBindings()) {
            return true;
        }
        if (this.genericLabelBinding6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only field id 0, meaning the observed value itself changed, is counted. Any other id is
     * ignored and returns false, so no rebind is requested. The other five onChange helpers below
     * follow the same pattern, each with its own bit.
     */
    public final boolean onChangeModelDtoFlag(int n) {
        if (n != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeModelTitleFlag(int n) {
        if (n != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeModelButtonFlag(int n) {
        if (n != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeModelAmountFlag(int n) {
        if (n != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeModelTotalFlag(int n) {
        if (n != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeModelStatusFlag(int n) {
        if (n != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Routes a change from a registered observable to its dirty bit by local field id. For
     * example, a new wallet PaymentDTO arrives as local field 6 with field id 0, sets bit 64 and
     * returns true, so a rebind is scheduled. Unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                return this.onChangeModelStatusFlag(fieldId);
            }
            case 4: {
                return this.onChangeModelTotalFlag(fieldId);
            }
            case 3: {
                return this.onChangeModelAmountFlag(fieldId);
            }
            case 2: {
                return this.onChangeModelButtonFlag(fieldId);
            }
            case 1: {
                return this.onChangeModelTitleFlag(fieldId);
            }
            case 0: {
                return this.onChangeModelDtoFlag(fieldId);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every child, so the LiveData used in the included layouts is
        // observed under the same lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        this.totalAmountBinding.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.genericLabelBinding.setLifecycleOwner(lifecycleOwner);
        this.genericLabelBinding2.setLifecycleOwner(lifecycleOwner);
        this.genericLabelBinding3.setLifecycleOwner(lifecycleOwner);
        this.genericLabelBinding4.setLifecycleOwner(lifecycleOwner);
        this.genericLabelBinding5.setLifecycleOwner(lifecycleOwner);
        this.genericLabelBinding6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are read and reset under the lock. A change that arrives while views are being
        // set then adds fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so every block in this pass works with the same view model even
        // if setRenewalViewModel runs in between.
        final PolizzaRenewalViewModel model = this.renewalViewModel;
        Asset expiringPolicy;
        String expiringPolicyName;
        String secondaryAlertText;
        String alertText;
        boolean walletStatus;
        PolizzaDTO polizza;
        String nomePolizza;
        String statoScadenzaText;
        String secondaryAmountText;
        String totalAmountText;
        int extraAmountVisibility;
        String dataScadenzaText;
        String giorniEffettiviScadenzaText;
        String numeroContratto;
        int totalAmountVisibility;
        int secondaryAmountVisibility;
        String extraAmountText;
        String statusText;
        String detailText;
        String expiryText;
        // 0x1FB is the union of all the block masks below. When none of those bits is set, every
        // value takes its null, false or 0 default from the final else branch.
        if ((0x1FBL & mDirtyFlags) != 0L) {
            // Each block mask is its own LiveData bit plus 128 and 256; for example 0x181 = 256 +
            // 128 + 1. A changed policy asset, a new view model or a full refresh therefore
            // re-reads this LiveData, while a change to any other LiveData skips it.
            if ((mDirtyFlags & 0x181L) != 0L) {
                LiveData<Asset> expiringPolicyLiveData;
                if (model != null) {
                    expiringPolicyLiveData = model.getPolizzaLiveData();
                } else {
                    expiringPolicyLiveData = null;
                }
                // Registering under local field 0 points the observer at the current LiveData, or
                // removes it when the LiveData is null. That registration is what later routes its
                // changes to onChangeModelDtoFlag.
                this.updateLiveDataRegistration(0, expiringPolicyLiveData);
                if (expiringPolicyLiveData != null) {
                    expiringPolicy = expiringPolicyLiveData.getValue();
                } else {
                    expiringPolicy = null;
                }
                expiringPolicyName = expiringPolicy != null ? expiringPolicy.getNome() : null;
            } else {
                expiringPolicy = null;
                expiringPolicyName = null;
            }
            if ((mDirtyFlags & 0x182L) != 0L) {
                LiveData<String> secondaryAlertLiveData;
                if (model != null) {
                    secondaryAlertLiveData = model.getSecondaryAlertLiveData();
                } else {
                    secondaryAlertLiveData = null;
                }
                this.updateLiveDataRegistration(1, secondaryAlertLiveData);
                if (secondaryAlertLiveData != null) {
                    secondaryAlertText = secondaryAlertLiveData.getValue();
                } else {
                    secondaryAlertText = null;
                }
            } else {
                secondaryAlertText = null;
            }
            if ((mDirtyFlags & 0x188L) != 0L) {
                LiveData<String> alertLiveData;
                if (model != null) {
                    alertLiveData = model.getAlertLiveData();
                } else {
                    alertLiveData = null;
                }
                this.updateLiveDataRegistration(3, alertLiveData);
                if (alertLiveData != null) {
                    alertText = alertLiveData.getValue();
                } else {
                    alertText = null;
                }
            } else {
                alertText = null;
            }
            if ((mDirtyFlags & 0x190L) != 0L) {
                LiveData<Boolean> walletStatusLiveData;
                if (model != null) {
                    walletStatusLiveData = model.getWalletStatusLiveData();
                } else {
                    walletStatusLiveData = null;
                }
                this.updateLiveDataRegistration(4, walletStatusLiveData);
                // safeUnbox turns a null Boolean into false. The action button therefore stays
                // disabled until the wallet status LiveData holds true.
                walletStatus = safeUnbox(walletStatusLiveData != null ? walletStatusLiveData.getValue() : null);
            } else {
                walletStatus = false;
            }
            final long statoScadenzaFlags = mDirtyFlags & 0x1A0L;
            if (statoScadenzaFlags != 0L) {
                LiveData<PolizzaDTO> statoScadenzaLiveData;
                if (model != null) {
                    statoScadenzaLiveData = model.getStatoScadenzaLiveData();
                } else {
                    statoScadenzaLiveData = null;
                }
                this.updateLiveDataRegistration(5, statoScadenzaLiveData);
                if (statoScadenzaLiveData != null) {
                    polizza = statoScadenzaLiveData.getValue();
                } else {
                    polizza = null;
                }
                StatoScadenza statoScadenza;
                if (polizza != null) {
                    nomePolizza = polizza.getNomePolizza();
                    dataScadenzaText = polizza.getDataScadenzaLabel();
                    giorniEffettiviScadenzaText = polizza.formatGiorniEffettiviScadenza();
                    numeroContratto = polizza.getNumeroContrattoOrDefault();
                    statoScadenza = polizza.getStatoScadenzaType();
                } else {
                    nomePolizza = null;
                    dataScadenzaText = null;
                    giorniEffettiviScadenzaText = null;
                    numeroContratto = null;
                    statoScadenza = null;
                }
                // A null polizza leaves statoScadenza null. The comparison is then false and the
                // second string resource is chosen.
                final boolean versamentoAggiuntivo = statoScadenza == StatoScadenza.VERSAMENTO_AGGIUNTIVO;
                if (statoScadenzaFlags != 0L) {
                    mDirtyFlags |= versamentoAggiuntivo ? 0x400L : 0x200L;
                }
                // Strings come from the root view's Resources, so they follow the configuration
                // the view was inflated with.
                final Resources resources = getRoot().getResources();
                if (versamentoAggiuntivo) {
                    statoScadenzaText = resources.getString(2131887533);
                } else {
                    statoScadenzaText = resources.getString(2131887525);
                }
            } else {
                statoScadenzaText = null;
                polizza = null;
                nomePolizza = null;
                dataScadenzaText = null;
                giorniEffettiviScadenzaText = null;
                numeroContratto = null;
            }
            final long paymentFlags = mDirtyFlags & 0x1C0L;
            if (paymentFlags != 0L) {
                LiveData<PaymentDTO> walletLiveData;
                if (model != null) {
                    walletLiveData = model.getWalletLiveData();
                } else {
                    walletLiveData = null;
                }
                this.updateLiveDataRegistration(6, walletLiveData);
                PaymentDTO payment;
                if (walletLiveData != null) {
                    payment = walletLiveData.getValue();
                } else {
                    payment = null;
                }
                BigDecimal totalAmount;
                BigDecimal secondaryAmount;
                BigDecimal extraAmount;
                if (payment != null) {
                    secondaryAmountText = payment.getCostoTesseraAciText();
                    totalAmount = payment.getImportoTotale();
                    secondaryAmount = payment.getCostoTesseraAci();
                    extraAmountText = payment.getCostoServiziTelematiciText();
                    statusText = payment.getImportoText();
                    extraAmount = payment.getCostoServiziTelematici();
                    detailText = payment.getDataInizioCoperturaText();
                    expiryText = payment.getDataScadenzaText();
                    totalAmountText = payment.getImportoTotaleText();
                } else {
                    totalAmountText = null;
                    secondaryAmountText = null;
                    totalAmount = null;
                    secondaryAmount = null;
                    extraAmountText = null;
                    statusText = null;
                    extraAmount = null;
                    detailText = null;
                    expiryText = null;
                }
                // Each amount row is shown only when its BigDecimal is non-null. For example, a
                // payment whose importoTotale is set but whose costoTesseraAci is null shows
                // includedHeader and hides genericLabelBinding5.
                final boolean hasTotalAmount = totalAmount != null;
                final boolean hasSecondaryAmount = secondaryAmount != null;
                final boolean hasExtraAmount = extraAmount != null;
                if (paymentFlags != 0L) {
                    mDirtyFlags |= hasTotalAmount ? 0x10000L : 0x8000L;
                }
                if ((mDirtyFlags & 0x1C0L) != 0L) {
                    mDirtyFlags |= hasSecondaryAmount ? 0x4000L : 0x2000L;
                }
                if ((mDirtyFlags & 0x1C0L) != 0L) {
                    mDirtyFlags |= hasExtraAmount ? 0x1000L : 0x800L;
                }
                // 0 = visible, 8 = gone
                totalAmountVisibility = hasTotalAmount ? 0 : 8;
                secondaryAmountVisibility = hasSecondaryAmount ? 0 : 8;
                extraAmountVisibility = hasExtraAmount ? 0 : 8;
            } else {
                // The visibilities default to 0 here, but the view block that applies them is
                // guarded by the same 0x1C0 mask, so these defaults never reach the views.
                extraAmountVisibility = 0;
                totalAmountVisibility = 0;
                secondaryAmountVisibility = 0;
                totalAmountText = null;
                secondaryAmountText = null;
                extraAmountText = null;
                statusText = null;
                detailText = null;
                expiryText = null;
            }
        } else {
            walletStatus = false;
            extraAmountVisibility = 0;
            totalAmountVisibility = 0;
            secondaryAmountVisibility = 0;
            totalAmountText = null;
            statoScadenzaText = null;
            expiringPolicy = null;
            expiringPolicyName = null;
            secondaryAlertText = null;
            alertText = null;
            polizza = null;
            nomePolizza = null;
            secondaryAmountText = null;
            dataScadenzaText = null;
            giorniEffettiviScadenzaText = null;
            numeroContratto = null;
            extraAmountText = null;
            statusText = null;
            detailText = null;
            expiryText = null;
        }
        // Enabled state uses the wallet status mask 0x190. It changes only when that LiveData
        // changes, on a new view model, or on a full refresh.
        if ((mDirtyFlags & 0x190L) != 0L) {
            this.actionButton.setEnabled(walletStatus);
        }
        // Bit 256 is set only by invalidateAll. This setup of listeners, accessibility role, inset
        // padding, fixed label strings and bold price text therefore runs on the first pass and on
        // each full refresh, never on a LiveData change alone.
        if ((mDirtyFlags & 0x100L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback2);
            this.icon.setOnClickListener(this.mCallback1);
            BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            this.genericLabelBinding.setActive(Boolean.FALSE);
            this.genericLabelBinding.setPolicyNumber(getRoot().getResources().getString(2131887490));
            this.genericLabelBinding.setVisible(Boolean.TRUE);
            this.genericLabelBinding2.setActive(Boolean.FALSE);
            this.genericLabelBinding2.setPolicyNumber(getRoot().getResources().getString(2131887515));
            this.genericLabelBinding3.setActive(Boolean.FALSE);
            this.genericLabelBinding3.setPolicyNumber(getRoot().getResources().getString(2131887522));
            this.genericLabelBinding4.setActive(Boolean.FALSE);
            this.genericLabelBinding4.setPolicyNumber(getRoot().getResources().getString(2131887523));
            this.genericLabelBinding5.setActive(Boolean.FALSE);
            this.genericLabelBinding5.setPolicyNumber(getRoot().getResources().getString(2131887531));
            this.genericLabelBinding6.setActive(Boolean.FALSE);
            this.genericLabelBinding6.setPolicyNumber(getRoot().getResources().getString(2131887529));
            this.totalAmountBinding.setActive(Boolean.FALSE);
            BindingAdapters.setBoldFontByFlag(this.priceView, Boolean.TRUE);
        }
        // The asset feeds both the action button's text, through setPolicyExpiryText, and the
        // second label row's value.
        if ((mDirtyFlags & 0x181L) != 0L) {
            BindingAdapters.setPolicyExpiryText(this.actionButton, expiringPolicy);
            this.genericLabelBinding2.setStatusText(expiringPolicyName);
        }
        // The PolizzaDTO drives the title and subtitle, the first row's policy, the contract
        // number row, and the total row's name and status string.
        if ((mDirtyFlags & 0x1A0L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, dataScadenzaText);
            TextViewBindingAdapter.setText(this.titleView, giorniEffettiviScadenzaText);
            this.genericLabelBinding.setPolicy(polizza);
            this.genericLabelBinding3.setStatusText(numeroContratto);
            this.totalAmountBinding.setStatusText(nomePolizza);
            this.totalAmountBinding.setExpiryDate(statoScadenzaText);
        }
        // The payment drives includedHeader and the last two label rows, including their
        // visibility, as well as the status and expiry text views.
        if ((mDirtyFlags & 0x1C0L) != 0L) {
            this.includedHeader.setText(totalAmountText);
            this.includedHeader.getRoot().setVisibility(totalAmountVisibility);
            this.genericLabelBinding4.setStatusText(detailText);
            this.genericLabelBinding5.getRoot().setVisibility(secondaryAmountVisibility);
            this.genericLabelBinding5.setStatusText(secondaryAmountText);
            this.genericLabelBinding6.getRoot().setVisibility(extraAmountVisibility);
            this.genericLabelBinding6.setStatusText(extraAmountText);
            TextViewBindingAdapter.setText(this.statusView, statusText);
            TextViewBindingAdapter.setText(this.expiryView, expiryText);
        }
        // genericLabelBinding gets its policy from the 0x1A0 block and its status text from this
        // block. Either one can update without the other.
        if ((mDirtyFlags & 0x188L) != 0L) {
            this.genericLabelBinding.setStatusText(alertText);
        }
        if ((mDirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView, secondaryAlertText);
        }
        // Children are run after the parent has pushed this pass's values into them, so they
        // render those values now rather than on a later rebind.
        executeBindingsOn(this.totalAmountBinding);
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.genericLabelBinding);
        executeBindingsOn(this.genericLabelBinding2);
        executeBindingsOn(this.genericLabelBinding3);
        executeBindingsOn(this.genericLabelBinding4);
        executeBindingsOn(this.genericLabelBinding5);
        executeBindingsOn(this.genericLabelBinding6);
    }

    @Override
    public final boolean setVariable(int n, final Object o) {
        // 173 is the variable id used for the view model. Any other id returns false, telling the
        // caller the value was not applied.
        if (173 == n) {
            this.setRenewalViewModel((PolizzaRenewalViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setRenewalViewModel(PolizzaRenewalViewModel model) {
        // Marks bit 128 so that every block re-reads its LiveData from the new model and
        // re-registers its observers. It then notifies listeners of variable 173 and schedules a
        // rebind.
        this.renewalViewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id) {
        // Id 1 comes from the icon and id 2 from the action button. Any other id falls through and
        // does nothing.
        if (id != 1) {
            if (id == 2) {
                PolizzaRenewalViewModel viewModel = this.renewalViewModel;
                if (viewModel != null) {
                    // Both ids are read from the current wallet payment. If either is null the
                    // click does nothing: no loading flag is set and no request is sent.
                    LiveData<PaymentDTO> walletLiveData = viewModel.getWalletLiveData();
                    PaymentDTO value = walletLiveData.getValue();
                    String idTitolo;
                    if (value != null) {
                        idTitolo = value.getIdTitolo();
                    } else {
                        idTitolo = null;
                    }
                    PaymentDTO value2 = walletLiveData.getValue();
                    String idPolizza;
                    if (value2 != null) {
                        idPolizza = value2.getIdPolizza();
                    } else {
                        idPolizza = null;
                    }
                    if (idTitolo != null && idPolizza != null) {
                        // The loading flag is raised before payByLink is called with a request
                        // built from both ids and the view model's coroutine scope.
                        viewModel.getLiveEventManager().loading.setValue(Boolean.TRUE);
                        CoroutineScope coroutineScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                        PolizzaRepository repository = viewModel.getPolizzaRepository();
                        PayByLinkRequest request = new PayByLinkRequest(idTitolo, idPolizza);
                        repository.payByLink(request, coroutineScope);
                    }
                }
            }
        } else {
            PolizzaRenewalViewModel viewModel = this.renewalViewModel;
            if (viewModel != null) {
                // A back event is posted with a null value.
                viewModel.getLiveEventManager().backEvent.postValue(null);
            }
        }
    }
}
