/*
 * Copies a toggle's checked state into the view model's fourth consent value, then hands the same
 * flag to the view model's continue-state update, in that order.
 */
package it.brirevio.sara.signup;

import android.widget.CompoundButton;

public final class ConsentsProfilingCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SignUpConsentsViewModel viewModel;

    public ConsentsProfilingCheckListener(SignUpConsentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        viewModel.getConsent4Value().setValue(isChecked);
        viewModel.updateContinueState(isChecked);
    }
}
