package it.brirevio.sara.network.customer;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Any uncaught failure sets canUpdate to false, whatever the throwable. The throwable itself is
 * not logged.
 */
public final class CustomerExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final CustomerRepository repository;

    public CustomerExceptionHandler(CoroutineExceptionHandler.Key key, CustomerRepository repository) {
        super(key);
        this.repository = repository;
    }

    @Override
    public final void l(Throwable throwable) {
        this.repository.liveEventManager.canUpdate.l(Boolean.FALSE);
    }
}
