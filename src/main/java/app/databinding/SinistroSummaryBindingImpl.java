/*
 * Binds the claim summary screen to its view model. The constructor maps the layout's 26 slots to
 * typed views and to the eleven included rows. Each rebind reads the view model's sinistroData
 * LiveData and fills the header from the asset and claim. It then decides for each row whether it
 * is visible, what it shows and which step's fragment its edit icon opens. The row bindings belong
 * to this binding: invalidation, the pending check, the lifecycle owner and execution are all
 * passed down to each row.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.callback.ClickListener;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.ui.model.AperturaSinistro;
import app.ui.model.Asset;
import app.ui.model.SinistroStep;
import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.CoinvoltoDTO;
import it.brirevio.sara.sinistro.CaiStatus;
import it.brirevio.sara.sinistro.SinistroSummaryViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.DateFormatUtils;
import it.brirevio.sara.utils.binding.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding of the claim summary (fragment_sinistro_riepilogo): the asset the claim is about, one row
 * (item_card_riepilogo) per wizard step with what was answered, and the button that sends the claim.
 * A row shows only when its step applies to this claim (isContainerRequired); its edit icon opens
 * the step again through the view model's destinationEvent. Dirty bits: 0x1 sinistroData, 0x2 the
 * view model, 0x4 a full rebind.
 */
public class SinistroSummaryBindingImpl extends SinistroSummaryBinding implements ClickListener.ClickHandler {

