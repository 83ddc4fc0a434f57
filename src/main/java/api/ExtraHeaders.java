package api;

/** What every Thrift HTTP transport of the SDK is built with: the app-info header and one timeout. */
public final class ExtraHeaders {
    /** Sent as X-App-Info; set by each new ThriftTransactionClient from its config. */
    public static volatile String userAgent;
    /** Connect and read timeout, in milliseconds. */
    public static volatile int timeout = 30_000;

    private ExtraHeaders() {
    }
}
