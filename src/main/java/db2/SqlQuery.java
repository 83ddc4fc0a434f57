package db2;

/**
 * An SQLite database querying abstraction interface.
 */
public interface SqlQuery {

    /**
     * Binds arguments to the compiled query.
     *
     * @param binder The binder to map statement parameters to real values
     */
    void bindArgs(SqlBinder binder);

    /**
     * Gets the SQL query for the query.
     *
     * @return The query
     */
    String getSql();
}
