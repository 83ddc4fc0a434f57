package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.EsitoDTO;

import kotlinx.coroutines.a0_2;

public final class TokenCallback implements Y8.l_2 {
    public final String email;
    public final kotlinx.coroutines.J_2 job;
    public final CommunicationConsentsViewModel repository;


    public TokenCallback(kotlinx.coroutines.J_2 job, CommunicationConsentsViewModel communicationConsentsViewModel, String email) {
        super();
        this.job = job;
        this.repository = communicationConsentsViewModel;
        this.email = email;
    }

    @Override
    public final Object invoke(Object o) {
        // A null token short-circuits to failure. A 500 outcome goes to confirmEsitoResult first,
        // then GENERIC_ERROR goes to confirmErrorEvent.
        String token = (String) o;
        CommunicationConsentsViewModel communicationConsentsViewModel = this.repository;
        if(token != null) {
            int initialValue = CommunicationConsentsViewModel.INITIAL_VALUE;
            j9.b_2 ioDispatcher = a0_2.b;
            VerifyEmailConfirmErrorHandler errorHandler = communicationConsentsViewModel.errorHandler;
            ioDispatcher.getClass();
            Q8.i_2 context = Q8.i_2.a_2.a_3.c(errorHandler, ioDispatcher);
            // The email and token are both handed to VerifyEmailConfirmLambda, which runs with the
            // view model's errorHandler in its context.
            VerifyEmailConfirmLambda verifyEmailConfirmLambda = new VerifyEmailConfirmLambda(this.email, token, communicationConsentsViewModel, null);
            kotlinx.coroutines.i_2.b(this.job, context, verifyEmailConfirmLambda, 2);
        } else {
            communicationConsentsViewModel.confirmEsitoResult.l(new EsitoDTO(500, null, null, 6, null));
            communicationConsentsViewModel.confirmErrorEvent.l(NetworkError.GENERIC_ERROR);
        }
        return N8.t_2.a;
    }

}
