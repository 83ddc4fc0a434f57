/*
 * Binds typed values, or SQL NULL, to statement parameters by position, and is closeable.
 */
package db2;

import java.io.Closeable;

public interface SqlBinder extends Closeable {

    void bindBlob(int position, byte[] value);

    void bindDouble(int position, double value);

    void bindLong(int position, long value);

    void bindNull(int position);

    void bindString(int position, String value);

}
