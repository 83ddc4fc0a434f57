/*
 * Each time the timer fires, launches one monitoring pass for policyId in the given scope on the
 * IO dispatcher, with the repository's errorHandler catching its failures.
 */
package it.brirevio.sara.network.carroattrezzi;

import kotlin.coroutines.CoroutineContext;

import java.util.TimerTask;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class TowTruckTimerTask extends TimerTask {
    public final CarroattrezziRepository repository;
    public final CoroutineScope job;
    public final String policyId;

    public TowTruckTimerTask(CarroattrezziRepository repository, CoroutineScope job, String policyId) {
        this.repository = repository;
        this.job = job;
        this.policyId = policyId;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        CarroattrezziRepository carroattrezziRepository = this.repository;
        // getClass works as a null check, throwing NullPointerException if the repository is null.
        carroattrezziRepository.getClass();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        ioDispatcher.getClass();
        CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(carroattrezziRepository.errorHandler, ioDispatcher);
        // launch does not block, so run returns before monitorCoroutine finishes and the timer
        // thread is freed at once.
        kotlinx.coroutines.BuildersKt.launch(this.job, context, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> MonitorCoroutineKt.monitorCoroutine(carroattrezziRepository, this.policyId, continuation));
    }
}
