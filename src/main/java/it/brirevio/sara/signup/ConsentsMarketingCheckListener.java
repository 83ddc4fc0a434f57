/*
 * Copies a toggle's checked state into the view model's third consent value, then hands the same
 * flag to the view model's continue-state update, in that order.
 */
package it.brirevio.sara.signup;

import android.widget.CompoundButton;

public final class ConsentsMarketingCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SignUpConsentsViewModel viewModel;

    public ConsentsMarketingCheckListener(SignUpConsentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        viewModel.getConsent3Value().setValue(isChecked);
        viewModel.updateContinueState(isChecked);
    }
}
