/*
 * Checks the x-liveagent-affinity header of outgoing OkHttp requests against the token of the
 * latest session. As a SessionListener, it keeps each SessionInfo passed to onSession in a field
 * that every later intercept call reads. State changes and errors are ignored. Requests without
 * the header, or sent before any session arrives, get no header change here.
 */
package network.affinity;

import logging.Logger;

import java.io.IOException;

import livechat.SessionInfo;
import livechat.SessionListener;
import chatsession.SessionState;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Interceptor keeps track of session information stored in {@link SessionInfo} and used to set
 * appropriate messaging affinity header for each onward call.
 */
public class AffinityInterceptor implements Interceptor, SessionListener {

    public static final Logger logger = new Logger(AffinityInterceptor.class.getSimpleName(), null);
    /**
     * Stays null until the first onSession call, and each later call replaces it.
     */
    public SessionInfo affinity;

    @Override
    public Response intercept(RealInterceptorChain chain) throws IOException {
        Request request = chain.request;
        String affinityToken = request.headers.get("x-liveagent-affinity");

        Request.Builder builder = new Request.Builder(request);

        // Only a header that is present, differs from the session token, and is not the literal
        // text null gets logged and handed to builder.a with the session token. For example,
        // header abc with session token xyz does both.
        if (affinityToken != null && affinity != null && !affinityToken.equals(affinity.affinityToken)) {
            // a literal "null" token is sent on unchanged
            if (!affinityToken.equals("null")) {
                logger.log(1, "Affinity token {} is invalid. Sending {} instead to {}",
                    new Object[]{affinityToken, affinity.affinityToken, request.url});
                builder.a("x-liveagent-affinity", affinity.affinityToken);
            }
        }


        return chain.proceed(builder.build());
    }

    @Override
    public void onSession(SessionInfo sessionInfo) {
        affinity = sessionInfo;
    }

    @Override
    public void onStateChanged(SessionState oldState, SessionState newState) {
        //no-op
    }

    @Override
    public void onError(Throwable t) {
        //no-op
    }
}
