package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.NetworkError;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.a0_2;

/**
 * Takes the customer id as its argument and starts sign-up only when an id is present.
 */
public final class CustomerLoadCallback implements Y8.l_2 {
    public final CoroutineScope scope;

    public final CustomerRepository repository;

    public final boolean refresh;

    public CustomerLoadCallback(CoroutineScope scope, CustomerRepository repository, boolean refresh) {
        this.scope = scope;
        this.repository = repository;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object p1) {
        CustomerRepository customerRepository = this.repository;
        String idCliente = (String) p1;
        // A null id starts no coroutine. GENERIC_ERROR is handed to registrazioneError so the
        // failure still reaches observers.
        if (idCliente != null) {
            String tag = CustomerRepository.TAG;
            CoroutineScope coroutineScope = this.scope;
            j9.b_2 ioDispatcher = a0_2.b;
            // A null dispatcher throws NullPointerException here, before anything is launched.
            ioDispatcher.getClass();
            kotlinx.coroutines.i_2.b(coroutineScope, Q8.i_2.a_2.a_3.c(customerRepository.registrazioneErrorHandler, ioDispatcher), new SignUpCoroutine(customerRepository, idCliente, this.refresh, null), 2);
        } else {
            customerRepository.registrazioneError.l(NetworkError.GENERIC_ERROR);
        }
        return N8.t_2.a;
    }
}
