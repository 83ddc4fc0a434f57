/*
 * Holds an OkHttp Request behind the c_2 interface; the nested builder exposes a Request.Builder
 * and wraps each built request in a new wrapper.
 */
package app.http2;

import okhttp3.Request;

public final class RequestWrapper implements com.salesforce.android.service.common.http.c_2 {
    public Request request;

    @Override
    public final String toString() {
        return request.toString();
    }

    public static class RequestWrapperBuilder {
        public final Request.Builder builder = new Request.Builder();

        public final RequestWrapper build() {
            RequestWrapper wrapper = new RequestWrapper();
            wrapper.request = builder.build();
            return wrapper;
        }
    }

}
