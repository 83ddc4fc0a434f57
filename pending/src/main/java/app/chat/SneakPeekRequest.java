/*
 * Builds the LiveAgent ChasitorSneakPeek call carrying the visitor's in-progress text. Session key
 * and affinity travel only as headers; being transient, they are left out by Gson's default
 * exclusion, so the body serializes position and text. buildRequest calls buildUrl first, so the
 * pod check runs before any header is set.
 */
package app.chat;

import com.google.gson.Gson;

import app.http2.RequestWrapper;
import json.JsonKey;
import okhttp3.Request;
import okhttp3.RequestBody;
import requests.ChatRequest;
import validation.Preconditions;

/**
 * LiveAgent ChasitorSneakPeek API request.
 */
public final class SneakPeekRequest implements ChatRequest {
    public final transient String affinity;
    public final transient String sessionKey;

    /**
     * Stays 0: no constructor or method here assigns it, so each body reports position 0.
     */
    @JsonKey("position") private int position = 0;
    /**
     * Declared as CharSequence though the constructor takes a String; a null text is stored as is,
     * and Gson omits null fields unless configured to serialize nulls.
     */
    @JsonKey("text") private CharSequence text;

    /**
     * A request to sneak peek a chat text.
     *
     * @param text            the chat text.
     * @param sessionKey      a key to exactly identify each LiveAgent session.
     * @param affinity        the LiveAgent affinity token.
     */
    public SneakPeekRequest(final String text, final String sessionKey, final String affinity) {
        this.text = text;
        this.sessionKey = sessionKey;
        this.affinity = affinity;
    }

    @Override
    public String buildUrl(final String requestPod) {
        Preconditions.checkNotNull(requestPod, "LiveAgent Pod must not be null");
        return "https://" + requestPod + "/chat/rest/Chasitor/ChasitorSneakPeek";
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
        builder.a("x-liveagent-sequence", Integer.toString(sequence));
        builder.f(RequestBody.create(gson.toJson(this), MEDIA_TYPE));
        return wrapperBuilder.build();
    }

    @Override
    public String toJson(final Gson gson) {
        return gson.toJson(this);
    }
}
