/*
 * Takes a string and, when it is non-null, launches SignUpCoroutine in the given scope on the IO
 * dispatcher with the repository and the refresh flag fixed at construction. When the string is
 * null it posts GENERIC_ERROR to registrazioneError instead.
 */
package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.NetworkError;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class CustomerLoadCallback implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final CoroutineScope scope;

    public final CustomerRepository2 repository;

    public final boolean refresh;

    public CustomerLoadCallback(CoroutineScope scope, CustomerRepository2 repository, boolean refresh) {
        this.scope = scope;
        this.repository = repository;
        this.refresh = refresh;
    }

    @Override
    public final kotlin.Unit invoke(String p1) {
        CustomerRepository2 customerRepository = this.repository;
        String idCliente = (String) p1;
        // A null argument is the only failure this callback checks; any other value, empty
        // included, is passed on unchanged.
        if (idCliente != null) {
            CoroutineScope coroutineScope = this.scope;
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            ioDispatcher.getClass();
            // Adding the registrazione error handler to the context means an uncaught exception in
            // the coroutine goes to that handler.
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(customerRepository.getRegistrazioneErrorHandler(), ioDispatcher), kotlinx.coroutines.CoroutineStart.DEFAULT, new SignUpCoroutine(customerRepository, idCliente, this.refresh));
        } else {
            customerRepository.getRegistrazioneError().postValue(NetworkError.GENERIC_ERROR);
        }
        return kotlin.Unit.INSTANCE;
    }
}
