/*
 * Supplies an integer key by which implementing objects can be indexed.
 */
package app.keyed;

public interface Keyed {
    int getKey();
}
