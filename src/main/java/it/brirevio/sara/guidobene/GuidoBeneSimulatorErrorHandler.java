/*
 * Failure callback for the simulator view model: it turns off the loading indicator, sets the
 * error flag and posts a generic network error string from resources. The EsitoDTO argument is
 * never read, so every failure shows the same message. Unit is returned to satisfy Kotlin's
 * Function1.
 */
package it.brirevio.sara.guidobene;

import android.app.Application;

import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.EsitoDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GuidoBeneSimulatorErrorHandler implements Function1<EsitoDTO, Unit> {

    public final Application application;
    public final GuidoBeneSimulatorViewModel viewModel;

    public GuidoBeneSimulatorErrorHandler(GuidoBeneSimulatorViewModel viewModel,
                                          Application application) {
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public Unit invoke(EsitoDTO esitoDTO) {
        viewModel.getLiveEventManager().loading.postValue(false);
        viewModel.getErrorLiveData().setValue(true);
        viewModel.getLiveEventManager().errorMessage.postValue(application.getResources().getString(R.string.got_network_error_error_generic_please_response_later));
        return Unit.INSTANCE;
    }
}
