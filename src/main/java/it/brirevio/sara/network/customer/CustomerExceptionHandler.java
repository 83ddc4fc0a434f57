package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.NetworkError;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Any uncaught failure while saving a PDF becomes GENERIC_ERROR on pdfFileError, whatever the
 * throwable. The throwable itself is not logged.
 */
public final class CustomerExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final CustomerRepository repository;

    public CustomerExceptionHandler(CoroutineExceptionHandler.Key key, CustomerRepository repository) {
        super(key);
        this.repository = repository;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        this.repository.getPdfFileError().postValue(NetworkError.GENERIC_ERROR);
    }
}
