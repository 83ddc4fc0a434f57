package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.NetworkError;

/**
 * Any failure becomes GENERIC_ERROR on emailError. The throwable itself is not passed on.
 */
public final class EmailErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final CustomerRepository repository;

    public EmailErrorHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key key, CustomerRepository customerRepository) {
        super(key);
        this.repository = customerRepository;
    }

    @Override
    public final void l(Throwable throwable) {
        this.repository.emailError.l(NetworkError.GENERIC_ERROR);
    }
}
