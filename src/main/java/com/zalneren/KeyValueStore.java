/*
 * Contract for a store that maps string keys to integer values and has a current key.
 */
package com.zalneren;

/**
 * Key value store interface
 */
public interface KeyValueStore {

    Integer lookup(String key);

    void delete(String key);

    void store(String key, int value);

    String currentKey();

    void clear();
}
