/*
 * Coroutine exception handler for one CustomerRepository: any uncaught failure, whatever its
 * cause, posts GENERIC_ERROR to imageError and the throwable is dropped.
 */
package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.NetworkError;

public final class ImageErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final CustomerRepository repository;

    /**
     * The key given to super marks this element as the context's exception handler.
     */
    public ImageErrorHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key key, CustomerRepository customerRepository) {
        super(key);
        this.repository = customerRepository;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        this.repository.imageError.postValue(NetworkError.GENERIC_ERROR);
    }
}
