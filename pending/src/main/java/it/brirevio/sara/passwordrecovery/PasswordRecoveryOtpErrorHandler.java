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
public final class PasswordRecoveryOtpErrorHandler implements BinaryFunction {
    public final PasswordRecoveryOtpViewModel viewModel;

    public PasswordRecoveryOtpErrorHandler(PasswordRecoveryOtpViewModel passwordRecoveryOtpViewModel) {
        this.viewModel = passwordRecoveryOtpViewModel;
    }

    @Override // BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        NetworkError networkError = (NetworkError) obj;
        EsitoDTO esitoDTO = (EsitoDTO) obj2;
        String tag = PasswordRecoveryOtpViewModel.TAG;
        Log.d(tag, "error: " + networkError + " esito: " + esitoDTO);
        // Acts only when both are non-null. Otherwise it just logs, and the loading flag stays as
        // it was.
        if (networkError != null && esitoDTO != null) {
            viewModel.liveEventManager.loading.setValue(Boolean.FALSE);
            Log.d(tag, "resetPasswordConfirmErrorEvent: " + esitoDTO.getCodice());
            // A null code takes the generic branch.
            Integer codice = esitoDTO.getCodice();
            // Code 614 gets its own popup message; any other code is a generic error.
            if (codice == null || codice.intValue() != 614) {
                viewModel.liveEventManager.genericError.setValue(NetworkError.GENERIC_ERROR);
            } else {
                viewModel.liveEventManager.popupError.setValue(AppUtilsKt.getStringResource(viewModel, R.string.password_recovery_otp_error_text_wrong_code));
            }
        }
        // Returns NoResult.INSTANCE whatever the inputs were.
        return NoResult.INSTANCE;
    }
}
