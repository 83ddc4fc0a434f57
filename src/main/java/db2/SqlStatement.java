package db2;

/**
 * Parameters are bound through the inherited SqlBinder methods before an execute call.
 */
public interface SqlStatement extends SqlBinder {

    /**
     * Execute the SQL statement.
     *
     * @return The number of updated or deleted rows
     */
    int executeUpdateDelete();

    /**
     * Execute the SQL statement and get the id of the inserted row.
     *
     * @return The id of the row
     */
    long executeInsert();
}
