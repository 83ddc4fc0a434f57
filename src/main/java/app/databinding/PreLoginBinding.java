/*
 * Wires the previous and next buttons of an onboarding pager to a ProgressStepViewModel. Setting
 * the progress view model marks the binding dirty and requests a rebind. executeBindings then
 * swaps both click listeners once and clears the flag. The pre-login view model is only stored,
 * and no observed field change marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.BR;
import it.brirevio.sara.R;
import it.brirevio.sara.prelogin.PreLoginViewModel;
import it.brirevio.sara.ui.ProgressStepViewModel;

/**
 * fragment_prelogin: the onboarding pager between its previous and next buttons. The buttons go to
 * the step before and after the current one; the fragment's pager follows the step.
 */
public class PreLoginBinding extends PreLoginProgressBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 stays for the root, so
     * the four slots passed to mapBindings are the root plus these three.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.previous_button, 1);
        VIEW_ID_MAP.put(R.id.next_button, 2);
        VIEW_ID_MAP.put(R.id.pager, 3);
    }

    /**
     * Set by a new progress view model or by invalidateAll, and cleared by executeBindings;
     * hasPendingBindings reports it.
     */
    private boolean variablesChanged;

    public PreLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private PreLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in VIEW_ID_MAP, so changing one without the other
        // breaks the cast.
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (ViewPager2) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProgressStepViewModel(ProgressStepViewModel viewModel) {
        this.progressStepViewModel = viewModel;
        variablesChanged = true;
        requestRebind();
    }

    @Override
    public void setPreLoginViewModel(PreLoginViewModel viewModel) {
        this.preLoginViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setPreLoginViewModel((PreLoginViewModel) variable);
            return true;
        }
        if (BR.progressViewModel == variableId) {
            setProgressStepViewModel((ProgressStepViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        if (!variablesChanged) return;
        variablesChanged = false;
        ProgressStepViewModel steps = progressStepViewModel;
        // Each listener reads the current step when clicked, so a step change needs no rebind. At
        // step 2, previous asks for step 1 and next for step 3. A null view model removes both
        // listeners.
        previousButton.setOnClickListener(steps == null ? null : v -> steps.goToStep(steps.getCurrentStepLive().getValue() - 1));
        nextButton.setOnClickListener(steps == null ? null : v -> steps.goToStep(steps.getCurrentStepLive().getValue() + 1));
    }

    @Override
    public void invalidateAll() {
        variablesChanged = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return variablesChanged;
    }
}
