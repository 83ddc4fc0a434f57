package it.brirevio.sara.appointment;

import android.app.Application;

import it.brirevio.sara.network.appointment.AppointmentRepository;
import it.brirevio.sara.network.appointment.DownloadAppointmentAction;

/**
 * The agency is fixed at construction, so each invoke downloads for that same agencyId, whatever
 * the view model holds later.
 */
public final class AppointmentSubmitAction implements Y8.a_2 {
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
        // The loading flag is raised before the download starts, and nothing in this method lowers
        // it again.
        containerViewModel.liveEventManager.showLoadingEvent.l(Boolean.TRUE);
        AppointmentRepository appointmentRepository = containerViewModel.appointmentRepository;
        kotlinx.coroutines.J_2 vmScope = kotlinx.coroutines.N_2.d(containerViewModel);
        Application appContext = containerViewModel.getApplication();
        appointmentRepository.getClass();
        j9.b_2 dispatcher = kotlinx.coroutines.a0_2.b;
        // A null agencyId is not rejected here; it goes straight to DownloadAppointmentAction.
        kotlinx.coroutines.i_2.b(vmScope, Q8.i_2.a_2.a_3.c(appointmentRepository.errorHandler, dispatcher), new DownloadAppointmentAction(agencyId, appointmentRepository, appContext, null), 2);
        return N8.t_2.a;
    }
}
