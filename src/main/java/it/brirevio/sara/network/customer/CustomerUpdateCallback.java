/*
 * Takes a token string and, when it is non-null, launches ResetPasswordConfirmCoroutine in the
 * given scope on the IO dispatcher. The coroutine gets both stored values, the token and the
 * repository, and the repository's reset-confirm error handler is added to its context. With a
 * null token the callback reports the failure itself through two repository fields.
 */
package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.EsitoDTO;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class CustomerUpdateCallback implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final CoroutineScope scope;

    public final CustomerRepository2 repository;

    public final String firstValue;
    public final String secondValue;

    public CustomerUpdateCallback(CoroutineScope scope, CustomerRepository2 repository, String firstValue, String secondValue) {
        this.scope = scope;
        this.repository = repository;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final kotlin.Unit invoke(String p1) {
        CustomerRepository2 customerRepository = this.repository;
        String token = (String) p1;
        if (token != null) {
            CoroutineScope coroutineScope = this.scope;
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            ioDispatcher.getClass();
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(customerRepository.getResetPasswordConfirmErrorHandler(), ioDispatcher), kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetPasswordConfirmCoroutine(this.firstValue, this.secondValue, token, customerRepository));
        } else {
            // Both fields are posted on null: first an EsitoDTO built from 500 and two nulls, then
            // GENERIC_ERROR, so observers of either field learn of the failure.
            customerRepository.getResetPasswordConfirmResult().postValue(new EsitoDTO(500, null, null));
            customerRepository.getResetPasswordConfirmError().postValue(NetworkError.GENERIC_ERROR);
        }
        return kotlin.Unit.INSTANCE;
    }
}
