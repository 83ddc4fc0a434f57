/*
 * Turns a token passed to invoke into an email-confirmation request. With a token it launches a
 * VerifyEmailConfirmLambda in the given scope on the IO dispatcher, with the view model's
 * errorHandler attached; without one it reports failure at once on the view model's confirmation
 * outputs.
 */
package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.EsitoDTO;

import kotlinx.coroutines.Dispatchers;

public final class TokenCallback implements kotlin.jvm.functions.Function1 {
    public final String email;
    public final kotlinx.coroutines.CoroutineScope job;
    public final CommunicationConsentsViewModel repository;


    public TokenCallback(kotlinx.coroutines.CoroutineScope job, CommunicationConsentsViewModel communicationConsentsViewModel, String email) {
        super();
        this.job = job;
        this.repository = communicationConsentsViewModel;
        this.email = email;
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument is the failure case; any non-String value throws ClassCastException
        // here.
        String token = (String) o;
        CommunicationConsentsViewModel communicationConsentsViewModel = this.repository;
        if(token != null) {
            int initialValue = CommunicationConsentsViewModel.INITIAL_VALUE;
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            VerifyEmailConfirmErrorHandler errorHandler = communicationConsentsViewModel.errorHandler;
            // getClass throws NullPointerException at once if the dispatcher is null, before the
            // context is built.
            ioDispatcher.getClass();
            // Joining handler and dispatcher in one context routes uncaught failures of the
            // launched coroutine to errorHandler instead of letting them escape the scope.
            kotlin.coroutines.CoroutineContext context = kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(errorHandler, ioDispatcher);
            VerifyEmailConfirmLambda verifyEmailConfirmLambda = new VerifyEmailConfirmLambda(this.email, token, communicationConsentsViewModel, null);
            kotlinx.coroutines.BuildersKt.launch(this.job, context, kotlinx.coroutines.CoroutineStart.DEFAULT, verifyEmailConfirmLambda);
        } else {
            // With no token no request is sent; a 500 outcome and the generic network error are
            // posted in its place.
            communicationConsentsViewModel.confirmEsitoResult.postValue(new EsitoDTO(500, null, null, 6, null));
            communicationConsentsViewModel.confirmErrorEvent.postValue(NetworkError.GENERIC_ERROR);
        }
        return kotlin.Unit.INSTANCE;
    }

}
