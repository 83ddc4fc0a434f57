/*
 * Copies a toggle's checked state into the view model's first consent value, then passes the same
 * flag on to the view model's continue-state update.
 */
package it.brirevio.sara.signup;

import android.widget.CompoundButton;

public final class ConsentsEmailCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SignUpConsentsViewModel viewModel;

    public ConsentsEmailCheckListener(SignUpConsentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        viewModel.getConsent1Value().setValue(isChecked);
        viewModel.updateContinueState(isChecked);
    }
}
