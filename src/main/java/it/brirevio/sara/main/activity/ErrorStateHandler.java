/*
 * Handles a failure by posting false to loading and a generic error to the view model's error
 * event, then clearing its pending-navigation flag.
 */
package it.brirevio.sara.main.activity;

import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.EsitoDTO;

/** 
 * ErrorStateHandler stops loading and reports a generic error.
 * 
 */
public final class ErrorStateHandler implements kotlin.jvm.functions.Function4 {

    public final MainViewModel viewModel;
    public ErrorStateHandler(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // error handler
    public Object invoke(Object esito, Object ponti, Object premi, Object documentsError) {
        // The casts only check the argument types, and the values are never read.
        EsitoDTO esitoDTO = (EsitoDTO) esito;
        NetworkError err = (NetworkError) ponti;
        NetworkError prm = (NetworkError) premi;
        EsitoDTO docError = (EsitoDTO) documentsError;
        viewModel.liveEventManager.loading.postValue(Boolean.FALSE);
        viewModel.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR);
        // Reset so the pending-navigation flag does not stay set after the failure.
        viewModel.navigationPending.set(false);
        return kotlin.Unit.INSTANCE;
    }
}
