package db2;

import android.database.Cursor;
import android.database.SQLException;

import java.io.Closeable;

/**
 * A database abstraction interface for an sqlite database.
 */
public interface SqlDatabase extends Closeable {

    void beginTransaction();

    /**
     * Compiles an SQL statement into a {@link SqlStatement} object.
     */
    SqlStatement compileStatement(String sql);

    void endTransaction();

    /**
     * Declares android's SQLException for statements that fail.
     */
    void execSql(String sql) throws SQLException;

    void flush();

    boolean isInTransaction();

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(SqlQuery query);

    Cursor rawQuery(String sql);

    /**
     * Marks the open transaction so that endTransaction keeps its changes.
     */
    void setTransactionSuccessful();

}
