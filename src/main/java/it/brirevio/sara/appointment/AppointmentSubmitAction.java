/*
 * Starts an appointment download for one agency. invoke posts TRUE to the show-loading live event,
 * then launches DownloadAppointmentAction in the view model's scope and returns at once without
 * waiting for the download. Because the work runs in that scope, it is cancelled when the scope
 * is.
 */
package it.brirevio.sara.appointment;

import android.app.Application;

import it.brirevio.sara.network.appointment.AppointmentRepository;
import it.brirevio.sara.network.appointment.DownloadAppointmentAction;

public final class AppointmentSubmitAction implements kotlin.jvm.functions.Function0 {
    public final AppointmentContainerViewModel viewModel;
    public final String agencyId;

    public AppointmentSubmitAction(AppointmentContainerViewModel appointmentContainerViewModel, String agencyId) {
        this.viewModel = appointmentContainerViewModel;
        this.agencyId = agencyId;
    }

    @Override
    public final Object invoke() {
        AppointmentContainerViewModel containerViewModel = this.viewModel;
        String agencyId = this.agencyId;
        containerViewModel.getLiveEventManager().getShowLoading().postValue(Boolean.TRUE);
        AppointmentRepository appointmentRepository = containerViewModel.getAppointmentRepository();
        kotlinx.coroutines.CoroutineScope vmScope = androidx.lifecycle.ViewModelKt.getViewModelScope(containerViewModel);
        Application appContext = containerViewModel.getApplication();
        // Only dereferences the repository, so a null repository throws NullPointerException
        // before any coroutine is launched.
        appointmentRepository.getClass();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Combines the repository's error handler with the IO dispatcher into the launch context.
        // The DEFAULT start schedules the download immediately.
        kotlinx.coroutines.BuildersKt.launch(vmScope, kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(appointmentRepository.getErrorHandler(), dispatcher), kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadAppointmentAction(agencyId, appointmentRepository, appContext, null));
        return kotlin.Unit.INSTANCE;
    }
}
