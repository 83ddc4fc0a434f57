/*
 * Binds a bottom prompt whose only dynamic behaviour is a click handler. On a full refresh,
 * executeBindings strikes through and wires the clickable label, applies insets padding and
 * requests delayed focus. The view model arrives through setVariable and is only read when the
 * label is clicked; at that point a fixed deep link is posted for navigation and the prompt event
 * is set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.ruotalibera.RuotaLiberaBottomPromptViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class RuotaLiberaBottomPromptBinding
extends ImageTextBinding6
implements ClickListener.ClickHandler {
    /**
     * Maps view ids that have no binding expressions to slots 3 to 7 of the array that mapBindings
     * returns; slots 0 to 2 are the root and the two tagged text views.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickListener clickListener;
    // bene: the views and the view model this prompt holds (the shared base types them as Object)
    public View firstSlot;
    public AppCompatTextView secondLabel;
    public AppCompatTextView secondSlot;
    public RuotaLiberaBottomPromptViewModel viewModel;

    static {
        SparseIntArray sparseIntArray;
        VIEW_ID_MAP = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362557, 3);
        RuotaLiberaBottomPromptBinding.VIEW_ID_MAP.put(2131362905, 4);
        RuotaLiberaBottomPromptBinding.VIEW_ID_MAP.put(2131362305, 5);
        RuotaLiberaBottomPromptBinding.VIEW_ID_MAP.put(2131362547, 6);
        RuotaLiberaBottomPromptBinding.VIEW_ID_MAP.put(2131362543, 7);
    }

    public RuotaLiberaBottomPromptBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_ID_MAP));
    }

    private RuotaLiberaBottomPromptBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Slot 3 is kept as a plain View, and slots 1 and 2 are text views. The tags cleared below
        // are the ones mapBindings used to locate these views.
        this.firstSlot = (View)bindings[3];
        this.secondLabel = (AppCompatTextView)bindings[2];
        this.secondSlot = (AppCompatTextView)bindings[1];
        this.dirtyFlags = -1L;
        ((AppCompatTextView)this.secondLabel).setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        ((AppCompatTextView)this.secondSlot).setTag(null);
        this.setRootTag(view);
        // Id 1 is the only listener id this binding creates, so onClick never inspects it.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        // With no view model set, the click does nothing.
        RuotaLiberaBottomPromptViewModel viewModel = (RuotaLiberaBottomPromptViewModel)this.viewModel;
        if (viewModel != null) {
            viewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/meteoTermsAndConditions?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true");
            viewModel.getPromptEvent().setValue(null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2, the full refresh set by invalidateAll, runs this block. Bit 1 from a new
        // view model schedules a pass that changes no view, because the model is read at click
        // time.
        if ((dirtyFlags & 2L) != 0L) {
            AppCompatTextView label = (AppCompatTextView)this.secondLabel;
            BindingAdapters.setStrikeThrough(label, Boolean.TRUE);
            ((AppCompatTextView)this.secondLabel).setOnClickListener(this.clickListener);
            BindingAdapters.setAccessibilityRole((AppCompatTextView)this.secondLabel, null, 2131886109);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            BindingAdapters.requestFocusDelayed((AppCompatTextView)this.secondSlot, Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work stays pending while any bit remains, including bit 1 from setVariable.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone, the only bit that executeBindings tests.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever arrives here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // 173 is the view model variable id; any other id returns false.
        if (173 == variableId) {
            this.viewModel = (RuotaLiberaBottomPromptViewModel)object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(173);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
