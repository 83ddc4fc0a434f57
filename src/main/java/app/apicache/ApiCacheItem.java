/*
 * Describes one cacheable API result: its key, its freshness limit, whether it lives in a file,
 * the request that fetches it and its byte conversion. The static helpers convert Thrift objects
 * with the default TSerializer and TDeserializer and return null on failure.
 */
package app.apicache;

import app.api.ApiManager;
import app.transaction.Transaction;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;

public abstract class ApiCacheItem {
    static {
        TimeUnit.MINUTES.toMillis(1L);
    }

    public static final long hourMillis = TimeUnit.HOURS.toMillis(1);
    public static final long dayMillis = TimeUnit.DAYS.toMillis(1);
    public static final long weekMillis = TimeUnit.DAYS.toMillis(7);
    /**
     * ApiCacheTask sets this to the ApiCache just before it calls createRequest.
     */
    public ApiCacheCallback callback;

    /**
     * Fills the given instance in place and returns it; on a decode error it logs and returns
     * null.
     */
    public static TBase deserialize(TBase tBase, byte[] bytes) {
        try {
            new TDeserializer().deserialize(tBase, bytes);
            return tBase;
        } catch (TException e) {
            ApiManager.logException(6, "ApiCacheItem", "Failed to deserialize stored cache", e);
            return null;
        }
    }

    public static byte[] serialize(TBase tBase) {
        try {
            return new TSerializer().serialize(tBase);
        } catch (TException e) {
            e.printStackTrace();
            return null;
        }
    }

    public abstract Transaction createRequest();

    public abstract Serializable fromBytes(byte[] bytes);

    public abstract String getKey();

    public abstract long getMaxAgeMillis();

    public abstract boolean isFileBased();

    public abstract byte[] toBytes(Serializable serializable);

    public ApiCacheItem() {
    }
}
