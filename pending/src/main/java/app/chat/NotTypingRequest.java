/*
 * Builds the LiveAgent ChasitorNotTyping call with the same steps as the other chat requests: a
 * pod-based address, the LiveAgent session headers and a Gson body. Both fields are transient, so
 * with Gson's default exclusion the body holds no fields and serializes as an empty JSON object.
 */
package app.chat;

import com.google.gson.Gson;

import app.http2.RequestWrapper;
import okhttp3.Request;
import okhttp3.RequestBody;
import requests.ChatRequest;
import validation.Preconditions;

/**
 * LiveAgent ChasitorNotTyping API request.
 */
public final class NotTypingRequest implements ChatRequest {
    public final transient String affinity;
    public final transient String sessionKey;

    /**
     * A request to signal that the visitor stopped typing.
     *
     * @param sessionKey      a key to exactly identify each LiveAgent session.
     * @param affinity        the LiveAgent affinity token.
     */
    public NotTypingRequest(final String sessionKey, final String affinity) {
        this.affinity = affinity;
        this.sessionKey = sessionKey;
    }

    @Override
    public String buildUrl(final String requestPod) {
        Preconditions.checkNotNull(requestPod, "LiveAgent Pod must not be null");
        return "https://" + requestPod + "/chat/rest/Chasitor/ChasitorNotTyping";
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
        // The caller's sequence number is sent as decimal text, so 7 becomes the header value "7".
        builder.a("x-liveagent-sequence", Integer.toString(sequence));
        // Serializes this object with the same kind of call toJson makes, so the body matches
        // toJson's output for the same Gson instance.
        builder.f(RequestBody.create(gson.toJson(this), MEDIA_TYPE));
        return wrapperBuilder.build();
    }

    @Override
    public String toJson(final Gson gson) {
        return gson.toJson(this);
    }
}
