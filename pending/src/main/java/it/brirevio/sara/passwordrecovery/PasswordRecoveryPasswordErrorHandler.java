package it.brirevio.sara.passwordrecovery;

import android.util.Log;

import functions.BinaryFunction;
import it.brirevio.sara.R;
import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.EsitoDTO;
import results.NoResult;
import app.home.combine.AppUtilsKt;

/**
 * Invoked with a NetworkError and an EsitoDTO, in that order. Both are cast, so any other type
 * throws ClassCastException.
 */
public final class PasswordRecoveryPasswordErrorHandler implements BinaryFunction {
    public final PasswordRecoveryPasswordViewModel viewModel;

    public PasswordRecoveryPasswordErrorHandler(PasswordRecoveryPasswordViewModel passwordRecoveryPasswordViewModel) {
        this.viewModel = passwordRecoveryPasswordViewModel;
    }

    @Override // BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        NetworkError networkError = (NetworkError) obj;
        EsitoDTO esitoDTO = (EsitoDTO) obj2;
        String tag = PasswordRecoveryPasswordViewModel.TAG;
        // Acts only when both are non-null. Unlike the OTP handler, nothing at all is logged
        // otherwise.
        if (networkError != null && esitoDTO != null) {
            // Loading is cleared before either error is posted.
            viewModel.liveEventManager.loading.setValue(Boolean.FALSE);
            Log.d(tag, "resetPasswordEsitoEvent: " + esitoDTO.getCodice());
            // A null code takes the generic branch.
            Integer codice = esitoDTO.getCodice();
            // Code 604 gets its own popup message; any other code is a generic error.
            if (codice == null || codice.intValue() != 604) {
                viewModel.liveEventManager.genericError.setValue(NetworkError.GENERIC_ERROR);
            } else {
                viewModel.liveEventManager.popupError.setValue(AppUtilsKt.getStringResource(viewModel, R.string.password_recovery_password_error_text_user_not_found));
            }
        }
        return NoResult.INSTANCE;
    }
}
