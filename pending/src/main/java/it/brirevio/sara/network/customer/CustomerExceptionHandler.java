package it.brirevio.sara.network.customer;

import kotlinx.coroutines.H_2;

/**
 * Any uncaught failure sets canUpdate to false, whatever the throwable. The throwable itself is
 * not logged.
 */
public final class CustomerExceptionHandler extends Q8.a_2 implements H_2 {

    public final CustomerRepository repository;

    public CustomerExceptionHandler(H_2.a_2 key, CustomerRepository repository) {
        super(key);
        this.repository = repository;
    }

    @Override
    public final void l(Throwable throwable) {
        this.repository.liveEventManager.canUpdate.l(Boolean.FALSE);
    }
}