    /** The step of each row, in the order of the includes. */
    private static final SinistroStep[] ROW_STEPS = {
            SinistroStep.TIPO_EVENTO, SinistroStep.PRESENZA_FERITI, SinistroStep.QUANDO_DOVE, SinistroStep.COME_SUCCESSO,
            SinistroStep.CONDUCENTE, SinistroStep.PASSEGGERI, SinistroStep.ALTRI_VEICOLI, SinistroStep.TESTIMONI,
            SinistroStep.TIPO_CAI, SinistroStep.DOCUMENTI_CAI, SinistroStep.FOTO_INCIDENTE};
    /**
     * Label of each row, parallel to ROW_STEPS: index k of both arrays describes the same row. If
     * either array is shorter than rows, executeBindings throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] ROW_LABELS = {
            R.string.sinistro_summary_event_type, R.string.sinistro_summary_injured, R.string.sinistro_summary_when_where,
            R.string.sinistro_summary_what_happened, R.string.sinistro_summary_driver, R.string.title_step_7,
            R.string.title_step_8, R.string.title_step_9, R.string.sinistro_summary_cai, R.string.sinistro_summary_cai_photos,
            R.string.sinistro_summary_accident_photos};

    /**
     * 26 slots: 0 the root, 1 to 8 the tagged views, 9 to 19 the rows included in slot 7, 20 to 25
     * the views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Maps view ids to slots 20 to 25, so mapBindings can place views that carry an id but no
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every row includes the same item_card_riepilogo layout and only the slot differs. The
        // loop puts k = 0 in slot 9 and k = 10 in slot 19.
        String[] names = new String[ROW_STEPS.length];
        int[] indexes = new int[ROW_STEPS.length];
        int[] layouts = new int[ROW_STEPS.length];
        for (int k = 0; k < ROW_STEPS.length; k++) {
            names[k] = "item_card_riepilogo";
            indexes[k] = 9 + k;
            layouts[k] = R.layout.item_card_riepilogo;
        }
        // Registers the eleven includes as children of the ConstraintLayout in slot 7, so
        // mapBindings creates a TextFieldBinding for each one at its slot.
        sIncludes.setIncludes(7, names, indexes, layouts);
        sViewsWithIds.put(R.id.summary_amount_text, 20);
        sViewsWithIds.put(R.id.summary_value_text, 21);
        sViewsWithIds.put(R.id.summary_right_icon, 22);
        sViewsWithIds.put(R.id.summary_divider_top, 23);
        sViewsWithIds.put(R.id.summary_divider_bottom, 24);
        sViewsWithIds.put(R.id.summary_footer_text, 25);
    }

    /**
     * The eleven row bindings, in the same order as ROW_STEPS, so a row's index gives its step and
     * its label.
     */
    private final TextFieldBinding[] rows;
    private final ClickListener supportClick;
    private final ClickListener sendClick;
    /**
     * Created on the first rebind that has a view model and then reused. Each rebind updates its
     * viewModel field, so every row keeps the same listener instance.
     */
    private EditStepCallback editStep;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with the full-rebind
     * bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public SinistroSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private SinistroSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the slots in its own field order, not in slot order: slot 9
        // comes before slot 7. Moving a view therefore means changing both its slot and its
        // position in this call.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextFieldBinding) bindings[9],
                (ConstraintLayout) bindings[7], (TextFieldBinding) bindings[10], (TextFieldBinding) bindings[11],
                (TextFieldBinding) bindings[12], (TextFieldBinding) bindings[13], (TextFieldBinding) bindings[14],
                (TextFieldBinding) bindings[15], (TextFieldBinding) bindings[16], (TextFieldBinding) bindings[17],
                (TextFieldBinding) bindings[18], (TextFieldBinding) bindings[19], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[5], (MaterialButton) bindings[8],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[22], (AppCompatTextView) bindings[21],
                (View) bindings[23], (View) bindings[24], (AppCompatTextView) bindings[25]);
        // Collects the row fields that the super constructor assigned, in step order, so the loops
        // below can treat all rows alike.
        rows = new TextFieldBinding[]{includeClaimFirst, includeClaimSecond, includeClaimThird, includeClaimFourth,
                includeClaimFifth, includeClaimSixth, includeClaimSeventh, includeClaimEighth, includeClaimNinth,
                includeClaimTenth, includeClaimEleventh};
        // Clears the binding tags that mapBindings used to find these views.
        rootLayout.setTag(null);
        leftIcon.setTag(null);
        titleText.setTag(null);
        statusIcon.setTag(null);
        numberText.setTag(null);
        descriptionText.setTag(null);
        dateText.setTag(null);
        summaryLayout.setTag(null);
        actionButton.setTag(null);
        // setContainedBinding makes each row a child of this binding, so the rows are rebound
        // through it.
        for (TextFieldBinding row : rows) {
            setContainedBinding(row);
        }
        setRootTag(root);
        // Source 1 is the support icon, 2 the send button.
        supportClick = new ClickListener(this, 1);
        sendClick = new ClickListener(this, 2);
        // Schedules the first full rebind, which sets the listeners and the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A full rebind overwrites the flags instead of ORing into them. 0x4 alone passes both the
        // once-only block and the (flags & 0x7) data block.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Each row has its own dirty state, so each row is invalidated as well.
        for (TextFieldBinding row : rows) {
            row.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding or any single row still has something to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (TextFieldBinding row : rows) {
            if (row.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (173 == variableId) {
            setViewModel((SinistroSummaryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SinistroSummaryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        for (TextFieldBinding row : rows) {
            row.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is sinistroData; only a change of the whole value marks it.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind; other slots and property ids are ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock. A change made during this pass then sets
        // new bits for the next rebind instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SinistroSummaryViewModel viewModel = mViewModel;
        AperturaSinistro claim = null;
        // Any of the three bits reloads the claim. For example, setViewModel sets 0x2, which is
        // nonzero after & 0x7, so the registration moves to the new view model's sinistroData.
        if ((flags & 0x7L) != 0) {
            MutableLiveData<AperturaSinistro> data = viewModel != null ? viewModel.getSinistroData() : null;
            // updateLiveDataRegistration ties slot 0 to this LiveData, so later values come back
            // through onFieldChange as bit 0x1. A null argument ends the observation.
            updateLiveDataRegistration(0, data);
            claim = data != null ? data.getValue() : null;
            // When the view model becomes null, an existing callback is kept with its viewModel
            // set to null, so its invoke does nothing.
            if (viewModel != null && editStep == null) {
                editStep = new EditStepCallback();
            }
            if (editStep != null) {
                editStep.viewModel = viewModel;
            }
        }
        // Listeners, insets and the row labels are set once, on the full rebind.
        if ((flags & 0x4L) != 0) {
            leftIcon.setOnClickListener(supportClick);
            actionButton.setOnClickListener(sendClick);
            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true);
            for (int k = 0; k < rows.length; k++) {
                rows[k].setLabel(getRoot().getResources().getString(ROW_LABELS[k]));
            }
        }
        if ((flags & 0x7L) != 0) {
            // Each header text falls back to null when the claim, asset or policy is missing, so a
            // null claim clears the whole header.
            Asset asset = claim != null ? claim.getBeneItem() : null;
            TextViewBindingAdapter.setText(titleText, asset != null ? asset.getDisplayName() : null);
            TextViewBindingAdapter.setText(descriptionText, asset != null && asset.policy != null ? asset.policy.getNomePolizza() : null);
            TextViewBindingAdapter.setText(numberText, claim != null ? claim.getNumeroSinistroApp() : null);
            TextViewBindingAdapter.setText(dateText, claim != null && claim.getDataAvvenimento() != null
                    ? DateFormatUtils.formatDayMonthAndYearWithSlash(claim.getDataAvvenimento()) : null);
            for (int k = 0; k < rows.length; k++) {
                SinistroStep step = ROW_STEPS[k];
                // A row shows only when there is a view model, a loaded claim and a step that
                // applies. Otherwise the row is GONE, with a null value, hint and listener.
                boolean shown = viewModel != null && claim != null && viewModel.isContainerRequired(step);
                String destination = shown ? viewModel.fragmentNameForStep(step) : null;
                rows[k].getRoot().setVisibility(shown ? View.VISIBLE : View.GONE);
                rows[k].setValue(shown ? rowValue(viewModel, claim, step) : null);
                // The hint is what the row hands to its callback, so the hint and the listener
                // must both come from the same destination.
                rows[k].setHint(destination);
                // Without a step to open, the row has no edit icon.
                rows[k].setOnTextChanged(destination != null ? editStep : null);
            }
        }
        // Rows execute after this binding has set their values, so each row binds the label,
        // value, hint and listener assigned in this same pass.
        for (TextFieldBinding row : rows) {
            executeBindingsOn(row);
        }
    }

    /** What the claim holds for the step, as the row shows it; null when nothing was answered. */
    private String rowValue(SinistroSummaryViewModel viewModel, AperturaSinistro claim, SinistroStep step) {
        // Called only for shown rows, so viewModel and claim are non-null here.
        Resources resources = getRoot().getResources();
        switch (step) {
            case TIPO_EVENTO:
                return viewModel.incidentTypeLabel();
            case PRESENZA_FERITI:
                Boolean injured = claim.getPresenzaFeriti();
                // A null answer leaves the row empty rather than showing No.
                return injured == null ? null : resources.getString(injured ? R.string.sinistro_summary_yes : R.string.sinistro_summary_no);
            case QUANDO_DOVE:
                return viewModel.dateAndPlaceText();
            case COME_SUCCESSO:
                return claim.getWhatHappened();
            case CONDUCENTE:
                CoinvoltoDTO driver = claim.getConducente();
                if (driver == null) {
                    return null;
                }
                // Missing name parts become empty strings and trim removes the leftover space. A
                // driver with only a surname shows just the surname; with neither part the row
                // shows an empty string, not null.
                return ((driver.getNome() != null ? driver.getNome() : "") + " " + (driver.getCognome() != null ? driver.getCognome() : "")).trim();
            // With nobody added the view model's summaries give the step's title (its placeholder): the row says No.
            case PASSEGGERI:
                return claim.getPasseggeri().isEmpty() ? resources.getString(R.string.sinistro_summary_no) : viewModel.driversSummary();
            case ALTRI_VEICOLI:
                return claim.getAltriVeicoli().isEmpty() ? resources.getString(R.string.sinistro_summary_no) : viewModel.vehiclesSummary();
            case TESTIMONI:
                return claim.getTestimoni().isEmpty() ? resources.getString(R.string.sinistro_summary_no) : viewModel.witnessesSummary();
            case TIPO_CAI:
                CaiStatus cai = claim.getTipoCAI();
                if (cai == null) {
                    return null;
                }
                // Any CaiStatus other than CAISOLOME and CAIENTRAMBE shows the none label.
                switch (cai) {
                    case CAISOLOME:
                        return resources.getString(R.string.sinistro_summary_cai_only_me);
                    case CAIENTRAMBE:
                        return resources.getString(R.string.sinistro_summary_cai_both);
                    default:
                        return resources.getString(R.string.sinistro_summary_cai_none);
                }
            case DOCUMENTI_CAI:
                // The paper CAI is photographed on its two pages.
                return claim.getDocumentiCAI() == null ? null : resources.getString(R.string.sinistro_summary_photo_count, 2);
            case FOTO_INCIDENTE:
                List<?> photos = claim.getDocumentiDanni();
                // A null photo list counts as 0, so the row reads as zero photos rather than
                // staying empty.
                return resources.getString(R.string.sinistro_summary_photo_count, photos == null ? 0 : photos.size());
            default:
                // Steps without a case show no value.
                return null;
        }
    }

    @Override
    public void onClick(int sourceId) {
        SinistroSummaryViewModel viewModel = mViewModel;
        // Clicks that arrive before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            // Source 1 opens the support screen as NAVIGATION_MODAL: it enters from the bottom and
            // goes on the back stack.
            viewModel.getLiveEventManager().navigationEvent.setValue(
                    NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(true), NavigationType.NAVIGATION_MODAL));
        } else if (sourceId == 2) {
            // The fragment sends the claim when this fires.
            viewModel.getNavigationEvent().setValue(null);
        }
    }

    /**
     * A row's edit icon: the row passes its hint, the step's fragment, which the summary opens as the
     * step being edited (the repository's claimNumber, which the steps' edit check reads).
     */
    public static class EditStepCallback implements Function1<String, Unit> {
        /**
         * Assigned by executeBindings on each data rebind; null until a view model is set, or
         * after it is cleared.
         */
        public SinistroSummaryViewModel viewModel;

        @Override
        public Unit invoke(String fragmentName) {
            // Taps are ignored when there is no view model or the row has no destination.
            if (viewModel != null && fragmentName != null) {
                // The repository is updated before the event fires, so whatever observes
                // destinationEvent already sees the step as the one being edited.
                viewModel.getSinistroRepository().setClaimNumber(fragmentName);
                viewModel.getDestinationEvent().setValue(fragmentName);
            }
            return Unit.INSTANCE;
        }
    }
}
