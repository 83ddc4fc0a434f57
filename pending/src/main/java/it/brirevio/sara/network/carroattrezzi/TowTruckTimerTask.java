package it.brirevio.sara.network.carroattrezzi;

import Q8.i_2;

import java.util.TimerTask;

import kotlinx.coroutines.J_2;
import kotlinx.coroutines.a0_2;

/**
 * Every timer tick starts a new MonitorTowTruckCoroutine for the same policyId on job.
 */
public final class TowTruckTimerTask extends TimerTask {
    public final CarroattrezziRepository repository;
    public final J_2 job;
    public final String policyId;

    public TowTruckTimerTask(CarroattrezziRepository carroattrezziRepository, J_2 coroutineScope, String str) {
        this.repository = carroattrezziRepository;
        this.job = coroutineScope;
        this.policyId = str;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int defaultValue = CarroattrezziRepository.DEFAULT_VALUE;
        CarroattrezziRepository carroattrezziRepository = this.repository;
        carroattrezziRepository.getClass();
        j9.b_2 ioDispatcher = a0_2.b;
        ioDispatcher.getClass();
        // The context joins the repository's errorHandler with the dispatcher, so the coroutine
        // runs with that handler in its context.
        i_2 context = i_2.a_2.a_3.c(carroattrezziRepository.errorHandler, ioDispatcher);
        MonitorTowTruckCoroutine monitorTowTruckCoroutine = new MonitorTowTruckCoroutine(carroattrezziRepository, this.policyId, null);
        kotlinx.coroutines.i_2.b(this.job, context, monitorTowTruckCoroutine, 2);
    }
}
