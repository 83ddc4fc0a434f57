/*
 * Receives a recaptcha token. If it is present, launches a ResetPasswordCoroutine with the stored
 * email, password and rememberMe in the given scope on the IO dispatcher, under the repository's
 * reset-password error handler; a null token instead posts a 500 result and the generic error to
 * the reset-password outputs.
 */
package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.EsitoDTO;

import kotlinx.coroutines.Dispatchers;

public final class LoginCallback implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final String email;
    public final kotlinx.coroutines.CoroutineScope job;
    public final String password;
    public final boolean rememberMe;
    public final CustomerRepository2 repository;


    /**
     * Captures everything the launched coroutine needs, since invoke itself receives only the
     * token.
     */
    public LoginCallback(kotlinx.coroutines.CoroutineScope job, CustomerRepository2 customerRepository2, String email, String password, boolean rememberMe) {
        super();
        this.job = job;
        this.repository = customerRepository2;
        this.email = email;
        this.password = password;
        this.rememberMe = rememberMe;
    }

    @Override
    public final kotlin.Unit invoke(String o) {
        String recaptchaToken = (String) o;
        CustomerRepository2 customerRepository2 = this.repository;
        if(recaptchaToken != null) {
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            kotlinx.coroutines.CoroutineExceptionHandler errorHandler = customerRepository2.getResetPasswordErrorHandler();
            // getClass throws NullPointerException if the IO dispatcher is null, before the
            // context is built.
            ioDispatcher.getClass();
            kotlin.coroutines.CoroutineContext context = kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(errorHandler, ioDispatcher);
            ResetPasswordCoroutine resetPasswordCoroutine = new ResetPasswordCoroutine(this.email, this.password, recaptchaToken, customerRepository2, this.rememberMe);
            // The handler in the context collects the coroutine's failures; invoke returns Unit
            // without waiting for it.
            kotlinx.coroutines.BuildersKt.launch(this.job, context, kotlinx.coroutines.CoroutineStart.DEFAULT, resetPasswordCoroutine);
        } else {
            customerRepository2.getResetPasswordResult().postValue(new EsitoDTO(500, null, null));
            customerRepository2.getResetPasswordError().postValue(NetworkError.GENERIC_ERROR);
        }
        return kotlin.Unit.INSTANCE;
    }
}
