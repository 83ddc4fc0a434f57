/*
 * Builds the LiveAgent ChasitorTyping call, the counterpart of the not-typing request: buildUrl
 * checks the pod and appends the ChasitorTyping path, and buildRequest attaches the session
 * headers and a Gson body to a new RequestWrapper builder before building it.
 */
package app.chat;

import com.google.gson.Gson;

import app.http2.RequestWrapper;
import okhttp3.Request;
import okhttp3.RequestBody;
import requests.ChatRequest;
import validation.Preconditions;

/**
 * LiveAgent ChasitorTyping API request.
 */
public final class TypingRequest implements ChatRequest {
    public final transient String affinity;
    public final transient String sessionKey;

    /**
     * A request to signal that the visitor is typing.
     *
     * @param sessionKey      a key to exactly identify each LiveAgent session.
     * @param affinity        the LiveAgent affinity token.
     */
    public TypingRequest(final String sessionKey, final String affinity) {
        // No null check happens here; buildRequest later reads both values as header values.
        this.affinity = affinity;
        this.sessionKey = sessionKey;
    }

    @Override
    public String buildUrl(final String requestPod) {
        // Because buildRequest calls buildUrl first, this null check on the pod runs before the
        // builder is touched.
        Preconditions.checkNotNull(requestPod, "LiveAgent Pod must not be null");

        return "https://" + requestPod + "/chat/rest/Chasitor/ChasitorTyping";
    }

    @Override
    public RequestWrapper buildRequest(String requestPod, Gson gson, int sequence) {
        RequestWrapper.RequestWrapperBuilder wrapperBuilder = new RequestWrapper.RequestWrapperBuilder();
        String url = buildUrl(requestPod);
        Request.Builder builder = wrapperBuilder.requestBuilder;
        builder.h(url);
        builder.a("Accept", "application/json; charset=utf-8");
        builder.a("x-liveagent-api-version", "43");
        builder.a("x-liveagent-session-key", sessionKey);
        builder.a("x-liveagent-affinity", affinity);
        // The sequence is chosen by the caller per request; this class keeps no counter of its
        // own.
        builder.a("x-liveagent-sequence", Integer.toString(sequence));
        builder.f(RequestBody.create(gson.toJson(this), MEDIA_TYPE));
        return wrapperBuilder.build();
    }

    @Override
    public String toJson(final Gson gson) {
        return gson.toJson(this);
    }
}
