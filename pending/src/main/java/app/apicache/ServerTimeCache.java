/*
 * Cache entry that holds the server clock offset as a Long, with a max age of
 * ApiCacheItem.hourMillis and no file storage. Its request is a GetCurrentTimeCall bound to this
 * cache, and values are stored as eight big-endian bytes.
 */
package app.apicache;

import app.transaction.Transaction;

import java.io.Serializable;
import java.nio.ByteBuffer;

public class ServerTimeCache extends ApiCacheItem {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Transaction createRequest() {
        return new GetCurrentTimeCall(this, this);
    }

    @Override
    public final long getMaxAgeMillis() {
        return ApiCacheItem.hourMillis;
    }

    @Override
    public final String getKey() {
        return "ServerTime";
    }

    @Override
    public final boolean isFileBased() {
        return false;
    }

    /**
     * Any array that is not exactly 8 bytes long, an empty one for example, reads back as an
     * offset of 0L.
     */
    @Override
    public final Serializable fromBytes(byte[] bytes) {
        return bytes.length == 8 ? Long.valueOf(ByteBuffer.wrap(bytes).getLong()) : 0L;
    }

    @Override
    public final byte[] toBytes(Serializable serializable) {
        Long value = (Long) serializable;
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.putLong(value.longValue());
        return allocate.array();
    }
}
